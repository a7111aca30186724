/*
 * Wraps one Manga as the data behind a home screen row.
 */
package com.beltebex.mangaapp.ui.list.home_manga

import com.beltebex.mangaapp.app_model.Manga

class HomeMangaItemData(val manga: Manga)
