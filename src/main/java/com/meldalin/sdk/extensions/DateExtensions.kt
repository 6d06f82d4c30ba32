/*
 * Formats a Date as ISO 8601 in UTC, including milliseconds.
 */
package com.meldalin.sdk.extensions

import com.google.gson.internal.bind.util.ISO8601Utils

import java.util.Date

fun Date.convertInYYMMddTHmsZ(): String {
    return ISO8601Utils.format(this, true)
}
