/*
 * Holds the loading-indicator state for the WebView layout and passes WebView events on to a
 * WebViewNavigator. startLoading and finishLoading switch progressVisibility between VISIBLE and
 * GONE, and the other methods pass straight through. After onCleared drops the navigator, every
 * forwarded call does nothing.
 */
package com.sysazo.local.navitimedrive.presentation.webview.layout

import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel

class WebViewLayoutViewModel(
        private var navigator: WebViewNavigator?
) : ViewModel() {

    /** ロード中プログレスの表示状態 */
    val progressVisibility = ObservableInt(View.GONE)

    /**
     * 破棄時にnavigatorを解放
     */
    public override fun onCleared() {
        super.onCleared()
        // Releases the navigator reference; later calls find it null and are skipped.
        navigator = null
    }

    /**
     * @see WebViewNavigator.execDeviceAction
     */
    fun execDeviceAction(url: String) {
        navigator?.execDeviceAction(url)
    }

    /**
     * @see WebViewNavigator.userStatusCheck
     */
    fun userStatusCheck() {
        navigator?.userStatusCheck()
    }

    /**
     * ロード開始
     * 表示開始
     */
    fun startLoading() {
        progressVisibility.set(View.VISIBLE)
    }

    /**
     * ロード完了
     * 表示終了
     */
    fun finishLoading(success: Boolean) {
        // The indicator is hidden on both success and failure; only the navigator receives the
        // flag.
        progressVisibility.set(View.GONE)
        navigator?.finishLoading(success)
    }

    /**
     * タイトル設定
     * @param title
     */
    fun setTitle(title: String) = navigator?.setTitle(title)

    /**
     * リダイレクト処理の制御
     * @param done
     */
    fun shouldOverrideUrlLoading(done: () -> Unit) {
        navigator?.shouldOverrideUrlLoading(done)
    }
}
