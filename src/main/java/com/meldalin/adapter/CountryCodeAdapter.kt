/*
 * Shows a searchable list of country dial codes, each row showing a flag emoji built from the
 * region code, the name and the dial code. countryCodeList holds the full set and
 * filterCountryCodeList the rows actually displayed; setCountryCodeList resets the filter to
 * everything, and filterBy rebuilds it from the full list. Row taps go to the registered
 * OnItemClickListener.
 */
package com.meldalin.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meldalin.databinding.CountryCodeItemBinding
import com.meldalin.sdk.api.response.CountryCode
import com.meldalin.sdk.extensions.toFlagEmoji
import com.meldalin.sdk.utils.Session
import java.util.Locale

class CountryCodeAdapter(
    var context: Context,
    var session: Session,
) : RecyclerView.Adapter<CountryCodeAdapter.ViewHolder>() {

    private var countryCodeList = ArrayList<CountryCode>()
    /**
     * A separate list object from countryCodeList, so clearing it never empties the full set.
     */
    private var filterCountryCodeList = ArrayList<CountryCode>()
    private var onItemClickListener: OnItemClickListener? = null

    fun setCountryCodeList(countryCodeList: ArrayList<CountryCode>) {
        this.countryCodeList = countryCodeList
        filterCountryCodeList.clear()
        filterCountryCodeList.addAll(countryCodeList)
        notifyDataSetChanged()
    }

    fun interface OnItemClickListener {
        fun onItemClick(position: Int, countryCode: CountryCode)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    inner class ViewHolder(private val countryCodeItemBinding: CountryCodeItemBinding) :
        RecyclerView.ViewHolder(countryCodeItemBinding.root) {

        fun bind(countryCode: CountryCode) {
            // A new ViewModel is built on every bind from the session's selectCountryCode styling,
            // or a default CountryCode when uiData is null.
            countryCodeItemBinding.viewModel = ViewModel(session)
            countryCodeItemBinding.txtCountryName.text =
                "${countryCode.regionCode.toFlagEmoji()} ${countryCode.name}"
            countryCodeItemBinding.txtCountryCode.text = countryCode.dialCode
            countryCodeItemBinding.executePendingBindings()
            countryCodeItemBinding.root.setOnClickListener {
                // The position is within the filtered list, not countryCodeList; use the passed
                // CountryCode to identify the entry.
                onItemClickListener?.onItemClick(absoluteAdapterPosition, countryCode)
            }
        }
    }

    inner class ViewModel(session: Session) {
        var countryCode = session.uiData?.selectCountryCode ?: com.meldalin.sdk.ui.CountryCode()

        fun getColor(color: String) = Color.parseColor(color)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            CountryCodeItemBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(filterCountryCodeList[position])
    }

    override fun getItemCount() = filterCountryCodeList.size

    fun filterBy(result: String?) {
        // A null query throws here; an empty one restores the full list.
        if (result!!.isEmpty()) {
            filterCountryCodeList.clear()
            filterCountryCodeList.addAll(countryCodeList)
            notifyDataSetChanged()
        } else {
            filterCountryCodeList.clear()
            // Keep entries whose name, dial code or region code contains the query
            countryCodeList.forEach {
                // Each field is lowercased with the default locale but the query is compared as
                // given; e.g. query "44" keeps an entry whose dial code is "+44".
                if (it.name.lowercase(Locale.getDefault())
                        .contains(result) || it.dialCode.lowercase(Locale.getDefault())
                        .contains(result) || it.regionCode.lowercase(Locale.getDefault())
                        .contains(result)
                ) {
                    filterCountryCodeList.add(it)
                }
            }
            notifyDataSetChanged()
        }
    }
}
