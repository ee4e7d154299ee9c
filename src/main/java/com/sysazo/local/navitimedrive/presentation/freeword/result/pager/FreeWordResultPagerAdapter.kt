/*
 * Supplies the ViewPager2 pages for free-word search results, creating a new spot, station,
 * address or intersection fragment for each position. The page count is the length of the titles
 * array, not the number of fragment kinds.
 */
package com.sysazo.local.navitimedrive.presentation.freeword.result.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.sysazo.local.navitimedrive.presentation.freeword.result.page.address.FreeWordResultAddressFragment
import com.sysazo.local.navitimedrive.presentation.freeword.result.page.intersection.FreeWordResultIntersectionFragment
import com.sysazo.local.navitimedrive.presentation.freeword.result.page.spot.FreeWordResultSpotFragment
import com.sysazo.local.navitimedrive.presentation.freeword.result.page.station.FreeWordResultStationFragment

/**
 * フリーワード検索の結果PagerAdapter.
 */
class FreeWordResultPagerAdapter(
    parentFragment: Fragment,
    private val titles: Array<String>
) : FragmentStateAdapter(parentFragment) {

    companion object {
        const val SPOT_POSITION = 0
        const val STATION_POSITION = 1
        const val ADDRESS_POSITION = 2
        const val INTERSECTION_POSITION = 3
    }

    override fun createFragment(position: Int): Fragment {
        // Any position outside 0 to 3 (for example 4, when titles has five entries) falls back to
        // a new spot fragment instead of failing.
        return when (position) {
            SPOT_POSITION -> FreeWordResultSpotFragment.newInstance()
            STATION_POSITION -> FreeWordResultStationFragment.newInstance()
            ADDRESS_POSITION -> FreeWordResultAddressFragment.newInstance()
            INTERSECTION_POSITION -> FreeWordResultIntersectionFragment.newInstance()
            else -> FreeWordResultSpotFragment.newInstance()
        }
    }

    override fun getItemCount(): Int {
        // With four titles there are four pages. Fewer titles drop the later pages, and extra
        // titles repeat the spot page through the fallback.
        return titles.size
    }
}
