/*
 * Emitter helpers that signal only while the subscriber is still attached. SingleEmitter.error
 * routes an error that tryOnError rejects to RxJavaPlugins.onError instead of dropping it.
 */
package app.util3

import io.reactivex.CompletableEmitter
import io.reactivex.SingleEmitter
import io.reactivex.plugins.RxJavaPlugins

fun CompletableEmitter.dispose() {
    if (isDisposed().not()) {
        onComplete()
    }
}

fun CompletableEmitter.error(e: Throwable) {
    if (isDisposed().not()) {
        onError(e)
    }
}

fun <T : Any> SingleEmitter<T>.error(throwable: Throwable) {

    if (isDisposed())
        return

    if (!tryOnError(throwable))
        RxJavaPlugins.onError(throwable)
}

fun <T : Any> SingleEmitter<T>.success(res: T) {

    if (isDisposed().not()) {
        onSuccess(res)
    }
}
