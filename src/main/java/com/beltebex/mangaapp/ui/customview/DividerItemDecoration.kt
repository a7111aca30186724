package com.beltebex.mangaapp.ui.customview

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves spacePx after every item: below it in a vertical list, to its right in a horizontal one.
 */
class DividerItemDecoration(context: Context, private val orientation: Int, private val spacePx: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, spacePx)
        } else {
            outRect.set(0, 0, spacePx, 0)
        }
    }
}
