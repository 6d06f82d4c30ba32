/*
 * Holds the injected session and a selectBank value read once at construction from the session's
 * UI data, or a new SelectBank when that data is absent.
 */
package com.meldalin.ui.bank

import android.content.Context
import com.meldalin.base.BaseViewModelNew
import com.meldalin.sdk.ui.SelectBank
import com.meldalin.sdk.utils.Session
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class BankViewModelNew @Inject constructor(@ApplicationContext context: Context, val session: Session) : BaseViewModelNew(context)
{
    var selectBank = session.uiData?.selectBank ?: SelectBank()
}
