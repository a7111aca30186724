/*
 * Lets the fragment receive the fully loaded manga once the details request succeeds.
 */
package com.beltebex.mangaapp.ui.fragment.detail_manga

import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.ui.fragment.BaseFragmentListener

interface DetailMangaFragmentListener : BaseFragmentListener {
    fun onGetMangaDetailsSuccess(manga: Manga)
}
