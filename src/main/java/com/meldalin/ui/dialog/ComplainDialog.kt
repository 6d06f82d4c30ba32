/*
 * Shows a complaint form as a dialog: a two-column grid of feedback options taken from the config,
 * plus a free-text field, styled from the session's feedback UI data. Callers create it with
 * newInstance and must call setSession before it is shown, because the session is read when the
 * view is built and the adapter dereferences it with !!; setConfig and setOnListener supply the
 * options and the result receiver. Every outcome goes through OnListener.onSubmit, always after
 * the dialog has dismissed itself: the close button reports three empty strings, and the submit
 * button reports the selected option's id, its name and the typed text once isValid passes.
 */
package com.meldalin.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.meldalin.R
import com.meldalin.adapter.ComplainItemAdapter
import com.meldalin.databinding.FragmentComplainDialogBinding
import com.meldalin.sdk.api.response.Config
import com.meldalin.sdk.api.response.FeedbackOption
import com.meldalin.sdk.extensions.clickWithDebounce
import com.meldalin.sdk.extensions.getGradientDrawable
import com.meldalin.sdk.extensions.gone
import com.meldalin.sdk.extensions.visible
import com.meldalin.sdk.ui.FeedBack
import com.meldalin.sdk.utils.Session
import com.meldalin.sdk.view.applyClickShrink

class ComplainDialog : DialogFragment() {
    companion object {
        fun newInstance(): ComplainDialog {
            val args = Bundle()

            val fragment = ComplainDialog()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Built in onViewCreated only when an activity is attached; isValid reads its item count with
     * !!, so it relies on this being set.
     */
    private var complainItemAdapter: ComplainItemAdapter? = null
    private lateinit var binding: FragmentComplainDialogBinding
    private var onListener: OnListener? = null
    private var config: Config? = null
    private var session: Session? = null

    fun setConfig(config: Config?) {
        this.config = config
    }

    fun setOnListener(onListener: OnListener) {
        this.onListener = onListener
    }

    fun setSession(session: Session) {
        this.session = session
    }

    interface OnListener {
        fun onSubmit(feedbackOptionIds: String, title: String, body: String)
    }

    inner class ViewModel(session: Session?) {
        /**
         * Falls back to a default FeedBack when either the session or its uiData is null, so the
         * layout always has a value to bind.
         */
        var feedback: FeedBack = session?.uiData?.feedback ?: FeedBack()

        fun getColor(color: String): Int {
            // Color.parseColor throws IllegalArgumentException for strings it cannot parse.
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
        binding = FragmentComplainDialogBinding.inflate(inflater)
        // The view model is set before executePendingBindings so the first layout pass already
        // uses the session's colors.
        binding.viewModel = ViewModel(session)
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setStyle(STYLE_NO_FRAME, android.R.style.Theme)
        activity?.let {
            complainItemAdapter = ComplainItemAdapter(it, session!!)
            binding.recyclerView.apply {
                // Two columns, so for example five options fill three rows, with the last row
                // holding one item.
                layoutManager =
                    GridLayoutManager(it, 2)
                adapter = complainItemAdapter
            }
        }
        binding.btnClose.applyClickShrink()
        binding.button6.applyClickShrink()
        config?.let {
            complainItemAdapter?.setComplainItemList(it.feedbackOptions as ArrayList<FeedbackOption>, 0)

        }

        // Closing the dialog reports an empty complaint
        binding.btnClose.clickWithDebounce {
            dismiss()
            onListener?.onSubmit(String(), String(), String())
        }
        binding.button6.clickWithDebounce {
            if (isValid()) {
                dismiss()
                onListener?.onSubmit(
                    complainItemAdapter?.selectedItem?.id.toString(),
                    complainItemAdapter?.selectedItem?.optionName ?: "",
                    binding.otherIssue.text.toString()

                )
            }
        }
    }

    /**
     * Blocks submission only when there are options and none is picked; with zero options an empty
     * selection is accepted and the error text is hidden.
     */
    fun isValid(): Boolean {
        val totalCount: Int = complainItemAdapter?.getItemCount()!!
        if (totalCount > 0) {
            if (complainItemAdapter?.selectedItem == null) {
                binding.textView16.text = getString(R.string.please_select_any_option)
                binding.textView16.visible()
                return false
            }
        }
        binding.textView16.gone()
        return true
    }
}
