/*
 * Follows the same flow as the recognition sender, but for remote-control logs. configure sets
 * three retries and a 30 000 ms timeout on the passed config and returns that same object. send
 * posts the batch as a JSON string through LogUseCase, and any earlier subscription is first
 * handed to DisposableUtil.dispose.
 */
package log.upload

import com.sysazo.local.navitimedrive.usecase.LogUseCase
import app.auto.map.NavigationTargetConsumer
import io.reactivex.disposables.Disposable
import com.google.gson.JsonArray
import logbuffer.LogBuffer
import logresult.SendResult
import logsender.BaseLogSender
import logsender.SendResultCallback
import logsender.SenderConfig
import app.util3.DisposableUtil

internal class BufferedRemoteControlLogSender(private val useCase: LogUseCase) : BaseLogSender() {

    private var disposable: Disposable? = null

    override fun configure(conf: SenderConfig): SenderConfig {
        conf.retryCount = 3
        conf.timeoutMillis = 30000
        return conf
    }

    override fun send(data: JsonArray, result: SendResult) {
        DisposableUtil.dispose(disposable)
        // The first handler completes result through CompleteResultTask, so result must be a
        // SendResultCallback or the cast there throws.
        disposable = useCase.sendRemoteControlLog(data.toString())
                .subscribe(
                        CompleteResultTask(result),
                        NavigationTargetConsumer({ _: Any? ->
                            val callback = result as SendResultCallback
                            callback.job.timer.cancel()
                            (callback.job.buffer as LogBuffer).restore()
                        }, 4)
                ) as Disposable
    }

    override fun getName(): String {
        return "buffered_remote_control"
    }
}
