/*
 * Runs a per-second countdown for a DetourRouteViewModel inside a coroutine scope, decrementing
 * the owner's retryCount and mirroring it into timeLimit, so the owner sets retryCount before
 * invoking.
 */
package app.guidance3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class CountdownTickLambda(val owner: DetourRouteViewModel) {

    // Counts down once per second and stops the detour when the count reaches zero
    suspend operator fun invoke(scope: CoroutineScope) {
        if (scope.isActive) {
            delay(1000L)

            while (true) {
                owner.retryCount--
                owner.timeLimit.set(owner.retryCount)
                if (owner.retryCount == 0) {
                    owner.stopDetour()
                    owner.cancelJob()
                }

                // Only scope cancellation ends this loop.
                if (!scope.isActive) {
                    break
                }

                delay(1000L)
            }
        }
    }
}
