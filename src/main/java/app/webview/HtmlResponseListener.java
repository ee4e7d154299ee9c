/*
 * Loads a successful string response into the given WebView as UTF-8 HTML with no base URL; a null
 * response is ignored.
 */
package app.webview;

import android.webkit.WebView;

import com.android.volley.Response;

public final class HtmlResponseListener implements Response.Listener<String> {

	public final WebView view;

	public HtmlResponseListener(WebView view) {
		this.view = view;
	}

	@Override
	public void onResponse(String response) {
		String str = response;
		if (str != null) {
			view.loadDataWithBaseURL(null, str, "text/html", "utf-8", null);
		}
	}
}
