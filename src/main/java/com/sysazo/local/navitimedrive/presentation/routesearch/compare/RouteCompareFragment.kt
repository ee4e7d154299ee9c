/*
 * A route comparison screen on top of the shared map. The view model drives it through event
 * flows, which this fragment turns into dialogs, navigation, snackbars and the start of route
 * guidance. When the view model asks for a new map region, the fragment supplies screen-edge
 * padding. That padding depends on orientation, the landscape motion state or the measured bottom
 * sheet. onViewCreated binds the layout, registers all observers and only then calls
 * searchDetourRouteIfNeed. onConfigurationChanged rebuilds the binding in place instead of
 * recreating the fragment.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.compare

import android.content.res.Configuration
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.definedregulation.DefinedRegulationItem
import com.sysazo.local.navitimedrive.data.route.ChargeDetailData
import com.sysazo.local.navitimedrive.data.traffic.TrafficCongestionItem
import com.sysazo.local.navitimedrive.data.traffic.TrafficRegulationItem
import com.sysazo.local.navitimedrive.presentation.OnMapEventHandler
import com.sysazo.local.navitimedrive.presentation.OnMapEventHandlerDelegator
import com.sysazo.local.navitimedrive.presentation.compoundmap.CompoundMapFragment
import com.sysazo.local.navitimedrive.presentation.map.definedregulation.MapDefinedRegulationDialog
import com.sysazo.local.navitimedrive.presentation.map.trafficcongestion.MapTrafficCongestionDialog
import com.sysazo.local.navitimedrive.presentation.map.trafficregulation.MapTrafficRegulationDialog
import com.sysazo.local.navitimedrive.presentation.webview.dialog.FixedSizeWebViewDialog
import app.databinding.RouteCompareFragmentBinding as RouteCompareBinding
import app.databinding.DialogUnavailableEtcBinding
import app.util3.isLandscape
import app.util3.launchInRepeatOnLifecycle
import app.util3.show
import app.util3.showDialog as showDefaultDialog
import app.util3.snack
import extension.statusBarHeight
import app.geo.FloatRect
import app.geo.LocationSnapshot
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.positioning2.NavigationArgs
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import app.navigation.model.RouteTransportMode
import viewbinding.viewBinding

/**
 * Acts as the map event delegator by handing the view model out as the handler. Map condition init
 * and restore are forwarded to it as well.
 */
class RouteCompareFragment : CompoundMapFragment(R.layout.route_compare_fragment), OnMapEventHandlerDelegator {

    // Builds the view model from the use cases provided by Kodein
    private val viewModel: RouteCompareViewModel by lazy {
        // This cast runs on the first access of viewModel, outside runCatching, so a fragment that
        // is not KodeinAware fails here with a ClassCastException.
        val kodeinAware = this as KodeinAware
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Any failure in resolving the seven dependencies or in the cast becomes null.
                // requireNotNull then throws IllegalArgumentException with the message below.
                val model = runCatching {
                    val direct = kodeinAware.kodein.direct
                    // modelClass.cast throws if the requested class cannot hold a
                    // RouteCompareViewModel, and runCatching absorbs that.
                    modelClass.cast(
                        RouteCompareViewModel(
                            direct.instance(),
                            direct.instance(),
                            direct.instance(),
                            direct.instance(),
                            direct.instance(),
                            direct.instance(),
                            direct.instance()
                        )
                    )
                }.getOrNull()
                return requireNotNull(model) { "casted object was null, check the Target type." }
            }
        }).get(RouteCompareViewModel::class.java)
    }
    /**
     * Assigned in the viewBinding callback of onViewCreated and replaced on every configuration
     * change. createPortraitMapRegionOption reads it, so using it before the first assignment
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: RouteCompareBinding

    /**
     * Padding for the landscape map follows the summary panel's motion state. EXPANDED reserves
     * the route difference header above and half the status bar on the left. COLLAPSE uses plain
     * margins, and any other state gives zero on all sides. Example: a 48px status bar and a 16px
     * side margin give left = 24 + 16 = 40.
     */
    private fun createLandscapeMapRegionOption(): LocationSnapshot {
        return LocationSnapshot.Builder().apply {
            val top: Float
            val left: Float
            val right: Float
            val bottom: Float
            when (viewModel.landscapeMotionLayoutViewModel.currentMotionState) {
                RouteCompareLandscapeMotionLayoutViewModel.RouteSummaryMotionState.EXPANDED -> {
                    // getDimensionPixelOffset truncates to whole pixels before the float
                    // conversion, while getDimension keeps the fraction.
                    top = resources.getDimensionPixelOffset(R.dimen.route_compare_route_difference_height)
                        .toFloat() + resources.getDimension(R.dimen.whole_route_vertical_margin)
                    bottom = resources.getDimension(R.dimen.whole_route_vertical_margin)
                    // When the fragment is detached from its activity the status bar term falls
                    // back to 0, leaving only the side margin.
                    left = (activity?.statusBarHeight()
                        ?: 0f) / 2 + resources.getDimension(R.dimen.whole_route_side_margin)
                    right = resources.getDimension(R.dimen.whole_route_side_margin)
                }
                RouteCompareLandscapeMotionLayoutViewModel.RouteSummaryMotionState.COLLAPSE -> {
                    top = resources.getDimension(R.dimen.whole_route_vertical_margin)
                    bottom = top
                    left = resources.getDimension(R.dimen.whole_route_side_margin)
                    right = left
                }
                else -> {
                    top = 0f
                    bottom = 0f
                    left = 0f
                    right = 0f
                }
            }
            bounds = FloatRect(left, top, right, bottom)
            offsetX = 0f
            offsetY = 0f
        }.build()
    }

    /**
     * Picks the padding builder for the current orientation at call time, so a region change after
     * rotation uses the new layout.
     */
    private fun createMapRegionOption(): LocationSnapshot {
        return if (isLandscape()) {
            createLandscapeMapRegionOption()
        } else {
            createPortraitMapRegionOption()
        }
    }

    /**
     * Top padding stacks the header height, the bottom sheet's measured height and the margin. For
     * example, 56 + 300 + 16 gives 372. measuredHeight is 0 until the sheet has been measured, so
     * a call before layout reserves only header and margin. Bottom reserves the sheet's peek
     * height plus the margin.
     */
    private fun createPortraitMapRegionOption(): LocationSnapshot {
        val top = resources.getDimensionPixelOffset(R.dimen.route_compare_route_difference_height)
            .toFloat() + binding.bottomSheet.measuredHeight + resources.getDimension(R.dimen.whole_route_vertical_margin)
        val bottom =
            resources.getDimensionPixelOffset(R.dimen.route_compare_bottom_sheet_peek_height)
                .toFloat() + resources.getDimension(R.dimen.whole_route_vertical_margin)
        val left = resources.getDimension(R.dimen.whole_route_side_margin)
        val right = resources.getDimension(R.dimen.whole_route_side_margin)
        return LocationSnapshot.Builder().apply {
            bounds = FloatRect(left, top, right, bottom)
            offsetX = 0f
            offsetY = 0f
        }.build()
    }

    /**
     * Every collector is bound to the view lifecycle, so a recreated view gets fresh collectors.
     * Most use launchInRepeatOnLifecycle. The region collector uses launchIn on the view lifecycle
     * scope instead, so it is not stopped and restarted with lifecycle state changes.
     */
    private fun observeEvent() {
        viewModel.navigationIconClickEvent.onEach {
            popBackStackWithRestoreMapCondition()
        }.launchInRepeatOnLifecycle(viewLifecycleOwner)
        viewModel.showFixedSizeWebViewDialogEvent.onEach { urlHost ->
            FixedSizeWebViewDialog.newInstance(urlHost)
                .show(parentFragmentManager, "FixedSizeWebViewDialog")
        }.launchInRepeatOnLifecycle(viewLifecycleOwner)
        viewModel.showTrafficCongestionEvent.onEach { item ->
            showTrafficCongestion(item)
        }.launchInRepeatOnLifecycle(viewLifecycleOwner)
        viewModel.showTrafficRegulationEvent.onEach { item ->
            showTrafficRegulation(item)
        }.launchInRepeatOnLifecycle(viewLifecycleOwner)
        viewModel.showDefinedRegulationEvent.onEach { item ->
            showDefinedRegulation(item)
        }.launchInRepeatOnLifecycle(viewLifecycleOwner)
        viewModel.showMemberPageEvent.onEach { type ->
            navigateWithRestoreMapCondition(
                RouteCompareFragmentDirections.toMember().setMemberPageInductionType(type)
            )
        }.launchInRepeatOnLifecycle(viewLifecycleOwner)
        // Maps each pre-navigation dialog type to its dialog. Each dialog reports back through
        // onShowedBeforeNaviDialog only when its positive button is pressed.
        viewModel.showBeforeNaviDialogEvent.onEach { type ->
            when (type) {
                is RouteCompareViewModel.BeforeStartNaviDialogType.ClosedRoute -> showClosedRouteDialog(
                    type
                )
                is RouteCompareViewModel.BeforeStartNaviDialogType.NavigationTerms -> showNavigationTermsDialog(
                    type
                )
                is RouteCompareViewModel.BeforeStartNaviDialogType.UnavailableEtc -> showUnavailableEtcAlertDialog(
                    type.unavailableEtcChargeList, type
                )
                is RouteCompareViewModel.BeforeStartNaviDialogType.LargeCar -> showLargeCarAttentionDialog(
                    type
                )
            }
        }.launchInRepeatOnLifecycle(viewLifecycleOwner)
        // The route is handed to the map state controller before leaving this screen, as a normal
        // car with the boolean argument false.
        viewModel.startNavigationEvent.onEach { navigationData ->
            mapStateController.startRoute(
                NavigationArgs(navigationData),
                false,
                RouteTransportMode.NORMAL_CAR
            )
            navigateWithRestoreMapCondition(
                RouteCompareFragmentDirections.startNavigation()
            )
        }.launchInRepeatOnLifecycle(viewLifecycleOwner)
        // The padding is computed when the event arrives, so it reflects the current orientation
        // and the current sheet measurement.
        viewModel.changeMapRegionEvent.onEach { region ->
            viewModel.setMapRegion(region, createMapRegionOption())
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // A non-null message is resolved against the view's context and shown as a snackbar before
        // popping. A null message just pops. If the view is already gone, the snackbar is skipped
        // but the pop still happens.
        viewModel.backPageEvent.onEach { uiText ->
            if (uiText != null) {
                view?.let { it.snack(uiText.resolve(it.context)) }
            }
            popBackStackWithRestoreMapCondition()
        }.launchInRepeatOnLifecycle(viewLifecycleOwner)
    }

    private fun showUnavailableEtcAlertDialog(
        list: List<ChargeDetailData>,
        etc: RouteCompareViewModel.BeforeStartNaviDialogType.UnavailableEtc
    ) {
        // An empty charge list sums to 0, so the dialog still shows a total.
        val totalFare = list.sumOf { it.fare }
        val message = SpannableStringBuilder().apply {
            append(requireContext().getString(R.string.route_result_etc_unavailable_dialog_total_fare))
            // A nested builder keeps the red span on the amount only, not on the label before it.
            append(SpannableStringBuilder().apply {
                // "%,d" groups digits using the default locale, so 12345 becomes "12,345". A fixed
                // suffix and a newline are then appended, and the span below covers all of it.
                append("%,d".format(totalFare) + "\u5186\n")
                setSpan(
                    ForegroundColorSpan(requireContext().getColor(R.color.text_red)),
                    0,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            })
        }
        val view = DialogUnavailableEtcBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        // Blank street names are dropped and each remaining name gets the fixed prefix. distinct
        // runs after prefixing and keeps first-occurrence order. An empty result leaves the title
        // text empty.
        val streetNames = list
            .filterNot {
                it.streetName.isBlank()
            }.map {
                "\u30fb${it.streetName}"
            }.distinct()

        view.setTitleText(streetNames.joinToString("\n"))
        view.setMessageText(message)

        showDefaultDialog(true) {
            title(R.string.route_result_etc_unavailable_dialog_title)
            customView(view.root, true)
            positiveText(R.string.ok)
            // The checkbox is read at click time, so the user's final choice is what gets
            // reported. Cancel reports nothing to the view model.
            onPositive(MaterialDialog.SingleButtonCallback { _, _ ->
                viewModel.onShowedBeforeNaviDialog(etc, view.dontShowCheckBox.isChecked)
            })
            negativeText(R.string.cancel)
        }
    }

    /**
     * Returns true to consume the back press only when it collapses an expanded bottom sheet. In
     * every other state it returns false and leaves handling to the caller.
     */
    override fun onBackPressed(): Boolean {
        if (viewModel.bottomSheetViewModel.bottomSheetState.value == BottomSheetBehavior.STATE_EXPANDED) {
            viewModel.bottomSheetViewModel.setBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED)
            return true
        }
        return false
    }

    /**
     * The content is swapped by clearing the root and inflating a new binding into it, so the
     * layout for the new configuration is used without recreating the fragment. The cast fails if
     * the root view is null or not a ViewGroup.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val container = view as ViewGroup
        container.removeAllViews()
        binding = RouteCompareBinding.inflate(layoutInflater, container, true).apply {
            viewModel = this@RouteCompareFragment.viewModel
            // Inside apply, view resolves to the fragment's root view. If that view is already
            // laid out, the lifecycle owner is set now. Otherwise it is set on the next layout,
            // through the binding field, which by then holds the new binding.
            view?.run {
                if (isLaidOut && !isLayoutRequested) {
                    lifecycleOwner = viewLifecycleOwner
                } else {
                    doOnLayout { binding.lifecycleOwner = viewLifecycleOwner }
                }
            }
        }
        // The view model is told about the rotation only after the new binding is attached.
        viewModel.onChangeScreenOrientation()
    }

    /**
     * Observers are registered before searchDetourRouteIfNeed is called.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding { newBinding: RouteCompareBinding ->
            binding = newBinding.apply {
                viewModel = this@RouteCompareFragment.viewModel
                lifecycleOwner = viewLifecycleOwner
            }
        }
        observeEvent()
        viewModel.searchDetourRouteIfNeed()
    }

    /**
     * The closed-route dialog has no checkbox, so it always reports false.
     */
    private fun showClosedRouteDialog(
        route: RouteCompareViewModel.BeforeStartNaviDialogType.ClosedRoute
    ) {
        showDefaultDialog(true) {
            title(R.string.route_result_closed_route_alert_title)
            content(R.string.route_result_closed_route_alert_message)
            positiveText(R.string.start_navigation)
            onPositive(MaterialDialog.SingleButtonCallback { _, _ ->
                viewModel.onShowedBeforeNaviDialog(route, false)
            })
            negativeText(R.string.cancel)
        }
    }

    private fun showDefinedRegulation(item: DefinedRegulationItem) {
        MapDefinedRegulationDialog.newInstance(item).show(this)
    }

    private fun showLargeCarAttentionDialog(
        largeCar: RouteCompareViewModel.BeforeStartNaviDialogType.LargeCar
    ) {
        showDefaultDialog(true) {
            // Starts checked and is captured by both callbacks. The checkbox listener updates it,
            // and OK reports the latest value.
            var isNeverShowChecked = true
            title(R.string.route_result_large_car_attention_title)
            content(R.string.route_result_large_car_attention_message)
            positiveText(R.string.ok)
            onPositive(MaterialDialog.SingleButtonCallback { _, _ ->
                viewModel.onShowedBeforeNaviDialog(largeCar, isNeverShowChecked)
            })
            // The initial checkbox state is taken from the same variable, so the dialog's display
            // matches what OK would report if untouched.
            checkBoxPromptRes(
                R.string.route_result_large_car_attention_never_show,
                isNeverShowChecked
            ) { _, isChecked ->
                isNeverShowChecked = isChecked
            }
            negativeText(R.string.cancel)
        }
    }

    private fun showNavigationTermsDialog(
        terms: RouteCompareViewModel.BeforeStartNaviDialogType.NavigationTerms
    ) {
        showDefaultDialog(true) {
            // Same pattern as the large-car dialog: checked by default, updated by the checkbox
            // and read when OK is pressed.
            var isNeverShowChecked = true
            title(R.string.route_result_navigation_terms_title)
            content(R.string.route_result_navigation_terms_message)
            positiveText(R.string.ok)
            onPositive(MaterialDialog.SingleButtonCallback { _, _ ->
                viewModel.onShowedBeforeNaviDialog(terms, isNeverShowChecked)
            })
            checkBoxPromptRes(
                R.string.route_result_navigation_terms_accept,
                isNeverShowChecked
            ) { _, isChecked ->
                isNeverShowChecked = isChecked
            }
            negativeText(R.string.cancel)
        }
    }

    private fun showTrafficCongestion(item: TrafficCongestionItem) {
        MapTrafficCongestionDialog.newInstance(item).show(this)
    }

    private fun showTrafficRegulation(item: TrafficRegulationItem) {
        MapTrafficRegulationDialog.newInstance(item).show(this)
    }

    /**
     * Map events from the compound map are routed straight to the view model.
     */
    override fun handler(): OnMapEventHandler = viewModel

    /**
     * Initial map setup is done by the view model.
     */
    override fun initMapCondition() {
        viewModel.initMapCondition()
    }

    /**
     * Restoring the map state is likewise left to the view model.
     */
    override fun restoreMapCondition() {
        viewModel.restoreMapCondition()
    }
}
