/*
 * Holds a ride's current state: its data, codes, start time and flags that callers can change in
 * place.
 */
package com.meldalin.sdk.api.response

/**
 * rideDuration starts as placeholder text and remainingKey starts at -1 until they are set.
 */
data class RidesData(
    val rideData: RideData?,
    val qrCode: String?,
    val uuid: String?,
    val promoId: String?,
    val rideStartTime: Long,
    var deviceNote: String?,
    var lockCode: String?,
    var isRidePause: Boolean = false,
    var isEndRide: Boolean = false,
    var isDFTEnabled: Int = 0,
    var rideDuration: String = "00 . 00 . 00",
    var remainingKey: Int = -1,
)
