/*
 * Shows wallet details in a RecyclerView, one row per entry, with its balance, a flag made from
 * the region code and an apply button. The caller supplies the whole list through setWalletList,
 * which replaces it and redraws every row. Each bind gives the row's layout a fresh ViewModel that
 * exposes the session's wallet settings plus color and gradient helpers. A tap on the button goes
 * to the single registered OnItemClickListener with the row's position and data.
 */
package com.meldalin.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meldalin.databinding.WalletListItemBinding
import com.meldalin.sdk.api.response.UserWalletDetails
import com.meldalin.sdk.extensions.toFlagEmoji
import com.meldalin.sdk.ui.Wallet
import com.meldalin.sdk.utils.Session
import com.meldalin.sdk.view.applyClickShrink
import java.util.ArrayList

class WalletAdapter(var context: Context, var session: Session) : RecyclerView.Adapter<WalletAdapter.ViewHolder>() {

    private var walletList = ArrayList<UserWalletDetails>()
    private var onItemClickListener: OnItemClickListener? = null

    /**
     * Keeps the caller's list itself, not a copy, so later changes to it show only after another
     * notify call.
     */
    fun setWalletList(walletList: ArrayList<UserWalletDetails>) {
        this.walletList = walletList
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = WalletListItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(walletList[position])
    }

    override fun getItemCount(): Int {
        return walletList.size
    }

    inner class ViewHolder(private val walletListItemBinding: WalletListItemBinding) : RecyclerView.ViewHolder(walletListItemBinding.root) {

        fun bind(userWalletDetails: UserWalletDetails) {
            walletListItemBinding.viewModel = ViewModel(session)
            walletListItemBinding.txtWalletBalance.text = userWalletDetails.balance
            // Uses only the first two characters of the region code, so a code starting "US" gives
            // "US" before toFlagEmoji; a code shorter than two characters makes subSequence throw.
            walletListItemBinding.tctCurrencyFlag.text = userWalletDetails.regionCode.subSequence(0, 2).toString().toFlagEmoji()
            // Applies the new viewModel at once rather than on the next frame, so a recycled row
            // does not briefly show the previous row's bound values.
            walletListItemBinding.executePendingBindings()
            applyClickShrink(walletListItemBinding.btnApply)
            // The position is read when the button is tapped, not when the row is bound, so it
            // stays current after items move; with no listener set the tap does nothing.
            walletListItemBinding.btnApply.setOnClickListener { _ -> onItemClickListener?.onItemClick(absoluteAdapterPosition, userWalletDetails) }
        }
    }

    inner class ViewModel(session: Session) {

        /**
         * Falls back to a default Wallet when the session has no UI data, so the layout always has
         * an object to read.
         */
        var wallet: Wallet = session.uiData?.wallet ?: Wallet()

        fun getColor(color: String): Int {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            return Color.parseColor(color)
        }

        fun getBackgroundDrawable(firstColor: Int, secondColor: Int): Drawable {
            // Converts 25dp to pixels and adds 0.5 for rounding, so at density 2.0 the radius is
            // 50.5 px.
            val cornerRadius = 25 * context.resources.displayMetrics.density + 0.5f
            val shape = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(firstColor, secondColor))
            shape.cornerRadius = cornerRadius
            return shape
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, userWalletDetails: UserWalletDetails)
    }
}
