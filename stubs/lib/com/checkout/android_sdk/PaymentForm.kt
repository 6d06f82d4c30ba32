// Stand-in for the Checkout.com Frames Android SDK (com.checkout.android_sdk), which no registry here
// serves: the card form view the app's card screen hosts. A payment through it ends unpaid (see README).
package com.checkout.android_sdk

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class PaymentForm @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
