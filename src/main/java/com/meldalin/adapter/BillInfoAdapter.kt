/*
 * Shows one BillView page per Ride in a ViewPager, passing each page its ride, its index, the
 * total count and the session. Replacing the list through setRideBillList notifies the pager, and
 * because pages report POSITION_NONE they are all torn down and rebuilt from the new list.
 */
package com.meldalin.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.meldalin.sdk.api.response.Ride
import com.meldalin.sdk.utils.Session
import com.meldalin.view.BillView

class BillInfoAdapter(
    val context: Context,
    val session: Session,
) : PagerAdapter() {

    private var billRideList = ArrayList<Ride>()

    fun setRideBillList(billRideList: ArrayList<Ride>) {
        this.billRideList = billRideList
        notifyDataSetChanged()
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val billView = BillView(
            context,
            billRideList[position],
            position,
            count,
            session,
        )

        collection.addView(billView)
        return billView
    }

    override fun getCount(): Int {
        return billRideList.size
    }

    /**
     * Forces a full rebuild on every notify, so no page keeps showing a ride from the old list.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }
}
