/*
 * Combines the three list view models behind one toolbar view model that uses the recorder menu.
 * All three feed a single pager adapter and are refreshed together.
 */
package com.sysazo.local.navitimedrive.presentation.evvoto.list

import android.view.LayoutInflater
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel

class EvvoToPagerViewModel(
    inflater: LayoutInflater,
    navigator: EvvoToPagerNavigator?,
    private val manualViewModel: EvvoToListViewModel,
    private val impactViewModel: EvvoToListViewModel,
    private val loopViewModel: EvvoToListViewModel
) : ToolbarViewModel(navigator, R.menu.menu_drive_recorder) {

    /**
     * Created once per view model, so the adapter lives as long as this view model does, not as
     * long as the view.
     */
    val pagerAdapter = EvvoToPagerAdapter(
        inflater,
        manualViewModel,
        impactViewModel,
        loopViewModel
    )

    /**
     * Refreshes the lists in the order manual, impact, then loop.
     */
    fun applyRecorderItemList() {
        manualViewModel.applyRecorderItemList()
        impactViewModel.applyRecorderItemList()
        loopViewModel.applyRecorderItemList()
    }
}
