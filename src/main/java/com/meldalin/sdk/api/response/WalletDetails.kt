/*
 * Models a wallet's balance, deposits, payment method and top-up limits as Gson reads them from
 * snake_case JSON keys; implementing Serializable lets a whole instance be serialized with
 * standard Java serialization.
 */
package com.meldalin.sdk.api.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Most amounts come in pairs, a String form and a raw Double form; only rawBalance and rawDeposit
 * may be null.
 */
data class WalletDetails(
    @SerializedName("balance")
    val balance: String,
    @SerializedName("deposit")
    val deposit: String,
    @SerializedName("organization_deposit")
    val organizationDeposit: String,
    @SerializedName("is_deposit_paid")
    val isDepositPaid: Boolean,
    @SerializedName("payment_method_id")
    var paymentMethodId: String,
    @SerializedName("raw_balance")
    var rawBalance: Double?,
    @SerializedName("raw_deposit")
    var rawDeposit: Double?,
    @SerializedName("raw_organization_deposit")
    var rawOrganizationDeposit: Double,
    @SerializedName("raw_min_topup_amount")
    var rawMinTopupAmount: Double,
    @SerializedName("min_topup_amount")
    var minTopupAmount: String,
    @SerializedName("raw_max_topup_amount")
    var rawMaxTopupAmount: Double,
    @SerializedName("max_topup_amount")
    var maxTopupAmount: String,
    @SerializedName("hold_pre_auth_amount")
    var holdPreAuthAmount: Double,
) : Serializable
