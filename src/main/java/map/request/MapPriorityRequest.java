/*
 * A Volley-based EngineRequest that carries a settable MapRequest priority, NORMAL by default, and
 * reports cancellation to an optional listener.
 */
package map.request;

import network.EngineRequest;

import mapweb.ChangeListener;

import com.android.volley.DefaultRetryPolicy;

public abstract class MapPriorityRequest<T> extends EngineRequest<T> implements MapRequest {
    private CancelListener mOnCancelListener;
    private RequestPriority mPriority = RequestPriority.NORMAL;

    public MapPriorityRequest(String uri, ChangeListener changeListener, ResponseListener<T> responseListener, ErrorListener errorListener, CancelListener cancelListener) {
        super(uri, changeListener, responseListener, errorListener);
        this.mOnCancelListener = cancelListener;
        // 20-second initial timeout, one retry, backoff multiplier 1.0.
        setRetryPolicy(new DefaultRetryPolicy(20000, 1, 1.0f));
    }

    @Override
    public void cancel() {
        // The base cancel runs first, so the listener is called once the request is already
        // cancelled.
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
     * MapRequestQueue reads the priority only on insertion, so a later change does not reorder a
     * queued request.
     */
    public void setMapRequestPriority(RequestPriority priority) {
        this.mPriority = priority;
    }
}
