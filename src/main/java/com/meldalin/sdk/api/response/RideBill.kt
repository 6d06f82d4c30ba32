/*
 * Carries a Gson-parsed ride bill response and lets it pass between Android components as a
 * Parcelable. The parcel constructor must read fields in exactly the order writeToParcel writes
 * them: message, payment info, ride token, ride count with each ride, then total amount.
 * PaymentInfo and Ride write their own fields inline.
 */
package com.meldalin.sdk.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RideBill(
    @SerializedName("message") val message: String,
    @SerializedName("payment_info") val paymentInfo: PaymentInfo,
    @SerializedName("ride_token") val rideToken: String,
    @SerializedName("rides") val rides: List<Ride>,
    @SerializedName("total_bill_amount") val totalBillAmount: String
) : Parcelable {
    /**
     * Each !! throws if the parcel holds a null string at that slot.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        PaymentInfo.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        List(parcel.readInt()) { Ride.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        paymentInfo.writeToParcel(parcel, flags)
        parcel.writeString(rideToken)
        // Rides are written inline: count followed by each ride
        parcel.writeInt(rides.size)
        for (ride in rides) {
            ride.writeToParcel(parcel, flags)
        }
        parcel.writeString(totalBillAmount)
    }

    /**
     * The companion is named CREATOR so Android's Parcelable lookup can find it.
     */
    companion object CREATOR : Parcelable.Creator<RideBill> {
        override fun createFromParcel(parcel: Parcel): RideBill = RideBill(parcel)
        override fun newArray(size: Int): Array<RideBill?> = arrayOfNulls(size)
    }
}
