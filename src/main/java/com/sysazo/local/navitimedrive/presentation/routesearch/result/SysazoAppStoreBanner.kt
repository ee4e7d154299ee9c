package com.sysazo.local.navitimedrive.presentation.routesearch.result

// Signals that the app store page should be shown after a tap on the app banner.
@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun showSysazoAppStore(model: RouteResultViewModel) {
    // Emits a one-off Unit event that carries no data.
    model._showSysazoAppStore.emit(Unit)
}
