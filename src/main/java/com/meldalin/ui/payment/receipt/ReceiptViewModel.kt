/*
 * Holds the receipt from session UI data, or an empty Receipt, and forwards button clicks to the
 * navigator. Without a navigator set, clicks do nothing.
 */
package com.meldalin.ui.payment.receipt

import android.app.Application
import com.meldalin.base.BaseViewModel
import com.meldalin.sdk.api.service.MeldalinService
import com.meldalin.sdk.ui.Receipt
import com.meldalin.sdk.utils.Session

class ReceiptViewModel(
        application: Application
        , meldalinService: MeldalinService
        , session: Session
) : BaseViewModel<ReceiptNavigator>(application, meldalinService, session) {
    var receipt: Receipt = session.uiData?.receipt ?: Receipt()

    fun onBackButtonClick() {
        navigator?.onBackHandle()
    }

    fun onAddMoneyButtonClick() {
        // Add money leads back to the wallet screen.
        navigator?.onGotoWalletHandle()
    }
}
