/*
 * Holds a wallet's balance, region, currency, default-fleet flag and raw balance as read by Gson,
 * and can be passed on either as a Parcelable or as a Serializable. writeToParcel and
 * createFromParcel must keep the same field order.
 */
package com.meldalin.sdk.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserWalletDetails(@SerializedName("balance") val balance: String,
                             @SerializedName("region_code") val regionCode:String,
                             @SerializedName("currency") val currency:String,
                             @SerializedName("is_default_fleet") val isDefaultFleet:Int,
                             @SerializedName("raw_balance") var rawBalance : Double) : Parcelable, Serializable {

    /**
     * Writes balance, regionCode, currency, isDefaultFleet, rawBalance in that order;
     * createFromParcel reads the same sequence, so reordering one side shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(balance)
        parcel.writeString(regionCode)
        parcel.writeString(currency)
        parcel.writeInt(isDefaultFleet)
        parcel.writeDouble(rawBalance)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserWalletDetails> {
        /**
         * The !! calls throw NullPointerException when a string was written as null, as Gson can
         * leave a missing key null here.
         */
        override fun createFromParcel(parcel: Parcel): UserWalletDetails {
            return UserWalletDetails(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<UserWalletDetails?> {
            return arrayOfNulls(size)
        }
    }
}
