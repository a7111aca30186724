/*
 * Two screen orientations, portrait and landscape, as plain enum constants.
 */
package com.beltebex.mangaapp.extras.enums

enum class RotateMode {
    PORTRAIT,
    LANDSCAPE
}
