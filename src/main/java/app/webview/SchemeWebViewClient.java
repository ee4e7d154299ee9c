/*
 * A WebViewClient that intercepts mailto:, tel:, post: and device: links. A mailto: link opens a
 * chooser, tel: opens the dialer, post: becomes a POST through the hosting PostWebView, and
 * device: is passed to the subclass. Subclasses supply the mail chooser title, the device handling
 * and the base URL used for relative post: targets. The class also tracks whether a POST is in
 * progress: notifyStartedPostRequest sets the flag when PostWebView queues a request, and
 * onPageFinished or onReceivedError clears it.
 */
package app.webview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Post/Deviceのスキーマを加えたAndroidのデフォルトクライアント
 */
public abstract class SchemeWebViewClient extends WebViewClient {

	/** Post処理実行のためのスキーマ */
	private static final String SCHEME_POST = "post:";
	/** デバイス操作のためのスキーマ */
	private static final String SCHEME_DEVICE = "device:";

	/**
	 * POSTリクエスト中か否か.
	 */
	private boolean mIsPostRequesting = false;

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		final Context context = view.getContext();
		// Scheme matching uses the lowercased copy, so it ignores case, but the original url is
		// what gets parsed and passed on.
		final String lowerUrl = url.toLowerCase();
		if (lowerUrl.startsWith("mailto:")) {
			Intent intent = onCreateMailToIntent(url);
			Intent share = Intent.createChooser(intent, onGetMailToDialogTitle(context));
			context.startActivity(share);
			return true;
		} else if (lowerUrl.startsWith("tel:")) {
			Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
			context.startActivity(intent);
			return true;
		} else if (lowerUrl.startsWith(SCHEME_POST)) {
			final String SCHEME_PREFIX = "post:";
			final String PREFIX_SEPARATOR = "?";

			// The split point is the first '?'. For example, "post:/api/search?q=a&b=c" yields
			// postUrl "/api/search" and queryString "q=a&b=c". Without a '?' the body is empty.
			final int separatorPoint = url.indexOf("?");
			/* URLだけを取得する */
			final String postUrl;
			if (separatorPoint != -1) {
				final int prefixIndex = SCHEME_PREFIX.length();
				postUrl = url.substring(prefixIndex, separatorPoint);
			} else {
				final int prefixIndex = SCHEME_PREFIX.length();
				postUrl = url.substring(prefixIndex);
			}

			/* クエリーパラメータだけを取得する */
			final String queryString;
			if (separatorPoint != -1) {
				final int prefixIndex = separatorPoint + PREFIX_SEPARATOR.length();
				queryString = url.substring(prefixIndex);
			} else {
				queryString = "";
			}

			/* POSTリクエストの開始 */
			if (view instanceof PostWebView) {
				PostWebView manager = (PostWebView) view;
				manager.postData(view, addBaseUrlIfNoScheme(postUrl), queryString);
			} else {
				throw new RuntimeException("this application is not support post scheme. you must use NTWebView.");
			}
			return true;
		} else if (lowerUrl.startsWith(SCHEME_DEVICE)) {
			onDeviceAction(context, url);
			return true;
		}

		// When the view reports no hit-test result, the url is loaded here and the default
		// handling is skipped. Otherwise returning false lets the WebView handle the url itself.
		final WebView.HitTestResult hitTestResult = view.getHitTestResult();
		if (hitTestResult == null) {
			view.loadUrl(url);
			return true;
		}

		return false;
	}

	/**
	 * スキーマを含まない場合にBaseUrlを補うメソッド.
	 * 
	 * @param url
	 * @return
	 */
	private final String addBaseUrlIfNoScheme(String url) {
		final String HTTP_PREFIX = "http://";
		final String HTTPS_PREFIX = "https://";
		final String FILE_PREFIX = "file://";
		final String DEVICE_PREFIX = "device:";
		final String URL_SEPARATOR = "/";

		/* すでにスキーマが含まれる場合はそのまま返す */
		if (url.startsWith(HTTP_PREFIX) || url.startsWith(HTTPS_PREFIX) || url.startsWith(FILE_PREFIX) || url.startsWith(DEVICE_PREFIX)) {
			return url;
		}

		final StringBuilder builder = new StringBuilder();
		final String baseUrl = onGetBaseUrl();
		if (baseUrl.endsWith(URL_SEPARATOR)) {
			String relativeUrl;
			if (url.startsWith(URL_SEPARATOR)) {
				relativeUrl = url.substring(1);
			} else {
				relativeUrl = url;
			}
			return builder.append(baseUrl).append(relativeUrl).toString();
		} else {
			String relativeUrl;
			if (url.startsWith(URL_SEPARATOR)) {
				relativeUrl = url;
			} else {
				relativeUrl = URL_SEPARATOR + url;
			}
			return builder.append(baseUrl).append(relativeUrl).toString();
		}
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		// Ends the in-progress POST state once any page, including HTML loaded from a POST
		// response, finishes.
		mIsPostRequesting = false;
		view.requestFocus(View.FOCUS_FORWARD);
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
		mIsPostRequesting = false;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
	}

	/**
	 * MailToのためのインテントを生成する
	 * 
	 * @param mailToUrl
	 * @return
	 */
	public Intent onCreateMailToIntent(String mailToUrl) {
		// The default builds an ACTION_SENDTO intent from the full mailto URL; subclasses may
		// override it to add fields.
		return new Intent(Intent.ACTION_SENDTO, Uri.parse(mailToUrl));
	}

	/**
	 * MailToのダイアログタイトル
	 * 
	 * @param context
	 * @return
	 */
	public abstract String onGetMailToDialogTitle(Context context);

	/**
	 * デバイス操作を実行する場合はこのメソッドを実行する
	 * 
	 * @param context
	 * @param url
	 */
	public abstract void onDeviceAction(Context context, String url);

	/**
	 * BaseURLを返却するメソッド
	 * 
	 * @return
	 */
	public abstract String onGetBaseUrl();

	/**
	 * POST実行中判定.
	 * 
	 * @return 判定結果
	 */
	public boolean isPostRequesting() {
		// True from the moment a PostWebView queues a POST until the next page-finished or error
		// callback on this client.
		return mIsPostRequesting;
	}

	public void notifyStartedPostRequest() {
		mIsPostRequesting = true;
	}
}
