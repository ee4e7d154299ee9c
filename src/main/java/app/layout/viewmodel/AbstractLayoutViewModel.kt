package app.layout.viewmodel

import android.graphics.PointF
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sysazo.local.navitimedrive.R
import app.guidance3.MapViewHolder
import app.navi.callback.MapNavigationView
import app.navigation.display.NaviMapHost
import app.navigation.model.GuidanceMode
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.navi.navigation.GuideHolder
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.soldavio.NaviMode
import location.provider.GuidancePointList
import location.provider.NaviPosition

/**
 * LayoutViewModel基底クラス
 */
abstract class AbstractLayoutViewModel(var layoutState: MapNavigationView?) : ViewModel(), MapViewHolder,
    NaviMapHost {

    /**
     * While set, setPanelVisible ignores requests to hide the panel. reset() clears it.
     */
    protected var toggled = false
    internal val scrollEnabled = ObservableBoolean(true)

    /** パネル非表示切替フラグ */
    internal val panelVisible = ObservableBoolean(true)
    internal var mapActive = false
    private val bottomBarVisible = ObservableBoolean(true)
    private val hideToRightAnim = R.anim.hide_to_right_medium
    private val hideToTopAnim = R.anim.hide_to_top_medium
    private val showFromRightAnim = R.anim.show_from_right_medium
    private val showFromTopAnim = R.anim.show_from_top_medium
    private val showFadeInAnim = R.anim.show_fade_in_medium
    private val hideFadeOutAnim = R.anim.hide_fade_out_medium
    /** 表示マップ種別を格納 */
    val mapState = ObservableField(GuidanceMode.MAP)
    /** 地図操作系ボタン表示フラグ */
    private val mapControlsVisible = ObservableBoolean(true)
    /** ルート案内系ボタン表示フラグ */
    private val routeControlsVisible = ObservableBoolean(false)
    /**
     * Int.MIN_VALUE marks "no state yet", so the first updateStateIfChanged call reports a change
     * unless it is given Int.MIN_VALUE itself.
     */
    private var lastState = Int.MIN_VALUE

    /** Whether guidance sound is on, as the map last reported it (setSoundEnabled). */
    val isSoundEnabled = ObservableBoolean(true)

    /** Whether the night icons are shown. */
    val isNightMode = ObservableBoolean(false)

    /** Whether navigation is paused: set by pause(), cleared by resume(). */
    val isPaused = ObservableBoolean(false)

    /** Whether the turn-by-turn panel shows: while the display mode is TURN. */
    val turnByTurnVisible: ObservableBoolean = object : ObservableBoolean(mapState) {
        override fun get(): Boolean = mapState.get() == GuidanceMode.TURN
    }

    /** Whether a demo layout shows its start message: until the demo is started (startDemo). */
    val demoStartMessageVisible = ObservableBoolean(true)

    /**
     * The state below is carried from the layout left to the one shown next when the mode
     * changes (SoldaVioFragment.switchLayout), then restoreState() applies it.
     */
    var navigationType: NaviMode? = null
    val constructionIconVisibility = ObservableInt(View.GONE)
    var backButtonVisibility = View.GONE

    /**
     * ObservableField.set notifies only when the value changes. The initial MAP value fires
     * nothing, so routeControlsVisible keeps its false default until the mode leaves MAP and comes
     * back.
     */
    init {
        // 表示マップ種別に応じてボタンの表示を切り替える
        mapState.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            public override fun onPropertyChanged(_sender: Observable?, _propertyId: Int) {
                // Null or non-GuidanceMode values are ignored. Modes outside the three below leave
                // the flags untouched.
                val mode = (_sender as? ObservableField<*>)?.get() as GuidanceMode? ?: return
                when (mode) {
                    GuidanceMode.MAP -> {
                        routeControlsVisible.set(true)
                        mapControlsVisible.set(true)
                    }
                    GuidanceMode.GUIDE -> {
                        mapControlsVisible.set(false)
                        routeControlsVisible.set(false)
                    }
                    GuidanceMode.TURN -> {
                        mapControlsVisible.set(true)
                        // Entering TURN also clears mapActive.
                        mapActive = false
                        routeControlsVisible.set(false)
                    }
                    else -> {}
                }
            }
        })
    }

    open fun onEnter() {}

    open fun onLeave() {}

    open fun onResume() {}

    open fun onDismiss() {}

    open fun onRefresh() {}

    public override fun onCleared() {
        super.onCleared()
        // Dropped here so the cleared ViewModel no longer references the view state.
        layoutState = null
    }

    open fun onRefresh2() {}

    open fun onSpotSelected(gas: Spot) {}

    open fun onNavigationStatus(
        guidanceInfo: GuidancePointList,
        positionData: NaviPosition,
        status: GuideHolder.GuideStatus
    ) {
    }

    open fun onPositionTapped(position: PointF, currentLatLng: NTGeoLocation?) {}

    open fun onPositionChanged(positionData: NaviPosition, enabled: Boolean) {}

    open fun onVisibilityChanged(hidden: Boolean) {}

    /** A new route was set. */
    open fun onRouteChanged() {}

    /**
     * Returns true only when newState differs from the last one, and records it. For example, 3,
     * 3, 5 gives true, false, true.
     */
    fun updateStateIfChanged(newState: Int): Boolean {
        if (newState != lastState) {
            lastState = newState
            return true
        }
        return false
    }

    fun setPanelVisible(visible: Boolean) {
        if (toggled && !visible) {
            return
        }
        panelVisible.set(visible)
    }

    /**
     * The guide-list buttons of the highway layouts: opens the list (GUIDE mode) or goes back to
     * the map, as the open and close buttons' click listeners do.
     */
    fun toggleGuideList() {
        mapState.set(if (mapState.get() == GuidanceMode.GUIDE) GuidanceMode.MAP else GuidanceMode.GUIDE)
    }

    /** The demo layouts' start button: hides the start message and starts the simulated guidance. */
    fun startDemo() {
        demoStartMessageVisible.set(false)
        layoutState?.startSimulation()
    }

    fun togglePanel() {
        // The user's toggle sets panelVisible directly, so the hide guard in setPanelVisible does
        // not apply to it; a panel the user shows is guarded, one the user hides is not.
        toggled = !panelVisible.get()
        panelVisible.set(toggled)
    }

    /** Switches the layout's icons to night (true) or day colours. */
    open fun setNightMode(isNightModeOn: Boolean) {
        isNightMode.set(isNightModeOn)
    }

    open fun pause() {
        isPaused.set(true)
    }

    open fun resume() {
        isPaused.set(false)
    }

    /**
     * Applies the state copied from the previous layout: the button flags follow mapState again,
     * since setting an equal mode does not fire its callback.
     */
    open fun restoreState() {
        mapState.notifyChange()
    }

    open fun reset() {
        toggled = false
        panelVisible.set(true)
        lastState = Int.MIN_VALUE
        // This fires the mode callback only if the mode was not already MAP.
        mapState.set(GuidanceMode.MAP)
    }

    fun getPanelVisible(): ObservableBoolean { return panelVisible }
    fun getHideToRightAnim(): Int { return hideToRightAnim }
    fun getHideFadeOutAnim(): Int { return hideFadeOutAnim }
    fun getHideToTopAnim(): Int { return hideToTopAnim }
    fun isScroll(): ObservableBoolean { return scrollEnabled }
    fun getShowFromRightAnim(): Int { return showFromRightAnim }
    fun getShowFadeInAnim(): Int { return showFadeInAnim }
    fun getShowFromTopAnim(): Int { return showFromTopAnim }
    fun getMapControlsVisible(): ObservableBoolean { return mapControlsVisible }
    fun getRouteControlsVisible(): ObservableBoolean { return routeControlsVisible }
    fun getBottomBarVisible(): ObservableBoolean { return bottomBarVisible }

    companion object {

        /**
         * The factory ignores modelClass. ViewModelProvider calls it only when it holds no
         * instance for clazz, and otherwise returns the stored one. The factory must return an
         * instance of clazz for the unchecked cast to hold.
         */
        fun <T : AbstractLayoutViewModel> create(
            fragment: Fragment,
            clazz: Class<out T>,
            factory: () -> Any?
        ): AbstractLayoutViewModel =
            ViewModelProvider(fragment, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return factory.invoke() as T
                }
            }).get(clazz)

    }
}
