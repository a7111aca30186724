/*
 * Wraps one Manga as the row data for the home category list.
 */
package com.beltebex.mangaapp.ui.list.home_category

import com.beltebex.mangaapp.app_model.Manga

class HomeCategoryItemData (val manga: Manga)
