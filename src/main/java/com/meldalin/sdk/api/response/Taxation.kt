package com.meldalin.sdk.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Taxation(@SerializedName("amount") val amount: String, @SerializedName("tax_percentage") val taxPercentage: String, @SerializedName("name") val name: String):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(taxPercentage)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Taxation> {
        /**
         * Reads the strings back in the order writeToParcel wrote them: amount, taxPercentage,
         * name. A null string fails the !! check because every property is non-null.
         */
        override fun createFromParcel(parcel: Parcel): Taxation {
            return Taxation(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Taxation?> {
            return arrayOfNulls(size)
        }
    }

}
