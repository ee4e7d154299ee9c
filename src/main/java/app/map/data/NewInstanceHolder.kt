package app.map.data

import com.sysazo.soldavio.NaviMode

/**
 * View model of the typhoon map part. The factory makes it through its no-argument constructor.
 */
class NewInstanceHolder : MapViewModelBase() {
    /** The mode shown before the typhoon map opened; null when there is nothing to return to. */
    var routeLayer: NaviMode? = null
}
