/*
 * Lists bank names that the user can narrow down with a text query and then pick from. setBankList
 * supplies the full list and resets the visible copy. filterBy rebuilds that visible copy from the
 * full list, and the RecyclerView methods read only the visible copy. A row tap passes the tapped
 * bank and its position in the visible list to the registered OnItemClickListener.
 */
package com.meldalin.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meldalin.databinding.BankListItemBinding
import com.meldalin.sdk.api.response.BankName
import com.meldalin.sdk.ui.SelectBank
import com.meldalin.sdk.utils.Session
import java.util.Locale

@SuppressLint("SetTextI18n", "NotifyDataSetChanged") class BankAdapter(var context: Context, var session: Session) : RecyclerView.Adapter<BankAdapter.ViewHolder>() {
    private var onItemClickListener: OnItemClickListener? = null
    private var bankList: ArrayList<BankName> = ArrayList()
    private var filterBankList: ArrayList<BankName> = ArrayList()

    fun setBankList(bankList: ArrayList<BankName>) {
        // Keeps the caller's list itself, while filterBankList is a separate list that filtering
        // can clear without touching the full list.
        this.bankList = bankList
        this.filterBankList.clear()
        this.filterBankList.addAll(bankList)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemList = BankListItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(itemList)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(filterBankList[position])

    }

    override fun getItemCount(): Int {
        return filterBankList.size
    }


    /**
     * Matches as a case-insensitive substring on name or displayName. For example, the query "sta"
     * keeps a bank named "State Bank". An empty query restores every bank, and a null one throws
     * at !!.
     */
    fun filterBy(result: String?) {
        if (result!!.isEmpty()) {
            filterBankList.clear()
            filterBankList.addAll(this.bankList)
            notifyDataSetChanged()
        } else {
            filterBankList.clear()
            bankList.forEach {
                if (it.name.lowercase(Locale.ROOT).contains(result.lowercase(Locale.ROOT)) || it.displayName.lowercase(Locale.ROOT)
                        .contains(result.lowercase(Locale.ROOT))
                ) {
                    filterBankList.add(it)
                }
            }
            notifyDataSetChanged()
        }
    }

    inner class ViewHolder(private val bankListItemBinding: BankListItemBinding) : RecyclerView.ViewHolder(bankListItemBinding.root) {
        fun bind(bankName: BankName) {
            bankListItemBinding.setVariable(1, ViewModel(session))
            bankListItemBinding.txtBankName.text = bankName.name
            bankListItemBinding.root.setOnClickListener {
                // The position is absoluteAdapterPosition, an index into the filtered list rather
                // than into bankList.
                onItemClickListener?.onItemClick(absoluteAdapterPosition, bankName)
            }
        }



    }

    inner class ViewModel(session: Session) {
        /**
         * Falls back to a default SelectBank when uiData or its selectBank is null.
         */
        var selectBank: SelectBank = session.uiData?.selectBank ?: SelectBank()
        /**
         * Color.parseColor throws IllegalArgumentException for a string it does not recognise.
         */
        fun getColor(color: String): Int {
            return Color.parseColor(color)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, bankName: BankName)
    }

}
