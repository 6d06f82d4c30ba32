/*
 * Builds the navigation directions for the two actions that leave the social sign-in screen: a web
 * action with no arguments, and a check-email action that carries up to six optional values. The
 * class and its data class have private constructors, so the companion factory methods are the
 * only way to get directions. The navigation controller then reads the action id and the argument
 * bundle from the returned object.
 */
package com.meldalin.ui.loginflow.socialsignin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.meldalin.R
import com.meldalin.sdk.api.response.UserDetails
import java.io.Serializable

class SocialSignInFragmentDirections private constructor() {
  private data class ActionSocialSignInFragmentToCheckEmailFragment(
    public val email: String? = null,
    public val message: String? = null,
    public val otp: String? = null,
    public val token: String? = null,
    public val from: String? = null,
    public val userDetails: UserDetails? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_socialSignInFragment_to_checkEmailFragment

    @SuppressWarnings("CheckResult")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // Each string key is written even when its value is null, so the receiving screen always
        // finds all five keys.
        result.putString("email", this.email)
        result.putString("message", this.message)
        result.putString("otp", this.otp)
        result.putString("token", this.token)
        result.putString("from", this.from)
        // The type check picks how userDetails is stored. If UserDetails implements neither
        // Parcelable nor Serializable, the key is left out of the bundle.
        if (Parcelable::class.java.isAssignableFrom(UserDetails::class.java)) {
          result.putParcelable("userDetails", this.userDetails as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserDetails::class.java)) {
          result.putSerializable("userDetails", this.userDetails as Serializable?)
        }
        return result
      }
  }

  public companion object {
    public fun actionSocialSignInFragmentToWebFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_socialSignInFragment_to_webFragment)

    public
        fun actionSocialSignInFragmentToCheckEmailFragment(
      email: String? = null,
      message: String? = null,
      otp: String? = null,
      token: String? = null,
      from: String? = null,
      userDetails: UserDetails? = null
    ): NavDirections = ActionSocialSignInFragmentToCheckEmailFragment(
        email, message, otp, token, from, userDetails)
  }
}
