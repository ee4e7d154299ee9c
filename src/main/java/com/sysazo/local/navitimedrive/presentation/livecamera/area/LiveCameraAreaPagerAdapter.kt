/*
 * Serves two pages to a ViewPager, each a list of areas. Page 0 uses the highway view model and
 * page 1 the ordinary one. Every time a page is created, a fresh list adapter is built for it,
 * given to that page's view model, and filled by calling searchArea. Page titles come from
 * tabTitles by position, so the array needs at least two entries.
 */
package com.sysazo.local.navitimedrive.presentation.livecamera.area

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.sysazo.local.navitimedrive.R

import app.databinding.LayoutLiveCameraAreaListBinding

import app.items.DividerItemDecoration

import androidx.viewpager.widget.PagerAdapter

class LiveCameraAreaPagerAdapter(
    private val inflater: LayoutInflater,
    private val navigator: LiveCameraAreaNavigator,
    private val tabTitles: Array<String>,
    private val highwayAreaViewModel: LiveCameraHighwayAreaViewModel,
    private val ordinaryAreaViewModel: LiveCameraOrdinaryAreaViewModel
) : PagerAdapter() {

    /**
     * With the count fixed at 2, positions are only 0 or 1, so the null branch below is not
     * reached through the pager.
     */
    override fun getCount(): Int = 2

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = LayoutLiveCameraAreaListBinding.inflate(inflater)

        when (position) {
            0 -> {
                binding.setViewModel(this.highwayAreaViewModel)
            }
            1 -> {
                binding.setViewModel(this.ordinaryAreaViewModel)
            }
            else -> {
                binding.setViewModel(null)
            }
        }

        // The flag is true only for the ordinary view model, that is, page 1; page 0 and a null
        // view model give false.
        val adapter = LiveCameraAreaListAdapter(navigator, binding.viewModel is LiveCameraOrdinaryAreaViewModel);
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(DividerItemDecoration(inflater.context, R.dimen.contents_margin_16dp))

        container.addView(binding.root)

        // Hands the new adapter to the view model and then starts the search; with a null view
        // model both calls are skipped.
        binding.viewModel?.setAdapter(adapter)
        binding.viewModel?.searchArea()
        return binding.root
    }

    /**
     * The page key is the root view itself, as returned by instantiateItem.
     */
    override fun isViewFromObject(view: View, `object`: Any) = view == `object`

    override fun getPageTitle(position: Int): CharSequence? {
        return tabTitles[position]
    }
}
