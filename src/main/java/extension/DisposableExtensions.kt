package extension

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** Disposes this subscription unless it is null or already disposed. */
fun Disposable?.safeDispose() {
    if (this != null && !isDisposed) dispose()
}

/** Disposes this subscription unless it is null or already disposed. */
fun Disposable?.disposeSafe() = safeDispose()

/**
 * Disposes every subscription this container holds, unless it is null; the container stays usable
 * for new subscriptions.
 */
fun CompositeDisposable?.disposeAllSafe() {
    this?.clear()
}
