package com.garsavex.sdk.internal

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import mobi.lab.garsavex.ui.VerificationActivity

/**
 * Makes the Intent that opens the verification flow's screen with the payload built by oa.
 */
object mo {

    @JvmStatic
    fun a(activity: Activity, payload: Bundle): Intent =
        Intent(activity, VerificationActivity::class.java).putExtras(payload)
}
