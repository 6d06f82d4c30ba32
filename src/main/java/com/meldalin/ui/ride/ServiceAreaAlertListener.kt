/*
 * Listens to an alert dialog and does nothing when it is submitted.
 */
package com.meldalin.ui.ride

import com.meldalin.ui.dialog.AlertDialog

class ServiceAreaAlertListener : AlertDialog.OnListener {
    override fun onSubmit() {}
}
