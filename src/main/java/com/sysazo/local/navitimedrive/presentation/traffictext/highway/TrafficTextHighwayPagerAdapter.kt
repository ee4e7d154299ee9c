/*
 * Supplies a ViewPager with one page per detail view model, so page count, titles and contents
 * follow the list's order. Each page inflates a detail list layout, binds its view model and shows
 * that model's adapter in a list with dividers. Removing a page takes its view out of the pager.
 */
package com.sysazo.local.navitimedrive.presentation.traffictext.highway

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.presentation.traffictext.detail.TrafficTextDetailNavigator
import com.sysazo.local.navitimedrive.presentation.traffictext.detail.TrafficTextDetailViewModel
import app.databinding.LayoutTrafficTextDetailListBinding
import app.items.DividerItemDecoration as DividerDecoration

class TrafficTextHighwayPagerAdapter(
    private val inflater: LayoutInflater,
    private val navigator: TrafficTextDetailNavigator,
    val viewModelList: List<TrafficTextDetailViewModel>
) : PagerAdapter() {

    override fun getCount(): Int {
        return viewModelList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Pages are keyed by their root view, since instantiateItem returns the inflated root as
        // the page object.
        return view == `object`
    }


    override fun getPageTitle(position: Int): CharSequence? {
        // A position outside the list gives an empty title instead of null.
        return viewModelList.getOrNull(position)?.title ?: ""
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = LayoutTrafficTextDetailListBinding.inflate(inflater).apply {
            // Binding, adapter, divider and adding the view to the container only happen when a
            // view model exists at this position.
            viewModelList.getOrNull(position)?.let {
                setViewModel(it)
                list.adapter = it.adapter
                list.addItemDecoration(DividerDecoration(inflater.context, R.dimen.contents_margin_16dp))
                container.addView(root)
            }
        }
        return binding.root
    }

    override fun destroyItem(container: View, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as View)
    }
}
