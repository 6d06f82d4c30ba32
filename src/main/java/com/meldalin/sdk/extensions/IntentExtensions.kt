/*
 * Starts activities by class from any Context.
 */
package com.meldalin.sdk.extensions

import android.content.Context
import android.content.Intent
import android.os.Bundle

fun <T> Context.openActivity(it: Class<T>) {
    startActivity(Intent(this, it))
}

/**
 * The Bundle is nested under bundleKey; read it with getBundleExtra.
 */
fun <T> Context.openActivity(it: Class<T>, bundleKey: String, bundle: Bundle) {
    startActivity(Intent(this, it).putExtra(bundleKey, bundle))
}
