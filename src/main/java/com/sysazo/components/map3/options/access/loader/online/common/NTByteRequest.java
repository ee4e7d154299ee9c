/*
 * Fetches a URL as raw bytes through the map request queue. The response body is handed on
 * unchanged, together with its cache entry. The caller's NetworkRequest success and error
 * listeners are wrapped in the parent's listener types, and cancellation goes straight to
 * cancelListener.
 */
package com.sysazo.components.map3.options.access.loader.online.common;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import mapweb.ChangeListener;
import map.request.MapPriorityRequest;
import network.NetworkRequest;

/**
 * 地図データをバイト列で取得するリクエスト
 *
 * The body is handed to the success listener as it came, for the loader to unpack and parse.
 */
public class NTByteRequest extends MapPriorityRequest<byte[]> {

    public NTByteRequest(String url, ChangeListener webHeaderListener,
                         final NetworkRequest.SuccessListener<byte[]> successListener,
                         final NetworkRequest.ErrorListener errorListener,
                         CancelListener cancelListener) {
        super(url, webHeaderListener, new ResponseListener<byte[]>() {
            @Override
            public void onSuccess(byte[] response) {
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
    public Response<byte[]> parseNTNetworkResponse(NTNetworkResponse response) {
        // Any exception thrown while reading the data or the cache entry becomes an error
        // response. It therefore reaches errorListener instead of escaping the parse.
        try {
            return Response.success(response.getData(), response.cacheEntry());
        } catch (Exception e) {
            return Response.error(new VolleyError(e));
        }
    }
}
