package com.beltebex.mangaapp.ui.activity.source_manga

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.databinding.ActivitySourceMangaBinding
import com.beltebex.mangaapp.extras.TrackingEvent
import com.beltebex.mangaapp.extras.enums.MangaSource
import com.beltebex.mangaapp.extras.enums.SharePrefs
import com.beltebex.mangaapp.ui.activity.BaseAppCompatActivity
import com.beltebex.mangaapp.ui.activity.main.MainActivity
import com.beltebex.mangaapp.ui.activity.tour.TourActivity
import com.beltebex.mangaapp.utils.UIUtils
import com.beltebex.mangaapp.utils.Utils
import com.orhanobut.hawk.Hawk

/**
 * The user picks a preferred source (one button per MangaSource). Started by SplashActivity when
 * this version has not shown it yet, and from Settings.
 */
class SourceMangaActivity : BaseAppCompatActivity() {
    private lateinit var mBinding: ActivitySourceMangaBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The chosen theme and colour, as MainActivity applies them.
        UIUtils.setAppColor(this)
        super.onCreate(savedInstanceState)
    }

    override fun setLayout(): Int {
        return R.layout.activity_source_manga
    }

    override fun initUI() {
        mBinding = binding as ActivitySourceMangaBinding
        mBinding.appBar.tvTitle.setText(R.string.source_title)
        for (source in MangaSource.values()) {
            val button = AppCompatButton(this)
            button.text = source.title
            button.setOnClickListener { chooseSource(source) }
            mBinding.llSources.addView(button, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    /**
     * Stores the version code as a Long, the type SplashActivity reads back. The tour follows only
     * when this version had not stored it yet (the first run); otherwise the main screen.
     */
    private fun chooseSource(source: MangaSource) {
        TrackingEvent.instance.sourcePrefer(source.name)
        val appVersion: Long = Utils.getVersionCode(this)
        val isFirstView = Hawk.get<Long>(SharePrefs.IS_NOT_FIRST_VIEW.value, 0) != appVersion
        Hawk.put(SharePrefs.IS_NOT_FIRST_VIEW.value, appVersion)
        val next = if (isFirstView) TourActivity::class.java else MainActivity::class.java
        startActivityAsRoot(next.name, null)
    }
}
