package com.sysazo.local.navitimedrive.presentation.routesearch.result

// Errors while searching parking around the destination are ignored.
internal object SearchAroundParkingErrorHandler : Function1<Throwable, Unit> {
    /**
     * Any Throwable is dropped here and never rethrown to the caller.
     */
    override fun invoke(e: Throwable): Unit = Unit
}
