/*
 * Shows the vehicles at a docking station as RecyclerView rows and turns button taps into reserve,
 * release or ring callbacks. The list is replaced whole by setDockVehicleList or patched one
 * vehicle at a time by updateVehicleData, matched by qrCode, and either way every row is rebound.
 * Each ViewHolder binds a vehicle's name, battery, icon and buttons. For a vehicle reserved by the
 * current user, it runs a main-thread Runnable that keeps rewriting the remaining reservation
 * time. That runnable stops when the time runs out or the row leaves the window, and
 * onViewAttachedToWindow restarts it for such rows.
 */
package com.meldalin.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.meldalin.App
import com.meldalin.R
import com.meldalin.databinding.DockingVehicleItemBinding
import com.meldalin.sdk.api.response.Vehicle
import com.meldalin.sdk.extensions.getGradientDrawable
import com.meldalin.sdk.extensions.gone
import com.meldalin.sdk.extensions.visible
import com.meldalin.sdk.ui.DockingStation
import com.meldalin.sdk.utils.Session
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Takes the Session so that each row's ViewModel can read the docking-station styling from it.
 */
class DockingVehicleAdapter(var context: Context, var session: Session) :
    RecyclerView.Adapter<DockingVehicleAdapter.ViewHolder>() {

    /**
     * Stays null until setOnItemClickListener is called, so taps before then do nothing.
     */
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onReserve(dockVehicle: Vehicle)
        fun onRelease(dockVehicle: Vehicle)
        fun onRing(dockVehicle: Vehicle)
    }

    private var dockVehicleList: ArrayList<Vehicle> = ArrayList()

    /**
     * Keeps the caller's list object itself, so later writes by updateVehicleData land in that
     * same list.
     */
    fun setDockVehicleList(dockVehicleList: ArrayList<Vehicle>) {
        this.dockVehicleList = dockVehicleList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates with attachToRoot false, because RecyclerView attaches the row itself.
        val binding = DockingVehicleItemBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val vehicle = dockVehicleList[position]
        holder.bind(vehicle)
    }

    override fun getItemCount(): Int {
        return dockVehicleList.size
    }

    /**
     * The runnable returns without re-posting once its row is detached, so it is restarted here
     * when a row reserved by the current user is attached again. Removing it first keeps a single
     * copy queued.
     */
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val position = holder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION && dockVehicleList[position].let { it.isReserved == 1 && it.isReservedByMe == 1 }) {
            holder.handler.removeCallbacks(holder.runnable)
            holder.handler.post(holder.runnable)
        }
    }


    /**
     * A vehicle whose qrCode is not in the list is ignored. A match replaces that row and rebinds
     * all rows.
     */
    fun updateVehicleData(vehicle: Vehicle) {
        val vehicleNum = getIndexOfVehicleList(dockVehicleList, vehicle)
        if (vehicleNum == -1) return
        dockVehicleList[vehicleNum] = vehicle
        notifyDataSetChanged()
    }

    /**
     * Compares rows by qrCode only and returns -1 when no row matches.
     */
    private fun getIndexOfVehicleList(
        dockVehicleList: ArrayList<Vehicle>,
        vehicle: Vehicle
    ): Int {
        var index = -1
        var i = 0
        for (row in dockVehicleList) {
            if (row.qrCode == vehicle.qrCode) {
                index = i
                continue
            }
            i++
        }
        return index
    }

    inner class ViewHolder(val dockingVehicleItemBinding: DockingVehicleItemBinding) :
        RecyclerView.ViewHolder(dockingVehicleItemBinding.root) {
        /**
         * Sets every view state on each call, because holders are reused and would otherwise keep
         * a previous vehicle's visibility, text and timer.
         */
        fun bind(vehicleData: Vehicle) {
            // A fresh ViewModel is created on each bind, so styling is read from the session again
            // every time.
            dockingVehicleItemBinding.viewModel = ViewModel()

            dockingVehicleItemBinding.tvVehicleName.text = vehicleData.qrCode

            dockingVehicleItemBinding.tvBatteryStatus.text =
                String.format("%d%%", vehicleData.batteryStatus)

            val placeholderIcon = if (vehicleData.vehicleType == "scooter") {
                R.drawable.scooter_empty
            } else {
                R.drawable.bike_empty
            }
            // The battery views show only when allowBattery is exactly 1. Null or any other value
            // hides them.
            if (vehicleData.allowBattery != null) {
                if (vehicleData.allowBattery == 1) {
                    dockingVehicleItemBinding.ivBattery.visible()
                    dockingVehicleItemBinding.tvBatteryStatus.visible()
                } else {
                    dockingVehicleItemBinding.ivBattery.gone()
                    dockingVehicleItemBinding.tvBatteryStatus.gone()
                }
            } else {
                dockingVehicleItemBinding.ivBattery.gone()
                dockingVehicleItemBinding.tvBatteryStatus.gone()
            }
            // When allowRing is set, it decides on its own. When it is null, the ring button shows
            // only for scooters.
            if (vehicleData.allowRing != null) {
                if (vehicleData.allowRing == 1) {
                    dockingVehicleItemBinding.btnRing.visible()
                } else {
                    dockingVehicleItemBinding.btnRing.gone()
                }
            } else if (vehicleData.vehicleType != "scooter") {
                dockingVehicleItemBinding.btnRing.gone()
            } else {
                dockingVehicleItemBinding.btnRing.visible()
            }
            dockingVehicleItemBinding.ivScooter.setImageResource(placeholderIcon)

            dockingVehicleItemBinding.ivBattery.setImageResource(
                getBatteryProgress(
                    vehicleData.batteryStatus
                )
            )

            val markerIcon = vehicleData.markerIcon

            // Loads only a non-empty, non-SVG URL; otherwise the type-based placeholder set above
            // stays. A failed load falls back to the same placeholder.
            if (markerIcon != null && (markerIcon != "" && !markerIcon.contains(".svg"))) {
                Glide.with(App.getInstance().applicationContext).asBitmap().load(markerIcon)
                    .placeholder(placeholderIcon).error(placeholderIcon)
                    .into(object : CustomTarget<Bitmap?>() {
                        override fun onResourceReady(
                            resource: Bitmap?,
                            transition: Transition<in Bitmap?>?
                        ) {
                            // Removes any color filter so the loaded bitmap shows in its own
                            // colors.
                            dockingVehicleItemBinding.ivScooter.setColorFilter(0)
                            dockingVehicleItemBinding.ivScooter.setImageBitmap(resource)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            // this is called when imageView is cleared on lifecycle call or for
                            // some other reason.
                            // if you are referencing the bitmap somewhere else too other than this imageView
                            // clear it here as you can no longer have the bitmap
                        }
                    })
            }



            if (vehicleData.isReserved == 1) {
                // For a reservation held by the current user, the button text is not set here.
                // updateTimer sets it to the release label while time remains.
                if (vehicleData.isReservedByMe == 1) {
                    dockingVehicleItemBinding.btnContinue.visible()
                    startCountDownTimer(vehicleData)
                } else {
                    // The vehicle is reserved by someone else, so both views are hidden and any
                    // timer left from the holder's previous vehicle is stopped.
                    dockingVehicleItemBinding.btnContinue.gone()
                    dockingVehicleItemBinding.tvReservedTime.gone()
                    handler.removeCallbacks(runnable)
                }

            } else {
                dockingVehicleItemBinding.btnContinue.visible()
                dockingVehicleItemBinding.btnContinue.text = context.getString(R.string.home_reserve)
                dockingVehicleItemBinding.tvReservedTime.gone()
                handler.removeCallbacks(runnable)


            }

            // The tap is routed by the button's text. Release is sent only while updateTimer shows
            // the release label, and any other label sends reserve.
            dockingVehicleItemBinding.btnContinue.setOnClickListener {
                if (onItemClickListener != null) {
                    if (dockingVehicleItemBinding.btnContinue.text == context.getString(R.string.home_release)) {
                        onItemClickListener?.onRelease(vehicleData)
                    } else {
                        onItemClickListener?.onReserve(vehicleData)
                    }
                }
            }

            dockingVehicleItemBinding.btnRing.setOnClickListener {
                if (onItemClickListener != null) {
                    onItemClickListener?.onRing(vehicleData)
                }
            }
        }

        /**
         * Maps a percentage to an icon: null or at most 0 gives empty, 1 to 20 gives low, 21 to 50
         * gives half, and anything higher gives full. For example, 20 gives low, 35 gives half and
         * 51 gives full.
         */
        private fun getBatteryProgress(percentage: Int?): Int {
            return when (percentage) {
                null -> {
                    R.drawable.icon_battery_status_empty
                }
                in Int.MIN_VALUE..0 -> {
                    R.drawable.icon_battery_status_empty
                }
                in 1..20 -> {
                    R.drawable.icon_battery_status_low
                }
                in 21..50 -> {
                    R.drawable.icon_battery_status_half
                }
                else -> {
                    R.drawable.icon_battery_status_full
                }
            }

        }

        /**
         * Bound to the main looper, so the runnable touches views on the UI thread.
         */
        val handler = Handler(Looper.getMainLooper())

        /**
         * Stores the vehicle for updateTimer to read, then queues the runnable on the main thread.
         */
        private fun startCountDownTimer(vehicleData: Vehicle) {
            this.vehicleData = vehicleData
            CoroutineScope(Dispatchers.Main).launch {
                handler.postDelayed(runnable, 0)
            }
        }

        /**
         * Set only by startCountDownTimer. While it is null, updateTimer reuses the last value of
         * different.
         */
        private var vehicleData: Vehicle? = null
        /**
         * Holds the milliseconds left in the reservation, which updateTimer then breaks down in
         * place.
         */
        private var different: Long = 0
        /**
         * Re-posts itself until updateTimer removes it when the time runs out, or until the row is
         * no longer attached to a window.
         */
        var runnable: Runnable = object : Runnable {
            override fun run() {
                if (!itemView.isAttachedToWindow) return
                // Queued again with no delay before the update runs, so it runs on each pass of
                // the main looper until it is removed.
                handler.postDelayed(this, 0)
                updateTimer()
            }
        }


        private val secondsInMilli: Long = 1000
        var minutesInMilli: Long = 0
        var hoursInMilli: Long = 0
        var daysInMilli: Long = 0


        var seconds: Long = 0
        var minutes: Long = 0
        var hours: Long = 0
        private var day: Long = 0

        @SuppressLint("SetTextI18n")
        fun updateTimer() {
            vehicleData?.let {
                // The start timestamp is in seconds and the duration is in minutes. For example, a
                // 15-minute reservation that started 100 s ago leaves 900,000 - 100,000 = 800,000
                // ms.
                different = it.reserveStartTimestamp * 1000 +
                        it.reservationMinutes * 60 * 1000 - System.currentTimeMillis()
            }
            // The unit sizes are recomputed on each call from secondsInMilli.
            minutesInMilli = secondsInMilli * 60
            hoursInMilli = minutesInMilli * 60
            daysInMilli = hoursInMilli * 24

            // Whole days are split off first so that hours stay below 24. For example, 800,000 ms
            // gives 0 days, 0 hours, 13 minutes and 20 seconds, shown as 00:13:20. Days are not
            // displayed.
            day = different / daysInMilli
            different %= daysInMilli

            hours = different / hoursInMilli
            different %= hoursInMilli

            minutes = different / minutesInMilli
            different %= minutesInMilli

            seconds = different / secondsInMilli

            dockingVehicleItemBinding.tvReservedTime.text =
                "" + String.format("%02d", hours) + ":" +
                        String.format("%02d", minutes) + ":" +
                        String.format("%02d", seconds)

            // After expiry, different is negative and Kotlin division truncates toward zero, so
            // every part is zero or negative. For example, -5,000 ms gives 0 hours, 0 minutes and
            // -5 seconds. That ends the timer, reverts the label to reserve and hides the time.
            if (hours <= 0 && minutes <= 0 && seconds <= 0) {
                dockingVehicleItemBinding.btnContinue.text = context.getString(R.string.home_reserve)
                dockingVehicleItemBinding.tvReservedTime.gone()
                handler.removeCallbacks(runnable)

            } else {
                dockingVehicleItemBinding.btnContinue.text =
                    context.getString(R.string.home_release)
                dockingVehicleItemBinding.tvReservedTime.visible()
            }
        }
    }

    /**
     * Bound as the row's data-binding variable. It reads styling when it is built and falls back
     * to a default DockingStation when the session has no UI data.
     */
    inner class ViewModel {
        var dockingStation: DockingStation

        init {
            val uiData = session.getUIData()
            dockingStation = uiData?.dockingStation ?: DockingStation()
        }

        /**
         * Color.parseColor throws IllegalArgumentException for a string it cannot parse.
         */
        fun getColor(color: String): Int {
            return Color.parseColor(color)
        }

        fun getBackgroundDrawable(firstColor: Int, secondColor: Int): Drawable? {
            return context.getGradientDrawable(firstColor, secondColor)
        }

    }


}
