/*
 * Wraps an Apache HttpClient ResponseHandler so the request's metric is completed and built before
 * the delegate sees the response. Timing, status code, and the payload size and content type (when
 * the response gives them) all come from the response. The delegate's result or exception is
 * passed back unchanged.
 */
package perf.network;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

import app.startup.NetworkMetricBuilder;

/**
 * 요청과 관련된 네트워크 정보값을 로깅합니다(데이터 사용량).
 */
public final class InstrumentedResponseHandler<T> implements ResponseHandler<T> {

    /** 응답 처리를 위임할 핸들러 */
    public final ResponseHandler<? extends T> delegate;
    /** 네트워크 메트릭 정보 */
    public final NetworkMetricBuilder metricBuilder;
    /** 경과한 시간 */
    public final Timer timer;

    public InstrumentedResponseHandler(
            ResponseHandler<? extends T> delegate,
            Timer timer,
            NetworkMetricBuilder metricBuilder) {
        this.delegate = delegate;
        this.timer = timer;
        this.metricBuilder = metricBuilder;
    }

    @Override
    public final T handleResponse(HttpResponse response) throws IOException {
        // Completion is read first, so the delegate's own handling time is excluded from the
        // metric.
        long timeToResponseCompleted = timer.b();
        metricBuilder.setTimeToResponseCompleted(timeToResponseCompleted);
        metricBuilder.setHttpResponseCode(response.getStatusLine().getStatusCode());

        // Size and type are set only when the helper returns non-null; otherwise any earlier
        // values on the builder stay.
        final Long responseLength = SpotHistoryRepositoryType.getContentLength(response);
        if (responseLength != null) {
            metricBuilder.setResponsePayloadBytes(responseLength);
        }
        final String responseContentType = SpotHistoryRepositoryType.getContentType(response);
        if (responseContentType != null) {
            metricBuilder.setResponseContentType(responseContentType);
        }

        // The metric is built before delegating, so it is built even when the delegate throws.
        metricBuilder.build();

        return delegate.handleResponse(response);
    }
}
