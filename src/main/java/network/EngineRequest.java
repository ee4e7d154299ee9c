package network;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;

import http.HttpRequestConfig;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

/**
 * A Volley request of the engine: its headers come from an HttpRequestConfig, a subclass turns the
 * raw response into its result (parseNTNetworkResponse), and the result or the error goes to the
 * request's listeners. With an EndRequestListener set (a queue that runs its requests itself), the
 * delivery is handed to that listener as a Runnable when the request ends, so that the queue can
 * start its next request and run the delivery where it wants.
 */
public abstract class EngineRequest<T> extends Request<T> {

    /** Receives the parsed result of a request. */
    public interface ResponseListener<T> {
        void onSuccess(T response);
    }

    /** A response listener that takes the result untyped. */
    @SuppressWarnings("rawtypes")
    public abstract static class Success implements ResponseListener {
        @Override
        public abstract void onSuccess(Object response);
    }

    /** Receives the error of a request that failed. */
    public abstract static class ErrorListener {
        public abstract void onError(VolleyError error);
    }

    /** Told when a request ends; it runs the given delivery of the result or error. */
    public interface EndRequestListener {
        void onEndRequest(Runnable postRunnable);
    }

    /** An end listener that dispatches the delivery and then the next request. */
    public interface RequestFinishedListener extends EndRequestListener {
        void dispatch(Runnable next);

        @Override
        default void onEndRequest(Runnable postRunnable) {
            dispatch(postRunnable);
        }
    }

    /** The raw response of the network, handed to parseNTNetworkResponse. */
    public static final class NTNetworkResponse {
        public final NetworkResponse raw;

        public NTNetworkResponse(NetworkResponse raw) {
            this.raw = raw;
        }

        /** The body as it came. */
        public byte[] getData() throws UnsupportedEncodingException {
            return raw.data;
        }

        /** The cache entry that the response's headers ask for (null when it may not be cached). */
        public Cache.Entry cacheEntry() {
            return HttpHeaderParser.parseCacheHeaders(raw);
        }
    }

    private final byte[] body;
    private final HttpRequestConfig config;
    private final ResponseListener<T> responseListener;
    private final ErrorListener errorListener;
    private EndRequestListener endRequestListener;

    public EngineRequest(String url, HttpRequestConfig config, ResponseListener<T> responseListener,
                           ErrorListener errorListener) {
        this(url, null, Method.GET, config, responseListener, errorListener);
    }

    /** A GET whose headers come from the map's web header listener. */
    public EngineRequest(String url, final mapweb.ChangeListener headerListener, ResponseListener<T> responseListener,
                           ErrorListener errorListener) {
        this(url, null, Method.GET, headerListener == null ? null : new HttpRequestConfig() {
            @Override
            public String getBaseUrl() {
                return null;
            }

            @Override
            public Map<String, String> getHeaders() {
                return headerListener.getHeaders();
            }
        }, responseListener, errorListener);
    }

    public EngineRequest(String url, byte[] body, int method, HttpRequestConfig config,
                           ResponseListener<T> responseListener, ErrorListener errorListener) {
        super(method, url, null);
        this.body = body;
        this.config = config;
        this.responseListener = responseListener;
        this.errorListener = errorListener;
    }

    public void setEndRequestListener(EndRequestListener listener) {
        this.endRequestListener = listener;
    }

    public abstract Response<T> parseNTNetworkResponse(NTNetworkResponse response);

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        return parseNTNetworkResponse(new NTNetworkResponse(response));
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headers = config != null ? config.getHeaders() : null;
        return headers != null ? headers : Collections.<String, String>emptyMap();
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        return body != null ? body : super.getBody();
    }

    @Override
    protected void deliverResponse(final T response) {
        end(new Runnable() {
            @Override
            public void run() {
                if (responseListener != null) {
                    responseListener.onSuccess(response);
                }
            }
        });
    }

    @Override
    public void deliverError(final VolleyError error) {
        end(new Runnable() {
            @Override
            public void run() {
                if (errorListener != null) {
                    errorListener.onError(error);
                }
            }
        });
    }

    private void end(Runnable delivery) {
        EndRequestListener listener = endRequestListener;
        if (listener != null) {
            listener.onEndRequest(delivery);
        } else {
            delivery.run();
        }
    }
}
