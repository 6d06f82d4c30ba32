// Stand-in for the Bugfender remote-logging SDK (the only served version, 0.8.4, lacks the calls the app
// makes). It keeps the calls the app makes and writes each log line to Android's log instead of a server.
package com.bugfender.sdk

import android.app.Application
import android.content.Context
import android.util.Log

object Bugfender {
    private val device = mutableMapOf<String, String>()

    @JvmStatic
    fun init(context: Context, appKey: String, debug: Boolean) {
        Log.i("Bugfender", "logging for ${context.packageName} (debug=$debug)")
    }

    @JvmStatic
    fun enableCrashReporting() {}

    @JvmStatic
    fun enableUIEventLogging(application: Application) {}

    @JvmStatic
    fun setDeviceString(key: String, value: String?) {
        if (value == null) device.remove(key) else device[key] = value
    }

    @JvmStatic
    fun d(tag: String?, text: String?) {
        Log.d(tag ?: "Bugfender", text ?: "null")
    }
}
