/*
 * Names the two app themes, light and dark, as enum constants.
 */
package com.beltebex.mangaapp.extras.enums

enum class AppTheme {
    LIGHT,
    DARK
}
