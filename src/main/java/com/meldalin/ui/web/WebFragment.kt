package com.meldalin.ui.web

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.meldalin.R
import com.meldalin.base.BaseFragment
import com.meldalin.databinding.FragmentWebBinding
import com.meldalin.sdk.extensions.gone
import com.meldalin.sdk.extensions.navigateSafe
import com.meldalin.sdk.extensions.popBackStackSafe
import com.meldalin.ui.location_permission.LocationPermissionActivity
import com.meldalin.ui.wallet.WalletFragment
import com.meldalin.utils.ViewModelProviderFactory
import org.koin.android.ext.android.inject

/**
 * Shows the page of argument "url" under the title "title". The splash screen opens it with
 * "firstTime" = 1 for the how-to-ride page: leaving it then goes on to the main screen, through the
 * location permission screen while the tutorial has not been completed, instead of going back.
 */
class WebFragment : BaseFragment<FragmentWebBinding, WebViewModel>(), WebNavigator {
    private val factory: ViewModelProviderFactory by inject()
    private lateinit var binding: FragmentWebBinding
    private var firstTime = 0

    override val viewModel: WebViewModel by lazy {
        ViewModelProvider(this, factory).get(WebViewModel::class.java)
    }

    // Data binding variable id
    override val bindingVariable: Int by lazy { 1 }

    override val isStatusBar: Boolean by lazy { false }

    override val layoutId: Int by lazy { R.layout.fragment_web }

    /**
     * Registered as a field so it exists before the fragment starts. Only RESULT_OK goes on.
     */
    private val locationPermissionActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK)
                findNavController().navigateSafe(WebFragmentDirections.actionWebFragmentToMainFragment())
        }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = viewDataBinding
        viewModel.setNavigator(this)
        firstTime = arguments?.getInt("firstTime", 0) ?: 0
        binding.textView10.text = arguments?.getString("title")

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.webViewLoader.gone()
            }
        }
        // The operator's payment page hands its answer (window.Android.onPaymentResult) to the top-up
        // screen, which shows it on return.
        binding.webView.addJavascriptInterface(object {
            @JavascriptInterface
            fun onPaymentResult(answer: String) = binding.webView.post {
                WalletFragment.isThirdPartyPaymentSuccess = answer
                findNavController().popBackStackSafe()
            }
        }, "Android")
        arguments?.getString("url")?.let { binding.webView.loadUrl(it) }
    }

    /**
     * Called by DashBoardActivity on back. Steps back in the page history first; true lets the
     * activity pop this screen.
     */
    fun onBackPressed(): Boolean {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            return false
        }
        if (firstTime == 1) {
            onContinue()
            return false
        }
        return true
    }

    override fun onBackHandle() {
        if (onBackPressed()) findNavController().popBackStackSafe()
    }

    override fun onCloseHandle() {
        if (firstTime == 1) onContinue() else findNavController().popBackStackSafe()
    }

    private fun onContinue() {
        if (viewModel.session.showTutorial) {
            findNavController().navigateSafe(WebFragmentDirections.actionWebFragmentToMainFragment())
        } else {
            val intent = Intent(requireActivity(), LocationPermissionActivity::class.java)
            intent.putExtra("isFirstTime", true)
            locationPermissionActivityResultLauncher.launch(intent)
        }
    }
}
