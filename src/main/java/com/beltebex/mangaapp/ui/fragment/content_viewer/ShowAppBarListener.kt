package com.beltebex.mangaapp.ui.fragment.content_viewer

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Leaves the reader's app bar VISIBLE once its animation ends.
 */
class ShowAppBarListener(private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.VISIBLE
    }
}
