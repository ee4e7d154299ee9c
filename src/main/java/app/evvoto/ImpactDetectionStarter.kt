/*
 * Suspends for one second, then starts the presenter's sensor impact detection.
 */
package app.evvoto

import kotlinx.coroutines.delay

/**
 * 1秒待ってから衝撃検知を開始
 */
class ImpactDetectionStarter(private val presenter: EvvoToViewModel) {

    /**
     * Call this from a coroutine; if the delay is cancelled, detection never starts.
     */
    suspend fun start() {
        delay(1000L)
        presenter.startSensorImpactDetection()
    }
}
