/*
 * Formats epoch-millisecond timestamps as text. Each method sets a fresh Calendar in the default
 * time zone and applies an Android DateFormat pattern.
 */
package com.meldalin.sdk.utils

import android.text.format.DateFormat

import java.util.Calendar

object DateUtils {
    fun getTimeInDDMMMYYYY(timestamp: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        return DateFormat.format("dd MMM yyyy", calendar).toString()
    }

    /**
     * Returns only a 24-hour time with seconds and no date part, e.g. "13:05:09".
     */
    fun getTimeInDDMMMYYYYHHMMSS(timestamp: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        return DateFormat.format("HH:mm:ss", calendar).toString()
    }

    /**
     * Uses a 12-hour clock with a marker, so 13:05 gives "01:05 PM".
     */
    fun getTimeInDDMMMYYYYHHMMSSAMPM(timestamp: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        return DateFormat.format("hh:mm a", calendar).toString()
    }

    /**
     * HH keeps the 24-hour hour beside the marker, so 13:05 gives "13:05 PM".
     */
    fun getTimeInDDMMMYYYYhhMMSSAMPM(timestamp: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        return DateFormat.format("HH:mm a", calendar).toString()
    }
}
