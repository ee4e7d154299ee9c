package route;

import com.sysazo.components.routesearch.guidance.NTNvGuidanceResult;
import com.sysazo.components.texttospeech.NTTtsParameter;
import com.sysazo.components.texttospeech.e_2;

public final class TtsCallback implements e_2 {
    public final com.sysazo.components.routesearch.route.RouteResultStore route;

    @Override
    public void b(e_2.a_2 status) {
    }

    /**
     * The parameter is ignored. Work happens only when the route has a guidance result; a route
     * without one is skipped.
     */
    @Override
    public void a(NTTtsParameter parameter) {
        NTNvGuidanceResult guidanceResult = this.route.mGuidanceResult;
        if ((guidanceResult != null)) {
            guidanceResult.I();
        }
    }

    public TtsCallback(com.sysazo.components.routesearch.route.RouteResultStore route) {
        this.route = route;
    }
}
