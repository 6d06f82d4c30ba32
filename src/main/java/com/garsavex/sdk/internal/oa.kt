/*
 * Turns a session token and a GarsavexConfiguration into the Bundle that mo attaches as extras to
 * the Intent for VerificationActivity. The token is always written, and each branding option is
 * written under its own key with the Bundle setter that matches its type.
 */
package com.garsavex.sdk.internal

import android.os.Bundle

import com.garsavex.GarsavexConfiguration

/**
 * Builds the launch payload of the verification flow. GarsavexBranding is not Parcelable, so its
 * options are copied into the Bundle one by one under the keys below; unset options are left out.
 */
object oa {

    /**
     * These strings are the Bundle keys for the launch extras, so renaming one changes the extra
     * name in every Intent that mo builds from this payload.
     */
    const val SESSION_TOKEN = "session_token"
    const val THEME_COLOR = "themeColor"
    const val BACKGROUND_COLOR = "backgroundColor"
    const val STATUS_BAR_COLOR = "statusBarColor"
    const val PRIMARY_TEXT_COLOR = "primaryTextColor"
    const val SECONDARY_TEXT_COLOR = "secondaryTextColor"
    const val PRIMARY_BUTTON_BACKGROUND_COLOR = "primaryButtonBackgroundColor"
    const val BUTTON_CORNER_RADIUS = "buttonCornerRadius"
    const val TOOLBAR_ICON = "toolbarIcon"
    const val TOOLBAR_ICON_PROVIDER = "toolbarIconProvider"
    const val BULLET_POINT = "bulletPoint"
    const val NOTIFICATION_ICON = "notificationIcon"
    const val BUTTON_HEIGHT = "buttonHeight"
    const val FONT = "font"

    @JvmStatic
    fun a(sessionToken: String, configuration: GarsavexConfiguration): Bundle {
        val payload = Bundle()
        // The token is written before the branding check, so it is present even when the
        // configuration has no branding.
        payload.putString(SESSION_TOKEN, sessionToken)
        // A null branding skips the whole block. For example, a branding with only themeColor set
        // gives a Bundle of exactly two entries: the token and themeColor.
        configuration.branding?.run {
            themeColor?.let { payload.putInt(THEME_COLOR, it) }
            backgroundColor?.let { payload.putInt(BACKGROUND_COLOR, it) }
            statusBarColor?.let { payload.putInt(STATUS_BAR_COLOR, it) }
            primaryTextColor?.let { payload.putInt(PRIMARY_TEXT_COLOR, it) }
            secondaryTextColor?.let { payload.putInt(SECONDARY_TEXT_COLOR, it) }
            primaryButtonBackgroundColor?.let { payload.putInt(PRIMARY_BUTTON_BACKGROUND_COLOR, it) }
            // The two dimensions are stored with putFloat, so they must be read back as floats,
            // not ints.
            buttonCornerRadius?.let { payload.putFloat(BUTTON_CORNER_RADIUS, it) }
            toolbarIcon?.let { payload.putInt(TOOLBAR_ICON, it) }
            toolbarIconProvider?.let { payload.putParcelable(TOOLBAR_ICON_PROVIDER, it) }
            bulletPoint?.let { payload.putInt(BULLET_POINT, it) }
            notificationIcon?.let { payload.putInt(NOTIFICATION_ICON, it) }
            buttonHeight?.let { payload.putFloat(BUTTON_HEIGHT, it) }
            font?.let { payload.putParcelable(FONT, it) }
        }
        return payload
    }
}
