/*
 * A WebView that can fetch a page with an HTTP POST through a Volley queue and render the returned
 * HTML. It also adds headers supplied by the subclass to ordinary HTTP loads. postData creates one
 * queue per view on first use, clears its disk cache, and queues a POST. The POST reports its
 * start and failure through the current WebViewClient and its HTML result through an
 * HtmlResponseListener. Every POST carries a shared tag, so setWebViewClient, stopLoading and
 * destroy can cancel pending posts; destroy also stops the queue and drops it, so a later postData
 * builds a new one.
 */
package app.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.volley.VolleyError;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import gq.GuidanceHelper;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyLog;

import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.Volley;

/**
 * コンテンツの取得を標準のGETではなくPOSTの通知として利用するクラス
 */
public abstract class PostWebView extends WebView {

	/** リクエスト管理に利用するタグ */
	private static final String REQUEST_TAG = "ntwebview_post_request_tag";

	/**
	 * リクエストキュー
	 */
	private RequestQueue mRequestQueue;

	/** WebViewClient */
	private WebViewClient mClient;

	public PostWebView(Context context) {
		super(context);
		init();
	}

	public PostWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public PostWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	/** 各種設定 */
	@SuppressWarnings("deprecation")
	private void init() {
		WebSettings settings = this.getSettings();
		// パスワード保存機能を無効にする
		try {
			// Any exception from this deprecated setting is swallowed so that construction still
			// completes.
			settings.setSavePassword(false);
		} catch (Exception e) {
			// nop
		}
	}

	/**
	 * POSTを実行する
	 * 
	 * @param webView
	 * @param url
	 * @param postBody
	 */
	public void postData(final WebView webView, final String url, final String postBody) {
		// The queue is created from the given webView's context on first use and reused for later
		// posts.
		RequestQueue queue = mRequestQueue;
		final Context context = webView.getContext();
		if (queue == null) {
			queue = Volley.newRequestQueue(context);
			mRequestQueue = queue;
		}

		// Volleyのキャッシュを破棄する
		DiskBasedCache cache = (DiskBasedCache) queue.getCache();
		synchronized (cache) {
			cache.clear();
		}

		final HtmlResponseListener listener = new HtmlResponseListener(webView);

		// レスポンスエラー時のリスナを定義
		Response.ErrorListener errorListener = new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				// Without a network response, such as a timeout or no connection, the error is
				// reported as status 503. When an error object exists, the message comes from
				// error.getMessage(), which can itself be null.
				final int STATUS_CODE_DEFAULT = 503;
				int statusCode = STATUS_CODE_DEFAULT;
				if (error != null && error.networkResponse != null) {
					statusCode = error.networkResponse.statusCode;
				}
				String message = "Connection Error";
				if (error != null) {
					message = error.getMessage();
				}

				// Errors go to the client last registered through setWebViewClient, with the
				// requested url passed as the failing URL.
				if (mClient != null) {
					mClient.onReceivedError(webView, statusCode, message, url);
				}
			}
		};

		// リクエストの作成とWebViewの状態設定
		final boolean isHttp = GuidanceHelper.isHttpUrl(url);
		final String pageUrl = url;
		Request<String> pageGetRequest = new GzipStringRequest(url, listener, errorListener) {

			@Override
			public final Map<String, String> getHeaders() {
				// Extra headers are requested only when GuidanceHelper.isHttpUrl accepts the url
				// and the target view is a PostWebView; otherwise an empty header map is sent.
				if (isHttp && webView instanceof PostWebView) {
					PostWebView ntView = (PostWebView) webView;
					return ntView.onGetRequestHeaderInfo(context);
				}
				return new HashMap<String, String>();
			}

			@Override
			public int getMethod() {
				return Request.Method.POST;
			}

			@Override
			public final byte[] getBody() {
				try {
					// postBody is sent as UTF-8 bytes with no further encoding; from
					// SchemeWebViewClient it is the text after the first '?' of a post: link.
					return postBody.getBytes("UTF-8");
				} catch (UnsupportedEncodingException e) {
					return null;
				}
			}

			@Override
			public final Request<?> setRequestQueue(RequestQueue requestQueue) {
				// キューに追加される時
				Request<?> request = super.setRequestQueue(requestQueue);
				// Volley calls setRequestQueue when the request is added, so onPageStarted fires
				// at enqueue time rather than on response. A SchemeWebViewClient is also marked as
				// posting until its onPageFinished or onReceivedError resets the flag.
				if (mClient != null) {
					mClient.onPageStarted(webView, pageUrl, null);
					if (mClient instanceof SchemeWebViewClient) {
						((SchemeWebViewClient) mClient).notifyStartedPostRequest();
					}
				}
				return request;
			}
		};

		// The shared tag lets cancelPostRequest cancel every pending post on this queue at once.
		pageGetRequest.setTag(REQUEST_TAG);
		queue.add(pageGetRequest);
	}

	/**
	 * リクエスト時に付与するリクエストヘッダ情報を返却する
	 * 
	 * @param context
	 * @return
	 */
	public abstract Map<String, String> onGetRequestHeaderInfo(Context context);

	@Override
	public void loadUrl(String url) {
		if (GuidanceHelper.isHttpUrl(url)) {
			Context context = this.getContext();
			// Subclass headers are attached only when the map is non-empty; otherwise the plain
			// loadUrl is used.
			Map<String, String> heders = onGetRequestHeaderInfo(context);
			if (heders != null && !heders.isEmpty()) {
				super.loadUrl(url, heders);
				return;
			}
		}
		super.loadUrl(url);
	}

	@Override
	public void loadUrl(String url, Map<String, String> heders) {
		if (GuidanceHelper.isHttpUrl(url)) {
			Context context = this.getContext();
			Map<String, String> additionsHeders = onGetRequestHeaderInfo(context);
			if (additionsHeders != null && !additionsHeders.isEmpty()) {
				// Subclass headers are put into the caller's map, replacing any entries with the
				// same key, so the map passed in is modified.
				for (Map.Entry<String, String> entry : additionsHeders.entrySet()) {
					heders.put(entry.getKey(), entry.getValue());
				}
			}
		}
		super.loadUrl(url, heders);
	}

	/**
	 * Pending posts are cancelled first so their callbacks are not delivered for the old client.
	 * The new client is kept in mClient for postData's start and error callbacks.
	 */
	@Override
	public void setWebViewClient(WebViewClient client) {
		// 新しいクライアントを設定する時、リクエストは破棄されるべき
		cancelPostRequest();

		// Clientはポインタ管理
		mClient = client;
		super.setWebViewClient(client);
	}

	/**
	 * POSTのREQUESTを破棄する
	 */
	private void cancelPostRequest() {
		// Only requests queued by postData carry REQUEST_TAG. Before the first post there is no
		// queue and this does nothing.
		RequestQueue q = mRequestQueue;
		if (q != null) {
			Object tag = REQUEST_TAG;
			q.cancelAll(tag);
		}
	}

	@Override
	public void stopLoading() {
		super.stopLoading();
		// POSTリクエストも破棄する
		cancelPostRequest();
	}

	@Override
	public void destroy() {
		// POSTリクエストを破棄し、キューを停止する
		cancelPostRequest();
		RequestQueue q = mRequestQueue;
		if (q != null) {
			// Stopping the queue halts its dispatchers. Clearing the field makes a later postData
			// create a fresh queue.
			q.stop();
			mRequestQueue = null;
		}
		super.destroy();
	}
}
