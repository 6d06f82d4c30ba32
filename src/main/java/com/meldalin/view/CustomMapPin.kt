/*
 * Builds a map pin for either a vehicle or a station by inflating custom_map_pin into itself and
 * styling its icon and arc progress bar with colors from the session's marker settings. A vehicle
 * is checked first and wins if both are given. For a vehicle, the bar shows battery level tinted
 * by band, the icon depends on vehicle type, and the reserved and kept states then replace that
 * icon. For a station, the bar shows unavailable ports against total ports over a hub-tinted
 * station icon. If both are null, the inflated layout is left unstyled.
 */
package com.meldalin.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.meldalin.R
import com.meldalin.sdk.api.response.Station
import com.meldalin.sdk.api.response.Vehicle
import com.meldalin.sdk.extensions.gone
import com.meldalin.sdk.extensions.visible
import com.meldalin.sdk.ui.Marker
import com.meldalin.sdk.utils.Session

class CustomMapPin : LinearLayout {

    /**
     * Taken from the session's home UI data when present, otherwise a default Marker; every color
     * the pin uses is read from it as a string and parsed by getColor.
     */
    lateinit var marker: Marker

    constructor(context: Context, vehicle: Vehicle?, session: Session, station: Station?) : super(context) {
        init(context, vehicle, session, station)
    }

    private fun init(context: Context, vehicle: Vehicle?, session: Session, station: Station?) {
        marker = session.uiData?.home?.marker ?: Marker()

        LayoutInflater.from(context).inflate(R.layout.custom_map_pin, this)
        val progressBar: ProgressBar = this.findViewById(R.id.arc_progress)
        if (vehicle != null) {
            // Battery status is used directly as progress, and the same value picks the tint band.
            progressBar.progress = vehicle.batteryStatus
            progressBar.progressTintList = ColorStateList.valueOf(getProgressColor(vehicle.batteryStatus))
            this.findViewById<ImageView>(R.id.imgPinIcon)
                .setColorFilter(getColor(marker.backgroundColor), PorterDuff.Mode.SRC_IN)
            when (vehicle.vehicleType) {
                "scooter" -> {
                    this.findViewById<ImageView>(R.id.imgPinIcon).setImageResource(R.drawable.scooter)
                }

                "bike" -> {
                    this.findViewById<ImageView>(R.id.imgPinIcon).setImageResource(R.drawable.bike)
                    progressBar.gone()
                }

                else -> {
                    this.findViewById<ImageView>(R.id.imgPinIcon).setImageResource(R.drawable.bike)
                    progressBar.gone()
                }

            }


            // Runs after the type switch, so allowBattery of 1 shows the bar again even for bikes,
            // and any other non-null value hides it for scooters; null keeps what the type chose.
            if (vehicle.allowBattery != null) {

                when (vehicle.allowBattery) {

                    1 -> {
                        progressBar.visible()
                    }

                    else -> {
                        progressBar.gone()
                    }
                }

            }
            if (vehicle.isReserved == 1 || vehicle.isReservedByMe == 1) {
                this.findViewById<ImageView>(R.id.imgPinIcon).setImageResource(R.drawable.ic_reserve_pin)
                this.findViewById<ImageView>(R.id.imgPinIcon).setColorFilter(getColor(marker.reserveColor))
            }

            // Checked after the reserved state, so a vehicle that is both reserved and kept ends
            // with the keep icon and color.
            if (vehicle.isKeep == 1 || vehicle.isKeepByMe == 1) {
                this.findViewById<ImageView>(R.id.imgPinIcon).setImageResource(R.drawable.ic_keep_pin)
                this.findViewById<ImageView>(R.id.imgPinIcon).setColorFilter(getColor(marker.keepColor))
            }
        } else if (station != null) {
            // If reading the unavailable count throws ArithmeticException, the bar falls back to
            // zero.
            val uniPort: Int = try {
                station.unavailable
            } catch (e: ArithmeticException) {
                e.printStackTrace()
                0
            }

            // Max is set before progress, so the unavailable count is measured against the total
            // ports.
            progressBar.max = station.totalPort
            progressBar.progress = uniPort
            progressBar.progressTintList = ColorStateList.valueOf(getColor("#000000"))
            this.findViewById<ImageView>(R.id.imgPinIcon).setImageResource(R.drawable.ic_stations)
            this.findViewById<ImageView>(R.id.imgPinIcon).setPadding(8, 8, 8, 8)
            this.findViewById<ImageView>(R.id.imgPinIcon)
                .setColorFilter(getColor(marker.hubColor), PorterDuff.Mode.SRC_IN)
        }

    }

    /**
     * Bands: null or up to 20 is low, 21 to 50 is medium, above 50 is high; for example, 35 gives
     * the medium color.
     */
    private fun getProgressColor(percentage: Int?): Int {
        return if (percentage == null) {
            return getColor(marker.lowBatteryColor)
        } else {
            return when {
                percentage <= 20 -> getColor(marker.lowBatteryColor)
                percentage in 21..50 -> getColor(marker.mediumBatteryColor)
                else -> getColor(marker.highBatteryColor)
            }
        }
    }


    /**
     * Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException for
     * unknown strings, so marker colors must use such a form.
     */
    fun getColor(color: String): Int {
        return Color.parseColor(color)

    }


}
