/*
 * Runs the member induction bottom sheet of a route simulation screen, choosing its behaviour from
 * a remote-config test pattern. The init block switches member induction on or off in the map
 * state and, for pattern B or C, sends a first sheet state through
 * changeMemberInductionBottomSheetStateEvent. The view reports real sheet changes back through
 * onChangeMemberInductionBottomSheetState, which sets the route index, resumes navi and shows the
 * demo label. isFirstShowedNaviScreen and isShowedDemoLabel are shared by init and that callback,
 * and the clipboardProvider subscription lasts until onCleared.
 */
package com.sysazo.local.navitimedrive.presentation.routesimulation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics2.AnalyticsTracker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.sysazo.local.navitimedrive.data.remoteconfig.RemoteConfigKey
import app.dialog2.RemoteConfigReader
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.map2.MapStateController
import app.util3.DisposableUtil

class RouteSimulationViewModel(
    private val enableMemberInduction: Boolean,
    private val mapStateController: MapStateController,
) : ViewModel() {

    // A/B/C test pattern that decides how the member induction sheet is shown
    private val testPattern: String = RemoteConfigReader.getString2(
        RemoteConfigKey.NAVIGATION_START_MEMBER_PROMOTE_TEST
    )

    /**
     * Built with no replay or buffer, so each emit waits for current collectors, and a value
     * emitted while nothing collects is dropped, not kept for a later collector.
     */
    private val _changeMemberInductionBottomSheetStateEvent = MutableSharedFlow<Int>()
    val changeMemberInductionBottomSheetStateEvent: SharedFlow<Int> =
        _changeMemberInductionBottomSheetStateEvent.asSharedFlow()

    /**
     * Stays true until the first STATE_HIDDEN report. While it is true, an expand also sets route
     * index 4 and a hide is swallowed.
     */
    private var isFirstShowedNaviScreen = true
    /**
     * Makes showDemoLabel run at most once, whether it comes from pattern C in init or from a
     * later hide.
     */
    private var isShowedDemoLabel = false
    /**
     * Set only when member induction is enabled, so it stays null otherwise.
     */
    var premiumBannerClickDisposable: Disposable? = null

    init {
        setUpMemberInductionIfNeeds()
    }

    private fun setUpMemberInductionIfNeeds() {
        if (enableMemberInduction.not()) {
            mapStateController
                .currentState
                .soldaVioApis
                .setMemberInductionEnabled(false)
        } else {
            mapStateController
                .currentState
                .soldaVioApis
                .setMemberInductionEnabled(true)
            // The match is exact. Any other value skips both branches but still subscribes to
            // clipboardProvider below.
            if (testPattern == "Bパターン") {
                // Pattern B: open the sheet after a short delay
                viewModelScope.launch {
                    // Example: 1500 ms after construction, an expand event is emitted, then route
                    // index 3 is set. The refreshMap call below runs at once, before this delayed
                    // block.
                    delay(DURATION_SHOW_MEMBER_INDUCTION_SHEET)
                    _changeMemberInductionBottomSheetStateEvent.emit(BottomSheetBehavior.STATE_EXPANDED)
                    mapStateController.setRouteIndex(3)
                }
                mapStateController.refreshMap()
            } else if (testPattern == "Cパターン") {
                // Pattern C: keep the sheet hidden and show the demo label right away
                viewModelScope.launch {
                    _changeMemberInductionBottomSheetStateEvent.emit(BottomSheetBehavior.STATE_HIDDEN)
                }
                mapStateController.setRouteIndex(3)
                isShowedDemoLabel = true
                mapStateController
                    .currentState
                    .soldaVioApis
                    .showDemoLabel()
            }
            // Each emission logs an analytics event and asks for the sheet to expand. The label
            // comes from the pattern, for example "C_バナータップ" for pattern C.
            premiumBannerClickDisposable = mapStateController
                .clipboardProvider
                .subscribeBy(onNext = {
                    val clickSource = when (testPattern) {
                        "Bパターン" -> "B_バナータップ"
                        "Cパターン" -> "C_バナータップ"
                        else -> "バナータップ"
                    }
                    AnalyticsTracker.track(
                        "会員訴求ボトムシート_ABCテスト",
                        clickSource,
                    )
                    viewModelScope.launch {
                        _changeMemberInductionBottomSheetStateEvent.emit(BottomSheetBehavior.STATE_EXPANDED)
                    }
                })
        }
    }

    fun onChangeMemberInductionBottomSheetState(state: Int) {
        // When member induction is disabled, all sheet reports are ignored.
        if (enableMemberInduction.not()) return
        when (state) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                mapStateController.refreshMap()
                if (isFirstShowedNaviScreen) {
                    mapStateController.setRouteIndex(4)
                }
            }
            BottomSheetBehavior.STATE_HIDDEN -> {
                // The first hide happens when the navi screen is shown, so it is skipped
                if (isFirstShowedNaviScreen) {
                    isFirstShowedNaviScreen = false
                } else {
                    mapStateController.resumeNavi()
                    viewModelScope.launch {
                        // resumeNavi runs at once. Route index 4 follows 3000 ms later on
                        // viewModelScope, so it is cancelled if the ViewModel is cleared first.
                        delay(DURATION_CLOSE_NAVI_MENU)
                        mapStateController.setRouteIndex(4)
                    }
                    if (isShowedDemoLabel.not()) {
                        isShowedDemoLabel = true
                        mapStateController
                            .currentState
                            .soldaVioApis
                            .showDemoLabel()
                    }
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Ends the clipboardProvider subscription together with the ViewModel.
        DisposableUtil.dispose(premiumBannerClickDisposable)
    }

    fun finishRouteSimulation() {
        // Only stops navi. It leaves the sheet and the subscription as they are.
        mapStateController.stopNavi()
    }

    companion object {
        private const val DURATION_SHOW_MEMBER_INDUCTION_SHEET = 1500L

        private const val DURATION_CLOSE_NAVI_MENU = 3000L
        private const val DURATION_SHOW_DEMO_MESSAGE = 3000L
    }
}
