/*
 * Lets data-binding layouts set enableZoom on a WebViewLayout, which forwards the value to
 * setEnableZoomControl.
 */
@file:JvmName("WebViewLayoutKt")

package com.sysazo.local.navitimedrive.presentation.webview.layout

import androidx.databinding.BindingAdapter

@BindingAdapter("enableZoom")
fun WebViewLayout.setEnableZoom(enable: Boolean) = setEnableZoomControl(enable)
