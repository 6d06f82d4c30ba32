/*
 * Connects an alert dialog's submit action to the profile fragment, which then shows the
 * phone-number verification dialog.
 */
package com.meldalin.ui.profile

import com.meldalin.ui.dialog.AlertDialog

class PhoneVerificationSubmitListener(
    private val fragment: ProfileFragment
) : AlertDialog.OnListener {

    override fun onSubmit() {
        fragment.showPhoneNumberVerificationDialog()
    }
}
