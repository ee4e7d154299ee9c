/*
 * Adapts BaseRequest to MapRequest through final methods: the priority is always null and cancel
 * only delegates to the base, so subclasses can change neither.
 */
package map.request;

import com.sysazo.components.routesearch.search.BaseRequest;

import http.HttpRequestConfig;

public abstract class BaseMapRequest<T> extends BaseRequest<T> implements MapRequest {
    protected BaseMapRequest(String url, HttpRequestConfig config, ResponseListener<T> listener, ErrorListener errorListener) {
        super(url, config, listener, errorListener);
    }

    @Override
    public final RequestPriority getMapRequestPriority() {
        return null;
    }

    @Override
    public final void cancel() {
        super.cancel();
    }
}
