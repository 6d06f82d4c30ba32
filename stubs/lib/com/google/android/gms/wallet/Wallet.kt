/*
 * Stand-in for Google Pay's client in Play services (play-services-wallet, which no registry here serves), with only
 * what Stripe's Google Pay launchers call. Google Pay is a payment provider: like the billing stand-in, it answers
 * that it is ready to pay by card, and no payment ever completes (the payer's sheet ends in an error).
 */
package com.google.android.gms.wallet

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject

object Wallet {
    @JvmStatic
    fun getPaymentsClient(context: Context, options: WalletOptions) = PaymentsClient()

    class WalletOptions private constructor() {
        /** The environment (test or production) makes no difference here: neither takes a payment. */
        class Builder {
            fun setEnvironment(environment: Int) = this

            fun build() = WalletOptions()
        }
    }
}

class IsReadyToPayRequest private constructor(internal val json: JSONObject) {
    companion object {
        @JvmStatic
        fun fromJson(json: String) = IsReadyToPayRequest(JSONObject(json))
    }
}

class PaymentDataRequest private constructor() {
    companion object {
        /** The sheet would show the request's amount and methods; none shows here. */
        @JvmStatic
        fun fromJson(json: String) = PaymentDataRequest()
    }
}

class PaymentsClient internal constructor() {
    /** Ready when the request allows paying by card. */
    fun isReadyToPay(request: IsReadyToPayRequest): Task<Boolean> {
        val methods = request.json.optJSONArray("allowedPaymentMethods")
        return Tasks.forResult((0 until (methods?.length() ?: 0)).any { methods!!.getJSONObject(it).optString("type") == "CARD" })
    }

    /** The payer's sheet: the payment is declined, as every charge is here. */
    fun loadPaymentData(request: PaymentDataRequest): Task<Nothing> =
        Tasks.forException(ApiException(Status(CommonStatusCodes.ERROR, "Google Pay declined the payment")))
}

object AutoResolveHelper {
    /** The result code of a sheet that ended in an error; the result holds its status. */
    const val RESULT_ERROR = 1
    private const val EXTRA_STATUS = "com.google.android.gms.wallet.EXTRA_STATUS"

    /** Once the sheet's task ends, hands its error to the activity's onActivityResult, as Google Pay does. */
    @JvmStatic
    fun resolveTask(task: Task<*>, activity: Activity, requestCode: Int) {
        task.addOnCompleteListener {
            val data = Intent().putExtra(EXTRA_STATUS, (it.exception as ApiException).status)
            Activity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
                .apply { isAccessible = true }
                .invoke(activity, requestCode, RESULT_ERROR, data)
        }
    }

    @JvmStatic
    fun getStatusFromIntent(data: Intent?): Status? = data?.getParcelableExtra(EXTRA_STATUS)
}
