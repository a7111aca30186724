/*
 * Three reading directions; ContentViewerMode.getMode maps each to a viewer mode.
 */
package com.beltebex.mangaapp.extras.enums

enum class ReadingDirection {
    UP_TO_DOWN,
    LEFT_TO_RIGHT,
    RIGHT_TO_LEFT
}
