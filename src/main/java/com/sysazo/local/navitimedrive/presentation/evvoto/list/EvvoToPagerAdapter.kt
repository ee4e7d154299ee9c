/*
 * Supplies the three pages of a ViewPager, each a recorder list inflated from one layout and bound
 * to one of three view models. Positions 0, 1 and 2 map to the manual, impact and loop view models
 * in instantiateItem and to the matching titles in getPageTitle, so getCount must stay in step
 * with both. The root view that instantiateItem returns is the key that isViewFromObject compares
 * and destroyItem removes.
 */
package com.sysazo.local.navitimedrive.presentation.evvoto.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.sysazo.local.navitimedrive.R
import app.databinding.LayoutDriveRecorderListBindingImpl
import app.items.DividerItemDecoration as PaddedDividerDecoration

class EvvoToPagerAdapter(
    private val inflater: LayoutInflater,
    private val manualViewModel: EvvoToListViewModel,
    private val impactViewModel: EvvoToListViewModel,
    private val loopViewModel: EvvoToListViewModel
) : PagerAdapter() {

    override fun instantiateItem(
        container: ViewGroup,
        position: Int
    ): Any {
        // The layout is inflated with no parent and is not attached, because the view is added to
        // the container by hand below.
        val binding: LayoutDriveRecorderListBindingImpl = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_drive_recorder_list,
            null,
            false
        )
        when (position) {
            0 -> {
                binding.setViewModel(manualViewModel)
                // The RecyclerView uses the view model's own adapter, so a recreated page shows
                // the items that were already loaded.
                binding.recyclerView.adapter = manualViewModel.adapter
            }
            1 -> {
                binding.setViewModel(impactViewModel)
                binding.recyclerView.adapter = impactViewModel.adapter
            }
            2 -> {
                binding.setViewModel(loopViewModel)
                binding.recyclerView.adapter = loopViewModel.adapter
            }
            else -> Unit
        }
        binding.setItem(PaddedDividerDecoration(container.context, R.dimen.divider_padding_left_with_xlarge_icon))
        container.addView(binding.root)
        return binding.root
    }

    override fun getPageTitle(position: Int): String {
        return when (position) {
            0 -> inflater.context.getString(R.string.drive_recorder_manual_recorder_pager_title)
            1 -> inflater.context.getString(R.string.drive_recorder_impact_recorder_pager_title)
            2 -> inflater.context.getString(R.string.drive_recorder_loop_recorder_pager_title)
            else -> ""
        }
    }

    /**
     * Expects the container to be the ViewPager and the object to be the root view returned by
     * instantiateItem.
     */
    override fun destroyItem(
        container: View,
        position: Int,
        `object`: Any
    ) {
        (container as ViewPager).removeView(`object` as View)
    }

    override fun getCount(): Int = 3

    override fun isViewFromObject(
        view: View,
        `object`: Any
    ): Boolean = view == `object`
}
