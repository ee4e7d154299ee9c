/*
 * Saves one analytics event's JSON through a recorder chosen by the event's cognitoType, filed
 * under its stream name code. Any exception from creating the recorder or saving is swallowed.
 */
package app.recording

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import analytics.stream.StreamEvent

class SaveRecordTask(
    private val context: Context,
    private val event: StreamEvent,
) {
    suspend fun CoroutineScope.execute() {
        try {
            RecorderFactory.createRecorder(
                context,
                event.cognitoType
            ).saveRecord(
                event.jsonString,
                event.streamName.code
            )
        } catch (e: Exception) {
            // Recording errors are ignored.
        }
    }
}
