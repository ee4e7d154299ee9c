/*
 * Stores a downloaded body through the repository in a fixed order: write the zip, read it,
 * register its data for the given density, then delete it, and finally dispose the emitter.
 */
package com.sysazo.local.navitimedrive.infra

import app.util3.dispose
import app.util3.error
import java.io.IOException
import io.reactivex.CompletableEmitter
import okhttp3.ResponseBody

internal class DownloadImageResponseHandler(
    private val repository: TrafficMapRepository,
    private val density: Float,
    private val emitter: CompletableEmitter,
) : (ResponseBody) -> Unit {

    override fun invoke(body: ResponseBody) {
        try {
            if (repository.writeZipFile(body)) {
                repository.readZipFile()
                repository.registData(density)
                repository.deleteZipFile()
            } else {
                // A false write result becomes an exception, so it takes the same error path as a
                // thrown failure.
                throw IOException()
            }
        } catch (e: Exception) {
            if (!emitter.isDisposed()) {
                emitter.error(e)
            }
            return
        }
        emitter.dispose()
    }
}
