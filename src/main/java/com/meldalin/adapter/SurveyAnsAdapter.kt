/*
 * Shows survey answer options as radio buttons for single choice or checkboxes for multiple
 * choice, and reports each selection to a registered listener. Selection state lives in the
 * adapter, not the views: single choice keeps a position in mSelectedItem, while multiple choice
 * keeps checked flags by position plus the chosen option ids. Every bind copies that state back
 * into its row. Every change calls notifyDataSetChanged, so all rows are redrawn. Changes are
 * tracked even with no listener set, but they are reported only after setOnItemClickListener.
 */
package com.meldalin.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meldalin.databinding.SurveyAnsItemBinding
import com.meldalin.sdk.api.response.Option
import com.meldalin.sdk.extensions.gone
import com.meldalin.sdk.extensions.visible
import com.meldalin.sdk.ui.Survey
import com.meldalin.sdk.utils.Session

/**
 * Only an isMultipleSelectionAllowed value of 1 gives checkboxes; any other value, 0 included,
 * gives radio buttons.
 */
class SurveyAnsAdapter(
    private val mContext: Context,
    var session: Session,
    options: List<Option>,
    val isMultipleSelectionAllowed: Int
) : RecyclerView.Adapter<SurveyAnsAdapter.SurveyAnsViewHolder>() {

    interface OnItemSelectedListener {
        fun onMultipleSelect(item: List<Int>)
        fun onSingleSelect(id: Int)
    }

    private var itemSelectedListener: OnItemSelectedListener? = null
    private val mOptionsList: List<Option> = options
    /**
     * -1 matches no position, so no radio button starts checked.
     */
    var mSelectedItem = -1
    /**
     * Keys are adapter positions; a missing key counts as unchecked.
     */
    private val checkedSelectedList = HashMap<Int, Boolean>()
    /**
     * Option ids in the order they were checked; the listener gets this same list object, not a
     * copy.
     */
    private val selectedList = ArrayList<Int>()
    fun setOnItemClickListener(itemSelectedListener: OnItemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurveyAnsViewHolder {
        val surveyAnsItemBinding = SurveyAnsItemBinding.inflate(
            LayoutInflater.from(mContext), parent, false
        )
        return SurveyAnsViewHolder(surveyAnsItemBinding)
    }

    override fun onBindViewHolder(viewHolder: SurveyAnsViewHolder, position: Int) {
        // Holders are kept out of the recycled pool, so a row's view is not handed to a different
        // option.
        viewHolder.setIsRecyclable(false)
        viewHolder.bind(mOptionsList[position])
    }

    override fun getItemCount(): Int {
        return mOptionsList.size
    }

    inner class SurveyAnsViewHolder(private val surveyAnsItemBinding: SurveyAnsItemBinding) :
        RecyclerView.ViewHolder(surveyAnsItemBinding.root) {
        fun bind(option: Option) {
            surveyAnsItemBinding.viewModel = ViewModel(session)
            surveyAnsItemBinding.radioButton.text = option.title
            surveyAnsItemBinding.checkBoxButton.text = option.title
            if (isMultipleSelectionAllowed == 1) {
                surveyAnsItemBinding.radioButton.gone()
                surveyAnsItemBinding.checkBoxButton.visible()
                surveyAnsItemBinding.checkBoxButton.isChecked =
                    checkedSelectedList[absoluteAdapterPosition] == true

                // Selecting the last option clears all others; selecting any other option clears the last one
                surveyAnsItemBinding.checkBoxButton.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        // With 4 options, position 3 is the last one: checking it empties both
                        // collections, so selectedList holds only that option's id.
                        if (absoluteAdapterPosition == mOptionsList.size - 1) {
                            checkedSelectedList.clear()
                            selectedList.clear()
                            checkedSelectedList[absoluteAdapterPosition] = true
                            selectedList.add(option.id)
                        } else {
                            if (checkedSelectedList.containsKey(mOptionsList.size - 1)) {
                                // The containsKey check above means the value read here is not
                                // null.
                                if (checkedSelectedList[mOptionsList.size - 1]!!) {
                                    checkedSelectedList[mOptionsList.size - 1] = false
                                    selectedList.remove(mOptionsList[mOptionsList.size - 1].id)
                                }
                            }
                            checkedSelectedList[absoluteAdapterPosition] = true
                            selectedList.add(option.id)
                        }
                    } else {
                        checkedSelectedList[absoluteAdapterPosition] = false
                        // Kotlin's remove on a list of Int takes an element, so this drops the
                        // first matching id, not the item at that index.
                        selectedList.remove(option.id)
                    }
                    // Redraws every row so checkboxes cleared above also appear unchecked.
                    notifyDataSetChanged()
                    itemSelectedListener?.onMultipleSelect(selectedList)
                }
            } else {
                surveyAnsItemBinding.radioButton.visible()
                surveyAnsItemBinding.checkBoxButton.gone()
                // Only the row whose position equals mSelectedItem is checked, which leaves one
                // radio button on at a time.
                surveyAnsItemBinding.radioButton.isChecked = absoluteAdapterPosition == mSelectedItem
                // Only checking events are handled; other radios are turned off by the full
                // redraw, not by this listener.
                surveyAnsItemBinding.radioButton.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        mSelectedItem = absoluteAdapterPosition
                        itemSelectedListener?.onSingleSelect(option.id)
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    inner class ViewModel(session: Session) {
        /**
         * Falls back to a default Survey when the session has no uiData; Color.parseColor throws
         * IllegalArgumentException on a string it cannot parse.
         */
        var survey: Survey = session.uiData?.survey ?: Survey()
        fun getColor(color: String): Int {
            return Color.parseColor(color)
        }
    }
}
