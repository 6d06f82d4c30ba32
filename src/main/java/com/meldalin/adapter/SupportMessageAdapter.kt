/*
 * Lists support replies as data-bound rows, each showing the reply text and a date plus time built
 * from the reply's timestamp. setReplyList swaps in a whole new list and rebinds every row. Each
 * bind attaches a ViewModel that exposes the session's ticketsDetails UI data and a colour parser
 * to the layout, then sets the text fields directly.
 */
package com.meldalin.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meldalin.databinding.SupportMessageItemBinding
import com.meldalin.sdk.api.response.Reply
import com.meldalin.sdk.ui.TicketsDetails
import com.meldalin.sdk.utils.DateUtils
import com.meldalin.sdk.utils.Session
import java.util.Locale

class SupportMessageAdapter(var context: Context, var session: Session) :
    RecyclerView.Adapter<SupportMessageAdapter.ViewHolder>() {
    private var replyList: ArrayList<Reply> = arrayListOf()
    fun setReplyList(replyList: ArrayList<Reply>){
        // The caller's list becomes the backing data by reference, and every row is rebound with
        // no diffing.
        this.replyList = replyList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            SupportMessageItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(replyList[position])
    }

    override fun getItemCount(): Int = replyList.size

    inner class ViewHolder(private val supportMessageItemBinding: SupportMessageItemBinding) :
        RecyclerView.ViewHolder(supportMessageItemBinding.root) {
        fun bind(reply: Reply){
            supportMessageItemBinding.viewModel = ViewModel(session)
            supportMessageItemBinding.txtMessage.text = reply.replyMessage
            // Both parts format the timestamp multiplied by 1000; only the second part is
            // uppercased, using the default locale, and a comma and space join the two.
            supportMessageItemBinding.txtDate.text = "${DateUtils.getTimeInDDMMMYYYY(
                reply.timestamp.times(1000)
            )}, ${
                DateUtils.getTimeInDDMMMYYYYHHMMSSAMPM(reply.timestamp.times(1000)).uppercase(
                    Locale.getDefault()
                )
            }"
            supportMessageItemBinding.executePendingBindings()
        }
    }

    inner class ViewModel(session: Session) {
        /**
         * Uses a default TicketsDetails when uiData or its ticketsDetails is null, so the layout
         * always gets an object.
         */
        var ticketsDetails: TicketsDetails = session.uiData?.ticketsDetails ?: TicketsDetails()

        /**
         * Throws IllegalArgumentException for strings Color.parseColor cannot read.
         */
        fun getColor(color: String): Int = Color.parseColor(color)
    }
}
