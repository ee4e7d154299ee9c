/*
 * Twin of MapPriorityRequest whose constructor names the nested EngineRequest listener types
 * explicitly. Priority starts at NORMAL, and an optional listener is told of cancellation.
 */
package map.request;

import network.EngineRequest;

import mapweb.ChangeListener;

import com.android.volley.DefaultRetryPolicy;

/**
 * Same behaviour as MapPriorityRequest, on the same EngineRequest base. Keep the two in step when
 * changing priority or cancel handling.
 */
public abstract class MapPriorityRequestV2<T> extends EngineRequest<T> implements MapRequest {
    private CancelListener mOnCancelListener;
    private RequestPriority mPriority = RequestPriority.NORMAL;

    public MapPriorityRequestV2(String uri, ChangeListener changeListener, EngineRequest.ResponseListener<T> responseListener, EngineRequest.ErrorListener errorListener, CancelListener cancelListener) {
        super(uri, changeListener, responseListener, errorListener);
        this.mOnCancelListener = cancelListener;
        // The retry settings match the other variant: a 20 s timeout, one retry and a multiplier
        // of 1.0.
        setRetryPolicy(new DefaultRetryPolicy(20000, 1, 1.0f));
    }

    @Override
    public void cancel() {
        super.cancel();
        if (this.mOnCancelListener != null) {
            this.mOnCancelListener.onCancel();
        }
    }

    @Override // map.request.MapRequest
    public RequestPriority getMapRequestPriority() {
        return this.mPriority;
    }

    /**
     * This only affects requests not yet queued, because the queue orders by priority at insertion
     * only.
     */
    public void setMapRequestPriority(RequestPriority priority) {
        this.mPriority = priority;
    }
}
