/*
 * Abstract source of topics whose nested ManagerTopicsSource answers fetchTopics by handing the
 * request to topicsManager.a and returning the outcome as a ListenableFuture.
 */
package topics

import g3.c_2
import com.google.common.util.concurrent.ListenableFuture
import k3.a_2
import k3.b_2
import k3.d_2
import app.coroutines.e0_2
import su.s_2

abstract class TopicsSource {
    class ManagerTopicsSource(val topicsManager: d_2) :
        TopicsSource() {
        // Runs the request asynchronously in a new coroutine scope.
        fun fetchTopics(request: a_2): ListenableFuture<b_2> =
            c_2.a(nu.e_2.a(e0_2.a(s_2.a), null, { topicsManager.a(request) }, 3))
    }
}
