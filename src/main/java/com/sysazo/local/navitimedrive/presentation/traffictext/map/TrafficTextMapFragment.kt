/*
 * Shows a map screen with a pager of traffic text entries, with a view model built from the
 * navigation arguments driving both the map and the pager. The fragment is that view model's
 * navigator: the view model calls back to open detail dialogs, show snackbars or close the screen.
 * Pager page changes go to the view model, which moves the map. On a configuration change the root
 * is emptied and the binding is inflated again, then set up by the same layout routine used at
 * creation. The isSelected flag is shared between that rebuild path and the page callback.
 */
package com.sysazo.local.navitimedrive.presentation.traffictext.map

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.definedregulation.DefinedRegulationItem
import com.sysazo.local.navitimedrive.data.traffic.TrafficCongestionItem
import com.sysazo.local.navitimedrive.data.traffic.TrafficRegulationItem
import app.databinding.FragmentTrafficTextMapBinding
import com.sysazo.local.navitimedrive.presentation.OnMapEventHandler
import com.sysazo.local.navitimedrive.presentation.OnMapEventHandlerDelegator
import com.sysazo.local.navitimedrive.presentation.compoundmap.CompoundMapFragment
import com.sysazo.local.navitimedrive.presentation.map.definedregulation.MapDefinedRegulationDialog
import com.sysazo.local.navitimedrive.presentation.map.trafficcongestion.MapTrafficCongestionDialog
import com.sysazo.local.navitimedrive.presentation.map.trafficregulation.MapTrafficRegulationDialog
import org.kodein.di.generic.instance
import app.callbacks2.StartUpViewModel
import app.util3.getArgumentsOrEmpty as getArgumentSafety
import com.sysazo.local.navitimedrive.presentation.provideViewModelWithKodein
import app.util3.show
import app.util3.snack
import viewbinding.viewBinding

class TrafficTextMapFragment : CompoundMapFragment(R.layout.fragment_traffic_text_map),
    TrafficTextMapNavigator, OnMapEventHandlerDelegator {

    override fun getScreenNameResId(): Int
        = R.string.label_traffic_text_map

    override fun isRestoreDirection(): Boolean
        = true

    override fun isRestoreZoomLevel(): Boolean
        = true

    private val binding: FragmentTrafficTextMapBinding by viewBinding()

    /**
     * Built lazily on first access from the fragment arguments and injected dependencies, with
     * this fragment passed as navigator so the view model can call the navigator methods below.
     */
    private val viewModel: TrafficTextMapViewModel by provideViewModelWithKodein {
        val args = TrafficTextMapFragmentArgs.fromBundle(getArgumentSafety())
        TrafficTextMapViewModel(
            roadName = args.roadName,
            infoList = args.infoList,
            current = args.selected,
            date = args.date,
            mapSettingUseCase = instance(),
            memberUseCase = instance(),
            mapStateController = instance(),
            navigator = this@TrafficTextMapFragment
        )
    }

    /**
     * Routes map events to the view model, so the map screen and the pager share one source of
     * state.
     */
    override fun handler(): OnMapEventHandler? {
        return viewModel
    }

    private val rootViewModel: StartUpViewModel by activityViewModels()

    /**
     * Points at the pager of the most recently inflated layout, and is replaced each time
     * initLayout runs after a rebuild.
     */
    private var resultViewPager: ViewPager2? = null

    /**
     * Back always goes through closeTrafficTextMap, so the map condition is restored the same way
     * as with an explicit close.
     */
    override fun onBackPressed(): Boolean {
        closeTrafficTextMap()
        return true
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reset so the first page selection after the rebuild is reported to moveMapPosition as
        // false, just as on first creation.
        isSelected = false
        (view as ViewGroup).removeAllViews()
        FragmentTrafficTextMapBinding
            .inflate(layoutInflater, getView() as ViewGroup, true)
            .apply { initLayout(this) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout(binding)
        viewModel.updateVicsTimeDisplay()
    }

    private fun initLayout(layoutBinding: FragmentTrafficTextMapBinding) {
        layoutBinding.setViewModel(viewModel)

        // The callback is registered on each new pager, and a discarded pager leaves with the
        // removed views.
        resultViewPager = layoutBinding.pager
            ?.apply { registerOnPageChangeCallback(resultPagerChangeCallback) }

        // 初回レイアウト後に選択中のページへ一度だけ移動する
        layoutBinding.pager.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    resultViewPager?.setCurrentItem(viewModel.selectedPosition, true)
                    // Removing itself keeps later layout passes, such as keyboard or size changes,
                    // from jumping back to the selected page.
                    layoutBinding.pager.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
    }

    override fun snack(messageResId: Int) {
        view.snack(messageResId)
    }

    override fun closeTrafficTextMap() {
        popBackStackWithRestoreMapCondition()
    }

    /**
     * Each show method wraps the item in its matching dialog, hosted by this fragment.
     */
    override fun showTrafficRegulation(data: TrafficRegulationItem) {
        MapTrafficRegulationDialog
            .newInstance(data)
            .show(this)
    }

    override fun showTrafficCongestion(data: TrafficCongestionItem) {
        MapTrafficCongestionDialog
            .newInstance(data)
            .show(this)
    }

    override fun showDefinedRegulation(data: DefinedRegulationItem) {
        MapDefinedRegulationDialog
            .newInstance(data)
            .show(this)
    }

    /**
     * Map condition setup and restore are delegated to the view model, which owns
     * mapStateController.
     */
    override fun initMapCondition() {
        viewModel.initMapCondition()
    }

    override fun restoreMapCondition() {
        viewModel.restoreMapCondition()
    }

    private var isSelected = false

    /**
     * The first selection after creation or rebuild passes isSelected as false, and every later
     * one passes true. For example, the initial jump to selectedPosition passes false and a user
     * swipe then passes true.
     */
    private val resultPagerChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            viewModel.moveMapPosition(position, isSelected)
            isSelected = true
        }

        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    }
}
