package map.request;

import com.sysazo.components.routesearch.search.BaseRequest;

/**
 * Reports no priority (null) and cancels through BaseRequest; both methods are final.
 */
public abstract class BaseMapRequest<T> extends BaseRequest<T> implements MapRequest {
    @Override
    public final RequestPriority getMapRequestPriority() {
        return null;
    }

    @Override
    public final void cancel() {
        super.cancel();
    }
}
