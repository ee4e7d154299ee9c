package cu

import io.reactivex.subscribers.DisposableSubscriber

/**
 * A subscriber that hands each value to [onNext] and a failure to [onError]; disposing it cancels
 * the subscription.
 */
class SubscriptionHandle<T>(
    private val onNextHandler: (T) -> Unit,
    private val onErrorHandler: (Throwable) -> Unit,
) : DisposableSubscriber<T>() {

    override fun onNext(t: T) {
        onNextHandler(t)
    }

    override fun onError(t: Throwable) {
        onErrorHandler(t)
    }

    override fun onComplete() {
    }
}
