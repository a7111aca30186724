/*
 * Wraps one Chapter as the data behind a chapter list row.
 */
package com.beltebex.mangaapp.ui.list.chapters

import com.beltebex.mangaapp.app_model.Chapter

class ChapterItemData(val chapter: Chapter)
