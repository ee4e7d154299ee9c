package com.sysazo.local.navitimedrive.presentation.webview.layout

import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator

/**
 * WebView操作等をアクティビティに伝える
 */
interface WebViewNavigator : ToolbarNavigator {
    /**
     * url の読み込み
     * @param url 読み込むページのurl
     */
    fun loadUrl(url: String?)

    /**
     * postUrl の読み込み
     * @param url postする url
     * @param postData 文字コードをバイト配列にしたPOSTデータ
     */
    fun postUrl(url: String?, postData: ByteArray?) = Unit

    /**
     * ロード完了時の処理
     */
    fun finishLoading(success: Boolean) {}

    /**
     * デバイスアクションの実行
     */
    fun execDeviceAction(url: String)

    /**
     * リダイレクト処理の制御
     */
    fun shouldOverrideUrlLoading(done: () -> Unit) = done()

    /**
     * ユーザー状態の確認
     */
    fun userStatusCheck() = Unit

    /**
     * 最初の画面までバックスタックを戻す
     */
    fun popBackStackToFirst() = Unit

    /**
     * Snack表示
     * @param messageId 文字列ID
     */
    fun snackMessage(messageId: Int) = Unit

    /**
     * Snack表示
     * @param message
     */
    fun snackMessage(message: String) = Unit

    /**
     * タイトル設定
     * @param title
     */
    fun setTitle(title: String)
}
