/*
 * Attaches headers built by RequestHeader to its requests. initialize must run before any request
 * sets the lateinit source, or reading it throws UninitializedPropertyAccessException.
 */
package com.sysazo.local.navitimedrive.presentation.webview.layout

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.sysazo.local.navitimedrive.infra.net.RequestHeader
import app.webview.PostWebView

class DriveWebView(
    context: Context,
    attrs: AttributeSet?
) : PostWebView(context, attrs) {

    private lateinit var requestHeader: RequestHeader

    fun initialize(requestHeader: RequestHeader) {
        this.requestHeader = requestHeader
        setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onGetRequestHeaderInfo(context: Context?): Map<String, String> {
        // With a null context no headers are sent.
        return context?.let {
            requestHeader.contentsRequestHeader(it).toMutableMap()
        } ?: mutableMapOf()
    }
}
