/*
 * Shows a list of promos as expandable cards in a RecyclerView, themed with colour strings from
 * the session's UI data. setPromoList swaps in the data and the type, classType and screenType
 * flags, resets per-row expansion to closed and rebinds every row. onBindViewHolder restores a
 * row's expansion from expandState, then bind builds a ViewModel, applies either the offer or the
 * promo-code colours, and picks the offer or promo layout depending on whether the promo has an
 * offer image. Expansion callbacks in each holder write back into expandState. Button taps go to
 * the OnItemClickListener, which is read at tap time, so taps do nothing until one is set.
 */
package com.meldalin.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.Html
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.github.aakira.expandablelayout.ExpandableLayoutListener
import com.meldalin.R
import com.meldalin.databinding.RideRatesCardBinding
import com.meldalin.sdk.api.response.Promo
import com.meldalin.sdk.extensions.gone
import com.meldalin.sdk.extensions.visible
import com.meldalin.sdk.ui.Offer
import com.meldalin.sdk.ui.PromoCode
import com.meldalin.sdk.utils.DateUtils
import com.meldalin.sdk.utils.Session
import com.meldalin.sdk.view.applyClickShrink

class PurchasedPromoAdapter(var context: Context, var session: Session) : RecyclerView.Adapter<PurchasedPromoAdapter.ViewHolder>() {

    /**
     * Holds the caller's list itself, not a copy, as assigned in setPromoList.
     */
    private var promoList = ArrayList<Promo>()
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Keyed by adapter position; a key never written reads as false when the row is bound.
     */
    var expandState = SparseBooleanArray()
    /**
     * A value of 1 labels the button as apply and shows the purchase date; any other value labels
     * it as purchase.
     */
    var type = 0
    /**
     * A value of 1 hides the footer on promo-code cards and, together with type 1, skips the
     * initial collapse.
     */
    var classType = 0
    /**
     * A value of 1 themes cards with the offer colours; any other value uses the promo-code
     * colours.
     */
    var screenType = 0
    fun setPromoList(
        promoList: ArrayList<Promo>, type: Int, classType: Int,
        screenType: Int
    ) {
        this.promoList = promoList
        this.type = type
        this.classType = classType
        this.screenType = screenType
        // append on existing keys acts like put, so a second call resets them to false; keys left
        // over from a longer earlier list stay but are never read, since positions stop below the
        // new size.
        for (i in promoList.indices) expandState.append(i, false)
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, promo: Promo, type: Int)

        fun onOfferItemClick(position: Int, promo: Promo, type: Int)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            RideRatesCardBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val promo = promoList[position]
        // Keeps this holder out of RecyclerView's reuse pool, so its listeners and collapse state
        // stay with one row instead of moving to another position.
        holder.setIsRecyclable(false)
        // Restores the open or closed state saved by the listener callbacks, so a rebind does not
        // reset what the user expanded.
        holder.rideRateCardBinding.expandableLayout.setExpanded(expandState[position])
        holder.bind(promo, type)
    }

    override fun getItemCount(): Int {
        return promoList.size
    }

    inner class ViewHolder(val rideRateCardBinding: RideRatesCardBinding) :
        RecyclerView.ViewHolder(rideRateCardBinding.root) {
        init {
            // Runs when the holder is created and reads the adapter's current flags, because
            // ViewHolder is an inner class. For example, type 1 with classType 2 collapses, while
            // type 1 with classType 1 leaves the layout's own initial state.
            if (type != 1) {
                rideRateCardBinding.expandableLayout.collapse()
            } else if (classType != 1) {
                rideRateCardBinding.expandableLayout.collapse()
            }
            rideRateCardBinding.expandableLayout.setListener(object : ExpandableLayoutListener {
                override fun onAnimationStart() {}
                override fun onAnimationEnd() {}
                override fun onPreOpen() {
                    // Saves the state before the animation, at whatever position the holder holds
                    // now, so a later bind reopens this row.
                    expandState.put(absoluteAdapterPosition, true)
                    rideRateCardBinding.btnShowDetails.text =
                        context.resources.getString(R.string.offers_hide_details)
                }

                override fun onPreClose() {
                    // Mirrors onPreOpen: marks the row closed and restores the show-details label.
                    expandState.put(absoluteAdapterPosition, false)
                    rideRateCardBinding.btnShowDetails.text =
                        context.resources.getString(R.string.offers_details)
                }

                override fun onOpened() {}
                override fun onClosed() {}
            })
        }

        fun bind(promo: Promo, type: Int) {
            rideRateCardBinding.viewModel = ViewModel(session, promo)
            // Applies the layout's bound expressions now, before the colour and text changes below
            // are made by hand.
            rideRateCardBinding.executePendingBindings()
            rideRateCardBinding.btnApply.setOnClickListener {
                onItemClickListener?.onItemClick(
                    absoluteAdapterPosition, promo, type
                )
            }
            rideRateCardBinding.btnApply.applyClickShrink()
            rideRateCardBinding.btnShowDetails.applyClickShrink()
            // Cannot be null here, because the binding's viewModel was set two statements above.
            val viewModel = rideRateCardBinding.viewModel!!
            if (screenType == 1) {
                val background = rideRateCardBinding.listContent.background
                // SRC_ATOP tints only the drawable's opaque pixels, so the card keeps its shape
                // and takes the theme colour.
                background.colorFilter = PorterDuffColorFilter(
                    viewModel.getColor(viewModel.offer.listContentBackgroundColor),
                    PorterDuff.Mode.SRC_ATOP
                )
                rideRateCardBinding.txtAmount1.setTextColor(viewModel.getColor(viewModel.offer.priceLabelTextColor))
                rideRateCardBinding.textView31.setTextColor(viewModel.getColor(viewModel.offer.promoNameTextColor))
                rideRateCardBinding.textView33.setTextColor(viewModel.getColor(viewModel.offer.promoDateTextColor))
                rideRateCardBinding.textView34.setTextColor(viewModel.getColor(viewModel.offer.promoDetailTextColor))
                rideRateCardBinding.footerLayout.setBackgroundColor(viewModel.getColor(viewModel.offer.bottomViewBackgroundColor))
                rideRateCardBinding.btnApply.setTextColor(viewModel.getColor(viewModel.offer.purchaseButton.textColor))
                // The purchase button gets a rounded left-to-right gradient built from the two
                // theme colours.
                rideRateCardBinding.btnApply
                    .setBackground(
                        viewModel
                            .getBackgroundDrawable(
                                viewModel.getColor(viewModel.offer.purchaseButton.firstGradientColor),
                                viewModel.getColor(viewModel.offer.purchaseButton.secondGradientColor)
                            )
                    )
                rideRateCardBinding.btnShowDetails.setTextColor(viewModel.getColor(viewModel.offer.showDetailsTextColor))
                rideRateCardBinding.imgClock.setColorFilter(
                    viewModel.getColor(viewModel.offer.clockImageTintColor),
                    PorterDuff.Mode.SRC_ATOP
                )
            } else {
                val background = rideRateCardBinding.listContent.background
                background.colorFilter = PorterDuffColorFilter(
                    viewModel.getColor(viewModel.promoCode.listContentBackgroundColor),
                    PorterDuff.Mode.SRC_ATOP
                )
                rideRateCardBinding.txtAmount1.setTextColor(viewModel.getColor(viewModel.promoCode.priceLabelTextColor))
                rideRateCardBinding.textView31.setTextColor(viewModel.getColor(viewModel.promoCode.promoNameTextColor))
                rideRateCardBinding.textView33.setTextColor(viewModel.getColor(viewModel.promoCode.promoDateTextColor))
                rideRateCardBinding.textView34.setTextColor(viewModel.getColor(viewModel.promoCode.promoDetailTextColor))
                rideRateCardBinding.footerLayout.setBackgroundColor(viewModel.getColor(viewModel.promoCode.bottomViewBackgroundColor))
                rideRateCardBinding.btnApply.setTextColor(viewModel.getColor(viewModel.promoCode.purchaseButton.textColor))
                rideRateCardBinding.btnApply
                    .setBackground(
                        viewModel
                            .getBackgroundDrawable(
                                viewModel.getColor(viewModel.promoCode.purchaseButton.firstGradientColor),
                                viewModel.getColor(viewModel.promoCode.purchaseButton.secondGradientColor)
                            )
                    )
                rideRateCardBinding.btnShowDetails.setTextColor(viewModel.getColor(viewModel.promoCode.showDetailsTextColor))
                rideRateCardBinding.imgClock.setColorFilter(
                    viewModel.getColor(viewModel.promoCode.clockImageTintColor),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
            // A promo with an offer image is shown as an offer card; otherwise it is shown as a
            // promo-code card.
            if (promo.offerImage != null) {
                rideRateCardBinding.offerLayout.visible()
                rideRateCardBinding.promoLayout.gone()
                // endTime is multiplied by 1000, treating it as seconds for the date helper.
                rideRateCardBinding.txtOfferDate.text =
                    context.resources.getString(R.string.offers_valid_until) + " " + DateUtils.getTimeInDDMMMYYYY(
                        promo.endTime * 1000
                    )
                // Wraps the address in an underline tag. API 24 and up needs the mode argument;
                // older versions use the one-argument overload. With no website, the text view
                // keeps its existing text.
                if (promo.website != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        rideRateCardBinding.txtWebsite.text = Html.fromHtml(
                            "<u>" + promo.website + "</u>",
                            Html.FROM_HTML_MODE_LEGACY
                        )
                    } else {
                        rideRateCardBinding.txtWebsite.text =
                            Html.fromHtml("<u>" + promo.website + "</u>")
                    }
                }
                // Glide loads the image asynchronously and shows the placeholder until it arrives.
                Glide.with(context)
                    .load(promo.offerImage)
                    .placeholder(R.drawable.placeholder_image)
                    .into(rideRateCardBinding.offerImage)
                // The underlined website text acts as the tap target for opening the offer,
                // passing this row's position and promo.
                rideRateCardBinding.txtWebsite.setOnClickListener {
                    onItemClickListener?.onOfferItemClick(
                        absoluteAdapterPosition, promo, type
                    )
                }
            } else {
                rideRateCardBinding.offerLayout.gone()
                rideRateCardBinding.promoLayout.visible()
                if (type == 1) {
                    rideRateCardBinding.btnApply.text = context.getString(R.string.offers_apply)
                    // Shows the purchase date from startTime and the expiry from endTime on two
                    // lines.
                    rideRateCardBinding.textView33.text =
                        context.resources.getString(R.string.offers_purchase_date) + " " + DateUtils.getTimeInDDMMMYYYY(
                            promo.startTime * 1000
                        ) + "\n" + context.resources.getString(R.string.offers_valid_until) + " " + DateUtils.getTimeInDDMMMYYYY(
                            promo.endTime * 1000
                        )
                } else {
                    rideRateCardBinding.btnApply.text = context.getString(R.string.offers_purchase)
                    rideRateCardBinding.textView33.text =
                        context.resources.getString(R.string.offers_valid_until) + " " + DateUtils.getTimeInDDMMMYYYY(
                            promo.endTime * 1000
                        )
                }
                if (classType == 1) {
                    // Only the promo-code branch hides the footer; offer cards keep it whatever
                    // classType is.
                    rideRateCardBinding.footerLayout.gone()
                }
            }
            // toggle fires onPreOpen or onPreClose, and those callbacks update expandState and the
            // button label.
            rideRateCardBinding.btnShowDetails.setOnClickListener { rideRateCardBinding.expandableLayout.toggle() }
        }
    }

    /**
     * Combines the promo with the theme sections taken from the session when it is created; bind
     * builds a new one for every bind.
     */
    inner class ViewModel(session: Session, promo: Promo) {
        var promo: Promo
        var offer: Offer
        var promoCode: PromoCode

        init {
            this.promo = promo
            // Fall back to default theme colours when the session has none
            offer = session.uiData?.offer ?: Offer()
            promoCode = session.uiData?.promoCode ?: PromoCode()
        }

        /**
         * Color.parseColor accepts forms like #RRGGBB and #AARRGGBB and throws
         * IllegalArgumentException for a string it cannot parse, which would fail the bind.
         */
        fun getColor(color: String): Int {
            return Color.parseColor(color)
        }

        fun getBackgroundDrawable(firstColor: Int, secondColor: Int): Drawable {
            // Converts 4 dp to pixels plus half a pixel. For example, density 2.75 gives 4 × 2.75
            // + 0.5 = 11.5 px, and the float is used as is without rounding.
            val cornerRadius = 4 * context.resources.displayMetrics.density + 0.5f
            val gd = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(firstColor, secondColor)
            )
            gd.cornerRadius = cornerRadius
            return gd
        }
    }
}
