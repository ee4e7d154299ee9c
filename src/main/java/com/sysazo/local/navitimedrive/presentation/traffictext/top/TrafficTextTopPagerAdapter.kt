/*
 * Supplies two pager pages: highway areas at position 0 and ordinary-road areas at position 1.
 * Each page inflates the list layout and binds the matching view model. It then builds a list
 * adapter, hands that adapter to the view model and starts its search. Tab titles are read from
 * `tabTitles` by position.
 */
package com.sysazo.local.navitimedrive.presentation.traffictext.top

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.sysazo.local.navitimedrive.R
import app.databinding.LayoutTrafficTextTopListBinding
import app.items.DividerItemDecoration

class TrafficTextTopPagerAdapter(
    private val inflater: LayoutInflater,
    private val navigator: TrafficTextTopNavigator,
    private val tabTitles: Array<String>,
    private val highwayAreaViewModel: TrafficTextTopHighwayAreaViewModel,
    private val ordinaryAreaViewModel: TrafficTextTopOrdinaryAreaViewModel
) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = LayoutTrafficTextTopListBinding.inflate(inflater).apply {
            // Any other position binds null, so that page gets an empty list and no search is
            // started.
            setViewModel(when (position) {
                0 -> highwayAreaViewModel
                1 -> ordinaryAreaViewModel
                else -> null
            })
        }
        // The second argument is true only for the ordinary-road page.
        val trafficTextTopAreaListAdapter = TrafficTextTopAreaListAdapter(navigator, binding.viewModel is TrafficTextTopOrdinaryAreaViewModel)
        binding.recyclerView.apply {
            adapter = trafficTextTopAreaListAdapter
            addItemDecoration(DividerItemDecoration(inflater.context, R.dimen.contents_margin_16dp))
        }
        container.addView(binding.root)
        // The adapter must be assigned before `searchArea`, because the search results are added
        // through the view model's adapter.
        binding.viewModel?.apply {
            adapter = trafficTextTopAreaListAdapter
            searchArea()
        }
        // The root view is the page's key object. `isViewFromObject` matches the page by comparing
        // against this root.
        return binding.root
    }

    override fun getCount(): Int {
        return 2
    }

    /**
     * `tabTitles` needs at least two entries, or this lookup goes out of bounds.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return tabTitles[position]
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }
}
