/*
 * Selects the given page index on a classic ViewPager.
 */
@file:JvmName("ViewPagerItemKt")

package app.adapters

import androidx.viewpager.widget.ViewPager

public fun setCurrentPage(viewPager: ViewPager, currentPage: Int) {
    viewPager.setCurrentItem(currentPage)
}
