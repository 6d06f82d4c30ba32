/*
 * Shows a list of agreement texts, each rendered from HTML next to a checkbox, and reports which
 * ones the user has ticked. The host passes the strings to the constructor and registers an
 * OnItemSelectedListener. Each checkbox change updates a position-to-checked map and an ordered
 * list of ticked texts, then hands that list to onItemSelected. Link taps inside a text go to
 * onLinkSelect instead. The map lets a row that bind rebuilds show the state it had before.
 */
package com.meldalin.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meldalin.databinding.ItemAgreementBinding
import com.meldalin.sdk.ui.RiderAgreement
import com.meldalin.sdk.utils.Session
import me.saket.bettermovementmethod.BetterLinkMovementMethod

@SuppressLint("NotifyDataSetChanged")
class AdapterAgreement(private val mContext: Context, var session: Session, agreementList: Array<String>) :
    RecyclerView.Adapter<AdapterAgreement.ViewHolderAgreement>() {
    interface OnItemSelectedListener {
        fun onItemSelected(item: List<String>)
        fun onLinkSelect(url: String)
    }

    /**
     * Stays null until setOnItemClickListener is called, and every call uses ?., so checks and
     * link taps made before registration are not reported.
     */
    private var itemselectedListener: OnItemSelectedListener? = null
    fun setOnItemClickListener(itemSelectedListener: OnItemSelectedListener) {
        this.itemselectedListener = itemSelectedListener
    }

    private val mAgreementList: List<String> = agreementList.toList()
    /**
     * Holds the ticked agreement texts in the order they were ticked. This same instance is passed
     * to onItemSelected, so a receiver that keeps it sees later changes.
     */
    private val selectedList: ArrayList<String> = ArrayList()
    /**
     * Keyed by adapter position; a position with no entry reads as unchecked.
     */
    private val checkedSelectedList: HashMap<Int, Boolean> = HashMap()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderAgreement {
        val itemList = ItemAgreementBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ViewHolderAgreement(itemList)
    }

    override fun onBindViewHolder(viewHolder: ViewHolderAgreement, position: Int) {
        // Marking the holder non-recyclable keeps each row's listeners and checkbox state with its
        // own text instead of passing them to another position.
        viewHolder.setIsRecyclable(false)
        viewHolder.bind(mAgreementList[position])
    }

    override fun getItemCount(): Int {
        return mAgreementList.size
    }

    inner class ViewHolderAgreement(private val itemAgreementBinding: ItemAgreementBinding) : RecyclerView.ViewHolder(itemAgreementBinding.root) {
        fun bind(string: String) {
            itemAgreementBinding.viewModel = ViewModel(session!!)
            itemAgreementBinding.tvAgreementPoint.movementMethod = LinkMovementMethod.getInstance()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                itemAgreementBinding.tvAgreementPoint.text = Html.fromHtml(
                    string,
                    Html.FROM_HTML_MODE_COMPACT
                )
            } else {
                itemAgreementBinding.tvAgreementPoint.text = Html.fromHtml(string)
            }
            // The saved state is restored before this bind attaches its listener, so setting it
            // here does not add the text to selectedList a second time.
            itemAgreementBinding.cbAgreement.isChecked =
                checkedSelectedList[absoluteAdapterPosition] != null && checkedSelectedList[absoluteAdapterPosition] as Boolean

            itemAgreementBinding.cbAgreement.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    checkedSelectedList[absoluteAdapterPosition] = true
                    selectedList.add(mAgreementList[absoluteAdapterPosition])
                } else {
                    checkedSelectedList[absoluteAdapterPosition] = false
                    selectedList.remove(mAgreementList[absoluteAdapterPosition])
                }
                itemselectedListener?.onItemSelected(selectedList)
            }
            val method = BetterLinkMovementMethod.linkifyHtml(itemAgreementBinding.tvAgreementPoint)
            // Returning true tells BetterLinkMovementMethod that the click is handled, so the URL
            // is passed only to onLinkSelect.
            method.setOnLinkClickListener { textView, url ->
                itemselectedListener?.onLinkSelect(url)
                true
            }
        }
    }

    inner class ViewModel(session: Session) {
        /**
         * Falls back to a default RiderAgreement when uiData or its riderAgreement is null.
         */
        var riderAgreement: RiderAgreement = session.uiData?.riderAgreement ?: RiderAgreement()
        fun getColor(color: String): Int {
            // Color.parseColor throws IllegalArgumentException for a string it does not recognise.
            return Color.parseColor(color)
        }
    }

}
