/*
 * Wraps one Manga as the data behind a manga grid or list row.
 */
package com.beltebex.mangaapp.ui.list.manga

import com.beltebex.mangaapp.app_model.Manga

class MangaItemData(val manga: Manga)
