/*
 * Turns five reader buttons into a favourite toggle and two pairs of mutually exclusive choices,
 * rotation and reading direction; the inactive button of a pair is dimmed to half opacity. Each
 * tap updates the look first and then calls the SettingMenuListener given to setListener. A fresh
 * view starts unfavourited with no button dimmed, so screens seed it with setDisplayDefault and
 * updateFavorite.
 */
package com.beltebex.mangaapp.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.databinding.CustomSettingMenuViewBinding
import com.beltebex.mangaapp.extras.enums.ReadingDirection
import com.beltebex.mangaapp.extras.enums.RotateMode

/**
 * The reader's bottom menu. The active rotation and direction are shown at full opacity.
 */
class SettingMenuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface SettingMenuListener {
        fun favoriteAction()
        fun rotatePortrait()
        fun rotateLandscape()
        fun scrollTopBottom()
        fun scrollRightLeft()
    }

    private val binding = CustomSettingMenuViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: SettingMenuListener? = null
    /**
     * Drives the button label; the favourite tap flips this value locally, so updateFavorite must
     * keep it in step when the stored state is known.
     */
    private var isFavorite = false

    init {
        binding.btnFavorite.setOnClickListener {
            // The listener is not given the new value, only told that the button was pressed.
            updateFavorite(!isFavorite)
            listener?.favoriteAction()
        }
        binding.btnRotatePortrait.setOnClickListener {
            showRotateMode(RotateMode.PORTRAIT)
            listener?.rotatePortrait()
        }
        binding.btnRotateLandscape.setOnClickListener {
            showRotateMode(RotateMode.LANDSCAPE)
            listener?.rotateLandscape()
        }
        binding.btnScrollTopBottom.setOnClickListener {
            showReadingDirection(ReadingDirection.UP_TO_DOWN)
            listener?.scrollTopBottom()
        }
        binding.btnScrollRightLeft.setOnClickListener {
            showReadingDirection(ReadingDirection.RIGHT_TO_LEFT)
            listener?.scrollRightLeft()
        }
    }

    fun setListener(listener: SettingMenuListener) {
        this.listener = listener
    }

    fun setDisplayDefault(rotateMode: RotateMode, readingDirection: ReadingDirection) {
        showRotateMode(rotateMode)
        showReadingDirection(readingDirection)
    }

    /**
     * Sets both the flag and the label, so the next tap flips from this value.
     */
    fun updateFavorite(isFavorite: Boolean) {
        this.isFavorite = isFavorite
        binding.btnFavorite.setText(if (isFavorite) R.string.menu_unfavorite else R.string.menu_favorite)
    }

    /**
     * Each call sets both buttons of the pair, so the earlier highlight is replaced rather than
     * added to.
     */
    private fun showRotateMode(rotateMode: RotateMode) {
        binding.btnRotatePortrait.setActive(rotateMode == RotateMode.PORTRAIT)
        binding.btnRotateLandscape.setActive(rotateMode == RotateMode.LANDSCAPE)
    }

    private fun showReadingDirection(readingDirection: ReadingDirection) {
        binding.btnScrollTopBottom.setActive(readingDirection == ReadingDirection.UP_TO_DOWN)
        binding.btnScrollRightLeft.setActive(readingDirection == ReadingDirection.RIGHT_TO_LEFT)
    }

    private fun View.setActive(isActive: Boolean) {
        alpha = if (isActive) 1f else 0.5f
    }
}
