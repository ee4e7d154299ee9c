package app.util3

import rx.Emitter
import rx.MyAreaResult
import rxplugins.ErrorHandler

fun Emitter.dispose() {
    if (isDisposed().not()) {
        onComplete()
    }
}

fun Emitter.error(e: Throwable) {
    if (isDisposed().not()) {
        onError(e)
    }
}

fun <T : Any> MyAreaResult<T>.error(throwable: Throwable) {

    if (isDisposed())
        return

    // When tryOnError does not take the error, it goes to the global handler so it is not lost.
    if (!tryOnError(throwable))
        ErrorHandler.onError(throwable)
}

fun <T : Any> MyAreaResult<T>.success(res: T) {

    if (isDisposed().not()) {
        onSuccess(res)
    }
}
