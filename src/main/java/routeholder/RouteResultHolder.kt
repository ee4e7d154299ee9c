package routeholder

import com.sysazo.components.routesearch.route.RouteResultStore
import java.util.concurrent.locks.ReentrantLock

/**
 * Holds the route result of a detour for whoever listens for it. Readers and writers take [lock];
 * once [isReleased] is set the holder takes no further result.
 */
class RouteResultHolder {
    val lock = ReentrantLock()
    var isReleased = false
    var result: RouteResultStore? = null
    var listener: Listener? = null

    interface Listener {
        /** The detour has no route result. */
        fun onCleared()

        fun onResult(result: RouteResultStore)
    }
}
