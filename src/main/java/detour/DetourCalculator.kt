package detour

import android.os.Handler
import android.os.Looper
import app.positioning2.RouteStatus
import com.sysazo.components.positioning.location.NTRouteMatchResult.OnRouteState
import com.sysazo.components.routesearch.route.RouteResultStore
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import location.provider.NaviPosition

/**
 * Judges, position by position, whether the car is on, near or off the route held in
 * [routeResultStore], through an exchangeable [strategy]. Callers take [lock] around their use of
 * the strategy.
 */
class DetourCalculator(val handler: Handler = Handler(Looper.getMainLooper())) {

    val lock: Lock = ReentrantLock()

    /** While set, positions are not evaluated. */
    var isLooperBound: Boolean = false

    var strategy: Strategy? = null

    /** The route positions are judged against; null judges against whatever route they matched. */
    var routeResultStore: RouteResultStore? = null

    interface Strategy {
        /** Whether this strategy belongs to a looper. */
        fun usesLooper(): Boolean

        /** Drops the route this strategy was attached to. */
        fun release()

        fun attach(store: RouteResultStore)

        fun evaluate(position: NaviPosition): EvaluationResult
    }

    /** Evaluates on the caller's thread. */
    open class DirectStrategy : Strategy {
        private var store: RouteResultStore? = null

        override fun usesLooper(): Boolean = false

        override fun release() {
            store = null
        }

        override fun attach(store: RouteResultStore) {
            this.store = store
        }

        /**
         * The route-match state of the position: on (also temporarily on), near or off the route.
         * A position with no match result, or matched to another route than the attached one,
         * gives [RouteStatus.NON].
         */
        override fun evaluate(position: NaviPosition): EvaluationResult {
            val match = position.routeMatchResult ?: return EvaluationResult()
            val store = store
            if (store != null && !match.isSameRouteMatchSearchResult(store)) return EvaluationResult()
            return EvaluationResult(
                when (match.onRouteState) {
                    OnRouteState.ONROUTE_STATUS_MMVALID_ONROUTE,
                    OnRouteState.ONROUTE_STATUS_MMVALID_TEMPONROUTE,
                    OnRouteState.ONROUTE_STATUS_MMINVALID_ONROUTE,
                    OnRouteState.ONROUTE_STATUS_MMINVALID_TEMPONROUTE -> RouteStatus.ON_ROUTE
                    OnRouteState.ONROUTE_STATUS_MMVALID_NEARROUTE,
                    OnRouteState.ONROUTE_STATUS_MMINVALID_NEARROUTE -> RouteStatus.NEAR_ROUTE
                    OnRouteState.ONROUTE_STATUS_MMVALID_OFFROUTE,
                    OnRouteState.ONROUTE_STATUS_MMINVALID_OFFROUTE -> RouteStatus.OFF_ROUTE
                    else -> RouteStatus.ERROR
                }
            )
        }
    }

    /** The strategy for positions that come with a location; bound to [looper]. */
    class LooperStrategy(val looper: Looper) : DirectStrategy() {
        override fun usesLooper(): Boolean = true
    }
}
