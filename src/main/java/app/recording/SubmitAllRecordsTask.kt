/*
 * Creates a recorder for each UploadStream value, in declaration order, and asks it to submit all
 * its records.
 */
package app.recording

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import analytics.stream.UploadStream

class SubmitAllRecordsTask(
    private val context: Context,
) {
    suspend fun CoroutineScope.execute() {
        try {
            // One try block wraps the whole loop, so an exception on one stream skips every stream
            // after it.
            UploadStream.values().forEach {
                RecorderFactory.createRecorder(
                    context,
                    it
                ).submitAllRecords()
            }
        } catch (e: Exception) {
            // Recording errors are ignored.
        }
    }
}
