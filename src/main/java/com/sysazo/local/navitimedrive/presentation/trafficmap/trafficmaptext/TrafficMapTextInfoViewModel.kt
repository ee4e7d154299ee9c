/*
 * Loads traffic text entries for a list of path codes and drives the text-info pager. Results go
 * into the adapter, their path codes go to the listener, and a flag shows the panel. Empty
 * results, errors and explicit hiding all share one clearing routine, which also resets the page
 * position. The page-change listener keeps currentPosition in step with the pager and forwards
 * each selection.
 */
package com.sysazo.local.navitimedrive.presentation.trafficmap.trafficmaptext

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.viewpager.widget.ViewPager
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.infra.net.response.CallResult
import com.sysazo.local.navitimedrive.usecase.TrafficMapUseCase
import kotlinx.coroutines.launch

class TrafficMapTextInfoViewModel(
    private val trafficMapUseCase: TrafficMapUseCase,
    private val listener: TrafficMapTextInfoViewListener
) : ViewModel() {

    val visibleTrafficTextInfo: ObservableBoolean = ObservableBoolean(false)

    val currentPosition: ObservableInt = ObservableInt(0)

    val trafficInfoListAdapter: TrafficMapTextInfoAdapter = TrafficMapTextInfoAdapter()

    /**
     * Animation resource ids are exposed as fields so the view side can read which show and hide
     * animations to use.
     */
    val showBottomAnim: Int = R.anim.show_from_bottom_short

    val hideBottomAnim: Int = R.anim.hide_to_bottom_short

    val trafficTextInfoPageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {
            currentPosition.set(position)
            listener.onTrafficListPageSelected(position)
        }
    }

    private fun clearTrafficTextInfo() {
        listener.onClearTrafficInfoList()
        visibleTrafficTextInfo.set(false)
        trafficInfoListAdapter.setList(emptyList())
        // Resetting to 0 keeps the position valid, since the emptied adapter has no pages left.
        currentPosition.set(0)
    }

    fun fetchTrafficTextInfoList(pathCodeList: List<String>) {
        // Runs on viewModelScope, so a request still pending when the ViewModel is cleared is
        // cancelled and never reaches the adapter.
        viewModelScope.launch {
            when (val result = trafficMapUseCase.fetchTrafficTextInfoList(pathCodeList)) {
                is CallResult.Success -> {
                    if (result.value.isNotEmpty()) {
                        trafficInfoListAdapter.setList(result.value)
                        // Entries without path codes are dropped, so this list lines up with
                        // adapter positions only when every entry has codes.
                        val listPinPathCode = result.value.mapNotNull { it.pathCodes }
                        listener.onSuccessTrafficInfoList(listPinPathCode)
                        visibleTrafficTextInfo.set(true)
                    } else {
                        clearTrafficTextInfo()
                    }
                }
                is CallResult.Error -> {
                    clearTrafficTextInfo()
                }
            }
        }
    }

    fun hideTrafficTextInfoList() {
        clearTrafficTextInfo()
    }

}
