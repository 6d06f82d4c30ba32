/*
 * Pairs one WalletDetails object with a list of UserWalletDetails, decoded by Gson from the
 * wallet_details and user_wallet_details keys.
 */
package com.meldalin.sdk.api.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class WalletData(
    @SerializedName("wallet_details")
    val walletDetails: WalletDetails,
    @SerializedName("user_wallet_details")
    val userWalletDetails: List<UserWalletDetails>): Serializable {
}
