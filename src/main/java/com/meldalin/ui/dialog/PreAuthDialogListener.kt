/*
 * Implements AlertDialog.OnListener with a submit callback that does nothing.
 */
package com.meldalin.ui.dialog

class PreAuthDialogListener internal constructor() : AlertDialog.OnListener {
    override fun onSubmit() {}
}
