/*
 * Receives map callbacks for direction, zoom, the current-position button, road-category toggles
 * and guidance refreshes, and forwards each one to the layoutState held by
 * AbstractLayoutViewModel. Each forward uses a safe call, so a callback that arrives while
 * layoutState is null is dropped. onLeave works differently: it schedules a TaskRunnable on a
 * Handler after 200 ms.
 */
package drive

import android.os.Handler
import app.callbacks.TaskRunnable
import com.sysazo.components.routesearch.route.NTCarRoadCategory
import com.sysazo.local.navitimedrive.data.MapDirection
import app.guidance3.CarRoadCategoryListener
import app.guidance3.GuidanceRefreshListener
import app.map.data.CurrentPositionFabListener
import app.map.data.DirectionChangeListener
import app.map.data.ZoomListener
import app.navi.callback.MapNavigationView
import app.pref.NaviSettings
import app.layout.viewmodel.AbstractLayoutViewModel

class DriveMapViewModel(
    val naviSettingPref: NaviSettings,
    mapNavigationView: MapNavigationView?
) : AbstractLayoutViewModel(mapNavigationView), DirectionChangeListener, ZoomListener,
    CurrentPositionFabListener, CarRoadCategoryListener, GuidanceRefreshListener {

    var listener: HighwayLayoutCallback? = null

    override fun onRefresh() {
        this.layoutState?.onClickEvvoTo()
    }

    override fun changeMapDirection(direction: MapDirection) {
        this.layoutState?.changeMapDirection(direction)
    }

    override fun onRoadCategoryChanged(category: NTCarRoadCategory, enabled: Boolean) {
        this.layoutState?.setRoadCategory(category, enabled)
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing the reference keeps the cleared view model from holding on to the callback.
        listener = null
    }

    override fun zoomIn() {
        this.layoutState?.zoomIn()
    }

    override fun zoomOut() {
        this.layoutState?.zoomOut()
    }

    override fun onClickCurrentPositionFab() {
        layoutState?.dismissMessage()
    }

    /**
     * The no-argument Handler binds to the calling thread's Looper, so onLeave must be called on a
     * thread that has one.
     */
    override fun onLeave() {
        // 200ms 遅らせて実行する
        Handler().postDelayed(TaskRunnable(this, 2), 200L)
    }

    companion object {
        /**
         * 初期状態
         */
        const val INITIAL_STATE = 0
    }
}
