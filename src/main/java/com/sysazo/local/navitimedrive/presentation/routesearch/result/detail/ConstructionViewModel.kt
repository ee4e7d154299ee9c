/*
 * Holds a tappable link's text for binding and forwards its url to a listener when tapped.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result.detail

import androidx.databinding.ObservableField

class ConstructionViewModel(linkText: String?, val url: String?, val onClickListener: (String) -> Unit) {
    /**
     * A null linkText is shown as an empty string.
     */
    val textLinkText: ObservableField<String> = ObservableField(linkText.orEmpty())

    /**
     * リンクテキストをタップされた際の処理です。
     */
    fun onClick() {
        // Taps with a null or empty url are ignored.
        if (!url.isNullOrEmpty()) {
            onClickListener(url)
        }
    }
}
