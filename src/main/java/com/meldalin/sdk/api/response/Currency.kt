package com.meldalin.sdk.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Defaults give Gson a no-arg constructor, so absent keys become empty strings. Parcelable written
 * out (the build has no parcelize compiler plugin).
 */
data class Currency(
    @SerializedName("currency")
    var currency: String = "",
    @SerializedName("regionCode")
    var regionCode: String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)
        parcel.writeString(regionCode)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Currency> {
        override fun createFromParcel(parcel: Parcel) = Currency(parcel.readString()!!, parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<Currency>(size)
    }
}
