/*
 * Fetches a URL as text through the map request queue. The body bytes are decoded to a String
 * using the charset named by the response headers. The caller's NetworkRequest success and error
 * listeners are wrapped in the parent's listener types, and cancellation goes straight to
 * cancelListener.
 */
package com.sysazo.components.map3.options.access.loader.online.common;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;

import java.nio.charset.Charset;

import mapweb.ChangeListener;
import map.request.MapPriorityRequest;
import network.NetworkRequest;

/**
 * 地図データを文字列で取得するリクエスト
 *
 * The body is decoded with the charset of the response's Content-Type, UTF-8 when none is given.
 */
public class NTStringRequest extends MapPriorityRequest<String> {

    /**
     * This is the fallback when Content-Type names no charset. For example, "text/plain" decodes
     * as UTF-8, while "text/plain; charset=Shift_JIS" decodes as Shift_JIS.
     */
    private static final String DEFAULT_CHARSET = "UTF-8";

    public NTStringRequest(String url, ChangeListener webHeaderListener,
                           final NetworkRequest.SuccessListener<String> successListener,
                           final NetworkRequest.ErrorListener errorListener,
                           CancelListener cancelListener) {
        super(url, webHeaderListener, new ResponseListener<String>() {
            @Override
            public void onSuccess(String response) {
                successListener.onSuccess(response);
            }
        }, new ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                errorListener.onError(error);
            }
        }, cancelListener);
    }

    @Override
    public Response<String> parseNTNetworkResponse(NTNetworkResponse response) {
        try {
            final String charset = HttpHeaderParser.parseCharset(response.raw.headers, DEFAULT_CHARSET);
            // Charset.forName throws on an unknown or unsupported charset name. The catch below
            // turns that exception into an error response.
            return Response.success(new String(response.getData(), Charset.forName(charset)),
                    response.cacheEntry());
        } catch (Exception e) {
            // Any failure in this parse is delivered to errorListener as a VolleyError that wraps
            // the original exception.
            return Response.error(new VolleyError(e));
        }
    }
}
