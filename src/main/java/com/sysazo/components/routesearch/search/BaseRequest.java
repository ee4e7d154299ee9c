/*
 * Base for the engine requests here: it maps a numeric request type to a method code and sends
 * bodies as form-encoded. It also stamps each request with its creation time, which serves as its
 * request id.
 */
package com.sysazo.components.routesearch.search;

import http.HttpRequestConfig;
import network.EngineRequest;

public abstract class BaseRequest<T> extends EngineRequest<T> {

    /**
     * Set by SerialRequestQueue.takeRequestId the first time it hands out this request's id.
     */
    public boolean started = false;

    public long createdAt = System.currentTimeMillis();

    public BaseRequest(String url, byte[] body, int type, HttpRequestConfig config, ResponseListener<T> listener, ErrorListener errorListener) {
        super(url, body, toMethod(type), config, listener, errorListener);
    }

    public BaseRequest(String url, HttpRequestConfig config, ResponseListener<T> listener, ErrorListener errorListener) {
        this(url, null, 1, config, listener, errorListener);
    }

    // type 0 is invalid; type 2 selects method 1, every other type method 0
    private static int toMethod(int type) {
        if (type == 0) {
            throw new NullPointerException();
        }
        return type - 1 != 1 ? 0 : 1;
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded";
    }

    public long getRequestId() {
        return createdAt;
    }

}
