/*
 * Holds values from the ride flow in one shared, mutable object that every caller reaches through
 * the companion, so separate screens read and write the same fields. clear() puts the fields it
 * lists back to their declared defaults.
 */
package com.meldalin.utils

import com.meldalin.sdk.api.response.Promo
import com.meldalin.sdk.api.response.RideBill
import com.meldalin.sdk.api.response.RideData
import com.meldalin.sdk.api.response.RidesData

class RideCacheData {


    var rideData: RideData? = null
    var qrCode: String? = null
    var promoId: String? = null
    var promoCode: String? = null
    var ridesDataList = ArrayList<RidesData>()
    var isNewRideAdded = false
    var isWalletDataAdded = false
    var rideBill: RideBill? = null
    var purchasedPromos: List<Promo> = ArrayList()
    var endRideWithPhoto = false
    var endRideWithPhotoPosition: Int = -1
    var endRidesData: RidesData? = null
    var photoFileName: String? = null
    var isAddRide = false
    var isGaiyoRide = 0
    var gaiyoRideToken: String? = null
    var uuid: String? = null
    var isPreRideSaftyVisible: Boolean = false


    fun clear() {
        rideData = null
        qrCode = null
        promoId = null
        promoCode = null
        // The list is emptied in place rather than replaced, so any code still holding this list
        // reference also sees it empty.
        ridesDataList.clear()
        isNewRideAdded = false
        isWalletDataAdded = false
        rideBill = null
        endRideWithPhoto = false
        endRideWithPhotoPosition = -1
        endRidesData = null
        photoFileName = null
        isAddRide = false
        isGaiyoRide = 0
        gaiyoRideToken = null
        uuid = null
        isPreRideSaftyVisible = false
    }

    /**
     * The single instance is created eagerly with the companion and is a val, so it is never
     * swapped out. Calling clear() is the only reset this class offers.
     */
    companion object {
        // Kotlin callers use both instance and getInstance(); Java callers call getInstance().
        @get:JvmName("instanceValue")
        val instance = RideCacheData()

        fun getInstance() = instance
    }
}
