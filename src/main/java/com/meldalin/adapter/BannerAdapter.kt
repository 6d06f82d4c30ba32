/*
 * Shows dismissible banner cards, each with a title, a description, an image and an optional
 * read-more link. Banners arrive through setBannerDetailsList, and each row reports taps to one
 * OnItemClickListener. Its isClose flag separates the close button (true) from the read-more link
 * (false). The host decides what a close or read-more does, because the adapter itself never
 * removes a banner from bannerDetails.
 */
package com.meldalin.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.meldalin.R
import com.meldalin.databinding.BannerItemListBinding
import com.meldalin.sdk.api.response.BannerDetail
import com.meldalin.sdk.extensions.gone
import com.meldalin.sdk.extensions.visible
import com.meldalin.sdk.ui.Banner
import com.meldalin.sdk.utils.Session

@SuppressLint("SetTextI18n", "NotifyDataSetChanged") class BannerAdapter(var context: Context, var session: Session) : RecyclerView.Adapter<BannerAdapter.ViewHolder>() {
    private var onItemClickListener: OnItemClickListener? = null
    private var bannerDetails: ArrayList<BannerDetail> = ArrayList()


    fun setBannerDetailsList(bannerDetails: ArrayList<BannerDetail>) {
        // Appends rather than replaces, so calling this twice with the same list shows each banner
        // twice.
        this.bannerDetails.addAll(bannerDetails)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return  ViewHolder(BannerItemListBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(bannerDetails[position])

    }

    override fun getItemCount(): Int {
        return bannerDetails.size
    }

    inner class ViewHolder(private val bannerItemListBinding: BannerItemListBinding) : RecyclerView.ViewHolder(bannerItemListBinding.root) {
        fun bind(bannerDetail: BannerDetail) {
            bannerItemListBinding.viewModel = ViewModel(session)
            bannerItemListBinding.bannerTitle.text = bannerDetail.title
            bannerItemListBinding.bannerDetails.text = bannerDetail.description
            // Only a non-null, non-empty imageName goes to Glide, which shows icon_app_menu while
            // loading and when loading fails. Otherwise the launcher icon is set directly.
            if ((bannerDetail.imageName != null) && bannerDetail.imageName!!.isNotEmpty()) {
                Glide.with(context)
                    .load(bannerDetail.imageName)
                    .placeholder(R.drawable.icon_app_menu)
                    .error(R.drawable.icon_app_menu)
                    .into(bannerItemListBinding.imageView)
            } else {
                bannerItemListBinding.imageView.setImageResource(R.mipmap.ic_launcher)

            }
            // The label text comes from infoLabel, but it is shown only when infoLink is
            // non-empty. In the else branch it is hidden, which also clears a visible label left
            // from an earlier bind of this holder.
            if (bannerDetail.infoLink != null && bannerDetail.infoLink!!.isNotEmpty()) {
                bannerItemListBinding.txtReadMore.text = bannerDetail.infoLabel
                bannerItemListBinding.txtReadMore.visible()
                bannerItemListBinding.txtReadMore.setOnClickListener {
                    onItemClickListener?.onItemClick(false, bannerDetail)
                }

            } else {
                bannerItemListBinding.txtReadMore.gone()
            }
            bannerItemListBinding.btnClose.setOnClickListener {
                // The close button passes true so the listener can tell a dismissal from a
                // read-more tap on the same banner.
                onItemClickListener?.onItemClick(true, bannerDetail)
            }
        }



    }

    inner class ViewModel(session: Session) {
        /**
         * Falls back to a default Banner when uiData, home or banner is null.
         */
        var banner: Banner = session.uiData?.home?.banner ?: Banner()
        fun getColor(color: String): Int {
            // Color.parseColor throws IllegalArgumentException for a string it does not recognise.
            return Color.parseColor(color)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(isClose: Boolean, bannerDetail: BannerDetail)
    }

}
