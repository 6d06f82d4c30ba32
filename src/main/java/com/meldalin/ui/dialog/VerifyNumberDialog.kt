/*
 * A dialog for entering a verification code sent to a phone number. The caller sets the listener,
 * session and number before the view is created: onCreateView reads the session into a ViewModel,
 * whose profile supplies the label colors, and onViewCreated shows the number. Verify passes the
 * typed code to the listener only when validation succeeds. Resend goes to the listener, close
 * dismisses, and every dismissal notifies the listener.
 */
package com.meldalin.ui.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.meldalin.R
import com.meldalin.databinding.FragmentVerifyNumberBinding
import com.meldalin.sdk.extensions.clickWithDebounce
import com.meldalin.sdk.extensions.getGradientDrawable
import com.meldalin.sdk.ui.Profile
import com.meldalin.sdk.utils.Session
import com.meldalin.utils.Validation

class VerifyNumberDialog : DialogFragment() {
    private lateinit var binding: FragmentVerifyNumberBinding
    /**
     * The JVM setter names are changed so these property setters do not clash with the explicit
     * setOnListener, setSession and setNumber functions, which have the same JVM signatures.
     */
    @set:JvmName("onListener") var onListener: OnListener? = null // also assigned as a property
    @set:JvmName("session") var session: Session? = null // also assigned as a property
    @set:JvmName("number") var number: String = "" // also assigned as a property

    fun setOnListener(onListener: OnListener) {
        this.onListener = onListener
    }

    fun setSession(session: Session) {
        this.session = session
    }

    fun setNumber(number: String) {
        this.number = number
    }

    companion object {
        /**
         * The arguments Bundle stays empty, so listener, session and number live only in the
         * fields above.
         */
        fun newInstance(): VerifyNumberDialog {
            val args = Bundle()
            val fragment = VerifyNumberDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style must be set in onCreate, before the dialog itself is built.
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVerifyNumberBinding.inflate(inflater)
        // Session is captured here, so setSession must be called before the view is created.
        // executePendingBindings applies the binding expressions at once rather than on the next
        // frame.
        binding.viewModel = ViewModel(session)
        binding.executePendingBindings()
        return binding.root
    }

    @SuppressLint("StringFormatInvalid")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            textView5.text = getString(R.string.enter_the_code_sent_to, "")
            textView6.text = number
            viewModel!!.apply {
                // Color.parseColor throws IllegalArgumentException if a profile color string
                // cannot be parsed.
                textView6.setTextColor(Color.parseColor(profile.alertMobileNumberLabelTextColor))
                textView7.setTextColor(Color.parseColor(profile.verificationCodeLabelTextColor))
            }
            btnVerify.clickWithDebounce {
                if (isValid()) {
                    onListener?.onSubmit(binding.etVerifyCode.text.toString())
                }
            }

            btnResendOtp.clickWithDebounce {
                onListener?.onResend()
            }

            btnClose.clickWithDebounce {
                dismiss()
            }
        }
    }

    /**
     * Needs binding, so it may only be called after onCreateView has run.
     */
    fun clear() {
        binding.etVerifyCode.setText("")
    }

    /**
     * Shows the error on the input layout when the check fails and removes it when it passes, then
     * returns the same result.
     */
    private fun isValid(): Boolean {
        val text = binding.etVerifyCode.text.toString()
        val result = Validation.isValidName(text)

        if (result.not()) {
            binding.tILVerifyCode.isErrorEnabled = true
            binding.tILVerifyCode.error = getString(R.string.please_enter_a_verification_code)
        } else {
            binding.tILVerifyCode.isErrorEnabled = false

        }

        return result
    }


    inner class ViewModel(session: Session?) {
        /**
         * Falls back to a default Profile when the session or its uiData is null.
         */
        var profile = session?.uiData?.profile ?: Profile()
        fun getColor(color: String): Int {
            return Color.parseColor(color)
        }


        fun getBackgroundDrawable(firstColor: Int, lastColor: Int): Drawable? {
            return requireContext().getGradientDrawable(firstColor, lastColor)
        }




        fun getBackgroundDrawableWith4dp(firstColor: Int, lastColor: Int): Drawable? {
            // Converts 4dp to pixels and adds 0.5. For example, density 2.0 gives 4 × 2.0 + 0.5 =
            // 8.5px.
            val radius = 4 * context!!.resources.displayMetrics.density + 0.5f
            val gd = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(firstColor, lastColor)
            )
            gd.cornerRadius = radius
            return gd
        }


    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener hears about the dismissal before the fragment's own dismiss handling runs.
        onListener?.onDismiss()
        super.onDismiss(dialog)
    }


    interface OnListener {
        fun onSubmit(result: String)
        fun onResend()
        fun onDismiss()
    }
}
