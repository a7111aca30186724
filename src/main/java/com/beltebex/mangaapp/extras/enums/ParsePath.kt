/*
 * Declares an enum with a string value per constant, with no constants declared.
 */
package com.beltebex.mangaapp.extras.enums

enum class ParsePath constructor(val value: String) {
}
