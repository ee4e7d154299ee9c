/*
 * Exports every stored positioning log row to a new gzip file, one row per line. It then runs the
 * database clear step and, if the sender is idle, queues the gz files in its send directory. An
 * empty table or an IOException while writing returns false and leaves the rows untouched. The
 * sender's job state is read and changed only inside its lock.
 */
package app.pelvador

import android.annotation.SuppressLint
import android.content.Context
import app.poslog.PosLogOptions
import app.poslog2.PosLogSender
import app.valrorio.ClearLogLambda
import app.valrorio.ValroRioDatabase
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.zip.GZIPOutputStream

/**
 * 動作詳細ログをgzファイルに書き出し、送信するクラス
 */

class PositioningLogUploader(
    internal val context: Context
) {

    /** 動作詳細ログの保存先 */
    internal val database: ValroRioDatabase = ValroRioDatabase(context)


    /** 最後に保存をした時刻 */
    var lastExportTime: Long = 0L

    /** 送信クラス */
    var uploadScheduler: PosLogSender? = null

    /** ログ保存設定 */
    var logSettings: PosLogOptions? = null


    @SuppressLint("SimpleDateFormat")
    private val timestampFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())


    /** 過去のログを全てファイルに書き出し、送信します */
    fun exportLogs(logSettings: PosLogOptions): Boolean {
        // Reads the data column of every row. A null database yields an empty list, so the export
        // stops below with false.
        val values = database.database?.query(
            "positioning_log_data",
            null,
            null,
            null,
            null,
            null,
            null
        )?.use { cursor ->
            val result = mutableListOf<String>()

            while (cursor.moveToNext()) {
                val data = cursor.getString(cursor.getColumnIndex("data"))
                result += data
            }
            result
        } ?: listOf()

        if (values.isEmpty()) {
            return false
        }

        val logDir = logSettings.logDir
        // File names have one-second resolution, so a numbered suffix is added when a file with
        // the same name already exists.
        val timestamp = timestampFormat.format(Calendar.getInstance(Locale.getDefault()).time)
        var fileName =
            "PositioningLog_$timestamp.gz"
        var suffix = 1
        // Example: if PositioningLog_<timestamp>.gz already exists,
        // PositioningLog_<timestamp>_1.gz is tried next, then _2, until a free name is found.
        while (File(logDir, fileName).exists()) {
            fileName = "PositioningLog_${timestamp}_${suffix++}.gz"
        }

        val file = File(logDir, fileName)


        val finishSave = try {
            GZIPOutputStream(file.outputStream()).use { stream ->
                stream.writer().use { outputWriter ->
                    outputWriter.buffered().use { writer ->
                        values.forEach {
                            writer.write(it)
                            writer.newLine()
                        }
                        writer.flush()
                    }
                }
            }

            true
        } catch (e: IOException) {
            false
        }

        if (!finishSave) {
            return false
        }

        // Runs only after the file is fully written, so rows are never cleared on a failed write.
        database.runInTransaction(ClearLogLambda)

        // 送信中でなければ、保存先のgzファイルを送信する
        val sender = uploadScheduler
        if (sender != null) {
            synchronized(sender.lock) {
                if (!sender.executor.isShutdown) {
                    // Proceeds only when there is no job or the previous job is done, so a send
                    // that is still running is not replaced.
                    if (sender.sendJob?.takeIf { !it.isDone } == null) {
                        File(sender.config.sendLogDirPath).takeIf { it.exists() && it.isDirectory }?.let { dir ->
                            val files = dir.listFiles()?.toList()
                                ?.filter { it.isFile && it.extension == "gz" } as MutableList<File>?
                            if (!files.isNullOrEmpty()) {
                                // validSendLog decides between sending the files and deleting
                                // them. Either way exportLogs still returns true, as it also does
                                // when nothing is queued.
                                val task = if (sender.validSendLog) {
                                    sender.SendTask(files)
                                } else {
                                    sender.DeleteTask(files)
                                }
                                sender.sendJob = sender.executor.submit(task)
                            }
                        }
                    }
                }
            }
        }

        return true
    }



}
