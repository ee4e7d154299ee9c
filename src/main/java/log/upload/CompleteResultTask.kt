/*
 * An Action that completes the send result. The result must be a SendResultCallback, or run
 * throws.
 */
package log.upload

import io.reactivex.functions.Action
import logresult.SendResult
import logsender.SendResultCallback

internal class CompleteResultTask(private val result: SendResult) : Action {

    override fun run() {
        (result as SendResultCallback).complete()
    }
}
