/*
 * Shows a success dialog whose text comes from the fragment arguments and whose styling comes from
 * the session's keep UI data. newInstance attaches an empty argument bundle that setMessage writes
 * into. onCreateView binds a ViewModel built from the current session, then onViewCreated copies
 * the message into the text view and wires the close button to dismiss.
 */
package com.meldalin.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.meldalin.R
import com.meldalin.databinding.FragmentKeepSuccessBinding
import com.meldalin.sdk.extensions.clickWithDebounce
import com.meldalin.sdk.ui.Keep
import com.meldalin.sdk.utils.Session
import org.koin.android.ext.android.get

class KeepSuccessDialog : DialogFragment() {

    private lateinit var binding: FragmentKeepSuccessBinding
    // The app's session by default, and the message in the arguments, so a dialog rebuilt after a
    // rotation or restore shows them again.
    private var session: Session? = get()

    fun setSession(session: Session) { this.session = session }
    /**
     * requireArguments throws IllegalStateException when no bundle is attached, so create the
     * dialog through newInstance before calling this.
     */
    fun setMessage(message: String) { requireArguments().putString("message", message) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
    }

    inner class ViewModel(session: Session?) {

        /**
         * Falls back to a default Keep when the session, its uiData or its keep is null, so the
         * layout always binds a non-null object.
         */
        var keep = session?.uiData?.keep ?: Keep()

        fun getColor(color: String): Int {
            // Color.parseColor throws IllegalArgumentException for strings it cannot parse; for
            // example, "#FF0000" yields opaque red.
            return Color.parseColor(color)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentKeepSuccessBinding.inflate(inflater)
        // The session is read only here, so setSession has to be called before the view is created
        // to take effect.
        binding.viewModel = ViewModel(session)
        binding.executePendingBindings()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        binding.textView5.text = arguments?.getString("message")

        binding.btnClose.clickWithDebounce {
            dismiss()
        }

    }

    companion object {

        fun newInstance(): KeepSuccessDialog {

            val fragment = KeepSuccessDialog()
            val args = Bundle()
            fragment.arguments = args

            return fragment
        }

    }

}
