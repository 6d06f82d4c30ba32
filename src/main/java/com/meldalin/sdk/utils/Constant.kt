package com.meldalin.sdk.utils

object Constant {
    /**
     * The "com.meldalin" prefix keeps this action apart from actions that other apps name.
     */
    const val ACTION_AUTH = "com.meldalin.Auth"
}
