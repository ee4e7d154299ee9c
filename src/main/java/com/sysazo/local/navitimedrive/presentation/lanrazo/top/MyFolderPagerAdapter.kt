/*
 * Feeds a ViewPager2 hosted by the parent fragment from a fixed list of prebuilt fragments, so
 * each page position returns that list's entry.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.top

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class MyFolderPagerAdapter(
    parentFragment: Fragment,
    private val screens: List<Fragment>
) : FragmentStateAdapter(parentFragment) {

    override fun createFragment(position: Int): Fragment {
        return screens[position]
    }

    override fun getItemCount(): Int {
        return screens.size
    }
}
