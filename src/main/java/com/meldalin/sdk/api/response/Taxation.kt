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
         * name. Gson can leave a non-null property null, so such a null is read back as an empty
         * string.
         */
        override fun createFromParcel(parcel: Parcel): Taxation {
            return Taxation(
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty()
            )
        }

        override fun newArray(size: Int): Array<Taxation?> {
            return arrayOfNulls(size)
        }
    }

}
