/*
 * Shows fleets in a RecyclerView, each row giving the fleet's name and formatted joining date, and
 * reports row taps to an optional listener. The caller passes a list to setFleetList, which swaps
 * it in and redraws every row. onBindViewHolder hands each Fleet to ViewHolder.bind, which also
 * attaches a ViewModel built from the session's UI data for the layout's binding expressions. The
 * listener can be set before or after the list, because it is read only when a row is tapped.
 */
package com.meldalin.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meldalin.R
import com.meldalin.databinding.FleetListItemBinding
import com.meldalin.sdk.api.response.Fleet
import com.meldalin.sdk.ui.MyFleets
import com.meldalin.sdk.utils.DateUtils
import com.meldalin.sdk.utils.Session

class FleetsAdapter(var context: Context, var session: Session) :
    RecyclerView.Adapter<FleetsAdapter.ViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null
    private var fleetList: ArrayList<Fleet> = ArrayList()

    /**
     * The list is stored by reference and not copied. If the caller later changes that same list,
     * the rows update only after another notify call.
     */
    fun setFleetList(fleetList: ArrayList<Fleet>) {
        this.fleetList = fleetList
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            FleetListItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(fleetList[position])

    override fun getItemCount() = fleetList.size

    inner class ViewHolder(private val fleetListItemBinding: FleetListItemBinding) :
        RecyclerView.ViewHolder(fleetListItemBinding.root) {
        fun bind(fleet: Fleet) {
            // A fresh ViewModel is made on every bind, so changes to the session's UI data appear
            // the next time a row is bound.
            fleetListItemBinding.viewModel = ViewModel(session)
            fleetListItemBinding.txtFleetName.text = fleet.name
            // Joining timestamp is in seconds; the formatter expects milliseconds
            val dateString = DateUtils.getTimeInDDMMMYYYY(
                fleet.joiningTimestamp.times(
                    1000
                )
            )
            fleetListItemBinding.txtFleetJoiningTimeStamp.text =
                context.getString(R.string.joining_date, dateString)
            fleetListItemBinding.executePendingBindings()
            fleetListItemBinding.root.setOnClickListener {
                // The position is read when the tap happens, not when the row is bound, so it
                // matches the row's current place in the adapter.
                onItemClickListener?.onItemClick(absoluteAdapterPosition, fleet)
            }
        }
    }


    interface OnItemClickListener {
        fun onItemClick(position: Int, fleet: Fleet)
    }

    inner class ViewModel(session: Session) {
        var myFleets: MyFleets

        init {
            // Uses a default MyFleets when the session has no UI data or that data has no myFleets
            // entry.
            myFleets = session.getUIData()?.myFleets ?: MyFleets()
        }

        /**
         * Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB". It throws
         * IllegalArgumentException for a string it cannot parse.
         */
        fun getColor(color: String): Int = Color.parseColor(color)

    }
}
