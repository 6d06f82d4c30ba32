/*
 * Listens to a docking dialog, but only dismissal does anything: it logs the dialog; reserve, ring
 * and release are accepted and ignored.
 */
package com.meldalin.ui.ride

import android.util.Log
import com.meldalin.sdk.api.response.Vehicle
import com.meldalin.ui.dialog.DockingDialog

class DockingDialogListener(private val dockingDialog: DockingDialog) :
    DockingDialog.OnListener {
    override fun onDismiss() {
        Log.d("mytag", "dockingDialog::" + dockingDialog)
    }

    override fun onReserve(vehicle: Vehicle?) {}
    override fun onRing(vehicle: Vehicle?) {}
    override fun onRelease(vehicle: Vehicle?) {}
}
