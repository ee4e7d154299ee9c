/*
 * HTTP request config that supplies a fixed base URL and builds headers from a header provider
 * with the stored Context.
 */
package app.positioning2;

import android.content.Context;

import http.HttpRequestConfig;

import java.util.Map;

public final class WebRequestConfig implements HttpRequestConfig {
    public final Context context;
    public final String baseUrl;
    public final HeaderProvider headerProvider;

    public WebRequestConfig(Context context, String baseUrl, HeaderProvider headerProvider) {
        this.context = context;
        this.baseUrl = baseUrl;
        this.headerProvider = headerProvider;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // Headers are not cached; each call asks the provider again.
        return this.headerProvider.getHeaders(this.context);
    }

    @Override
    public final String getBaseUrl() {
        return this.baseUrl;
    }
}
