package com.beltebex.mangaapp.ui.activity.secondary

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.ui.activity.BaseAppCompatActivity
import com.beltebex.mangaapp.utils.UIUtils

/**
 * Hosts one fragment: its class name comes in extra KEY_FRAGMENT_TAG and its arguments, if any, in
 * the Bundle extra KEY_FRAGMENT_BUNDLE.
 */
open class SecondaryActivity : BaseAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The chosen theme and colour, as MainActivity applies them.
        UIUtils.setAppColor(this)
        super.onCreate(savedInstanceState)
    }

    override fun setLayout(): Int {
        return R.layout.activity_secondary
    }

    override fun initUI() {
    }

    override fun initData() {
        // After a re-creation (e.g. rotation) the fragment manager has already restored the fragment.
        if (supportFragmentManager.findFragmentById(R.id.fl_container) != null) return
        val className = intent.getStringExtra(KEY_FRAGMENT_TAG) ?: return
        val fragment: Fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, className)
        fragment.arguments = intent.getBundleExtra(KEY_FRAGMENT_BUNDLE)
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragment, className).commit()
    }

    override fun initListener() {
    }

    companion object {
        const val KEY_FRAGMENT_TAG = "KEY_FRAGMENT_TAG"
        const val KEY_FRAGMENT_BUNDLE = "KEY_FRAGMENT_BUNDLE"
    }
}
