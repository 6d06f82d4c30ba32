/*
 * Carries the optional SupportTicket handed to the support details screen, writing it into a
 * Bundle under the key "supportTicket" and reading it back. Both directions use the same key.
 * Which put call is used is decided at runtime by whether SupportTicket implements Parcelable or
 * Serializable.
 */
package com.meldalin.ui.support_details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.meldalin.sdk.api.response.SupportTicket
import java.io.Serializable

data class SupportDetailsFragmentArgs(
    val supportTicket: SupportTicket? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SupportTicket::class.java)) {
            result.putParcelable("supportTicket", this.supportTicket as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SupportTicket::class.java)) {
            result.putSerializable("supportTicket", this.supportTicket as Serializable?)
        }
        return result
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SupportDetailsFragmentArgs {
            // Sets this class's loader on the bundle so the stored ticket object can be rebuilt
            // when it is read.
            bundle.classLoader = SupportDetailsFragmentArgs::class.java.classLoader
            val __supportTicket : SupportTicket?
            if (bundle.containsKey("supportTicket")) {
                if (Parcelable::class.java.isAssignableFrom(SupportTicket::class.java) ||
                    Serializable::class.java.isAssignableFrom(SupportTicket::class.java)) {
                    __supportTicket = bundle.get("supportTicket") as SupportTicket?
                } else {
                    throw UnsupportedOperationException(SupportTicket::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key gives null rather than an error, the same as the constructor
                // default.
                __supportTicket = null
            }
            return SupportDetailsFragmentArgs(__supportTicket)
        }
    }
}
