/*
 * Implements the alert dialog listener; its onSubmit callback has an empty body.
 */
package com.meldalin.ui.qr_code

import com.meldalin.ui.dialog.AlertDialog

class AddMoneyListener : AlertDialog.OnListener {
    override fun onSubmit() {
    }
}
