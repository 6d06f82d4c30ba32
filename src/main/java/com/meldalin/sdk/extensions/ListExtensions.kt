/*
 * True when no value in the map is false, including when the map is empty.
 */
package com.meldalin.sdk.extensions

fun Map<String, Boolean>.isAllPermissionGranted(): Boolean {
    var isAllGranted = true
    for (isGranted in this.values) {
        if (!isGranted) {
            isAllGranted = false
        }
    }
    return isAllGranted
}
