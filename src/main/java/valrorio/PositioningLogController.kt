/*
 * Serializes all positioning-log work onto one private background thread. Public methods only post
 * messages to the handler, and the inner callback does the work in arrival order. Each record
 * batch goes two ways: into the uploader's database, with a periodic export and upload, and, when
 * a storage config is set, appended as lines to size-capped log files that are rotated. The two
 * nullable holders, the log file store and the uploader, are created by an internal message queued
 * at construction and read or changed only on that thread.
 */
package valrorio

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import com.sysazo.local.navitimedrive.presentation.discountparkinglist.ArgsConstructorMarker
import app.poslog.PosLogConfig
import app.poslog.PosLogOptions
import app.poslog2.PosLogSender
import app.positioning.Timestamped
import app.valrorio.InsertLogLambda
import app.pelvador.LogFileStore
import app.pelvador.PositioningLogUploader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID

/**
 * 測位ログの出力を管理するクラス。
 */
internal class PositioningLogController(context: Context) {

    /** 内部処理用のハンドラ */
    @JvmField val handler: Handler

    /** 内部処理用スレッドのルーパー */
    private lateinit var looper: Looper

    // ログ保存に関する設定 ===============================================================

    /** ログファイルの保存設定(null=ログ保存しない) */
    private var storage: LogFileStore? = null

    /** ダイレクト転送に関する設定(null=ダイレクト転送しない) */
    private var logger: PositioningLogUploader? = null

    init {
        // 非同期処理を実現するためのスレッド、ハンドラなどを作成
        val name = "PositioningLogController@${hashCode()}"
        // The thread is started before its looper is read, so the handler and callback are bound
        // to this thread rather than the caller's.
        val thread = HandlerThread(name).apply { start() }
        looper = thread.looper
        handler = Handler(looper, IncomingCallback(context))
    }


    // 各種ステータス ----------------------------------------------------------------

    /**
     * ログの保存先が設定済みか否か
     */
    val isStorageReady: Boolean
        get() = (storage?.storage != null)

    /**
     * ログの出力設定を行っているか否か。
     *
     * @return ログの出力設定を行っている場合はtrue
     */
    val isConfigured: Boolean
        get() = logger?.logSettings != null


    // 公開インターフェース ------------------------------------------------------------

    /**
     * コントローラを破棄
     */
    fun release() {
        // Posted like every other request, so release runs after any messages already queued ahead
        // of it.
        Message.obtain(handler, MSG_RELEASE).sendToTarget()
    }

    fun writeRecords(records: Array<Timestamped>) {
        // The array travels as the message object; the callback re-filters it to Timestamped
        // elements before use.
        Message.obtain(handler, MSG_WRITE_RECORDS, records).sendToTarget()
    }

    /** ログ保存先の設定をクリアする。 */
    fun clearStorageSettings() {
        Message.obtain(handler, MSG_CLEAR_STORAGE).sendToTarget()
    }

    /**
     * ログの出力設定を解除する
     */
    fun unconfigure() {
        Message.obtain(handler, MSG_CANCEL).sendToTarget()
    }


    // 外部からの呼び出し処理の受付 ==========================================================

    /**
     * 外部からの呼び出し処理の受付用コールバック。
     */
    private inner class IncomingCallback(private val context: Context) : Handler.Callback {

        /**
         * Returns true for every known code, including ones ignored because of a wrong payload
         * type. Only unknown codes return false and fall through to the Handler's own handling.
         */
        override fun handleMessage(message: Message): Boolean {
            when (message.what) {
                MSG_WRITE_RECORDS -> {
                    resolveRecordsWrite(message)
                }

                // ログの保存に関する処理
                // ================================================
                MSG_CONFIGURE_STORAGE -> {
                    // A missing or mistyped payload leaves the current storage config unchanged.
                    val config = message.obj as? PosLogConfig ?: return true
                    storage?.storage = config
                }
                MSG_CLEAR_STORAGE -> {
                    storage?.storage = null
                }
                MSG_CLEAR_OUT_STORAGE -> {
                    // Deletes whatever files the store lists, and ignores any file that fails to
                    // delete.
                    storage?.listLogFiles()?.forEach { file ->
                        // 削除に失敗したファイルはそのまま残す
                        file.delete()
                    }
                }

                // ログの転送に関する処理
                // ================================================
                MSG_INITIALIZE -> {
                    // ログ出力の設定を取得
                    val options = (message.obj as? PosLogOptions) ?: return true
                    val logger = logger
                    if (logger == null) {
                        // ここに入るはずはないが、ログの転送に関する
                        // 初期化に失敗しているので処理を行わずに終了
                        return true
                    }
                    // A second initialize is ignored until a cancel clears logSettings.
                    if (logger.logSettings != null) {
                        // すでに初期化済み
                        return true
                    }

                    // ログの出力先ディレクトリを調べる
                    val rootDir = File(options.logDir)
                    val isLoggable: Boolean
                    // An existing non-directory gives false, an existing directory gives its
                    // writability, and a missing path gives whether mkdirs created it.
                    isLoggable = if (rootDir.exists()) {
                        val dir: File? = if (rootDir.isDirectory) rootDir else null
                        // ディレクトリであり、書き込み可能かをチェック
                        dir?.canWrite() ?: false
                    } else {
                        // ディレクトリが存在していない場合は作成してみる
                        rootDir.mkdirs()
                    }
                    if (!isLoggable) {
                        // ログの出力ディレクトリにアクセスする事ができない場合は
                        // ログの出力を行わないため処理を終了する
                        return true
                    }

                    // ログの転送を開始する
                    logger.logSettings = options
                    // Zero marks the timer as not started, so the first write batch after this
                    // only starts the interval clock.
                    logger.lastExportTime = 0

                    // 転送に関するクライアントを作成
                    val sessionId = options.sessionId
                    val config = PosLogSender.Config(
                        url = ArgsConstructorMarker.getApiUrl(sessionId),
                        apiKey = ArgsConstructorMarker.getApiKey(sessionId),
                        uuid = options.userId?.takeIf { it.isNotBlank() } ?: run {
                            val preferences = logger.context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
                            preferences.getString(PREFERENCE_KEY_UUID, null)
                                ?.takeIf { it.isNotBlank() }
                                ?: UUID.randomUUID().toString()
                                    .also {
                                        preferences.edit().putString(PREFERENCE_KEY_UUID, it).apply()
                                    }
                        },
                        serviceName = options.appVersion,
                        datum = options.datum,
                        sendLogDirPath = options.logDir,
                        sendMaxFileSizeByte = options.maxBytes,
                    )
                    logger.uploadScheduler = PosLogSender(
                        logger.context,
                        config = config,
                    )
                }

                MSG_CANCEL -> {
                    // Settings are cleared first so later writes stop feeding the database. One
                    // final export then uses the old settings before the sender is closed.
                    logger?.apply {
                        val oldSettings = logSettings
                        logSettings = null
                        if (oldSettings != null) {
                            exportLogs(oldSettings)
                        }
                        uploadScheduler?.close()
                        uploadScheduler = null
                    }
                }

                // 初期化処理
                // ================================================
                MSG_INITIALIZE_FRAGMENT -> {
                    // Creates each holder only if absent, so the setup is idempotent.
                    if (storage == null) {
                        storage = LogFileStore()
                    }
                    if (logger == null) {
                        logger = PositioningLogUploader(context)
                    }
                }

                // 終了処理
                // ================================================
                MSG_RELEASE -> {
                    // 設定された値をクリア
                    handleMessage(Message.obtain(handler, MSG_CANCEL))
                    // Cancel and storage clearing run here, before the database is closed.
                    // quitSafely still delivers messages that are already queued.
                    handleMessage(Message.obtain(handler, MSG_CLEAR_STORAGE))

                    // 各ロガーをクローズ
                    logger?.apply {
                        uploadScheduler?.close()
                        database.close()
                    }
                    // Cleared so that later transfer messages find no uploader and return early.
                    logger = null

                    // 非同期処理用のスレッドを終了
                    looper.quitSafely()
                }

                // その他(今のところなし)
                else -> return false
            }
            return true
        }

        private fun resolveRecordsWrite(message: Message) {
            // A null or non-array payload drops the message silently. Non-Timestamped elements are
            // discarded.
            val records = (message.obj as? Array<*>)
                ?.filterIsInstance<Timestamped>()
                ?.toTypedArray()
                ?: return

            // 転送に関するログ情報を出力
            resolveLogRecords(records)
            // ファイルに関するログ情報を出力
            resolveFileRecord(records)
        }

        private fun resolveLogRecords(records: Array<Timestamped>) {
            // ログ記録を書き込み、設定されている時間が経過したらログのエクスポートを行う。
            val logger = logger
            val logSettings = logger?.logSettings
            if (logger == null || logSettings == null) {
                return
            }
            for (record in records) {
                // Each record is inserted in its own transaction.
                logger.database.runInTransaction(InsertLogLambda(record))
            }
            val now = SystemClock.elapsedRealtime()
            when (logger.lastExportTime) {
                0L -> {
                    logger.lastExportTime = now
                }
                else -> {
                    // 前回のログ送信から指定した時間が経過している場合にはログのエクスポートを行う
                    if (now - logger.lastExportTime >= logSettings.intervalSeconds * 1000) {
                        if (logger.exportLogs(logSettings)) {
                            logger.lastExportTime = now
                        }
                    }
                }
            }
        }

        private fun resolveFileRecord(records: Array<Timestamped>) {
            // ログをファイルに書き込む処理
            // 設定されていない場合は書き込まない
            val storage = storage ?: return
            val conf = storage.storage ?: return

            // カレントディレクトリに保存するようにする。
            // カレントがいっぱいの場合は、ファイルを新規に作成させる
            val activeFile: File? = storage.listLogFiles().maxByOrNull { it.name }
            val writeFile: File = when {
                activeFile == null                                  -> newLogFile(storage)
                // 上限のサイズよりも小さければ、上書きモード
                conf.isUnlimited() || activeFile.length() <= 512000   ->
                                                                       activeFile
                else                                                -> newLogFile(storage)
            }

            try {
                // Creates the directory first because opening the stream in a missing directory
                // fails. Such a failure is swallowed, and rotation below still runs.
                storage.storage?.saveDir?.mkdirs()
                FileOutputStream(writeFile, true).use { stream ->
                    stream.writer(Charsets.UTF_8).use { writer ->
                        writer.buffered().use { bufferedWriter ->
                            if (stream.channel.size() == 0L && storage.storage?.isUnlimited() == true) {
                                // ヘッダーを最初に入れる
                                bufferedWriter.write("log,year,month,day,hour,min,sec,msec")
                                bufferedWriter.newLine()
                            }
                            records.forEach { record: Timestamped ->
                                bufferedWriter.write(record.getId())
                                bufferedWriter.newLine()
                            }
                            bufferedWriter.flush()
                        }
                    }
                }
            } catch (e: IOException) {
                // 書き込みに失敗した場合は無視する
            }

            // サイズを超えていたら、古いファイルを削除する(ローテートする)
            // 現在書き込んでいるファイルがある為-1
            if (conf.isUnlimited()) return
            // The count excludes the file being written. Example: with maxFileSize 2000000 and 5
            // files, 4 × 512000 = 2048000 is not below the limit, so the oldest-named file is
            // deleted. With 4 files, 1536000 keeps them all.
            val deleteSize = storage.listLogFiles().size - 1
            if (conf.maxFileSize > deleteSize * 512000) return

            // At most one file is removed per batch, even if several are over the limit.
            val deleteFile = storage.listLogFiles().minByOrNull { it.name }
            if(deleteFile == null) {
                return
            }
            deleteFile.delete()
        }


        /** ログ書き込み用の新規ファイルを作成する */
        private fun newLogFile(storage: LogFileStore): File {
            val logFileName = "PositioningLog_${storage.currentTimestamp()}.log"
            // Relies on the caller having already checked that storage.storage is non-null on this
            // same thread.
            return File(storage.storage!!.saveDir, logFileName)
        }
    }

    /**
     * Message codes and SharedPreferences names. MSG_INITIALIZE_FRAGMENT and MSG_RELEASE are sent
     * by the controller itself.
     */
    companion object {

        /** ログファイル出力処理関連 */
        /** ログの保存先を設定する場合 */
        private const val MSG_CONFIGURE_STORAGE = 2

        /** ログの保存先の設定をクリアする場合 */
        private const val MSG_CLEAR_STORAGE = 3

        /** 保存先のファイルをクリアする場合 */
        private const val MSG_CLEAR_OUT_STORAGE = 40

        /** ログ転送処理関連 */
        /** ログ転送の初期化を行う場合 */
        private const val MSG_INITIALIZE = 0

        /** ログ転送設定をキャンセルする場合 */
        private const val MSG_CANCEL = 1

        /** 内部的な初期化処理を示す */
        private const val MSG_INITIALIZE_FRAGMENT = 98

        /** 内部的な解放処理を示す */
        private const val MSG_RELEASE = 99

        /** ログの出力要求があった場合 */
        private const val MSG_WRITE_RECORDS = 10

        /** Preference Name */
        private const val PREFERENCE_NAME = "preference_name_positioning_log"

        /** Preference Key (UUID) */
        private const val PREFERENCE_KEY_UUID = "preference_key_uuid"
    }


    /**
     * Must come after the first init, because it needs the handler. It is queued before any caller
     * can post, so the holders exist before other messages are handled.
     */
    init {
        // 内部的な初期化処理
        Message.obtain(handler, MSG_INITIALIZE_FRAGMENT).sendToTarget()
    }
}
