package com.sysazo.local.navitimedrive.presentation.widget.loadinglayout

/**
 * Told when the retry button of the loading error layout is tapped, so the screen can load again.
 */
interface LoadingRetryCallback {
    fun onClickLoadingErrorButton()
}
