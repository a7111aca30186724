/*
 * Groups HTTP header names; HeaderValue holds the User-Agent header's name.
 */
package com.beltebex.mangaapp.extras.enums

object Header {
    enum class HeaderValue constructor(val value: String) {
        USER_AGENT("User-Agent")
    }
}
