/*
 * Wraps an OkHttp Callback, recording a network metric before handing each result to the delegate.
 * On failure, it fills the URL and method from the request, the start time passed at construction
 * and the completion time from the timer, then logs the metric as an error. On response, it passes
 * the response, builder and both times to the Firebase Perf OkHttp helper.
 */
package perf.network;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.firebase.perf.util.Timer;

import java.io.IOException;

import app.startup.NetworkMetricBuilder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import perf.transport.Guidance;

public final class InstrumentedCallback implements Callback
{
    public final Callback delegate;
    public final NetworkMetricBuilder metricBuilder;
    public final long requestStartTimeMicros;
    public final Timer timer;

    public InstrumentedCallback(Callback delegate, Guidance transportManager, Timer timer, long startTime)
    {
        this.delegate = delegate;
        // Each callback owns a fresh metric builder tied to the given transport manager.
        this.metricBuilder = new NetworkMetricBuilder(transportManager);
        this.requestStartTimeMicros = startTime;
        this.timer = timer;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        Request request = call.request();
        // URL and method are set only when present, so a failure with no request still records the
        // timing.
        if (request != null) {
            HttpUrl requestUrl = request.url();
            if (requestUrl != null) {
                metricBuilder.setUrl(requestUrl.url().toString());
            }

            if (request.method() != null) {
                metricBuilder.setHttpMethod(request.method());
            }
        }

        metricBuilder.setRequestStartTime(requestStartTimeMicros);
        metricBuilder.setTimeToResponseCompleted(timer.b());

        // The error is logged before the delegate runs, so the metric is recorded even if the
        // delegate throws.
        SpotHistoryRepositoryType.logError(metricBuilder);
        delegate.onFailure(call, e);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // The end time is read before the helper call, so the helper's own work falls outside the
        // measured span.
        long endTimeMicros = timer.b();
        FirebasePerfOkHttpClient.a(
                response, metricBuilder, requestStartTimeMicros, endTimeMicros);
        delegate.onResponse(call, response);
    }
}
