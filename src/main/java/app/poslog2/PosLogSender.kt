/*
 * Uploads log files over HTTP and records failed uploads in a retry table so that the files can be
 * resent later. SendTask and DeleteTask run on one single-thread executor and share the database,
 * the lock and validSendLog. Whichever task finishes after close() closes the database. Each
 * upload posts one file with headers that are built once at construction. Each file is either kept
 * for a later retry or deleted along with its retry row.
 */
package app.poslog2

import android.content.Context
import android.content.pm.PackageManager
import android.database.DatabaseUtils
import android.os.Build

import app.valrorio.InsertRetryLambda
import app.valrorio.SendRetryDatabase
import app.valrorio.UpdateRetryLambda
import app.util.NtLogger

import com.sysazo.components.common.location.NTDatum

import java.io.File
import java.io.IOException
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

import okhttp3.ConnectionPool
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

class PosLogSender(private val context: Context, config: Config) {

    companion object {
        private val TAG = PosLogSender::class.java.simpleName
    }

    data class Config(
        val url: String,
        val apiKey: String,
        val uuid: String,
        val serviceName: String,
        val datum: NTDatum,
        val sendLogDirPath: String,
        val sendMaxFileSizeByte: Int
    )

    internal val config = config.copy()
    /**
     * Timeouts are 15 seconds and automatic retry is off, because failures are retried through the
     * send_retry_t counts in SendTask. At most one idle connection is pooled, for five minutes.
     */
    private val httpClient = OkHttpClient.Builder().apply {
        cache(null)
        connectTimeout(15, TimeUnit.SECONDS)
        readTimeout(15, TimeUnit.SECONDS)
        writeTimeout(15, TimeUnit.SECONDS)
        connectionPool(ConnectionPool(1, 5, TimeUnit.MINUTES))
        retryOnConnectionFailure(false)
    }.build()
    private val mediaType = "application/octet-stream; charset=utf-8".toMediaTypeOrNull()
    private val headers = Headers.Builder().apply {
        add("x-poslog-uuid", config.uuid)
        add("x-poslog-model", Build.MODEL)
        add("x-poslog-service-name", config.serviceName)
        add("x-poslog-os-version", Build.VERSION.RELEASE)
        // The version header is added only when the package lookup succeeds and gives a non-null
        // name. A lookup failure is logged, and the other headers are still sent.
        var versionName: String? = null
        context.packageManager?.let { packageManager ->
            try {
                val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
                versionName = packageInfo.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                NtLogger.errorWithException(TAG, e)
            }
        }
        if (versionName != null) {
            add("x-poslog-appli-version", versionName!!)
        }
        add("x-poslog-datum", "${config.datum.value}")
        add("x-api-key", config.apiKey)
    }.build()
    private val database = SendRetryDatabase(context)
    internal var validSendLog = true
    internal val executor = Executors.newSingleThreadExecutor()
    /**
     * close() reads this job to decide whether to close the database now or leave that to the
     * running job.
     */
    internal var sendJob: Future<*>? = null
    /**
     * Makes the shutdown check and the database close atomic with respect to close().
     */
    internal val lock = Any()

    abstract inner class FileTask(protected val files: MutableList<File>) : Runnable
    inner class DeleteTask(files: MutableList<File>) : FileTask(files) {
        override fun run() {
            files.forEach { file ->
                database.deleteRetry(file.name)
                if (!file.delete())
                    NtLogger.debug(TAG, "error: send log file delete")
            }
            // Once close() has shut the executor, the task closes the database itself, because
            // close() leaves it open while sendJob is unfinished.
            synchronized(lock) {
                if (executor.isShutdown) {
                    database.close()
                }
            }
        }
    }
    inner class SendTask(files: MutableList<File>) : FileTask(files) {
        override fun run() {
            var totalSize = 0
            files.forEach { file ->
                totalSize += file.length().toInt()
            }
            // For example, with a limit of 100 and files of 60, 50 and 30 bytes, the total is 140.
            // The first file is deleted unsent, the total drops to 80, and the other two are
            // posted. After that the total never changes, so every remaining file is sent.
            while (files.isNotEmpty()) {
                val file = files.removeAt(0)
                // Drop the oldest files while the total size exceeds the limit
                if (totalSize > config.sendMaxFileSizeByte) {
                    totalSize -= file.length().toInt()
                    database.deleteRetry(file.name)
                    if (!file.delete()) NtLogger.debug(TAG, "error: send log file delete")
                    continue
                }
                val request = Request.Builder()
                    .url(config.url)
                    .headers(headers)
                    .post(RequestBody.create(mediaType, file))
                    .build()
                var response: Response? = null
                try {
                    response = httpClient.newCall(request).execute()
                    // Only the status is read below, so the body is released at once.
                    response.close()
                } catch (e: IOException) {
                    NtLogger.warnWithException(TAG, e)
                }
                // No response or a server error: keep the file for a later retry, up to 3 times
                if (response == null || response.code == 500) {
                    val fileName = file.name
                    val result: Boolean
                    // A first failure inserts a row for the file, and later failures raise its
                    // stored count. For example, a count of 2 becomes 3 and the file is kept. A
                    // count of 3, or a missing row (read as Int.MAX_VALUE), gives null, so the
                    // file falls through to deletion.
                    if (DatabaseUtils.queryNumEntries(database.readableDatabase, "send_retry_t", "file_name = ?", arrayOf(fileName)) == 0L) {
                        result = database.runInTransaction(InsertRetryLambda(fileName))
                    } else {
                        val retryCount = database.readableDatabase?.query(
                            "send_retry_t", arrayOf("retry_count"),
                            "file_name=?", arrayOf(fileName), null, null, null
                        )?.use {
                            var retryCount = Int.MAX_VALUE
                            if (it.moveToNext()) {
                                retryCount = it.getInt(it.getColumnIndex("retry_count"))
                            }
                            retryCount.run { if (this < 3) this else null }
                        }
                        if (retryCount == null) {
                            result = false
                        } else {
                            result = database.runInTransaction(UpdateRetryLambda(retryCount + 1, fileName))
                        }
                    }
                    // A recorded retry keeps the file on disk. It is not sent again in this run,
                    // because it has already been removed from the list.
                    if (result) continue
                }
                database.deleteRetry(file.name)
                if (!file.delete()) NtLogger.debug(TAG, "error: send log file delete")
                // A non-500 error response stops the loop. A success or an exhausted retry moves
                // on to the next file.
                if (response != null && !response.isSuccessful && response.code != 500) break
            }
            // Files still in the list are only those left unprocessed when the loop broke, and
            // they are deleted without being sent.
            files.forEach { file ->
                database.deleteRetry(file.name)
                if (!file.delete()) NtLogger.debug(TAG, "error: send log file delete")
            }
            synchronized(lock) {
                // This is true only if the loop ran to the end, because the list is non-empty
                // exactly when the loop broke.
                validSendLog = files.isEmpty()
                if (executor.isShutdown) {
                    database.close()
                }
            }
        }
    }

    fun close() {
        synchronized(lock) {
            if (!executor.isShutdown) {
                executor.shutdown()
            }
            // 終了処理で実行
            // 未完了の送信ジョブがある場合はキャンセルせずに残す
            if (sendJob?.isDone != false) {
                database.close()
            }
        }
    }
}
