/*
 * Passes tracking and log-sending calls through to LogRepository, switching each Completable's
 * results onto the Android main thread, while the coroutine variant catches any Exception so send
 * failures do not reach callers.
 */
package com.sysazo.local.navitimedrive.usecase

import com.sysazo.local.navitimedrive.infra.LogRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Completable

class LogUseCase(private val repository: LogRepository) {

    fun postTracking(activated: Boolean): Completable = repository.postTracking(activated)
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * The vararg pairs become a map, so a repeated key keeps its last value: ("a","1"),("a","2")
     * sends a=2.
     */
    fun sendEmptyLog(vararg queries: Pair<String, String>): Completable =
            repository.sendEmptyLog(queries.toMap())
                    .observeOn(AndroidSchedulers.mainThread())

    suspend fun sendEmptyLogCoroutine(vararg queries: Pair<String, String>) {
        try {
            repository.sendEmptyLogCoroutine(queries.toMap())
        } catch (e: Exception) {
            // Failures while sending the log are ignored
        }
    }

    /**
     * observeOn affects only delivery downstream; the thread the repository works on is left
     * unchanged.
     */
    fun sendRecognitionLog(log: String): Completable =
            repository.sendRecognitionLog(log)
                    .observeOn(AndroidSchedulers.mainThread())

    fun sendRemoteControlLog(log: String): Completable =
            repository.sendRemoteControlLog(log)
                    .observeOn(AndroidSchedulers.mainThread())
}
