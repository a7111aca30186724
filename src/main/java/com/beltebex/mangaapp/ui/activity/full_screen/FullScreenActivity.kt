package com.beltebex.mangaapp.ui.activity.full_screen

import android.view.WindowManager
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.ui.activity.secondary.SecondaryActivity

/**
 * The reader's host: the same extras as SecondaryActivity, shown without the status bar.
 */
class FullScreenActivity : SecondaryActivity() {

    override fun setLayout(): Int {
        return R.layout.activity_full_screen
    }

    override fun initUI() {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}
