package extension

import app.util3.DisposableUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** Disposes this subscription unless it is null or already disposed. */
fun Disposable?.safeDispose() = DisposableUtil.dispose(this)

/** Same as [safeDispose]. */
fun Disposable?.disposeSafe() = DisposableUtil.dispose(this)

/** Clears this container unless it is null; it stays usable for new subscriptions. */
fun CompositeDisposable?.disposeAllSafe() = DisposableUtil.clear(this)
