/*
 * Ride holds the summary of one ride, filled by Gson from JSON using the keys named in each
 * @SerializedName, and can be sent as an Android Parcel. writeToParcel writes the fields in one
 * fixed order, and CREATOR reads them back in exactly that order, so the two methods must always
 * change together. The nullable taxation list and isDFTEnabled are each written with a leading
 * presence int. The defaults are display-ready placeholder strings used when a Ride is built in
 * Kotlin without those arguments.
 */
package com.meldalin.sdk.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is a var, so it can be changed after parsing; taxation has no default and must
 * always be passed when constructing a Ride in code.
 */
data class Ride(
    @SerializedName("payment_type")
    var paymentType: String = "Wallet",
    @SerializedName("vehicle_id")
    var vehicleId: String = "0",
    @SerializedName("qr_code")
    var qrCode: String = "00000",
    @SerializedName("ride_id")
    var rideId: String = "0",
    @SerializedName("pause_duration")
    var pauseDuration: String = "",
    @SerializedName("avg_speed")
    var avgSpeed: String = "0.00",
    @SerializedName("rating")
    var rating: String? = "5",
    @SerializedName("start_timestamp")
    var startTimestamp: Long = 0,
    @SerializedName("end_timestamp")
    var endTimestamp: Long = 0,
    @SerializedName("promo_name")
    var promoName: String? = "N/A",
    @SerializedName("duration")
    var duration: String = "00:00:00",
    @SerializedName("promo_desc")
    var promoDesc: String? = "N/A",
    @SerializedName("distance")
    var distance: String = "0 km",
    @SerializedName("amount")
    var amount: String = "0.00 CAD",
    @SerializedName("tax_amount")
    var taxAmount: String = "0.00 CAD",
    @SerializedName("ride_amount")
    var rideAmount: String = "0.00 CAD",
    @SerializedName("pause_amount")
    var pauseAmount: String = "0.00 CAD",
    @SerializedName("discount_amount")
    var discountAmount: String = "0.00 CAD",
    @SerializedName("raw_discount_amount")
    var rawDiscountAmount: Double = 0.0,
    @SerializedName("ride_cost")
    var rideCost: String = "0.00 CAD",
    @SerializedName("currency")
    var currency: String = "CAD",
    @SerializedName("taxation")
    var taxation: List<Taxation>?,
    @SerializedName("is_dft_enabled")
    var isDFTEnabled: Int? = 0,

    ) : Parcelable {
    // Returns 0 because the parcel holds only strings, longs, a double, ints and Taxation records,
    // and no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // This write order is the parcel format: adding or moving a field without the matching read in
    // createFromParcel shifts every later read onto the wrong bytes.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(paymentType)
        out.writeString(vehicleId)
        out.writeString(qrCode)
        out.writeString(rideId)
        out.writeString(pauseDuration)
        out.writeString(avgSpeed)
        // rating, promoName and promoDesc are nullable and are read back without orEmpty, so a
        // null here comes back as null.
        out.writeString(rating)
        out.writeLong(startTimestamp)
        out.writeLong(endTimestamp)
        out.writeString(promoName)
        out.writeString(duration)
        out.writeString(promoDesc)
        out.writeString(distance)
        out.writeString(amount)
        out.writeString(taxAmount)
        out.writeString(rideAmount)
        out.writeString(pauseAmount)
        out.writeString(discountAmount)
        out.writeDouble(rawDiscountAmount)
        out.writeString(rideCost)
        out.writeString(currency)
        val taxation = this.taxation
        // Presence flag, then size and items
        if (taxation == null) {
            // A null list writes only 0, while an empty list writes 1 then size 0, so null and
            // empty stay distinct after reading.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(taxation.size)
            // Reading depends on Taxation.CREATOR consuming exactly the bytes each item's
            // writeToParcel wrote here.
            taxation.forEach { item ->
                item.writeToParcel(
                    out,
                    flags
                )
            }
        }
        val isDFTEnabled = this.isDFTEnabled
        // Same flag scheme as taxation: null writes just 0, while a value of 1 writes 1 followed
        // by 1.
        if (isDFTEnabled == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(isDFTEnabled)
        }
    }

    // Android looks for a static field named CREATOR on Parcelable classes; @JvmField exposes it
    // as a plain static field rather than a getter.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Ride> = object : Parcelable.Creator<Ride> {
            override fun createFromParcel(parcel: Parcel): Ride {
                // Arguments are read in the order writeToParcel wrote them. Gson can leave a
                // non-null string property null, so such a null is read back as an empty string.
                return Ride(
                    paymentType = parcel.readString().orEmpty(),
                    vehicleId= parcel.readString().orEmpty(),
                    qrCode = parcel.readString().orEmpty(),
                    rideId = parcel.readString().orEmpty(),
                    pauseDuration = parcel.readString().orEmpty(),
                    avgSpeed = parcel.readString().orEmpty(),
                    rating = parcel.readString(),
                    startTimestamp = parcel.readLong(),
                    endTimestamp=parcel.readLong(),
                    promoName=parcel.readString(),
                    duration=parcel.readString().orEmpty(),
                    promoDesc=parcel.readString(),
                    distance=parcel.readString().orEmpty(),
                    amount=parcel.readString().orEmpty(),
                    taxAmount=parcel.readString().orEmpty(),
                    rideAmount=parcel.readString().orEmpty(),
                    pauseAmount=parcel.readString().orEmpty(),
                    discountAmount=parcel.readString().orEmpty(),
                    rawDiscountAmount=parcel.readDouble(),
                    rideCost=parcel.readString().orEmpty(),
                    currency=parcel.readString().orEmpty(),
                    taxation = if (parcel.readInt() == 0) {
                        // Flag 0 means writeToParcel wrote no size or items, so nothing more is
                        // read for this field.
                        null
                    } else {
                        val size = parcel.readInt()
                        // For example, size 3 presizes the list and reads three Taxation records
                        // in the order they were written.
                        ArrayList<Taxation>(size).apply {
                            repeat(size) {
                                add(Taxation.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    isDFTEnabled = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    })
            }

            // Returns an array of the requested size with every entry null, left for the caller to
            // fill.
            override fun newArray(size: Int): Array<Ride?> {
                return arrayOfNulls(size)
            }
        }
    }
}
