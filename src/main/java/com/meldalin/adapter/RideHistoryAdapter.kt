/*
 * Shows a list of rides in a RecyclerView, one data-bound row per Ride, and passes taps on a row's
 * map control to a listener the host registers. Assigning rideList rebinds every row. Each bind
 * gives the row a ViewModel that carries the session's rideHistory UI data and the colour and
 * gradient helpers the layout's bindings call, then fills the duration, distance and date text
 * directly.
 */
package com.meldalin.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meldalin.databinding.RideHistoryItemBinding
import com.meldalin.sdk.api.response.Ride
import com.meldalin.sdk.extensions.getGradientDrawable
import com.meldalin.sdk.ui.RideHistory
import com.meldalin.sdk.utils.DateUtils
import com.meldalin.sdk.utils.Session
import com.meldalin.sdk.view.applyClickShrink

class RideHistoryAdapter(
    var context: Context,
    val session: Session
) : RecyclerView.Adapter<RideHistoryAdapter.ViewHolder>() {
    var rideList: ArrayList<Ride> = arrayListOf()
        set(value) {
            // The list is stored by reference, so later changes to the caller's list only appear
            // after another assignment or a notify call.
            field = value
            notifyDataSetChanged()
        }

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            RideHistoryItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val ride = rideList[position]
        holder.bind(ride)
    }

    override fun getItemCount(): Int = rideList.size

    inner class ViewHolder(private val rideHistoryItemBinding: RideHistoryItemBinding) :
        RecyclerView.ViewHolder(rideHistoryItemBinding.root) {
        fun bind(ride: Ride) {
            // The view model is set before executePendingBindings, so layout expressions run
            // during this bind rather than on the next frame.
            rideHistoryItemBinding.viewModel = ViewModel(session, ride)
            rideHistoryItemBinding.txtDuration.text = ride.duration
            rideHistoryItemBinding.txtDistance.text = ride.distance
            rideHistoryItemBinding.historyItemMiles.text =
                DateUtils.getTimeInDDMMMYYYY(ride.startTimestamp * 1000)
            rideHistoryItemBinding.executePendingBindings()

            rideHistoryItemBinding.textView42.applyClickShrink()
            rideHistoryItemBinding.textView42.setOnClickListener {
                // The position is read at tap time, so it reflects moves since binding; it can be
                // RecyclerView.NO_POSITION while the row is being removed.
                onItemClickListener?.onShowOnMap(absoluteAdapterPosition, ride)
            }
        }
    }

    inner class ViewModel(session: Session, var ride: Ride) {
        /**
         * Falls back to a default RideHistory when the session has no uiData or uiData has no
         * rideHistory.
         */
        var rideHistory: RideHistory = session.uiData?.rideHistory ?: RideHistory()

        /**
         * Color.parseColor throws IllegalArgumentException for strings it cannot read, such as an
         * empty one.
         */
        fun getColor(color: String): Int = Color.parseColor(color)

        fun getBackgroundDrawable(firstColor: Int, secondColor: Int): Drawable {
            return getGradientDrawable(context, firstColor, secondColor)
        }
    }

    interface OnItemClickListener {
        fun onShowOnMap(position: Int, ride: Ride)
        fun onRefund(position: Int, ride: Ride)
    }
}
