package network;

import com.android.volley.VolleyError;

/**
 * The listeners that the map engine's online loaders hand to their requests (NTByteRequest,
 * NTStringRequest): one for the parsed result, one for the error. Both are single-method
 * interfaces, so the loaders pass them as lambdas; the requests hand them on to EngineRequest.
 */
public final class NetworkRequest {

    private NetworkRequest() {
    }

    /** Receives the parsed result of a request. */
    public interface SuccessListener<T> {
        void onSuccess(T response);
    }

    /** Receives the error of a request that failed. */
    public interface ErrorListener {
        void onError(VolleyError error);
    }
}
