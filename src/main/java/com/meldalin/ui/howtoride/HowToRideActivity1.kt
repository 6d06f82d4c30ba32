package com.meldalin.ui.howtoride

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.meldalin.R
import com.meldalin.databinding.ActivityHowToRide1Binding
import com.meldalin.sdk.extensions.clickWithDebounce
import com.meldalin.sdk.extensions.disable
import com.meldalin.sdk.extensions.enable
import com.meldalin.sdk.extensions.gone
import com.meldalin.sdk.utils.Session
import com.meldalin.utils.MeldalinApp
import org.koin.android.ext.android.inject

/**
 * Pre-ride safety page, opened by QrCodeFragment before a ride starts: the page of extra "url",
 * the terms line of extra "displayText" with its checkbox, and a continue button that is enabled
 * once the box is ticked. Continue answers RESULT_OK; the back button and back answer
 * RESULT_CANCELED.
 */
class HowToRideActivity1 : AppCompatActivity() {

    private lateinit var binding: ActivityHowToRide1Binding
    private val session: Session by inject()
    private val meldalinApp: MeldalinApp by inject()
    private lateinit var viewModel: HowToRideViewModel

    @SuppressLint("SourceLockedOrientationActivity", "SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding = ActivityHowToRide1Binding.inflate(layoutInflater)
        viewModel = HowToRideViewModel(session, meldalinApp.application)
        binding.viewModel = viewModel
        // Bound now, so that the disabled tint below lands on the button's final background.
        binding.executePendingBindings()
        setContentView(binding.root)

        binding.imageView2.clickWithDebounce { finish() }

        intent.getStringExtra("displayText")?.let { binding.txtTermsCondition.text = it }
        onTermsChecked(false)
        binding.cbPreRideSafety.setOnCheckedChangeListener { _, isChecked -> onTermsChecked(isChecked) }
        binding.button.clickWithDebounce {
            setResult(RESULT_OK, Intent())
            finish()
        }

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.webViewLoader.gone()
            }
        }
        intent.getStringExtra("url")?.let { binding.webView.loadUrl(it) }
    }

    /**
     * Continue is tinted with disableColor while the terms are not accepted.
     */
    private fun onTermsChecked(isChecked: Boolean) {
        if (isChecked) {
            binding.button.enable()
            binding.button.background?.colorFilter = null
        } else {
            binding.button.disable()
            binding.button.background?.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(this, R.color.disableColor), PorterDuff.Mode.SRC_ATOP)
        }
    }
}
