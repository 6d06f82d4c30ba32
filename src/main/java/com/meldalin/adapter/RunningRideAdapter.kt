/*
 * A RecyclerView adapter that shows a list of rides, one row each, with the vehicle code, a live
 * elapsed-time counter, an optional device note and lock code, and end and pause/resume buttons.
 * The caller pushes the ride list and the Bluetooth and internet flags in through setters, and
 * each setter rebinds every row. Each ViewHolder owns a main-looper Handler and a self-reposting
 * Runnable that recomputes elapsed time from the ride's start time. The attach, detach and recycle
 * callbacks start or stop that Runnable. Button taps go to the registered OnItemClickListener
 * along with the row's current position.
 */
package com.meldalin.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.recyclerview.widget.RecyclerView
import com.bugfender.sdk.Bugfender
import com.meldalin.R
import com.meldalin.databinding.RidesItemBinding
import com.meldalin.sdk.api.response.RidesData
import com.meldalin.sdk.extensions.clickWithDebounce
import com.meldalin.sdk.extensions.disable
import com.meldalin.sdk.extensions.enable
import com.meldalin.sdk.extensions.getGradientDrawable
import com.meldalin.sdk.extensions.gone
import com.meldalin.sdk.extensions.visible
import com.meldalin.sdk.ui.Ride
import com.meldalin.sdk.utils.Session
import com.meldalin.sdk.view.applyClickShrink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RunningRideAdapter(var context: Context, var session: Session) : RecyclerView.Adapter<RunningRideAdapter.ViewHolder>() {

    /**
     * Stays null until setOnItemClickListener is called; taps made before then do nothing.
     */
    private var onItemClickListener: OnItemClickListener? = null

    /**
     * setRidesDataList keeps the caller's list reference, so the rideDuration written on an End
     * tap is visible in the caller's list too.
     */
    private var ridesDataList: ArrayList<RidesData> = ArrayList()

    /**
     * Both flags start true and are only read in bind, so a change takes effect through the
     * setter's full rebind.
     */
    private var isBluetoothEnable = true

    private var isInternetEnable = true

    /**
     * notifyDataSetChanged rebinds every visible row, which also restarts each running row's timer
     * from its rideStartTime.
     */
    fun setRidesDataList(ridesDataList: ArrayList<RidesData>) {
        this.ridesDataList = ridesDataList
        notifyDataSetChanged()
    }

    /**
     * Bluetooth state only matters for the vehicle types listed in bind; other rides ignore it.
     */
    fun setBluetoothEnable(isBluetoothEnable: Boolean) {
        this.isBluetoothEnable = isBluetoothEnable
        notifyDataSetChanged()
    }

    fun setInternetEnable(isInternetEnable: Boolean) {
        this.isInternetEnable = isInternetEnable
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RidesItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(ridesDataList[position])
    }

    override fun getItemCount(): Int {
        return ridesDataList.size
    }

    /**
     * Restarts the counter when a row scrolls back into view. removeCallbacks runs first so only
     * one copy of the runnable is queued. Rows with no position and ended rides are skipped.
     */
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val position = holder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION && !ridesDataList[position].isEndRide) {
            holder.handler.removeCallbacks(holder.runnable)
            holder.handler.post(holder.runnable)
        }
    }

    /**
     * Stops the self-reposting loop so a row that is off screen stops updating its text.
     */
    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.handler.removeCallbacks(holder.runnable)
    }

    /**
     * A recycled holder may be bound to another ride next, so its pending timer updates are
     * dropped here.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        holder.handler.removeCallbacks(holder.runnable)
    }

    inner class ViewHolder(val ridesItemBinding: RidesItemBinding) : RecyclerView.ViewHolder(ridesItemBinding.root) {
        /**
         * Seconds since the epoch, as updateTimer multiplies it by secondsInMilli.
         */
        private var startTime: Long = 0
        private val secondsInMilli: Long = 1000
        private var minutesInMilli: Long = secondsInMilli * 60
        private var hoursInMilli: Long = minutesInMilli * 60
        private var daysInMilli: Long = hoursInMilli * 24

        private var different: Long = 0

        private var hours: Long = 0
        private var minutes: Long = 0
        private var seconds: Long = 0

        /**
         * Bound to the main looper, so updateTimer always touches the views on the UI thread.
         */
        val handler = Handler(Looper.getMainLooper())
        /**
         * Re-posts itself on the main looper, so the timer keeps refreshing until removeCallbacks
         * is called for an ended ride or the row is no longer attached to a window.
         */
        var runnable: Runnable = object : Runnable {
            override fun run() {
                if (!itemView.isAttachedToWindow) return
                updateTimer()
                // A zero delay re-queues the runnable behind whatever is already waiting on the
                // main looper, so the text refreshes on each pass until the callbacks are removed.
                handler.postDelayed(this, 0)
            }
        }


        @SuppressLint("SetTextI18n")
        fun bind(ridesData: RidesData) {

            // A new ViewModel on every bind reads the current session UI config, so theme changes
            // appear on the next rebind.
            ridesItemBinding.viewModel = ViewModel()

            ridesItemBinding.txtVehicleId.text = ridesData.qrCode.toString()
            // For running rides this text is replaced as soon as the first queued updateTimer
            // runs; ended rides keep rideDuration.
            ridesItemBinding.txtTimer.text = ridesData.rideDuration
            applyClickShrink(ridesItemBinding.btnRideEnd)
            applyClickShrink(ridesItemBinding.btnRidePauseResume)
            if (ridesData.deviceNote.isNullOrEmpty().not()) {
                ridesItemBinding.txtDeviceNote.text = ridesData.deviceNote
                visible(ridesItemBinding.txtDeviceNote)
            } else {
                gone(ridesItemBinding.txtDeviceNote)
            }

            if (ridesData.lockCode.isNullOrEmpty().not()) {
                val normalBefore = context.getString(R.string.the_code_to_open_lock_is)
                val boldText = " ${ridesData.lockCode}"
                // Only the lock code itself is shown in bold
                val lockCode = SpannableStringBuilder()
                    .append(normalBefore)
                    .bold { append(boldText) }
                ridesItemBinding.txtDeviceLockCode.text = lockCode
                visible(ridesItemBinding.txtDeviceLockCode)
            } else {
                gone(ridesItemBinding.txtDeviceLockCode)
            }

            // The divider separates the note from the lock code, so it appears only when both are
            // shown.
            if (ridesData.deviceNote.isNullOrEmpty().not() && ridesData.lockCode.isNullOrEmpty().not()) {
                visible(ridesItemBinding.viewDivider)
            } else {
                gone(ridesItemBinding.viewDivider)
            }
            // Ended rides hide both buttons and stop the counter. For a running ride, the button
            // rules below are applied in order and each later rule overrides the earlier ones.
            if (ridesData.isEndRide) {
                if (ridesData.deviceNote.isNullOrEmpty().not()) {
                    visible(ridesItemBinding.viewDivider2)
                } else {
                    gone(ridesItemBinding.viewDivider2)
                }
                gone(ridesItemBinding.btnRideEnd)
                gone(ridesItemBinding.btnRidePauseResume)
                handler.removeCallbacks(runnable)
            } else {
                gone(ridesItemBinding.viewDivider2)
                startCountDownTimer(ridesData.rideStartTime)
                visible(ridesItemBinding.btnRideEnd)
                visible(ridesItemBinding.btnRidePauseResume)
                // The pause feature is shown only when the session config sets isPauseRide to 1.
                if (session.config?.isPauseRide == 1) {
                    visible(ridesItemBinding.btnRidePauseResume)
                } else {
                    gone(ridesItemBinding.btnRidePauseResume)
                }
                if (ridesData.isRidePause) {
                    ridesItemBinding.btnRidePauseResume.text = context.resources.getString(R.string.resume_ride)
                    gone(ridesItemBinding.btnRideEnd)
                } else {
                    ridesItemBinding.btnRidePauseResume.text = context.resources.getString(R.string.pause_ride)
                    visible(ridesItemBinding.btnRideEnd)
                }
                // This rule runs last, so it wins. For example, a paused ride with remainingKey 3
                // ends up with End shown and Pause/Resume hidden.
                if (ridesData.remainingKey == 3) {
                    Bugfender.d("${ridesData.rideData?.rideId}", "passkey not available")
                    gone(ridesItemBinding.btnRidePauseResume)
                    visible(ridesItemBinding.btnRideEnd)
                }
            }
            // Assigned at the top of this same bind call.
            val viewModel = ridesItemBinding.viewModel!!
            // No internet disables both buttons. With internet, the listed types also need
            // Bluetooth, while all other types are enabled. For example, an "axa" ride with
            // internet but Bluetooth off gets grey, disabled buttons.
            if (isInternetEnable) {
                // These vehicle types also need Bluetooth for the buttons to be enabled
                if (ridesData.rideData?.vehicleInfo?.vehicleType == "scooter-omni" || ridesData.rideData?.vehicleInfo?.vehicleType == "net-scooter" ||
                    ridesData.rideData?.vehicleInfo?.vehicleType == "axa" || ridesData.rideData?.vehicleInfo?.vehicleType == "axa-iot" || ridesData.rideData?.vehicleInfo?.vehicleType == "on-bike-share"
                ) {
                    if (isBluetoothEnable) {
                        ridesItemBinding.btnRideEnd.background =
                            viewModel.getBackgroundDrawable(
                                viewModel.getColor(viewModel.ride.endRideButton.firstGradientColor),
                                viewModel.getColor(viewModel.ride.endRideButton.secondGradientColor)
                            )
                        ridesItemBinding.btnRidePauseResume.background =
                            viewModel.getBackgroundDrawable(
                                viewModel.getColor(viewModel.ride.pauseRideButton.firstGradientColor),
                                viewModel.getColor(viewModel.ride.pauseRideButton.secondGradientColor)
                            )
                        enable(ridesItemBinding.btnRideEnd)
                        enable(ridesItemBinding.btnRidePauseResume)
                    } else {
                        // The disabled look tints the existing background in place, while the
                        // enabled branches assign a newly built gradient drawable instead of
                        // clearing this filter.
                        ridesItemBinding.btnRideEnd.background.colorFilter =
                            PorterDuffColorFilter(
                                ContextCompat.getColor(
                                    context,
                                    R.color.disableColor
                                ), PorterDuff.Mode.SRC_ATOP
                            )
                        ridesItemBinding.btnRidePauseResume.background.colorFilter =
                            PorterDuffColorFilter(
                                ContextCompat.getColor(
                                    context,
                                    R.color.disableColor
                                ), PorterDuff.Mode.SRC_ATOP
                            )
                        disable(ridesItemBinding.btnRideEnd)
                        disable(ridesItemBinding.btnRidePauseResume)
                    }
                } else {
                    ridesItemBinding.btnRideEnd.background =
                        viewModel.getBackgroundDrawable(
                            viewModel.getColor(viewModel.ride.endRideButton.firstGradientColor),
                            viewModel.getColor(viewModel.ride.endRideButton.secondGradientColor)
                        )
                    ridesItemBinding.btnRidePauseResume.background =
                        viewModel.getBackgroundDrawable(
                            viewModel.getColor(viewModel.ride.pauseRideButton.firstGradientColor),
                            viewModel.getColor(viewModel.ride.pauseRideButton.secondGradientColor)
                        )
                    enable(ridesItemBinding.btnRideEnd)
                    enable(ridesItemBinding.btnRidePauseResume)
                }
            } else {
                ridesItemBinding.btnRideEnd.background.colorFilter =
                    PorterDuffColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.disableColor
                        ), PorterDuff.Mode.SRC_ATOP
                    )
                ridesItemBinding.btnRidePauseResume.background.colorFilter =
                    PorterDuffColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.disableColor
                        ), PorterDuff.Mode.SRC_ATOP
                    )
                disable(ridesItemBinding.btnRideEnd)
                disable(ridesItemBinding.btnRidePauseResume)
            }
            // The button is disabled before the callback, so repeated taps cannot fire it again.
            // The on-screen timer text is saved into the item, so the listener receives the
            // displayed duration.
            ridesItemBinding.btnRideEnd.clickWithDebounce {
                onItemClickListener?.let {
                    // The row may already have been removed from the adapter, and indexing the
                    // list with NO_POSITION would throw.
                    if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@let
                    disable(ridesItemBinding.btnRideEnd)
                    ridesDataList[absoluteAdapterPosition].rideDuration = ridesItemBinding.txtTimer.text.toString()
                    it.onEndRide(absoluteAdapterPosition, ridesDataList[absoluteAdapterPosition], ridesItemBinding.btnRideEnd)
                }
            }

            ridesItemBinding.btnRidePauseResume.clickWithDebounce {
                onItemClickListener?.let {
                    if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@let
                    it.onPauseResumeRide(absoluteAdapterPosition, ridesDataList[absoluteAdapterPosition])
                }
            }

            // Applies the viewModel binding now, so the row is complete before it is drawn.
            ridesItemBinding.executePendingBindings()
        }

        /**
         * Stores the start time that updateTimer reads, then queues the runnable on the main
         * thread. The earlier removal keeps one loop per holder even when bind is called
         * repeatedly.
         */
        private fun startCountDownTimer(startTime: Long) {
            this.startTime = startTime
            CoroutineScope(Dispatchers.Main).launch {
                handler.removeCallbacks(runnable)
                handler.postDelayed(runnable, 0)
            }

        }

        /**
         * Splits now minus start into hours, minutes and seconds by division and remainder. For
         * example, with startTime 1000 and now 1003725000 ms, the difference is 3725000, giving 1
         * hour, 2 minutes and 5 seconds, shown as "01 : 02 : 05". Hours never wrap at 24, so 26
         * hours shows as "26".
         */
        fun updateTimer() {
            // startTime is in seconds
            different = (System.currentTimeMillis() - startTime * secondsInMilli)

            hours = different / hoursInMilli
            different %= hoursInMilli

            minutes = different / minutesInMilli
            different %= minutesInMilli

            seconds = different / secondsInMilli

            val hoursText = String.format("%02d", hours)
            val minutesText = String.format("%02d", minutes)
            val secondsText = String.format("%02d", seconds)

            val time = "$hoursText : $minutesText : $secondsText"
            ridesItemBinding.txtTimer.text = time
        }
    }

    inner class ViewModel {

        /**
         * Falls back to a default Ride when the session has no UI data.
         */
        var ride = session.uiData?.ride ?: Ride()

        /**
         * Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
         * an empty config value.
         */
        fun getColor(color: String): Int {
            return Color.parseColor(color)
        }

        /**
         * Builds the two-colour button background using the adapter's context.
         */
        fun getBackgroundDrawable(firstColor: Int, secondColor: Int): Drawable {
            return getGradientDrawable(context, firstColor, secondColor)
        }
    }

    /**
     * Receives End and Pause/Resume taps with the row's absolute adapter position and its
     * RidesData. The End callback also gets the button, which has already been disabled.
     */
    interface OnItemClickListener {
        fun onEndRide(position: Int, ridesData: RidesData, endRideButton: Button)
        fun onPauseResumeRide(position: Int, ridesData: RidesData)
    }
}
