/*
 * Shows support tickets as data-bound cards. Each card shows an optional QR code text, a date, a
 * status label, a two-column grid of the ticket's feedback options and an optional image loaded
 * with Glide. setSupportTickets replaces the list and rebinds all cards. A tap on a card's details
 * button goes to the registered OnItemClickListener along with that ticket. Each card gets a
 * ViewModel that carries the session's tickets UI data plus colour and rounded-gradient helpers
 * for the layout bindings.
 */
package com.meldalin.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.meldalin.R
import com.meldalin.databinding.SupportTicketsItemBinding
import com.meldalin.sdk.api.response.FeedbackOption
import com.meldalin.sdk.api.response.SupportTicket
import com.meldalin.sdk.extensions.gone
import com.meldalin.sdk.extensions.invisible
import com.meldalin.sdk.extensions.visible
import com.meldalin.sdk.ui.Tickets
import com.meldalin.sdk.utils.DateUtils
import com.meldalin.sdk.utils.Session

class SupportTicketsAdapter(var context: Context, var session: Session) :
    RecyclerView.Adapter<SupportTicketsAdapter.ViewHolder>() {

    private var supportTickets: ArrayList<SupportTicket> = arrayListOf()

    fun setSupportTickets(supportTickets: ArrayList<SupportTicket>) {
        // The list is stored by reference and followed by a full rebind; no diffing is done.
        this.supportTickets = supportTickets
        notifyDataSetChanged()
    }

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            SupportTicketsItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val supportTicket = supportTickets[position]
        // Every bound holder is marked not recyclable, so views that scroll off are not returned
        // to the pool for other positions, and RecyclerView creates new holders instead.
        holder.setIsRecyclable(false)
        holder.bind(supportTicket)
    }

    override fun getItemCount(): Int = supportTickets.size

    inner class ViewHolder(private val supportTicketsItemBinding: SupportTicketsItemBinding) :
        RecyclerView.ViewHolder(supportTicketsItemBinding.root) {

        fun bind(supportTicket: SupportTicket) {
            supportTicketsItemBinding.viewModel = ViewModel(session, supportTicket)

            // A null qrCode and an empty one are handled the same way: the code and its label are
            // hidden. invisible keeps their space, so the card layout does not shift.
            if (supportTicket.qrCode.isNullOrEmpty()) {
                supportTicketsItemBinding.historyItemMiles.invisible()
                supportTicketsItemBinding.textView29.invisible()
            } else {
                supportTicketsItemBinding.historyItemMiles.text = supportTicket.qrCode
                supportTicketsItemBinding.historyItemMiles.visible()
                supportTicketsItemBinding.textView29.visible()
            }
            supportTicketsItemBinding.textView44.text =
                DateUtils.getTimeInDDMMMYYYY(supportTicket.timestamp.times(1000))

            // "P" shows the pending text and "I" shows the in-progress text; any other value,
            // including null, shows the done text.
            when (supportTicket.issueStatus) {
                "P" -> {
                    supportTicketsItemBinding.btnApply.text =
                        context.resources.getString(R.string.support_pending)
                }

                "I" -> {
                    supportTicketsItemBinding.btnApply.text =
                        context.resources.getString(R.string.support_in_progress)
                }

                else -> {
                    supportTicketsItemBinding.btnApply.text = context.getString(R.string.support_done_)
                }
            }

            // Inside this block, context is the RecyclerView's own context
            with(supportTicketsItemBinding.recyclerView) {
                // Every bind builds a new ComplainItemAdapter, which is set non-clickable and laid
                // out as a two-column grid.
                val adapter = ComplainItemAdapter(context, session)
                layoutManager = GridLayoutManager(context, 2)
                this.adapter = adapter
                adapter.isClickable = false
                // feedbackOptions must be an ArrayList at runtime, or this cast throws
                // ClassCastException.
                adapter.setComplainItemList(supportTicket.feedbackOptions as ArrayList<FeedbackOption>,1)
            }

            // A null URL is treated like an empty one, and in that case the image view is gone and
            // takes no space.
            val supportSignedUrl = supportTicket.supportImageSignedUrl ?: ""
            if (supportSignedUrl.isEmpty()) {
                supportTicketsItemBinding.imgView.gone()
            } else {
                supportTicketsItemBinding.imgView.visible()
            }

            // This line is outside the with block, so Glide gets the adapter's context; the
            // placeholder shows while loading and when loading fails.
            Glide.with(context).load(supportSignedUrl)
                .placeholder(R.drawable.placeholder_image)
                .error(R.drawable.placeholder_image).into(supportTicketsItemBinding.imgView)
            supportTicketsItemBinding.executePendingBindings()
            supportTicketsItemBinding.btnShowDetails.setOnClickListener {
                // The position is read at tap time, so it can be RecyclerView.NO_POSITION while
                // the card is being removed.
                onItemClickListener?.onItemClick(absoluteAdapterPosition, supportTicket)
            }
        }
    }

    inner class ViewModel(session: Session, var supportTicket: SupportTicket) {
        /**
         * Falls back to a new Tickets when uiData or its tickets is null.
         */
        var tickets: Tickets = session.uiData?.tickets ?: Tickets()

        /**
         * Throws IllegalArgumentException for strings Color.parseColor cannot read.
         */
        fun getColor(color: String): Int = Color.parseColor(color)

        fun getBackgroundDrawable(firstColor: Int, secondColor: Int): Drawable {
            val backgroundDrawable: Drawable
            // Converts 4 dp to pixels and adds 0.5 without truncating, so a density of 2.0 gives a
            // radius of 8.5 px.
            val cornerRadiusInPixels = 4 * context.resources.displayMetrics.density + 0.5f
            // The gradient runs left to right from firstColor to secondColor, and a new drawable
            // is built on every call.
            backgroundDrawable = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    firstColor,
                    secondColor
                )
            )
            backgroundDrawable.cornerRadius = cornerRadiusInPixels
            return backgroundDrawable
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, supportTicket: SupportTicket)
    }
}
