/*
 * Request that decodes the whole response body as UTF-8 text and returns it in a cache entry, with
 * the response headers and the request id as timestamp.
 */
package com.sysazo.components.routesearch.search;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.ParseError;
import com.android.volley.Response;

import http.HttpRequestConfig;
import network.EngineRequest;

import java.io.UnsupportedEncodingException;

public final class StringRequest extends BaseRequest<CacheEntry<String>> {

    public StringRequest(String url, HttpRequestConfig config, EngineRequest.ResponseListener<CacheEntry<String>> listener, EngineRequest.ErrorListener errorListener) {
        // The short BaseRequest constructor passes no body and type 1, which maps to method 0.
        super(url, config, listener, errorListener);
    }

    @Override
    public final Response<CacheEntry<String>> parseNTNetworkResponse(EngineRequest.NTNetworkResponse response) {
        String output;

        try {
            output = new String(response.getData(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // An unsupported charset is reported as a Volley parse error instead of a result.
            return Response.error(new ParseError());
        }

        CacheEntry<String> input = new CacheEntry<>();
        input.value = output;
        input.headers = response.raw.headers;
        input.timestamp = getRequestId();

        return Response.success(input, response.cacheEntry());
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded";
    }

    @Override
    public long getRequestId() {
        return createdAt;
    }

    public void setRequestId(long id) {
        this.createdAt = id;
    }

    public void setTimeout(int timeoutMs) {
        // Zero retries and no backoff, so the request makes a single attempt bounded by timeoutMs.
        setRetryPolicy(new DefaultRetryPolicy(timeoutMs, 0, 0.0F));
    }

}
