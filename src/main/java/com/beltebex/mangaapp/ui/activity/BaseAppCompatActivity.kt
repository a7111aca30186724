/*
 * Base activity for the app's screens: it binds the layout, runs the init hooks, opens other
 * activities by class name and shows a shared progress dialog. Subclasses supply the layout id and
 * the three init hooks. startActivity and startActivityAsRoot both build their Intent through
 * createIntent, so extras are attached the same way in each case.
 */
package com.beltebex.mangaapp.ui.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.beltebex.mangaapp.R

/**
 * onCreate binds setLayout() (0 means no content view), hands non-null extras to
 * loadPassedParamsIfNeeded, then calls initUI, initData and initListener in that order.
 */
abstract class BaseAppCompatActivity : AppCompatActivity() {
    /**
     * Null until onCreate binds a layout, and stays null when setLayout() returns 0; subclasses
     * cast it to their binding type in initUI.
     */
    var binding: ViewDataBinding? = null
        private set
    /**
     * Created lazily on the first showProgress call and reused afterwards.
     */
    private var progressDialog: Dialog? = null

    val myFragmentManager: FragmentManager?
        get() = supportFragmentManager

    abstract fun setLayout(): Int
    abstract fun initUI()
    abstract fun initData()
    abstract fun initListener()

    open fun loadPassedParamsIfNeeded(bundle: Bundle) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout = setLayout()
        if (layout != 0) {
            binding = DataBindingUtil.setContentView(this, layout)
        }
        intent.extras?.let { loadPassedParamsIfNeeded(it) }
        initUI()
        initData()
        initListener()
    }

    /**
     * Opens the activity named by className with bundle as its extras.
     */
    fun startActivity(className: String, bundle: Bundle?) {
        startActivity(createIntent(className, bundle))
    }

    /**
     * Same as startActivity, but the new activity replaces the whole task.
     */
    fun startActivityAsRoot(className: String, bundle: Bundle?) {
        // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK;
        // finish() then also ends this activity.
        startActivity(createIntent(className, bundle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }

    private fun createIntent(className: String, bundle: Bundle?): Intent {
        // setClassName resolves within this app's package, so className must be a fully qualified
        // activity class name.
        val intent = Intent().setClassName(this, className)
        bundle?.let { intent.putExtras(it) }
        return intent
    }

    fun exitApp() {
        finish()
    }

    fun showProgress() {
        // Built once and not cancelable, so only hideProgress closes it.
        if (progressDialog == null) {
            progressDialog = Dialog(this).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(R.layout.process_dialog)
                setCancelable(false)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
        progressDialog?.show()
    }

    fun hideProgress() {
        progressDialog?.dismiss()
    }
}
