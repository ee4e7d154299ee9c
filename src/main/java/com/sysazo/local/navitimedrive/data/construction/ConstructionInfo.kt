package com.sysazo.local.navitimedrive.data.construction

/**
 * 道路工事情報のデータクラス
 * @param roadIds 道路番号
 * @param roadNames 道路名
 * @param textlinkText  WebViewを表示するためのテキストリンクテキスト
 * @param textlinkUrl   道路工事画面のURL
 */
data class ConstructionInfo(
    val roadIds: List<String>?,
    val roadNames: List<String>?,
    val textlinkText: String?,
    val textlinkUrl: String?
) {

    /**
     * WebView を表示するDialog項目か
     * @return true: WebView を表示する false: WebView を表示しない
     */
    val isWebViewDialog get() = roadNames?.contains("首都６号三郷線") ?: false
}
