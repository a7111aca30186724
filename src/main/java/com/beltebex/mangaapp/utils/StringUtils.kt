/*
 * Turns a random double from [0, 1) into its decimal string.
 */
package com.beltebex.mangaapp.utils

import kotlin.random.Random

object StringUtils {
    fun getRandomDouble(): String = Random.nextDouble().toString()
}
