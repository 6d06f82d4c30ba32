/*
 * Lists payment methods as rows, each with an icon, a label and a marker that is a check, an arrow
 * or nothing, coloured by one of two schemes chosen by displayType. setPaymentCardList replaces
 * the list and clears the local selection. bind styles each row from the session's UI data and
 * then picks the marker, either from selectedPosition or, while that is -1, from the session's
 * current payment method. Rows are clickable only in the "WalletInfo" display type, where a tap
 * goes to onAddCard or onItemClick and rebinds every row. setDisplayType triggers no redraw, so it
 * should be called before rows are bound.
 */
package com.meldalin.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meldalin.R
import com.meldalin.databinding.PaymentCardItemBinding
import com.meldalin.sdk.api.response.PaymentMethod
import com.meldalin.sdk.extensions.gone
import com.meldalin.sdk.extensions.visible
import com.meldalin.sdk.ui.Wallet
import com.meldalin.sdk.ui.WalletInfo
import com.meldalin.sdk.utils.Session
import java.util.Locale

class PaymentCardAdapter(var context: Context, var session: Session) :
    RecyclerView.Adapter<PaymentCardAdapter.ViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null
    private var paymentCardList: ArrayList<PaymentMethod> = ArrayList()
    /**
     * "WalletInfo" uses the walletInfo colours and turns on row clicks. Any other value uses the
     * wallet colours and leaves rows without a click handler.
     */
    private var displayType: String = "WalletInfo"
    /**
     * Index of a row chosen by tap in this adapter, or -1 when none is chosen. While it is -1, the
     * check follows the session's payment method instead.
     */
    private var selectedPosition = -1

    /**
     * Sends no notify call, so rows already on screen keep their old colours and click behaviour
     * until they are bound again.
     */
    fun setDisplayType(displayType: String) {
        this.displayType = displayType
    }

    fun setPaymentCardList(paymentCardList: ArrayList<PaymentMethod>) {
        this.paymentCardList = paymentCardList
        // Cleared because an index into the old list would point at an unrelated row in the new
        // list.
        selectedPosition = -1
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            PaymentCardItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(paymentCardList[position])

    override fun getItemCount() = paymentCardList.size

    inner class ViewHolder(private val paymentCardItemBinding: PaymentCardItemBinding) :
        RecyclerView.ViewHolder(paymentCardItemBinding.root) {
        fun bind(paymentMethod: PaymentMethod) {
            val viewModel = ViewModel(session)
            paymentCardItemBinding.viewModel = viewModel

            // Sets the label colour, the marker tint and the icon tint from whichever colour set
            // displayType selects. The icon tint may be cleared again below for some ids.
            when (displayType) {
                "WalletInfo" -> {
                    paymentCardItemBinding.txtCardName.setTextColor(
                        viewModel.getColor(viewModel.walletInfo.cardNameLabelColor)
                    )
                    paymentCardItemBinding.checkedIV.setColorFilter(
                        viewModel.getColor(viewModel.walletInfo.tickImageTintColor)
                    )
                    paymentCardItemBinding.cardIv.setColorFilter(
                        viewModel.getColor(viewModel.walletInfo.walletListImageTintColor)
                    )
                }
                else -> {
                    paymentCardItemBinding.txtCardName.setTextColor(
                        viewModel.getColor(viewModel.wallet.cardNameLabelColor)
                    )
                    paymentCardItemBinding.checkedIV.setColorFilter(
                        viewModel.getColor(viewModel.wallet.tickImageTintColor)
                    )
                    paymentCardItemBinding.cardIv.setColorFilter(
                        viewModel.getColor(viewModel.wallet.cardListImageTintColor)
                    )
                }
            }

            // A few fixed ids get their own icon and label; any other id is treated as a saved
            // card. The iDEAL, Bancontact, Google Pay and card branches clear the icon tint, so
            // those icons draw uncoloured, while the wallet and add-card icons keep the tint set
            // above.
            when (paymentMethod.id) {
                "Wallet123" -> {
                    paymentCardItemBinding.cardIv.setImageResource(
                        R.drawable.icon_wallet
                    )
                    // Gives the wallet title followed by its balance in brackets.
                    paymentCardItemBinding.txtCardName.text =
                        context.getString(R.string.wallet_title)
                            .plus(" (").plus(paymentMethod.text).plus(")")
                }
                "IdealPayment123" -> {
                    paymentCardItemBinding.cardIv.clearColorFilter()
                    paymentCardItemBinding.cardIv.setImageResource(
                        R.drawable.ideal_original
                    )
                    paymentCardItemBinding.txtCardName.text = context.getString(R.string.ideal)
                }
                "BanContact123" -> {
                    paymentCardItemBinding.cardIv.clearColorFilter()
                    paymentCardItemBinding.cardIv.setImageResource(
                        R.drawable.bancontact
                    )
                    paymentCardItemBinding.txtCardName.text = context.getString(R.string.bancontact)
                }
                "GooglePay" -> {
                    paymentCardItemBinding.cardIv.clearColorFilter()
                    paymentCardItemBinding.cardIv.setImageResource(
                        R.drawable.ym_ic_google_pay
                    )
                    paymentCardItemBinding.txtCardName.text = context.getString(R.string.google_pay)
                }
                "AddCard123" -> {
                    paymentCardItemBinding.cardIv.setImageResource(
                        R.drawable.icon_card
                    )
                    paymentCardItemBinding.txtCardName.text =
                        context.getString(R.string.wallet_dialog_add_card)
                }
                else -> {
                    // Falls back to the wallet icon when cardBrand or its icon is null.
                    paymentCardItemBinding.cardIv.clearColorFilter()
                    paymentCardItemBinding.cardIv.setImageResource(
                        paymentMethod.cardBrand?.icon ?: R.drawable.icon_wallet
                    )
                    // The label is four asterisks then the last four digits, so a last4 of "4242"
                    // shows "**** 4242".
                    paymentCardItemBinding.txtCardName.text =
                        paymentMethod.last4.let { "**** $it" }
                }
            }

            // Without a selected method that has an id, fall back to the wallet's payment method
            val paymentMethod1 = session.paymentMethod?.takeIf { !it.id.isNullOrBlank() } ?: PaymentMethod(
                session.getWalletData()?.walletDetails?.paymentMethodId ?: ""
            )

            // When a row has been chosen by tap, only that row shows the check and every other row
            // hides its marker, whatever the session holds.
            if (selectedPosition != -1) {
                if (selectedPosition == absoluteAdapterPosition) {
                    paymentCardItemBinding.checkedIV.setImageResource(
                        R.drawable.ic_check
                    )
                    // Rotation is reset to 0 because holders are reused, and a holder that last
                    // showed the rotated add-card arrow would otherwise show a tilted check.
                    paymentCardItemBinding.checkedIV.rotation = 0F
                    paymentCardItemBinding.checkedIV.visible()
                } else {
                    paymentCardItemBinding.checkedIV.gone()
                }
            } else {
                // With no tapped row, the row whose id matches the session's method, or the
                // wallet's fallback id, gets the check. The add-card row instead gets an arrow,
                // and every other row gets no marker.
                if (paymentMethod1.id == paymentMethod.id) {
                    paymentCardItemBinding.checkedIV.setImageResource(
                        R.drawable.ic_check
                    )
                    paymentCardItemBinding.checkedIV.rotation = 0F
                    paymentCardItemBinding.checkedIV.visible()
                } else {
                    if (paymentMethod.id == "AddCard123") {
                        paymentCardItemBinding.checkedIV.setImageResource(
                            R.drawable.uparrow
                        )
                        // The up arrow is turned 90° clockwise to point right. For Arabic it is
                        // turned 270° so that it points left, toward the line end in right-to-left
                        // text.
                        if (Locale.getDefault().language == "ar") {
                            paymentCardItemBinding.checkedIV.rotation = 270F
                        } else {
                            paymentCardItemBinding.checkedIV.rotation = 90F
                        }

                        paymentCardItemBinding.checkedIV.visible()
                    } else {
                        paymentCardItemBinding.checkedIV.gone()
                    }
                }
            }

            if (displayType == "WalletInfo") {
                paymentCardItemBinding.root.setOnClickListener {
                    if (paymentMethod.id == "AddCard123") {
                        onItemClickListener?.onAddCard()
                    } else {
                        // Taps on these three ids are only marked by position and are not written
                        // to the session. Any other method is stored in session.paymentMethod, and
                        // selectedPosition is cleared so that the check is taken from the session
                        // on the next bind.
                        if (paymentMethod.id == "BanContact123" ||
                            paymentMethod.id == "IdealPayment123" ||
                            paymentMethod.id == "GooglePay"
                        ) {
                            selectedPosition = absoluteAdapterPosition
                            onItemClickListener?.onItemClick(
                                absoluteAdapterPosition,
                                paymentMethod
                            )
                        } else {
                            selectedPosition = -1
                            session.paymentMethod = paymentMethod
                            onItemClickListener?.onItemClick(
                                absoluteAdapterPosition,
                                paymentMethod
                            )
                        }
                        // Rebinds every row so the old check disappears and the new one is drawn.
                        // The add-card branch above returns before reaching this, so tapping it
                        // leaves all markers as they are.
                        notifyDataSetChanged()
                    }
                }
            }
            paymentCardItemBinding.executePendingBindings()
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, paymentMethod: PaymentMethod)
        fun onAddCard()
    }

    /**
     * Holds both colour sets at once and fills each from the session's UI data, or from defaults
     * when that data or the entry is missing. bind then reads only the set that displayType
     * chooses.
     */
    inner class ViewModel(session: Session) {
        var walletInfo: WalletInfo
        var wallet: Wallet

        init {
            walletInfo = session.getUIData()?.walletInfo ?: WalletInfo()
            wallet = session.getUIData()?.wallet ?: Wallet()
        }

        /**
         * Throws IllegalArgumentException when a configured colour string is not in a form
         * Color.parseColor accepts, such as "#RRGGBB".
         */
        fun getColor(color: String): Int = Color.parseColor(color)

    }
}
