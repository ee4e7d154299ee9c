/*
 * Supplies three ViewPager pages for manual, impact and loop recordings. Each page inflates the
 * same layout, and its view model and RecyclerView adapter come from the matching view model. The
 * page index decides which view model is used: 0 is manual, 1 is impact and 2 is loop. getCount
 * and getPageTitle follow the same order.
 */
package com.sysazo.local.navitimedrive.presentation.evvoto.exportdelete

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.sysazo.local.navitimedrive.R
import app.databinding.LayoutDriveRecorderExportDeleteBinding as EvvoToExportDeleteBinding
import app.items.DividerItemDecoration

class EvvoToExportDeletePagerAdapter(
        private val inflater: LayoutInflater,
        private val manualViewModel: EvvoToExportDeleteViewModel,
        private val impactViewModel: EvvoToExportDeleteViewModel,
        private val loopViewModel: EvvoToExportDeleteViewModel
) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The binding is inflated without a parent and is added to the container by hand below.
        return EvvoToExportDeleteBinding.inflate(inflater).apply {
            when(position) {
                0 -> {
                    setViewModel(manualViewModel)
                    recyclerView.adapter = manualViewModel.adapter
                }
                1 -> {
                    setViewModel(impactViewModel)
                    recyclerView.adapter = impactViewModel.adapter
                }
                2 -> {
                    setViewModel(loopViewModel)
                    recyclerView.adapter = loopViewModel.adapter
                }
            }

            // Every page gets its own divider decoration on top of the bound list.
            setListItems(DividerItemDecoration(container.context, R.dimen.divider_padding_left_with_xlarge_icon))
        }.run {
            container.addView(root)
            // The root view serves as the page key, which is why isViewFromObject can compare the
            // view with the key directly.
            root
        }
    }

    /**
     * The count is fixed at 3 to match the three position branches above. Any other position would
     * get an unbound page.
     */
    override fun getCount(): Int = 3

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    /**
     * This removes the same root view that instantiateItem returned as the key.
     */
    override fun destroyItem(container: View, position: Int, `object`: Any) = (container as ViewPager).removeView(`object` as View?)

    override fun getPageTitle(position: Int): String {
        return when (position) {
            0 -> inflater.context.getString(R.string.drive_recorder_manual_recorder_pager_title)
            1 -> inflater.context.getString(R.string.drive_recorder_impact_recorder_pager_title)
            2 -> inflater.context.getString(R.string.drive_recorder_loop_recorder_pager_title)
            else -> ""
        }
    }
}
