/*
 * Adapts a RemoteConfig into a one-argument function that ignores its argument and calls
 * complete().
 */
package app.dialog2

import remoteconfig.RemoteConfig

/**
 * Wrap RemoteConfig's complete operation.
 */
class CompletionCallback(private val callback: RemoteConfig) : (Void?) -> Unit {
    override fun invoke(ignored: Void?) {
        callback.complete()
    }
}
