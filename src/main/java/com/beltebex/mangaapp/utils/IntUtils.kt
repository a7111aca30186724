package com.beltebex.mangaapp.utils

import kotlin.random.Random

object IntUtils {
    // min inclusive, max exclusive.
    fun getRandomNumber(min: Int, max: Int): Int = Random.nextInt(min, max)
}
