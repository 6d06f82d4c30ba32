/*
 * Shows one vehicle in a bottom sheet (name, battery, distance, prices, note, image) with unlock,
 * ring, reserve/release and close actions, and passes each action to an `OnListener` registered
 * through `setListener`. The vehicle comes in through the fragment arguments, is read in
 * `onCreate`, and is drawn by `updateData` once the view exists; callers may call `updateData`
 * again with fresh data while the fragment is added. When the vehicle is reserved by the current
 * user, a main-thread `Handler` keeps running `startReservation`, which recomputes the remaining
 * time and rewrites the countdown and the continue-button label. That label then decides whether
 * the continue button releases or reserves.
 */
package com.meldalin.ui.dialog

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldalin.App
import com.meldalin.R
import com.meldalin.databinding.FragmentSelectedBikeDialogBinding
import com.meldalin.sdk.api.response.Vehicle
import com.meldalin.sdk.extensions.clickWithDebounce
import com.meldalin.sdk.extensions.getGradientDrawable
import com.meldalin.sdk.extensions.gone
import com.meldalin.sdk.extensions.visible
import com.meldalin.sdk.ui.Home
import com.meldalin.sdk.utils.Session
import com.meldalin.sdk.view.applyClickShrink

import org.koin.android.ext.android.inject

class SelectedBikeDialogFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentSelectedBikeDialogBinding
    private var onListener: OnListener? = null
    private var vehicle: Vehicle? = null
    private val session: Session by inject()

    /**
     * Remaining reservation time in milliseconds; `startReservation` overwrites it and then
     * shrinks it by modulo as each unit is taken out.
     */
    private var different: Long = 0
    private val secondsInMilli: Long = 1000
    /**
     * These unit sizes start at zero and are filled in by `startReservation` before any division
     * uses them.
     */
    private var minutesInMilli: Long = 0
    private var hoursInMilli: Long = 0
    private var daysInMilli: Long = 0
    private var day: Long = 0
    private var hours: Long = 0
    private var minutes: Long = 0
    private var seconds: Long = 0

    /**
     * Bound to the main looper, so `runnable` runs `startReservation` on the UI thread, where it
     * can touch views; `startReservation` posts the same runnable again while time remains.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val runnable = Runnable { startReservation() }

    companion object {
        /**
         * The vehicle is stored as a Parcelable under the key "vehicle", which `onCreate` reads
         * back, so it is still there after the fragment is recreated.
         */
        fun newInstance(vehicle: Vehicle): SelectedBikeDialogFragment {
            val args = Bundle()
            args.putParcelable("vehicle", vehicle)
            val fragment = SelectedBikeDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.CustomBottomSheetDialogTheme
        ) // Apply theme for bottom sheet

        // Retrieve the arguments passed to this fragment
        arguments?.let {
            // The safe cast gives null when the stored object is not a `Vehicle`; `updateData`
            // then draws nothing but still wires the buttons.
            vehicle = it.getParcelable<Parcelable>("vehicle") as? Vehicle
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectedBikeDialogBinding.inflate(inflater)
        // The binding's view model gives the layout the session's `Home` data and the colour
        // helpers; `executePendingBindings` applies them before the root view is returned.
        binding.viewModel = ViewModel(session)
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Press feedback for the dialog buttons
        binding.btnXClose.applyClickShrink()
        binding.btnContinue.applyClickShrink()
        binding.btnUnlock.applyClickShrink()
        binding.btnRing.applyClickShrink()

        updateData(vehicle)
    }

    fun setListener(onListener: OnListener) {
        this.onListener = onListener
    }

    /**
     * Returns early unless the fragment is added, because it writes to the binding and calls
     * `getString`. Each call also re-registers the four click handlers, replacing the previous
     * ones.
     */
    fun updateData(vehicle: Vehicle?) {
        if (!isAdded) return
        this.vehicle = vehicle
        vehicle?.let {
            binding.tvScooterName.setText(it.qrCode)
            binding.tvBatteryStatus.setText(String.format("%d%%", it.batteryStatus))
            binding.tvDistance.setText(it.distance)
            binding.ivBattery.setImageResource(getBatteryProgress(it.batteryStatus))

            // Any type other than "scooter" gets the bike placeholder, which also serves as the
            // Glide placeholder and error image below.
            val placeholder: Int = if (it.vehicleType == "scooter") {
                R.drawable.scooter_empty
            } else R.drawable.bike_empty


            // Battery views show only when `allowBattery` is exactly 1; any other value, or null,
            // hides them.
            it.allowBattery?.let { battery ->
                if (battery == 1) {
                    binding.ivBattery.visible()
                    binding.tvBatteryStatus.visible()
                } else {
                    binding.ivBattery.gone()
                    binding.tvBatteryStatus.gone()
                }
            } ?: run {
                binding.ivBattery.gone()
                binding.tvBatteryStatus.gone()
            }

            binding.ivScooter.setImageResource(placeholder)

            it.allowRing?.let { ring ->
                if (ring == 1) {
                    binding.btnRing.visible()
                } else {
                    binding.btnRing.gone()
                }
            } ?: run {
                // Without an allowRing value, only scooters show the ring button
                val type = it.vehicleType
                if (type != "scooter") {
                    binding.btnRing.gone()
                } else {
                    binding.btnRing.visible()
                }
            }

            // An empty or ".svg" icon URL skips the download, so the placeholder set above stays
            // in place.
            it.markerIcon?.let { model ->
                if (model == "" || model.contains(".svg")) return@let

                Glide.with(App.instance.applicationContext).asBitmap().load(model)
                    .placeholder(placeholder).error(placeholder)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // Clears any colour filter on the view so the downloaded bitmap is
                            // drawn without a tint.
                            binding.ivScooter.setColorFilter(0)
                            binding.ivScooter.setImageBitmap(resource)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
            }

            if (it.priceDescription.isNullOrEmpty().not()) {
                binding.tvRideCost.setText(it.priceDescription)
                binding.tvRideCost.visible()
            } else {
                binding.tvRideCost.gone()
            }

            if (it.deviceNote.isNullOrEmpty().not()) {
                binding.tvDeviceNote.setText(it.deviceNote)
                binding.tvDeviceNote.visible()
            } else {
                binding.tvDeviceNote.gone()
            }

            // A null raw price counts as 0.0, which hides the reservation price views; the text is
            // still set in both branches.
            val rawReservedPrice = it.rawReservationPrice ?: 0.0
            if (rawReservedPrice > 0.0) {
                binding.tvReservedPrice.visible()
                binding.ivReserved.visible()
                binding.tvReservedPrice.setText(it.reservationPrice)
            } else {
                binding.tvReservedPrice.gone()
                binding.ivReserved.gone()
                binding.tvReservedPrice.setText(it.reservationPrice)
            }

            // Reserved and mine: show both actions and start the countdown now. Reserved by
            // someone else: stop the countdown and show the "already reserved" text. Free and
            // mine: show unlock only. Free and not mine: offer reserve.
            if (it.isReserved == 1) {
                if (it.isReservedByMe == 1) {
                    binding.btnContinue.visible()
                    binding.btnUnlock.visible()
                    handler.postDelayed(runnable, 0)
                } else {
                    handler.removeCallbacks(runnable)
                    binding.tvAlreadyReserve.text = getString(R.string.vehicle_is_already_reserved)
                    binding.btnContinue.gone()
                    binding.btnUnlock.gone()
                }
            } else {
                if (it.isReservedByMe == 1) {
                    binding.btnContinue.gone()
                    binding.btnUnlock.visible()
                } else {
                    binding.btnContinue.text = getString(R.string.home_reserve)
                    binding.btnContinue.visible()
                    binding.tvAlreadyReserve.gone()
                }

                handler.removeCallbacks(runnable)
            }
        }
        // Handling the unlock button click
        binding.btnUnlock.clickWithDebounce {
            onListener?.let { listener ->
                listener.onUnlock(vehicle)
            }
        }

        binding.btnRing.clickWithDebounce {
            onListener?.let { listener ->
                listener.onRing(vehicle)
            }
        }

        binding.btnContinue.clickWithDebounce {
            onListener?.let {
                // The label set by `startReservation` or by the "free" branch chooses the
                // callback; any label other than the release string means reserve.
                if (binding.btnContinue.text == getString(R.string.home_release)) {
                    it.onRelease(vehicle)
                } else {
                    it.onReserve(vehicle)
                }
            }
        }

        binding.btnXClose.clickWithDebounce { dismiss() }
    }

    /**
     * Examples: null or 0 gives empty, 15 gives low, 21 gives half, and 51 or more gives full.
     */
    private fun getBatteryProgress(percentage: Int?): Int {
        return when {
            percentage == null || percentage < 1 -> R.drawable.icon_battery_status_empty
            percentage in 1..20 -> R.drawable.icon_battery_status_low
            percentage in 21..50 -> R.drawable.icon_battery_status_half
            else -> R.drawable.icon_battery_status_full
        }
    }

    /**
     * Worked example: start 1000 s, 15 minutes reserved, now 1,600,000 ms. That gives 1,000,000 +
     * 900,000 − 1,600,000 = 300,000 ms, which is 0 h, 5 min and 0 s, shown as "00:05:00".
     */
    private fun startReservation() {
        if (!isAdded) return

        // With a null vehicle, `different` keeps whatever value the last run left in it.
        vehicle?.let {
            different =
                (it.reserveStartTimestamp * 1000) + (it.reservationMinutes * 60 * 1000) - System.currentTimeMillis()
        }

        minutesInMilli = secondsInMilli * 60
        hoursInMilli = minutesInMilli * 60
        daysInMilli = hoursInMilli * 24

        // Only hours, minutes and seconds are shown, so whole days are taken out here and do not
        // appear in the label.
        day = different / daysInMilli
        different %= daysInMilli

        hours = different / hoursInMilli
        different %= hoursInMilli

        minutes = different / minutesInMilli
        different %= minutesInMilli

        seconds = different / secondsInMilli
        binding.tvAlreadyReserve.setText(
            "${String.format("%02d", hours)}:${
                String.format(
                    "%02d", minutes
                )
            }:${String.format("%02d", seconds)}"
        )

        // Once the deadline has passed, `different` is negative, so every part divides to zero or
        // below; the countdown then stops and the button offers reserve again.
        if (hours <= 0 && minutes <= 0 && seconds <= 0) {
            binding.btnContinue.text = getString(R.string.home_reserve)
            binding.tvAlreadyReserve.gone()
            handler.removeCallbacks(runnable)
        } else {
            binding.btnContinue.text = getString(R.string.home_release)
            binding.tvAlreadyReserve.visible()
            // A zero delay queues the next tick for the next pass of the main loop.
            handler.postDelayed(runnable, 0)
        }
    }

    /**
     * Every callback receives the vehicle this fragment currently holds, which may be null.
     */
    interface OnListener {
        fun onUnlock(vehicle: Vehicle?)
        fun onRing(vehicle: Vehicle?)
        fun onReserve(vehicle: Vehicle?)
        fun onRelease(vehicle: Vehicle?)
        fun onDismiss(vehicle: Vehicle?)
    }

    /**
     * Declared `inner` so that `getBackgroundDrawable` can call the fragment's `requireContext`;
     * `home` falls back to a default `Home` when the session has no UI data.
     */
    inner class ViewModel(session: Session) {
        var home: Home = session.uiData?.home ?: Home()

        /**
         * `Color.parseColor` throws `IllegalArgumentException` for strings it cannot parse.
         */
        fun getColor(color: String) = Color.parseColor(color)

        fun getBackgroundDrawable(color1: Int, color2: Int): Drawable {
            return requireContext().getGradientDrawable(color1, color2)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The countdown callbacks are removed only inside this block, that is, only when a
        // listener was set.
        onListener?.let {
            handler.removeCallbacks(runnable)
            it.onDismiss(vehicle)
        }
    }

    fun showDialog(activity: FragmentActivity) {
        // The tag names this fragment's entry in the activity's support fragment manager.
        this.show(activity.supportFragmentManager, "SelectedBikeDialogFragment")
    }
}
