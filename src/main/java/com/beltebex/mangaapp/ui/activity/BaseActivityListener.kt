/*
 * Empty marker interface that activity listener interfaces, such as MainActivityListener, extend.
 */
package com.beltebex.mangaapp.ui.activity

interface BaseActivityListener
