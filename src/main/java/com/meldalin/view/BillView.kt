/*
 * Builds one ride's bill card. The view inflates ride_bill_view into itself, colors its labels and
 * separators from the session's thank-you theme, then writes the ride's figures and an "n/total"
 * position into the text fields. Tax rows come either from the ride's itemized taxation list or
 * from one generic label and amount. Pause and promo rows are shown or hidden from the ride data,
 * and for promo rows the discount check runs last and overrides the promo-name check. All of this
 * happens once, during construction.
 */
package com.meldalin.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.meldalin.R
import com.meldalin.sdk.api.response.Ride
import com.meldalin.sdk.extensions.gone
import com.meldalin.sdk.extensions.visible
import com.meldalin.sdk.ui.ThankYou
import com.meldalin.sdk.utils.Session

/**
 * currentRide is a zero-based index and totalRide a count; both are used only for the position
 * text. session supplies the color theme.
 */
class BillView(
    context: Context,
    billRide: Ride,
    currentRide: Int,
    totalRide: Int,
    val session: Session
) : LinearLayout(context) {

    /**
     * Falls back to a default ThankYou when the session has no uiData or no thankYou. It must stay
     * above the init block: Kotlin runs property initializers and init blocks in source order, so
     * moving it below would leave it unset while setUIColors reads it.
     */
    var thankYou: ThankYou = session.uiData?.thankYou ?: ThankYou()

    init {
        init(context, billRide, currentRide, totalRide)
    }

    @SuppressLint("SetTextI18n")
    private fun init(context: Context, billRide: Ride, currentRide: Int, totalRide: Int) {
        // Inflates with this as the parent and attaches the children to it, which is what lets the
        // findViewById calls below find them. Every later step depends on this running first.
        LayoutInflater.from(context).inflate(R.layout.ride_bill_view, this)

        setUIColors()
        findViewById<TextView>(R.id.txtRideId).text = billRide.qrCode
        findViewById<TextView>(R.id.txtRideDistance).text = billRide.distance
        findViewById<TextView>(R.id.txtPauseDurationValue).text = billRide.pauseDuration
        findViewById<TextView>(R.id.txtTotalDurationValue).text = billRide.duration
        findViewById<TextView>(R.id.txtRidePrice).text = billRide.rideCost
        // Both tax branches below overwrite this text.
        findViewById<TextView>(R.id.txtRideTaxes).text = billRide.taxAmount
        findViewById<TextView>(R.id.txtRideTotalPayable).text = billRide.amount
        // Example: currentRide 0 and totalRide 3 show "1/3".
        findViewById<TextView>(R.id.txtRideCountOutOfTotal).text =
            "${currentRide + 1}/$totalRide"

        // Each taxation entry adds one line to the label column (name, a space, then the
        // percentage) and one line to the value column, in the same order, so the two texts line
        // up row by row. trim drops the final newline. Example: entries VAT 10 / 1.00 and City 2 /
        // 0.20 give labels "VAT 10\nCity 2" and values "1.00\n0.20".
        if (billRide.taxation != null && !billRide.taxation.isNullOrEmpty()) {
            var taxPercent = ""
            var taxAmount = ""
            billRide.taxation?.forEach {
                taxPercent += it.name + " " + it.taxPercentage + "\n"
                taxAmount += it.amount + "\n"
            }
            findViewById<TextView>(R.id.textView23).text = taxPercent.trim()
            findViewById<TextView>(R.id.txtRideTaxes).text = taxAmount.trim()
        } else {
            // With no itemized taxes, the label falls back to the generic bill_tax string and the
            // value to the ride's single taxAmount.
            findViewById<TextView>(R.id.textView23).text =
                context.getString(R.string.bill_tax)
            findViewById<TextView>(R.id.txtRideTaxes).text = billRide.taxAmount
        }

        // "00:00:00" counts as no pause, so the pause row and its separator view4 are hidden for
        // it just as for an empty string; "00:05:12" shows them.
        if (billRide.pauseDuration.isNotEmpty() && billRide.pauseDuration != "00:00:00") {
            findViewById<View>(R.id.txtPauseDurationValue).visible()
            findViewById<View>(R.id.txtPauseDuration).visible()
            findViewById<View>(R.id.view4).visible()
        } else {
            findViewById<View>(R.id.txtPauseDurationValue).gone()
            findViewById<View>(R.id.txtPauseDuration).gone()
            findViewById<View>(R.id.view4).gone()
        }

        // A non-empty promoName shows the promo label, value and separator view3 and writes
        // discountAmount into the value; a null or empty name hides them.
        if (billRide.promoName != null && billRide.promoName != "") {
            findViewById<View>(R.id.txtRidePromoPrice).visible()
            findViewById<View>(R.id.textView38).visible()
            findViewById<View>(R.id.view3).visible()
            findViewById<TextView>(R.id.txtRidePromoPrice).text = billRide.discountAmount
        } else {
            findViewById<View>(R.id.txtRidePromoPrice).gone()
            findViewById<View>(R.id.textView38).gone()
            findViewById<View>(R.id.view3).gone()
        }

        // The discount amount finally decides whether the promo rows are shown
        if (billRide.rawDiscountAmount > 0.0) {
            // Example: a promoName with rawDiscountAmount 0.0 ends hidden. No promoName with
            // rawDiscountAmount 1.5 ends shown, and txtRidePromoPrice keeps whatever text the
            // layout gives it, since discountAmount is written only in the branch above.
            findViewById<View>(R.id.txtRidePromoPrice).visible()
            findViewById<View>(R.id.textView38).visible()
            findViewById<View>(R.id.view3).visible()
        } else {
            findViewById<View>(R.id.txtRidePromoPrice).gone()
            findViewById<View>(R.id.textView38).gone()
            findViewById<View>(R.id.view3).gone()
        }
    }

    /**
     * Every color comes from a string in thankYou, so a single unparseable value throws out of
     * getColor. That aborts the constructor before any ride data is written.
     */
    private fun setUIColors() {
        findViewById<TextView>(R.id.textView44).setTextColor(getColor(thankYou.rideDetailLabelTextColor))
        findViewById<TextView>(R.id.textView42).setTextColor(getColor(thankYou.vehicleNoLabelTextColor))
        findViewById<TextView>(R.id.txtRideDistanceText).setTextColor(getColor(thankYou.distanceLabelTextColor))
        findViewById<TextView>(R.id.txtPauseDuration).setTextColor(getColor(thankYou.pauseDurationLabelTextColor))
        findViewById<TextView>(R.id.txtTotalDuration).setTextColor(getColor(thankYou.totalDurationLabelTextColor))
        findViewById<TextView>(R.id.textView21).setTextColor(getColor(thankYou.rideCostLabelTextColor))
        findViewById<TextView>(R.id.textView38).setTextColor(getColor(thankYou.promoLabelTextColor))
        findViewById<TextView>(R.id.textView23).setTextColor(getColor(thankYou.taxLabelTextColor))
        findViewById<TextView>(R.id.textView27).setTextColor(getColor(thankYou.totalLabelTextColor))

        findViewById<View>(R.id.view).setBackgroundColor(getColor(thankYou.separatorColor))
        findViewById<View>(R.id.view1).setBackgroundColor(getColor(thankYou.separatorColor))
        findViewById<View>(R.id.view3).setBackgroundColor(getColor(thankYou.separatorColor))
        findViewById<View>(R.id.view5).setBackgroundColor(getColor(thankYou.separatorColor))
        findViewById<View>(R.id.view4).setBackgroundColor(getColor(thankYou.separatorColor))
        findViewById<View>(R.id.view6).setBackgroundColor(getColor(thankYou.separatorColor))

        findViewById<TextView>(R.id.txtRideId).setTextColor(getColor(thankYou.vehicleNoValueLabelTextColor))
        findViewById<TextView>(R.id.txtRideDistance).setTextColor(getColor(thankYou.distanceValueLabelTextColor))
        findViewById<TextView>(R.id.txtPauseDurationValue).setTextColor(getColor(thankYou.pauseDurationValueLabelTextColor))
        findViewById<TextView>(R.id.txtTotalDurationValue).setTextColor(getColor(thankYou.totalDurationValueLabelTextColor))
        findViewById<TextView>(R.id.txtRidePrice).setTextColor(getColor(thankYou.rideCostValueLabelTextColor))
        findViewById<TextView>(R.id.txtRidePromoPrice).setTextColor(getColor(thankYou.promoValueLabelTextColor))
        findViewById<TextView>(R.id.txtRideTaxes).setTextColor(getColor(thankYou.taxValueLabelTextColor))
        findViewById<TextView>(R.id.txtRideTotalPayable).setTextColor(getColor(thankYou.totalValueLabelTextColor))

    }

    /**
     * Color.parseColor accepts #RRGGBB, #AARRGGBB and a fixed set of color names, and throws
     * IllegalArgumentException for anything else.
     */
    fun getColor(color: String): Int {
        return Color.parseColor(color)
    }

}
