/*
 * Request whose response body comes back as an in-memory byte stream, wrapped in a cache entry
 * with the response headers and with the request id as its timestamp.
 */
package com.sysazo.components.routesearch.search;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.ParseError;
import com.android.volley.Response;

import http.HttpRequestConfig;
import network.EngineRequest;
import app.util.NtLogger;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

public final class ByteStreamRequest extends BaseRequest<CacheEntry<InputStream>> {

    public static final String TAG = ByteStreamRequest.class.getSimpleName();

    public ByteStreamRequest(String url, HttpRequestConfig config, EngineRequest.ResponseListener<CacheEntry<InputStream>> listener, EngineRequest.ErrorListener errorListener) {
        // Type 1 maps to method 0 in BaseRequest because 1 - 1 is not 1. The body constructor
        // below passes type 2, which maps to method 1.
        super(url, null, 1, config, listener, errorListener);
    }

    public ByteStreamRequest(String url, byte[] body, HttpRequestConfig config, EngineRequest.ResponseListener<CacheEntry<InputStream>> listener, EngineRequest.ErrorListener errorListener) {
        super(url, body, 2, config, listener, errorListener);
    }

    @Override
    public final Response<CacheEntry<InputStream>> parseNTNetworkResponse(EngineRequest.NTNetworkResponse response) {
        byte[] input;
        try {
            input = response.getData();
        } catch (UnsupportedEncodingException e) {
            NtLogger.warnWithException(TAG, e);
            return Response.error(new ParseError());
        }

        CacheEntry<InputStream> output = new CacheEntry<>();
        output.value = new ByteArrayInputStream(input);
        output.timestamp = getRequestId();
        output.headers = response.raw.headers;

        return Response.success(output, response.cacheEntry());
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded";
    }

    @Override
    public long getRequestId() {
        return createdAt;
    }

    /**
     * Overwrites the creation time, so getRequestId and the timestamp of any later parsed response
     * both take this value.
     */
    public void setRequestId(long id) {
        this.createdAt = id;
    }

    public void setTimeout(int timeoutMs) {
        // Volley's DefaultRetryPolicy with zero retries and no backoff multiplier, so the request
        // makes one attempt bounded by timeoutMs.
        setRetryPolicy(new DefaultRetryPolicy(timeoutMs, 0, 0.0F));
    }

}
