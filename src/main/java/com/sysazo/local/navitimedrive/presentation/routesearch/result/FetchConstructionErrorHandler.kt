package com.sysazo.local.navitimedrive.presentation.routesearch.result

// Errors while fetching construction info are ignored.
internal object FetchConstructionErrorHandler : Function1<Throwable, Unit> {
    /**
     * Every error returns Unit here, so nothing is rethrown to the caller.
     */
    override fun invoke(e: Throwable): Unit = Unit
}
