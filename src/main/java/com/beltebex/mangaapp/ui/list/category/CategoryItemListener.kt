/*
 * Click listener for category rows that also holds a settable, nullable Context.
 */
package com.beltebex.mangaapp.ui.list.category

import android.content.Context
import com.beltebex.mangaapp.ui.base_recyclerview.BaseRecyclerListener

interface CategoryItemListener : BaseRecyclerListener {
    var context: Context?
}
