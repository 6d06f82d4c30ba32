/*
 * A confirmation dialog fragment with an optional title, a message and an optional No button,
 * configured through setters before it is shown. show() adds it to the back stack and keeps the
 * entry's id, and onDismiss pops that entry unless it is already being popped. onViewCreated reads
 * the stored fields into the bound views, so setters called after the view exists do not change
 * what is shown. The flags cancelDismiss, ignoreDismiss and allCaps decide whether Yes closes the
 * dialog, where the cancel listener fires, and the button casing.
 */
package com.meldalin.ui.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.meldalin.R
import com.meldalin.databinding.FragmentAlertDialogBinding
import com.meldalin.sdk.extensions.clickWithDebounce
import com.meldalin.sdk.extensions.gone
import com.meldalin.sdk.extensions.visible
import com.meldalin.sdk.ui.FeedBack
import com.meldalin.sdk.utils.Session

class AlertDialog : DialogFragment() {

    private var title: String? = null
    /**
     * The setter's JVM name is changed because the property setter and the explicit
     * setCancelButton(String) would otherwise have the same JVM signature; the same holds for
     * message, okButton, onListener and session.
     */
    @set:JvmName("cancelButton") var cancelButton: String? = null // also assigned as a property
    @set:JvmName("message") var message: String? = null // also assigned as a property
    @set:JvmName("okButton") var okButton: String? = null // also assigned as a property
    private var okButtonTextColor: String? = null
    @set:JvmName("onListener") var onListener: OnListener? = null // also assigned as a property
    private var onCancelListener: OnListener? = null
    @set:JvmName("session") var session: Session? = null // also assigned as a property
    private var cancelDismiss: Boolean = false
    private var allCaps: Boolean = true
    /**
     * When true and onListener is set, the cancel listener fires from onDismiss, not from the No
     * handler. So with both set, any dismissal while the dialog is added calls it, including the
     * one caused by Yes.
     */
    private var ignoreDismiss: Boolean = true
    /**
     * Holds -1 when no back stack entry is recorded for this dialog.
     */
    private var backStackId = -1
    private lateinit var binding: FragmentAlertDialogBinding

    companion object {
        fun newInstance(): AlertDialog {
            val args = Bundle()
            val fragment = AlertDialog()
            fragment.arguments = args
            return fragment
        }
    }

    fun setOnListener(onListener: OnListener) {
        this.onListener = onListener
    }

    fun setOnCancelListener(onListener: OnListener) {
        this.onCancelListener = onListener
    }

    fun setSession(session: Session) {
        this.session = session
    }

    fun setTitle(title: String) {
        this.title = title
    }

    fun setMessage(message: String) {
        this.message = message
    }

    fun setCancelButton(cancelButton: String) {
        this.cancelButton = cancelButton
    }

    fun setOkButton(okButton: String) {
        this.okButton = okButton
    }

    fun setOkButtonTextColor(okButtonTextColor: String) {
        this.okButtonTextColor = okButtonTextColor
    }

    fun setCancelDismiss(cancelDismiss: Boolean) {
        this.cancelDismiss = cancelDismiss
    }

    fun setIgnoreDismiss(ignoreDismiss: Boolean) {
        this.ignoreDismiss = ignoreDismiss
    }

    fun setAllCaps(allCaps: Boolean) {
        this.allCaps = allCaps
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAlertDialogBinding.inflate(inflater)
        binding.apply {
            // The ViewModel takes its feedback from the session's UI data, or uses a default
            // FeedBack when the session or its data is null.
            viewModel = ViewModel(session)
            executePendingBindings()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        setStyle(STYLE_NO_FRAME, android.R.style.Theme)

        binding.apply {
            textView.text = message
            txtTitle.text = title
            // Both a null title and an empty title hide the title view.
            if (title?.isNotEmpty() == true) {
                txtTitle.visible()
            } else {
                txtTitle.gone()
            }
            cancelButton?.let {
                btnNo.text = it
                btnNo.visible()
            } ?: run {
                btnNo.gone()
            }
            okButton?.let {
                btnYes.text = it
            }
            okButtonTextColor?.let {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // for example one missing the leading '#'.
                btnYes.setTextColor(Color.parseColor(it))
            }

            btnNo.clickWithDebounce {
                dismiss()
                // This branch and the one in onDismiss are exclusive. With onListener null, or
                // ignoreDismiss false, the cancel listener fires here once per No click.
                if (onListener == null || !ignoreDismiss) {
                    onCancelListener?.onSubmit()
                }
            }
            if (!allCaps) {
                btnNo.isAllCaps = false
                btnYes.isAllCaps = false
            }

            btnYes.clickWithDebounce {
                // With cancelDismiss set, Yes leaves the dialog open and only notifies onListener.
                if (!(cancelDismiss)) {
                    dismiss()
                }
                onListener?.onSubmit()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Every dismissal passes here; the dialog's back stack entry goes with it unless the
        // entry is being popped already.
        if (backStackId >= 0 && !isRemoving && !parentFragmentManager.isStateSaved) {
            parentFragmentManager.popBackStack(backStackId, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        backStackId = -1
        super.onDismiss(dialog)
        // isAdded keeps the listener from firing once the fragment has been detached.
        if (isAdded && onListener != null && ignoreDismiss) {
            onCancelListener?.onSubmit()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.add(this, tag).addToBackStack(null)
            // Because addToBackStack was called, the commit returns the new entry's id. If the
            // transaction throws, the error is only logged and backStackId stays -1.
            backStackId = ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            Log.e("IllegalStateException", "Exception", e);
        }
    }

    interface OnListener {
        fun onSubmit()
    }

    inner class ViewModel(session: Session?) {
        var feedback: FeedBack

        init {
            feedback = session?.getUIData()?.feedback ?: FeedBack()
        }

        fun getColor(color: String): Int {
            // Throws IllegalArgumentException for an unparseable color string.
            return Color.parseColor(color)
        }
    }

}
