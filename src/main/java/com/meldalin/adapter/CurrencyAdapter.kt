/*
 * Shows a searchable list of currencies, each row labelled with a flag emoji from its region code
 * plus its name. setCurrencyList loads data and filterBy narrows it; both rebuild
 * filterCurrencyList, the only list the adapter counts and binds from, then redraw every row. Each
 * bound row gets a fresh ViewModel for its layout's data binding, and taps go to the registered
 * OnItemClickListener.
 */
package com.meldalin.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.meldalin.databinding.CurrencyListItemBinding
import com.meldalin.sdk.api.response.Currency
import com.meldalin.sdk.extensions.toFlagEmoji
import com.meldalin.sdk.ui.SelectCurrency
import com.meldalin.sdk.utils.Session

import java.util.Locale

class CurrencyAdapter(var context: Context, var session: Session) :
    RecyclerView.Adapter<CurrencyAdapter.ViewHolder>() {

    /**
     * Full source list; filterBy always searches this, so clearing the filter restores every item.
     */
    private var currencyList: ArrayList<Currency> = ArrayList()
    private var filterCurrencyList: ArrayList<Currency> = ArrayList()

    private var onItemClickListener: OnItemClickListener? = null

    fun setCurrencyList(bankList: ArrayList<Currency>) {
        // Keeps the caller's list itself rather than a copy, then mirrors it into the displayed
        // list so no earlier filter remains.
        this.currencyList = bankList
        filterCurrencyList.clear()
        filterCurrencyList.addAll(currencyList)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            CurrencyListItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(filterCurrencyList[position])
    }

    override fun getItemCount(): Int {
        return filterCurrencyList.size
    }

    inner class ViewHolder(private val currencyListItemBinding: CurrencyListItemBinding) :
        RecyclerView.ViewHolder(currencyListItemBinding.root) {

        fun bind(currency: Currency) {
            // A new ViewModel on each bind, so the row reads the session's UI data as it is at
            // that moment.
            currencyListItemBinding.viewModel = ViewModel(session)
            currencyListItemBinding.txtBankName.text =
                currency.regionCode.toFlagEmoji() + " " + currency.currency
            // Applies the binding at once so a recycled row doesn't briefly show the previous
            // item's values.
            currencyListItemBinding.executePendingBindings()
            val root = currencyListItemBinding.root
            root.setOnClickListener {
                if (onItemClickListener != null) {
                    // The position is read at tap time, not bind time; with no listener set the
                    // tap does nothing.
                    onItemClickListener!!.onItemClick(absoluteAdapterPosition, currency)
                }
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, currency: Currency)
    }

    fun filterBy(text: String?) {
        if (text?.isEmpty()!!) {
            filterCurrencyList.clear()
            filterCurrencyList.addAll(currencyList)
            notifyDataSetChanged()
        } else {
            filterCurrencyList.clear()
            for (currency in this.currencyList) {
                // Case-insensitive substring match on either field, so text "us" keeps a currency
                // whose regionCode is "US".
                if (currency.currency.lowercase(Locale.getDefault())
                        .contains(text.lowercase(Locale.getDefault()))
                    || currency.regionCode.lowercase(Locale.getDefault())
                        .contains(text.lowercase(Locale.getDefault()))
                ) {
                    filterCurrencyList.add(currency)
                }
            }
            notifyDataSetChanged()
        }

    }

    inner class ViewModel(session: Session) {
        var selectCurrency: SelectCurrency =
            session.getUIData()?.selectCurrency ?: SelectCurrency()

        fun getColor(color: String): Int {
            // parseColor throws IllegalArgumentException for text it can't parse.
            return Color.parseColor(color)
        }
    }
}
