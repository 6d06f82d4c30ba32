package com.meldalin.ui.referandearn

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.app.ShareCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.meldalin.R
import com.meldalin.base.BaseFragment
import com.meldalin.databinding.FragmentReferAndEarnBinding
import com.meldalin.sdk.api.response.BaseResponse
import com.meldalin.sdk.api.response.ReferralCode
import com.meldalin.sdk.api.service.MeldalinApi
import com.meldalin.sdk.extensions.Result
import com.meldalin.utils.MeldalinApp
import com.meldalin.utils.ViewModelProviderFactory
import org.koin.android.ext.android.inject

/**
 * ReferAndEarnFragment - Implements Refer & Earn screen functionality
 * Features:
 * - Referral code generation
 * - Share Referral code
 * - Click to copy referral code
 */

internal class ReferAndEarnFragment : BaseFragment<FragmentReferAndEarnBinding, ReferAndEarnViewModel>(),
    ReferAndEarnNavigator {

    /**
     * Lazy, so the factory injected below is ready before first use in onCreate, even though it is
     * declared later.
     */
    override val viewModel: ReferAndEarnViewModel by lazy {
        ViewModelProvider(this, factory).get(ReferAndEarnViewModel::class.java)
    }
    private val factory: ViewModelProviderFactory by inject()
    private lateinit var binding: FragmentReferAndEarnBinding
    override val bindingVariable: Int by lazy { 1 }
    override val layoutId: Int by lazy { R.layout.fragment_refer_and_earn }

    override val isStatusBar: Boolean by lazy { false }

    private val meldalinApp: MeldalinApp by inject()
    private val meldalinApi: MeldalinApi by inject()

    // store Referral code
    private var referralCode: ReferralCode? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModel click handlers reach this fragment only once this is set; before that they do
        // nothing.
        viewModel.navigator = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be assigned before observing starts, since the result observer writes straight into
        // binding.
        binding = viewDataBinding

        // Request a referral code whenever the connection state changes
        meldalinApp.connectionLiveData.observe(viewLifecycleOwner) { isConnected ->

            // Skip if the fragment is not attached
            if (!isAdded) return@observe

            // Every connectivity emission starts a new request with its own LiveData. The shared
            // observer is tied to the view lifecycle, so results after the view is destroyed are
            // not delivered.
            viewModel.getGenerateReferralCode(meldalinApi.userGenerateReferralCodeAsync())
                .observe(viewLifecycleOwner, generateReferralCodeObserver)
        }
    }

    override fun onBackHandle() {
        lifecycleActivity?.onBackPressed()
    }

    override fun onShareCodeHandle() {

        // Local copy lets the nullable var be smart-cast for the rest of the method.
        val referralCode = referralCode

        // Share referral code - Null safety check
        if (!isAdded || referralCode == null) return

        // No share sheet can be launched without a host activity.
        val activity = lifecycleActivity ?: return

        // Yields "<label><code>\n<receiverDescription>\n<deepLink>". The label is joined to the
        // code with no separator, so any spacing must come from the string resource.
        val text = buildString {
            append(activity.getString(R.string.referral_code))
            append(referralCode.referralCode)
            append("\n")
            append(referralCode.receiverDescription)
            append("\n")
            append(referralCode.deepLink)
        }

        ShareCompat.IntentBuilder(activity).setType("text/plain")
            .setChooserTitle(activity.getString(R.string.refer_and_earn))
            .setSubject(referralCode.receiverDescription)
            .setText(text.toString()).startChooser()
    }

    override fun onCodeHandle() {
        val clipboard =
            requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copying happens before the view check, so the clipboard is set even when no message can
        // be shown.
        val clipData = ClipData.newPlainText("ReferralCode", referralCode?.referralCode)
        clipboard.setPrimaryClip(clipData)

        view?.let {
            // Get the current activity's context
            val ctx = requireActivity()

            // Create the Snackbar
            val snack =
                Snackbar.make(it, it.context.getString(R.string.code_copied), Snackbar.LENGTH_SHORT)

            // Customize the Snackbar appearance
            snack.view.apply {
                // Getting the TextView of SnackBar and hiding it
                val textView = findViewById<View>(com.meldalin.sdk.R.id.snackbar_text) as TextView
                // Only hidden, not removed, so the stock layout stays intact while the custom view
                // carries the message.
                textView.visibility = View.INVISIBLE
            }

            // Inflate the custom layout
            val inflater = LayoutInflater.from(ctx)
            // With a null parent, the custom root's layout_ attributes are ignored and addView
            // supplies default params.
            val snackView: View = inflater.inflate(com.meldalin.sdk.R.layout.custom_snackbar, null)

            val txtMessage = snackView.findViewById<View>(com.meldalin.sdk.R.id.txtMessage) as TextView
            txtMessage.text = it.context.getString(R.string.code_copied)

            // Get status bar height from system resources
            val resourceId = it.resources.getIdentifier("status_bar_height", "dimen", "android")
            // getIdentifier returns 0 when the dimen is missing; the margin then falls back to 0.
            val statusBarHeight = if (resourceId > 0) {
                it.resources.getDimensionPixelSize(resourceId)
            } else {
                // Fallback value if system resource not found
                0
            }

            // Add the custom view to the Snackbar layout
            val snackbarLayout = snack.view as Snackbar.SnackbarLayout

            // Cleared so the custom view is not inset by the default snackbar padding.
            snackbarLayout.setPadding(0, 0, 0, 0)

            // Add the custom view
            snackbarLayout.addView(snackView, 0)

            // Set layout params for the custom view
            val params = snackbarLayout.layoutParams as FrameLayout.LayoutParams
            params.width = FrameLayout.LayoutParams.WRAP_CONTENT
            params.height = FrameLayout.LayoutParams.WRAP_CONTENT
            // Wrapped and centred horizontally. The top margin clears the status bar; for example,
            // a 72px bar gives a 72px margin.
            params.gravity = Gravity.CENTER_HORIZONTAL
            params.topMargin = statusBarHeight // Apply dynamic status bar height
            snackbarLayout.layoutParams = params

            // Make the Snackbar layout background transparent
            snackbarLayout.setBackgroundColor(Color.TRANSPARENT)

            // Show the Snackbar
            snack.show()
        }
    }

    /**
     * Observer for generating referral code api.
     * This observer is responsible for handling the result of the Generate referral code operation.
     * It observes changes to the response of the request and updates the UI accordingly.
     */

    private val generateReferralCodeObserver =
        Observer<Result<BaseResponse<ReferralCode>>> { response ->
            when (response) {
                is Result.Success -> {
                    // Only code 200 counts as success. Any other code shows its message and keeps
                    // the previously stored referral code.
                    if (response.data.code == 200) {
                        val referral = response.data.data
                        referralCode = referral

                        // Update UI with generated code
                        binding.btnCode.text =
                            getString(R.string.code, referral.referralCode)
                        // The screen shows the sender text, while sharing uses the receiver text.
                        binding.txtDescription.text = referral.senderDescription
                    } else {
                        handleError(response.data.message)
                    }
                }

                is Result.Failure -> {
                    // A failure whose exception has no message is not shown to the user.
                    response.exception?.message?.let {
                        handleError(it)
                    }
                }
            }
        }
}
