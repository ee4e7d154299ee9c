/*
 * Lists the files in the configured save directory whose names start with PositioningLog, and
 * formats the current time as a yyyyMMddHHmmss string.
 */
package app.pelvador

import android.annotation.SuppressLint
import app.poslog.PosLogConfig
import java.io.File
import java.io.FilenameFilter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class LogFileStore() {

    var storage: PosLogConfig? = null

    @SuppressLint("SimpleDateFormat")
    private val timestampFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())

    fun listLogFiles(): Array<File> {
        // With no storage set, or when listFiles returns null for a missing or unreadable
        // directory, an empty array is returned.
        storage?.let { storage ->
            val files = storage.saveDir.listFiles(LogFileFilter(storage))
            if (files != null) {
                return files
            }
        }
        return arrayOf()
    }

    fun currentTimestamp(): String {
        val calendar = Calendar.getInstance(Locale.getDefault())
        return timestampFormat.format(calendar.time)
    }


    private class LogFileFilter(private val config: PosLogConfig) : FilenameFilter {
        /**
         * The directory argument is ignored; only the file name prefix decides.
         */
        override fun accept(dir: File?, name: String): Boolean {
            return requireNotNull(config).run {
                name.startsWith("PositioningLog")
            }
        }

    }

}
