/*
 * Builds the navigation directions that leave the support tickets screen. One action goes to the
 * support screen and takes no arguments. The other goes to the ticket details screen and carries
 * an optional ticket. The outer class cannot be constructed and the argument-carrying class is
 * private, so the companion factories are the only way to get these objects.
 */
package com.meldalin.ui.support_tickets

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.meldalin.R
import com.meldalin.sdk.api.response.SupportTicket
import java.io.Serializable

class SupportTicketsFragmentDirections private constructor() {

    companion object {
        fun actionSupportTicketsFragmentToSupportFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_supportTicketsFragment_to_supportFragment)
        }

        fun actionSupportTicketsFragmentToSupportDetailsFragment(supportTicket: SupportTicket? = null): NavDirections =
            ActionSupportTicketsFragmentToSupportDetailsFragment(supportTicket)
    }

    private data class ActionSupportTicketsFragmentToSupportDetailsFragment(val supportTicket: SupportTicket? = null) : NavDirections {
        override fun getArguments(): Bundle {
                val result = Bundle()
                // The check tests the declared class, not the value, so a null ticket is still
                // written under the "supportTicket" key; the bundle stays empty only if
                // SupportTicket is neither Parcelable nor Serializable.
                if (Parcelable::class.java.isAssignableFrom(SupportTicket::class.java)) {
                    result.putParcelable("supportTicket", this.supportTicket as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SupportTicket::class.java)) {
                    result.putSerializable("supportTicket", this.supportTicket as Serializable?)
                }
                return result
            }
        override fun getActionId(): Int = R.id.action_supportTicketsFragment_to_supportDetailsFragment
    }
}
