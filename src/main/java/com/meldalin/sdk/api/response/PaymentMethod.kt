/*
 * Holds a saved card, or the wallet entry of a payment list, and passes it through an Android
 * Parcel. Only the first five fields are written. The optional card brand goes as an int flag
 * followed by its enum name, so a null brand writes just 0. CREATOR reads the fields back in the
 * same order.
 */
package com.meldalin.sdk.api.response

import android.os.Parcel
import android.os.Parcelable
import com.stripe.android.model.CardBrand

data class PaymentMethod(
    val id: String?,
    val last4: String? = "",
    val liveMode: Boolean = true,
    val customerId: String? = "",
    val cardBrand: CardBrand? = null,
    // Set for the wallet entry of the payment list (not parcelled).
    val isOption: Boolean = false,
    val text: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeString(last4)
            // The boolean is stored as 1 or 0, and the reader treats any non-zero value as true.
            writeInt(if (liveMode) 1 else 0)
            writeString(customerId)

            cardBrand?.let {
                writeInt(1)
                writeString(cardBrand.name)
            } ?: writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentMethod> {
            override fun createFromParcel(parcel: Parcel): PaymentMethod {
                // Restored objects always get isOption false and text null from the constructor
                // defaults.
                return PaymentMethod(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else CardBrand.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<PaymentMethod?> {
                return arrayOfNulls(size)
            }
        }
    }
}
