/*
 * Shows a single-message error dialog whose text and button label are set by the caller before it
 * is shown, with colors from the session's home UI data. show adds the dialog through a back-stack
 * transaction and stores the commit id, and every dismissal path then pops that entry, so closing
 * the dialog also removes its back-stack record. The confirm button only notifies
 * OnListener.onSubmit and does not close the dialog itself, so the listener decides whether and
 * when to dismiss.
 */
package com.meldalin.ui.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.meldalin.R
import com.meldalin.databinding.ConfigErrorDialogBinding
import com.meldalin.sdk.extensions.clickWithDebounce
import com.meldalin.sdk.extensions.getGradientDrawable
import com.meldalin.sdk.ui.Home
import com.meldalin.sdk.utils.Session

class ConfigErrorDialog : DialogFragment() {
    companion object {
        fun newInstance(): ConfigErrorDialog {
            val args = Bundle()

            val fragment = ConfigErrorDialog()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: ConfigErrorDialogBinding
    private var onListener: OnListener? = null
    private var session: Session? = null
    private var message: String? = null
    private var okButton: String? = null
    /**
     * Back-stack id from show's commit; -1 means there is nothing to pop, either before show or
     * after the entry was already popped.
     */
    private var backStackId = -1

    private fun popBackStackEntry() {
        val manager = parentFragmentManager
        // Skips popping when the fragment is already being removed or the manager has saved its
        // state, since popBackStack after state save throws.
        if (backStackId >= 0 && !isRemoving && !manager.isStateSaved) {
            manager.popBackStack(backStackId, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        // Reset unconditionally so that dismiss followed by onDismiss pops the entry at most once.
        backStackId = -1
    }

    override fun dismiss() {
        popBackStackEntry()
        super.dismiss()
    }

    override fun dismissAllowingStateLoss() {
        popBackStackEntry()
        super.dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        popBackStackEntry()
        super.onDismiss(dialog)
    }

    fun setOnListener(onListener: OnListener) {
        this.onListener = onListener
    }

    fun setSession(session: Session) {
        this.session = session
    }

    fun setMessage(message: String) {
        this.message = message
    }

    fun setOkButton(okButton: String) {
        this.okButton = okButton
    }

    interface OnListener {
        fun onSubmit()
    }

    inner class ViewModel(session: Session?) {
        /**
         * Uses a default Home when the session or its uiData is null.
         */
        var home: Home = session?.uiData?.home ?: Home()

        fun getColor(color: String): Int {
            return Color.parseColor(color)
        }

        fun getBackgroundDrawable(firstColor: Int, secondColor: Int): Drawable {
            return requireContext().getGradientDrawable(firstColor, secondColor)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ConfigErrorDialogBinding.inflate(inflater)
        binding.viewModel = ViewModel(session)
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setStyle(STYLE_NO_FRAME, android.R.style.Theme)
        // The message comes from setMessage; if that was never called the text is set to null.
        binding.textView.text = message
        // Keeps the layout's own label unless setOkButton supplied one.
        okButton?.let { binding.btnYes.text = it }
        binding.btnYes.clickWithDebounce {
            onListener?.onSubmit()
        }
    }

    // Commits allowing state loss so showing after state save doesn't crash
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val transaction = manager.beginTransaction()
            transaction.add(this, tag).addToBackStack(null)
            // Because addToBackStack was called, commitAllowingStateLoss returns the new
            // back-stack entry id, which popBackStackEntry later pops inclusively.
            backStackId = transaction.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            // The exception is logged and not rethrown, so the caller of show sees no failure.
            Log.e("IllegalStateException", "Exception", e)
        }
    }
}
