/*
 * Lists feedback options as tag buttons in a RecyclerView and tracks at most one selected option
 * by its adapter position. Four drawables are tinted once in init from the session's feedback and
 * support tag-button colours, and bind picks the one that matches type (0 for feedback, anything
 * else for support) and whether the row is selected. Taps update itemSelected and redraw every
 * row, and setComplainItemList carries the selection over to a new list by option id.
 */
package com.meldalin.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.meldalin.R
import com.meldalin.databinding.ComplainItemBinding
import com.meldalin.sdk.api.response.FeedbackOption
import com.meldalin.sdk.ui.FeedBack
import com.meldalin.sdk.ui.Support
import com.meldalin.sdk.utils.Session

class ComplainItemAdapter(
    var context: Context,
    var session: Session,
) : RecyclerView.Adapter<ComplainItemAdapter.ViewHolder>() {

    private var complainMethodList = ArrayList<FeedbackOption>()
    var type = 0
    /**
     * -1 means nothing is selected; any other value is an index into complainMethodList.
     */
    var itemSelected = -1
    var isClickable = true
    private val viewModel = ViewModel(session)
    /**
     * Four drawables from the same resource, each given its own colour filter in init.
     */
    private var supportDrawable = ContextCompat.getDrawable(context, R.drawable.button_black_radius_8dp)
    private var supportSelectedDrawable = ContextCompat.getDrawable(context, R.drawable.button_black_radius_8dp)
    private var feedBackDrawable = ContextCompat.getDrawable(context, R.drawable.button_black_radius_8dp)

    private var feedBackSelectedDrawable = ContextCompat.getDrawable(context, R.drawable.button_black_radius_8dp)

    init {
        supportSelectedDrawable?.colorFilter = PorterDuffColorFilter(
            viewModel.getColor(viewModel.support.tagButton.firstGradientColor),
            PorterDuff.Mode.SRC_ATOP
        )
        supportDrawable?.colorFilter =
            PorterDuffColorFilter(
                viewModel.getColor(viewModel.support.tagButton.textColor),
                PorterDuff.Mode.SRC_ATOP
            )

        feedBackSelectedDrawable?.colorFilter = PorterDuffColorFilter(
            viewModel.getColor(viewModel.feedback.tagButton.firstGradientColor),
            PorterDuff.Mode.SRC_ATOP
        )
        feedBackDrawable?.colorFilter =
            PorterDuffColorFilter(
                viewModel.getColor(viewModel.feedback.tagButton.textColor),
                PorterDuff.Mode.SRC_ATOP
            )
    }

    /**
     * Resolves itemSelected against the current list, returning null when nothing is selected.
     */
    val selectedItem: FeedbackOption?
        get() = if (itemSelected == -1) {
            null
        } else complainMethodList[itemSelected]

    fun setComplainItemList(complainMethodList: ArrayList<FeedbackOption>, type: Int) {
        val selectedId = selectedItem?.id
        this.complainMethodList = complainMethodList
        this.type = type
        // indexOfFirst yields -1 when the old option is absent from the new list, which clears the
        // selection; e.g. a selected id 7 at index 2 moves to index 0 if the new list starts with
        // id 7.
        itemSelected = complainMethodList.indexOfFirst { it.id == selectedId }
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val complainItemBinding: ComplainItemBinding) :
        RecyclerView.ViewHolder(complainItemBinding.root) {

        fun bind(feedbackOption: FeedbackOption) {
            complainItemBinding.button2.text = feedbackOption.optionName
            // Selected rows show textColor text over a firstGradientColor background; unselected
            // rows swap the two.
            if (type == 0) {
                if (itemSelected == absoluteAdapterPosition) {
                    complainItemBinding.button2.background = feedBackSelectedDrawable
                    complainItemBinding.button2.setTextColor(viewModel.getColor(viewModel.feedback.tagButton.textColor))
                } else {
                    complainItemBinding.button2.background = feedBackDrawable
                    complainItemBinding.button2.setTextColor(viewModel.getColor(viewModel.feedback.tagButton.firstGradientColor))
                }
            } else {
                if (itemSelected == absoluteAdapterPosition) {
                    complainItemBinding.button2.background = supportSelectedDrawable
                    complainItemBinding.button2.setTextColor(viewModel.getColor(viewModel.support.tagButton.textColor))
                } else {
                    complainItemBinding.button2.background = supportDrawable
                    complainItemBinding.button2.setTextColor(viewModel.getColor(viewModel.support.tagButton.firstGradientColor))
                }
            }
            // isClickable is read only when a row binds, so a change takes effect after the next
            // notify.
            if (isClickable) {
                complainItemBinding.button2.setOnClickListener {
                    // Rebinding every row is what removes the highlight from the previously
                    // selected button; tapping the selected row keeps it selected.
                    itemSelected = absoluteAdapterPosition
                    notifyDataSetChanged()
                }
            } else {
                complainItemBinding.button2.setOnClickListener(null)
            }
        }
    }

    inner class ViewModel(session: Session) {
        /**
         * Falls back to default FeedBack and Support objects when the session has no uiData.
         */
        var feedback = session.uiData?.feedback ?: FeedBack()
        var support = session.uiData?.support ?: Support()

        /**
         * Color.parseColor throws IllegalArgumentException for a string it cannot parse, so the
         * colours from uiData must be in a format it accepts.
         */
        fun getColor(color: String) = Color.parseColor(color)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ComplainItemBinding.inflate(LayoutInflater.from(context), parent, false)
                .apply {
                    // Every row's binding shares the adapter's single ViewModel.
                    viewModel = this@ComplainItemAdapter.viewModel
                    executePendingBindings()
                }
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(complainMethodList[position])
    }

    override fun getItemCount() = complainMethodList.size
}
