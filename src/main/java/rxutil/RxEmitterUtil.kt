package rxutil

import io.reactivex.SingleEmitter

/**
 * Small helpers for RxJava emitters.
 */
object RxEmitterUtil {

    /**
     * Completes the single with [value] as its success value.
     */
    fun <T : Any> emitSuccess(emitter: SingleEmitter<T>, value: T) {
        emitter.onSuccess(value)
    }
}
