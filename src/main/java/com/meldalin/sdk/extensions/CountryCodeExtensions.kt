/*
 * Turns a two-letter code into two regional indicator symbols; any other input comes back
 * unchanged.
 */
package com.meldalin.sdk.extensions

import android.annotation.SuppressLint

@SuppressLint("DefaultLocale")
fun String.toFlagEmoji(): String {
    if (this.length != 2) return this

    // Map 'A'..'Z' onto the regional indicator symbols
    val firstLetter = Character.codePointAt(this.toUpperCase(), 0) - 0x41 + 0x1F1E6
    val secondLetter = Character.codePointAt(this.toUpperCase(), 1) - 0x41 + 0x1F1E6

    if (!this.toUpperCase()[0].isLetter() || !this.toUpperCase()[1].isLetter()) return this

    return String(Character.toChars(firstLetter)) + String(Character.toChars(secondLetter))
}
