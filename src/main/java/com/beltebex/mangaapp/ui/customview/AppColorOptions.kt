/*
 * Shows five colour swatches and marks the chosen one with a tick. Tapping a swatch selects it,
 * and assigning selectedColor from code redraws the ticks the same way.
 */
package com.beltebex.mangaapp.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.databinding.CustomAppColorOptionsBinding

/**
 * Lets the user pick an app colour. The index (0 Blue, 1 Red, 2 Green, 3 Orange, 4 Purple) is the
 * value stored under SharePrefs.SETTING_APP_COLOR.
 */
class AppColorOptions @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = CustomAppColorOptionsBinding.inflate(LayoutInflater.from(context), this, true)
    private val options = listOf(binding.imvColorBlue, binding.imvColorRed, binding.imvColorGreen,
        binding.imvColorOrange, binding.imvColorPurple)

    /**
     * Each assignment clears every swatch but the one at value, so an index outside 0..4 leaves no
     * swatch ticked.
     */
    var selectedColor = 0
        set(value) {
            field = value
            options.forEachIndexed { i, view ->
                if (i == value) view.setImageResource(R.drawable.ic_tick) else view.setImageDrawable(null)
            }
        }

    init {
        options.forEachIndexed { i, view -> view.setOnClickListener { selectedColor = i } }
        // The setter runs only on assignment, so this line draws the first tick, on the first
        // swatch.
        selectedColor = 0
    }
}
