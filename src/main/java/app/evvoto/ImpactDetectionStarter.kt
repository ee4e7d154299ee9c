package app.evvoto

import app.coroutines.m0_2

/**
 * 1秒待ってから衝撃検知を開始
 */
class ImpactDetectionStarter(private val presenter: EvvoToViewModel) {

    suspend fun start() {
        m0_2.a(1000L)
        // Runs only after the preceding call with 1000L has returned.
        presenter.startSensorImpactDetection()
    }
}
