/*
 * Sends a buffered batch of recognition log entries as one JSON string through LogUseCase.
 * configure sets three retries and a 30 000 ms timeout. The first handler completes the result
 * callback. The handler given second cancels the job's timer and restores its buffer.
 */
package log.upload

import com.sysazo.local.navitimedrive.usecase.LogUseCase
import app.auto.map.MultiTargetConsumer
import io.reactivex.disposables.Disposable
import com.google.gson.JsonArray
import logbuffer.LogBuffer
import logresult.SendResult
import logsender.BaseLogSender
import logsender.SendResultCallback
import logsender.SenderConfig
import app.util3.DisposableUtil

class BufferedRecognitionLogSender(
	private val logUseCase: LogUseCase
): BaseLogSender() {
	private var disposable: Disposable? = null

	override fun configure(conf: SenderConfig):SenderConfig {
		conf.retryCount = 3
		conf.timeoutMillis = 30000
		return  conf
	}

	override fun send(data: JsonArray, result: SendResult) {
		// Only the latest subscription is kept in the field. The previous one goes to
		// DisposableUtil.dispose before it is overwritten.
		DisposableUtil.dispose(disposable)
		disposable = logUseCase
			.sendRecognitionLog(data.toString())
			.subscribe(
				CallbackTask(result, 0),
				MultiTargetConsumer({ _: Any? ->
					val callback = result as SendResultCallback
					callback.job.timer.cancel()
					(callback.job.buffer as LogBuffer).restore()
				}, 5)
			) as Disposable
	}

	override fun getName(): String {
		return "buffered_recognition"
	}
}
