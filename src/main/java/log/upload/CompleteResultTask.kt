package log.upload

import io.reactivex.functions.Action as Task2
import logresult.SendResult
import logsender.SendResultCallback

/**
 * The result must also be a SendResultCallback, or run throws ClassCastException.
 */
internal class CompleteResultTask(private val result: SendResult) : Task2 {

    override fun run() {
        (result as SendResultCallback).complete()
    }
}
