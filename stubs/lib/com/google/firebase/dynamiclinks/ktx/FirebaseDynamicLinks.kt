// Stand-in for the Kotlin extensions of Firebase Dynamic Links (firebase-dynamic-links-ktx), which no
// registry here serves; the served firebase-dynamic-links package holds the rest.
package com.google.firebase.dynamiclinks.ktx

import android.net.Uri
import com.google.firebase.dynamiclinks.PendingDynamicLinkData

/** The deep link of a received dynamic link, so that `val (deepLink) = data` works. */
operator fun PendingDynamicLinkData.component1(): Uri? = link
