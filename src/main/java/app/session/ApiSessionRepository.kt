package app.session

import app.map2.MapStateController
import io.reactivex.disposables.Disposable
import location.provider.NaviPosition

/**
 * The map state that group drive watches: [mapStateManager] gives the navigation state and its
 * events, and the subscriptions group drive holds on those events are kept here so that a new
 * group drive can dispose of the old ones.
 *
 * @param mapStateManager 地図状態コントローラー
 */
class ApiSessionRepository(
    val mapStateManager: MapStateController
) {

    var goalChangeDisposable: Disposable? = null
    var currentStateDisposable: Disposable? = null
    var nearbyStateDisposable: Disposable? = null
    var memberStateDisposable: Disposable? = null
    var routeStateDisposable: Disposable? = null
    var arrivalStateDisposable: Disposable? = null
    var leaderStateDisposable: Disposable? = null

    /** The last position the map knows, or null before the first one. */
    fun currentPosition(): NaviPosition? = mapStateManager.getLastPositionData()
}
