/*
 * Builds the drawer's sort rows and grid/list rows, marks the chosen row with a trailing tick and
 * forwards each tap to the NavRightViewListener given to setListener. A tap moves the tick first
 * and then calls the listener, so the menu shows the choice even when no listener is set. Screens
 * pick which sort rows appear through the showSort methods and can hide either menu entirely. The
 * close button only calls the listener.
 */
package com.beltebex.mangaapp.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.databinding.CustomNavRightViewBinding
import com.beltebex.mangaapp.extras.enums.DisplayMode
import com.beltebex.mangaapp.extras.enums.SortMode

/**
 * The right drawer: sort and display choices, the current one marked with a tick. Both menus stay
 * hidden until a screen asks for them.
 */
class CustomNavRightView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface NavRightViewListener {
        fun close()
        fun sortAlphabetically()
        fun sortLatestUpdates()
        fun sortRecommendation()
        fun sortNewest()
        fun sortOldest()
        fun displayGrid()
        fun displayList()
    }

    private val binding = CustomNavRightViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Null until setListener is called; until then, taps only move the tick.
     */
    private var listener: NavRightViewListener? = null
    /**
     * Lists every sort row that showSortRows and markSort walk; a row left out of this list would
     * be neither hidden nor ticked by them.
     */
    private val sortRows = listOf(
        binding.tvSortAlphabetically, binding.tvSortLatestUpdates, binding.tvSortRecommendation,
        binding.tvSortNewest, binding.tvSortOldest
    )

    init {
        binding.btnClose.setOnClickListener { listener?.close() }
        binding.tvSortAlphabetically.setOnClickListener {
            markSort(binding.tvSortAlphabetically)
            listener?.sortAlphabetically()
        }
        binding.tvSortLatestUpdates.setOnClickListener {
            markSort(binding.tvSortLatestUpdates)
            listener?.sortLatestUpdates()
        }
        binding.tvSortRecommendation.setOnClickListener {
            markSort(binding.tvSortRecommendation)
            listener?.sortRecommendation()
        }
        binding.tvSortNewest.setOnClickListener {
            markSort(binding.tvSortNewest)
            listener?.sortNewest()
        }
        binding.tvSortOldest.setOnClickListener {
            markSort(binding.tvSortOldest)
            listener?.sortOldest()
        }
        binding.tvDisplayGrid.setOnClickListener {
            setDisplayDefault(DisplayMode.GRID)
            listener?.displayGrid()
        }
        binding.tvDisplayList.setOnClickListener {
            setDisplayDefault(DisplayMode.LIST)
            listener?.displayList()
        }
    }

    fun setListener(listener: NavRightViewListener) {
        this.listener = listener
    }

    /**
     * Alphabetical and latest updates; null marks latest updates.
     */
    fun showSortLastUpdates(default: SortMode?) {
        showSortRows(binding.tvSortAlphabetically, binding.tvSortLatestUpdates)
        markSort(default)
    }

    /**
     * Adds the recommendation row to the two rows of showSortLastUpdates; null again ticks latest
     * updates.
     */
    fun showSortLastUpdatesWithRecommendation(default: SortMode?) {
        showSortRows(binding.tvSortAlphabetically, binding.tvSortLatestUpdates, binding.tvSortRecommendation)
        markSort(default)
    }

    /**
     * Always starts with newest ticked, whatever was chosen before.
     */
    fun showSortNewest() {
        showSortRows(binding.tvSortNewest, binding.tvSortOldest)
        markSort(binding.tvSortNewest)
    }

    fun hideSortMenu() {
        binding.llSortMenu.visibility = View.GONE
    }

    /**
     * Also makes the display menu visible, so this call is how a screen shows that menu. Each tap
     * on grid or list calls it again to move the tick.
     */
    fun setDisplayDefault(displayMode: DisplayMode) {
        binding.llDisplayMenu.visibility = View.VISIBLE
        binding.tvDisplayGrid.setTicked(displayMode == DisplayMode.GRID)
        binding.tvDisplayList.setTicked(displayMode == DisplayMode.LIST)
    }

    fun hideDisplayMenu() {
        binding.llDisplayMenu.visibility = View.GONE
    }

    private fun showSortRows(vararg rows: TextView) {
        binding.llSortMenu.visibility = View.VISIBLE
        // Hides every row not passed in, so rows from an earlier call disappear. For example,
        // after the three-row variant, showSortNewest leaves only newest and oldest visible.
        sortRows.forEach { it.visibility = if (it in rows) View.VISIBLE else View.GONE }
    }

    /**
     * Null and any mode not listed fall to the else branch and tick latest updates.
     */
    private fun markSort(sortMode: SortMode?) {
        markSort(
            when (sortMode) {
                SortMode.SORT_ALPHABETICALLY -> binding.tvSortAlphabetically
                SortMode.SORT_RECOMMENDATIONS -> binding.tvSortRecommendation
                SortMode.SORT_NEWEST -> binding.tvSortNewest
                SortMode.SORT_OLDEST -> binding.tvSortOldest
                else -> binding.tvSortLatestUpdates
            }
        )
    }

    private fun markSort(selected: TextView) {
        // Unticks every other row, so exactly one sort row carries the tick.
        sortRows.forEach { it.setTicked(it == selected) }
    }

    private fun TextView.setTicked(isTicked: Boolean) {
        // Only the end drawable is set; resource 0 clears it, and the start, top and bottom slots
        // are cleared on every call.
        setCompoundDrawablesWithIntrinsicBounds(0, 0, if (isTicked) R.drawable.ic_tick else 0, 0)
    }
}
