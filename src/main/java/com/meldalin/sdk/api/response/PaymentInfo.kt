/*
 * Holds a payment result read from JSON and can be passed through an Android Parcel. writeToParcel
 * and CREATOR must stay in step, since both handle the five fields in declaration order.
 */
package com.meldalin.sdk.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentInfo(
    @SerializedName("amount_cut_from_stripe") val amountCutFromStripe: String,
    @SerializedName("bill_amount") val billAmount: String,
    @SerializedName("error") val error: String,
    @SerializedName("payment_success") val paymentSuccess: Int,
    @SerializedName("wallet_balance") val walletBalance: String
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(amountCutFromStripe)
        out.writeString(billAmount)
        out.writeString(error)
        out.writeInt(paymentSuccess)
        out.writeString(walletBalance)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentInfo> {
            // Reads fields in the same order that writeToParcel wrote them, so reordering either
            // side shifts every later value.
            override fun createFromParcel(parcel: Parcel): PaymentInfo {
                return PaymentInfo(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<PaymentInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
