/*
 * Reacts to text-to-speech prefetch results for a route. A successful prefetch calls I() on the
 * route's guidance result when one exists, and a failure is ignored.
 */
package route;

import com.sysazo.components.routesearch.guidance.NTNvGuidanceResult;
import com.sysazo.components.texttospeech.NTTtsParameter;
import com.sysazo.components.texttospeech.TtsPrefetchListener;

public final class TtsCallback implements TtsPrefetchListener {
    public final com.sysazo.components.routesearch.route.RouteResultStore route;

    @Override
    public void onPrefetchFailed(TtsPrefetchListener.PrefetchError status) {
    }

    @Override
    public void onPrefetched(NTTtsParameter parameter) {
        NTNvGuidanceResult guidanceResult = this.route.mGuidanceResult;
        // The guidance result is read when the callback fires, so a route without one at that
        // moment is skipped.
        if ((guidanceResult != null)) {
            guidanceResult.I();
        }
    }

    public TtsCallback(com.sysazo.components.routesearch.route.RouteResultStore route) {
        this.route = route;
    }
}
