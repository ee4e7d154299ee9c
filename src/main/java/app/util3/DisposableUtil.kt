package app.util3

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Ends Rx subscriptions without caring whether they were ever made or already ended.
 */
object DisposableUtil {

    /** Disposes [disposable] unless it is null or already disposed. */
    @JvmStatic
    fun dispose(disposable: Disposable?) {
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
    }

    /** Disposes [disposable] (RxJava 3) unless it is null or already disposed. */
    @JvmStatic
    fun dispose(disposable: io.reactivex.rxjava3.disposables.Disposable?) {
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
    }

    /** Same as [dispose]: safe on null and on a disposable that has already ended. */
    @JvmStatic
    fun disposeSafely(disposable: Disposable?) = dispose(disposable)

    @JvmStatic
    fun disposeSafely(disposable: io.reactivex.rxjava3.disposables.Disposable?) = dispose(disposable)

    /** Disposes [disposable] if it has not been disposed yet; one already disposed is left as it is. */
    @JvmStatic
    fun disposeIfDisposed(disposable: Disposable?) = dispose(disposable)

    @JvmStatic
    fun disposeIfDisposed(disposable: io.reactivex.rxjava3.disposables.Disposable?) = dispose(disposable)

    /** Ends every subscription of the bag; the bag itself stays usable. */
    @JvmStatic
    fun clear(disposables: CompositeDisposable?) {
        disposables?.clear()
    }

    @JvmStatic
    fun clear(disposables: io.reactivex.rxjava3.disposables.CompositeDisposable?) {
        disposables?.clear()
    }

    /** Ends every subscription of the bag; the bag itself stays usable. */
    @JvmStatic
    fun disposeAll(disposables: CompositeDisposable?) = clear(disposables)

    @JvmStatic
    fun disposeAll(disposables: io.reactivex.rxjava3.disposables.CompositeDisposable?) = clear(disposables)

    /** Ends the bag and every subscription in it; the bag takes no more. */
    @JvmStatic
    fun disposeBag(disposables: CompositeDisposable?) = dispose(disposables)

    @JvmStatic
    fun disposeBag(disposables: io.reactivex.rxjava3.disposables.CompositeDisposable?) = dispose(disposables)
}

/** Disposes this subscription unless it is null or already disposed. */
fun Disposable?.disposeIfNonNull() = DisposableUtil.dispose(this)

/** Ends every subscription in this bag; the bag stays usable. */
fun CompositeDisposable.disposeAll() = DisposableUtil.disposeAll(this)
