/*
 * Opens a store page when the user confirms the forced-update dialog. With no configured URL, it
 * tries the market: scheme for this app's package and falls back to the web store page if no
 * activity handles that. Otherwise it opens the configured URL. Nothing happens while the fragment
 * has no activity.
 */
package com.meldalin.ui.main

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.meldalin.sdk.api.response.Config
import com.meldalin.ui.dialog.AlertDialog

class ForceUpdateListener(
    private val config: Config,
    private val fragment: MainFragment
) : AlertDialog.OnListener {

    override fun onSubmit() {
        if (config.playStoreUrl.isNullOrEmpty()) {
            fragment.lifecycleActivity?.let {
                try {
                    it.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${it.packageName}")))
                } catch (e: ActivityNotFoundException) {
                    it.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${it.packageName}")))
                }
            }
        } else {
            fragment.lifecycleActivity?.let {
                // The configured URL is opened as-is, with no fallback if no activity can handle
                // it.
                it.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(config.playStoreUrl)))
            }
        }
    }
}
