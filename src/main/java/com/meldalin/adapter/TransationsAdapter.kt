/*
 * Lists wallet transactions, each row showing a name, a balance, a formatted time and an icon
 * picked from the transaction type. Rows live in the adapter's own list. setTransactionsList
 * appends to it, so clearTransactionsList must run first to replace the contents instead of
 * extending them. Each bind builds a ViewModel from the session wallet for the layout's data
 * binding, then flushes the bindings at once.
 */
package com.meldalin.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meldalin.R
import com.meldalin.databinding.TransactionsListItemBinding
import com.meldalin.sdk.api.response.Transactions
import com.meldalin.sdk.ui.Wallet
import com.meldalin.sdk.utils.DateUtils
import com.meldalin.sdk.utils.Session
import java.util.Locale

class TransationsAdapter(var context: Context, var session: Session) :
    RecyclerView.Adapter<TransationsAdapter.ViewHolder>() {
    /**
     * Elements are copied into this list, so later changes to the caller's list object do not
     * affect it.
     */
    private val transactionsList = ArrayList<Transactions>()
    fun setTransactionsList(transactionsList: ArrayList<Transactions>) {
        // Appends: two calls with 10 rows each leave 20 rows.
        this.transactionsList.addAll(transactionsList)
        notifyDataSetChanged()
    }

    /**
     * The adapter is notified here, so cleared rows leave the screen at once.
     */
    fun clearTransactionsList() {
        transactionsList.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val transactionsBinding: TransactionsListItemBinding = TransactionsListItemBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return ViewHolder(transactionsBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(transactionsList[position])
    }

    override fun getItemCount(): Int {
        return transactionsList.size
    }

    inner class ViewHolder(private val transactionsListItemBinding: TransactionsListItemBinding) :
        RecyclerView.ViewHolder(transactionsListItemBinding.root) {
        fun bind(transactions: Transactions) {
            // A new ViewModel is made on each bind, so it reflects the session's wallet at that
            // moment.
            transactionsListItemBinding.viewModel = ViewModel(session)
            transactionsListItemBinding.txtTransactionsName.text = transactions.displayName
            transactionsListItemBinding.txtBalance.text = transactions.balance
            if ("whitefox" == "tryme" && "whitefox" == "acro") {
                transactionsListItemBinding.txtTimeStamp.text =
                    DateUtils.getTimeInDDMMMYYYY(transactions.transactionTimestamp.toLong() * 1000).plus(
                        ", "
                    ).plus(
                        DateUtils.getTimeInDDMMMYYYYhhMMSSAMPM(transactions.transactionTimestamp.toLong() * 1000).uppercase(Locale.getDefault())
                    )
            } else {
                // The timestamp is multiplied by 1000, so the formatters get milliseconds; for
                // example, 1700000000 becomes 1700000000000. The text is the date, then ", ", then
                // the second format upper-cased in the default locale.
                transactionsListItemBinding.txtTimeStamp.text =
                    DateUtils.getTimeInDDMMMYYYY(transactions.transactionTimestamp.toLong() * 1000).plus(
                        ", "
                    ).plus(
                        DateUtils.getTimeInDDMMMYYYYHHMMSSAMPM(transactions.transactionTimestamp.toLong() * 1000).uppercase(Locale.getDefault())
                    )
            }

            // Matching is exact and case-sensitive, so "card" would not match "Card"; any other
            // type falls back to icon_money.
            when (transactions.type) {
                "Card" -> transactionsListItemBinding.imgTransaction.setImageResource(R.drawable.icon_card)
                "credit" -> transactionsListItemBinding.imgTransaction.setImageResource(R.drawable.icon_credit)
                "deposit" -> transactionsListItemBinding.imgTransaction.setImageResource(R.drawable.icon_deposit)
                "top_up" -> transactionsListItemBinding.imgTransaction.setImageResource(R.drawable.icon_top_up)
                "purchased_promo" -> transactionsListItemBinding.imgTransaction.setImageResource(R.drawable.icon_promo)
                "Transaction" -> transactionsListItemBinding.imgTransaction.setImageResource(R.drawable.icon_transfer)
                "Wallet" -> transactionsListItemBinding.imgTransaction.setImageResource(R.drawable.icon_wallet)
                "journey_bill" -> transactionsListItemBinding.imgTransaction.setImageResource(R.drawable.icon_bill)
                else -> transactionsListItemBinding.imgTransaction.setImageResource(R.drawable.icon_money)
            }
            // Applies the ViewModel bindings now, so the row is not drawn with values from its
            // previous item.
            transactionsListItemBinding.executePendingBindings()
        }
    }

    inner class ViewModel(session: Session) {
        /**
         * Uses a default Wallet when the session has no uiData; getColor throws
         * IllegalArgumentException if Color.parseColor cannot read the string.
         */
        var wallet: Wallet = session.uiData?.wallet ?: Wallet()
        fun getColor(color: String): Int {
            return Color.parseColor(color)
        }
    }
}
