/*
 * Feeds the pager one TrafficSapaInfoDetailFragment per DisplaySapaInfo in the list. setPageList
 * replaces the whole list and notifies. Because getItemPosition always returns POSITION_NONE,
 * every existing page is dropped and rebuilt on each change. Because saveState returns null, no
 * page state is kept when the pager is restored.
 */
package com.sysazo.local.navitimedrive.presentation.trafficmap.sapa.page

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.sysazo.local.navitimedrive.presentation.trafficmap.sapa.model.DisplaySapaInfo

// Behavior 1: only the current page's fragment is resumed
class SapaDetailPagerAdapter(
    fm: FragmentManager
) : FragmentStatePagerAdapter(fm, 1) {

    private val list = mutableListOf<DisplaySapaInfo>()
    var target: Fragment? = null

    fun setPageList(pageList: List<DisplaySapaInfo>) {
        list.clear()
        list.addAll(pageList)
        notifyDataSetChanged()
    }

    override fun getCount() = list.size

    override fun getItem(position: Int): Fragment =
        TrafficSapaInfoDetailFragment.newInstance(
            list[position]
        )

    override fun getItemPosition(`object`: Any) = POSITION_NONE

    override fun saveState(): Parcelable? = null
}
