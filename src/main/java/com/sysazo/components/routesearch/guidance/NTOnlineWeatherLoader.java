/*
 * Holds a Context, a request URL and an HttpRequestConfig for weather requests, set through the
 * constructor and two setters; onDestroy clears all three.
 */
package com.sysazo.components.routesearch.guidance;

import android.content.Context;

import http.HttpRequestConfig;

/**
 * ルート上の天気情報をサーバーから取得するローダー.
 * 取得先のURLと通信設定を保持します。onDestroy() の後は使えません。
 */
public class NTOnlineWeatherLoader {

    private Context mContext;
    private String mRequestUrl;
    private HttpRequestConfig mWebRequestConfig;

    public NTOnlineWeatherLoader(Context context) {
        mContext = context;
    }

    /**
     * 天気情報の取得先URLを設定します.
     *
     * @param url 取得先URL
     */
    public void setRequestURL(String url) {
        mRequestUrl = url;
    }

    /**
     * 通信に使うヘッダーなどの設定を設定します.
     *
     * @param config 通信設定
     */
    public void setWebRequestConfig(HttpRequestConfig config) {
        mWebRequestConfig = config;
    }

    /**
     * 保持している設定を解放します.
     */
    public void onDestroy() {
        // Nulling the references lets the Context and config be collected even while this loader
        // is still referenced.
        mContext = null;
        mRequestUrl = null;
        mWebRequestConfig = null;
    }
}
