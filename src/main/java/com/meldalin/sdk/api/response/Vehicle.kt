/*
 * Holds one vehicle's location, battery, fleet, reservation and pricing data, filled from JSON
 * through the Gson field names and passable between Android components as a Parcelable or
 * Serializable. Parceling is written by hand: writeToParcel writes every property in a fixed order
 * and CREATOR.createFromParcel reads them back in exactly that order, so any added, removed or
 * reordered property must change in both places. Nullable numbers carry a presence flag before
 * their value, while nullable strings go through writeString and readString directly.
 */
package com.meldalin.sdk.api.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The reservation and pricing properties are var, so callers can update them after parsing without
 * building a new instance.
 */
data class Vehicle(
    @field:SerializedName("distance") val distance: String,
    @field:SerializedName("qr_code") val qrCode: String,
    @field:SerializedName("latitude") val latitude: Double,
    @field:SerializedName("longitude") val longitude: Double,
    @field:SerializedName("battery_status") val batteryStatus: Int,
    @field:SerializedName("bike_name") val bikeName: String,
    @field:SerializedName("imei") val imei: String,
    @field:SerializedName("fleet_id") val fleetId: Int,

    //Reservation
    @field:SerializedName("is_reserved") var isReserved: Int,
    @field:SerializedName("is_keep") var isKeep: Int,
    @field:SerializedName("is_reserved_by_me") var isReservedByMe: Int,
    @field:SerializedName("is_keep_by_me") var isKeepByMe: Int,
    @field:SerializedName("vehicle_type") val vehicleType: String,
    @field:SerializedName("reserve_start_timestamp") var reserveStartTimestamp: Long,
    @field:SerializedName("reservation_minutes") var reservationMinutes: Int,
    @field:SerializedName("billing_price_per_minute") var billingPricePerMinute: String,
    @field:SerializedName("price_description") var priceDescription: String?,
    @field:SerializedName("device_note") var deviceNote: String?,
    @field:SerializedName("reservation_price") var reservationPrice: String,
    @field:SerializedName("raw_reservation_price") var rawReservationPrice: Double? = 0.0,

    @field:SerializedName("marker_icon")
    var markerIcon: String?,

    @field:SerializedName("allow_ring")
    var allowRing: Int?,

    @field:SerializedName("allow_battery")
    var allowBattery: Int?
) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(distance)
        parcel.writeString(qrCode)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeInt(batteryStatus)
        parcel.writeString(bikeName)
        parcel.writeString(imei)
        parcel.writeInt(fleetId)
        parcel.writeInt(isReserved)
        parcel.writeInt(isKeep)
        parcel.writeInt(isReservedByMe)
        parcel.writeInt(isKeepByMe)
        parcel.writeString(vehicleType)
        parcel.writeLong(reserveStartTimestamp)
        parcel.writeInt(reservationMinutes)
        parcel.writeString(billingPricePerMinute)
        // priceDescription and deviceNote may be null; writeString accepts null and readString
        // gives null back, so no presence flag is needed.
        parcel.writeString(priceDescription)
        parcel.writeString(deviceNote)
        parcel.writeString(reservationPrice)
        // A present value is written as Int 1 followed by the value, and null as a lone Int 0. For
        // example, 2.5 writes 1 then 2.5, while null writes only 0.
        parcel.writeInt(if (rawReservationPrice == null) 0 else 1)
        rawReservationPrice?.let { parcel.writeDouble(it) }
        parcel.writeString(markerIcon)
        parcel.writeInt(if (allowRing == null) 0 else 1)
        allowRing?.let { parcel.writeInt(it) }
        parcel.writeInt(if (allowBattery == null) 0 else 1)
        allowBattery?.let { parcel.writeInt(it) }
    }

    // No file descriptors are written into the parcel, so no content flags are reported.
    override fun describeContents(): Int {
        return 0
    }

    // Android looks for a static field named CREATOR on a Parcelable class, and naming the
    // companion object CREATOR provides it.
    companion object CREATOR : Parcelable.Creator<Vehicle> {
        override fun createFromParcel(parcel: Parcel): Vehicle {
            // Arguments are positional, so each read must line up with the write in the same
            // position. The !! on readString makes unparceling throw if a non-null string property
            // was read back as null.
            return Vehicle(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() }
            )
        }

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<Vehicle?> {
            return arrayOfNulls(size)
        }
    }
}
