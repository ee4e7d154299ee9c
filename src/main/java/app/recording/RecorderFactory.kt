package app.recording

import android.content.Context
import analytics.stream.UploadStream
import java.io.File

/**
 * Makes the recorder of one upload stream. Records are kept on the device, one file per stream
 * name under files/records/<stream>/. The upload service behind the streams is not part of this
 * build, so submitAllRecords is a plain stand-in that sends nothing and keeps the records.
 */
object RecorderFactory {

    fun createRecorder(context: Context, stream: UploadStream): Recorder =
        Recorder(File(context.filesDir, "records/" + stream.name.lowercase()))

    class Recorder(private val directory: File) {

        /** Appends one record, a line of JSON, to the file of its stream name. */
        fun saveRecord(data: String, streamName: String) {
            directory.mkdirs()
            File(directory, streamName).appendText(data + "\n")
        }

        /** Stand-in for the upload: there is no service to send to, so the records stay. */
        fun submitAllRecords() = Unit
    }
}
