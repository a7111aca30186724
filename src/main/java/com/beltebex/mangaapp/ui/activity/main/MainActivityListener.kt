/*
 * Main screen's listener type; declares no methods beyond BaseActivityListener's empty set.
 */
package com.beltebex.mangaapp.ui.activity.main

import com.beltebex.mangaapp.ui.activity.BaseActivityListener

interface MainActivityListener : BaseActivityListener
