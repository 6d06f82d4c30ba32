/*
 * Two string constants written as readable, space-separated labels.
 */
package com.meldalin.sdk.utils

object BugfenderEvents {
    const val mobileNumber = "Mobile Number"
    const val rideId = "Ride Id"
}
