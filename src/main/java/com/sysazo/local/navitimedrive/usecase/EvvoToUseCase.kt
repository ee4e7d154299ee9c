/*
 * Handles drive-recorder settings, record metadata and the recorded video files for EvvoTo.
 * Settings are read and written straight through EvvoToRepository. Record reads and writes are
 * wrapped in Rx types that subscribe on io or new threads and then pass through the
 * ExpressionCheck or RouteStyleMapper helpers. File work lists recordings in the app's own
 * Movies/drive/<type> folder and copies them into the shared Movies folder, through MediaStore on
 * Android Q and later and by direct copy plus a media scan before that. It also deletes recordings
 * and trims the impact folder. vacuum links both sides by listing stored files per type and
 * passing their timestamps to the repository's delete calls.
 */
package com.sysazo.local.navitimedrive.usecase

import android.content.ContentValues
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.DateFormat
import com.sysazo.local.navitimedrive.data.evvoto.DriveRecordPosData
import com.sysazo.local.navitimedrive.data.evvoto.EvvoToExportData
import com.sysazo.local.navitimedrive.data.evvoto.EvvoToType
import com.sysazo.local.navitimedrive.data.evvoto.ImpactRecordData
import com.sysazo.local.navitimedrive.data.evvoto.LoopRecordData
import com.sysazo.local.navitimedrive.data.evvoto.ManualRecordData
import com.sysazo.local.navitimedrive.infra.AddressRepository
import com.sysazo.local.navitimedrive.infra.EvvoToRepository
import com.sysazo.local.navitimedrive.presentation.evvoto.list.EvvoToItem
import com.sysazo.local.navitimedrive.presentation.freeword.result.RouteStyleMapper
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.ExpressionCheck

import com.sysazo.local.navitimedrive.data.evvoto.EvvoToType as DriveRecorderMode
import app.recording.RecordQualityInput

import app.storage2.FileHelper
import storage.MediaScanListener

import app.util3.dispose
import app.util3.error
import app.util3.error as failure
import app.util3.success
import app.util3.toGeoLocation

import app.dialog2.VideoThumbnails

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import kotlin.Pair

/**
 * Creating an instance rewrites the stored record quality (see init), so the repository is touched
 * once on construction. deviceStorageController supplies the Context through contextRef, and every
 * method that needs the Context does nothing useful once that reference is cleared.
 */
class EvvoToUseCase
constructor(
    private val addressRepository: AddressRepository,
    internal val evvoToRepository: EvvoToRepository,
    private val deviceStorageController: FileHelper
) {
    companion object {
        /** Hands the value to the callback of saveImpactRecordData (its result). */
        @JvmStatic
        fun <T> acceptInvokeResult(callback: (T) -> Any?, value: T) {
            // The return value of the callback is dropped; only its side effect matters.
            callback(value)
        }

        /** Hands the value to the callback of saveImpactRecordData (its error). */
        @JvmStatic
        fun <T> acceptInvokeError(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        /**
         * Same pass-through shape as the helpers above: the callback's result is discarded.
         */
        @JvmStatic
        fun <T> acceptUpdateImpactResult(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        /**
         * Lets static callers reach the private instance method, which the companion may call on
         * the outer class.
         */
        @JvmStatic
        fun runClearSettings(useCase: EvvoToUseCase, emitter: io.reactivex.CompletableEmitter) {
            useCase.runClearSettings(emitter)
        }

        /** The body of [updateImpactRecordData]'s Completable: starts the repository's update. */
        @JvmStatic
        fun runUpdateImpactRecordData(useCase: EvvoToUseCase, date: Date, posList: List<DriveRecordPosData>, emitter: io.reactivex.CompletableEmitter) {
            // The repository result is forwarded to the outer emitter: success goes through the
            // dispose extension and failure goes through the error extension.
            useCase.evvoToRepository.updateImpactRecordData(date, posList)
                .subscribe({ emitter.dispose() }, { emitter.error(it) })
        }

        /**
         * Applies mapper to value and returns the mapped result unchanged.
         */
        @JvmStatic
        fun <T, R> applyRecorderMapper(mapper: (T) -> R, value: T): R = mapper(value)

        @JvmStatic
        fun <T> acceptSaveImpactError(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> acceptSaveImpactResult(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        /**
         * First folder under Movies for both the app-specific and the shared copies, and part of
         * the MediaStore RELATIVE_PATH, so every location agrees on it.
         */
        private const val ROOT_PATH = "drive"
    }

    init {
        // 録画品質パラメータを最新値に変更する
        RecordQualityInput.run {
            // Reads the stored quality, maps it through RecordQualityInput.fromValue and saves the
            // mapped value back, so later reads of getRecordQuality return that mapped value.
            this@EvvoToUseCase.saveRecordQuality(fromValue(getRecordQuality()).value)
        }
    }

    // from local
    fun getRecordQuality(): Int {
        // Each getter down to isVisibleAppEvvoTo reads straight from the repository with no
        // caching here.
        return evvoToRepository.getRecordQuality()
    }

    fun getImpactDetectionLevel(): Double {
        return evvoToRepository.getImpactDetectionLevel()
    }

    fun isImpactDetectionEnabled(): Boolean {
        return evvoToRepository.isImpactDetectionEnabled()
    }

    fun isForceOffImpactDetection(): Boolean =
        evvoToRepository.isForceOffImpactDetection()

    fun isAutoGalleryExportEnabled(): Boolean =
        evvoToRepository.isAutoGalleryExportEnabled()

    fun getRecordingType(): DriveRecorderMode =
        evvoToRepository.getRecordingType()

    fun getManualLimitDuration(): Int =
        evvoToRepository.getManualLimitDuration()

    fun isVisibleAppEvvoTo(): Boolean =
        evvoToRepository.isVisibleAppEvvoTo()

    // to local
    fun saveRecordQuality(quality: Int) {
        // Each setter down to saveVisibleAppEvvoTo writes straight to the repository, on the
        // caller's thread.
        evvoToRepository.saveRecordQuality(quality)
    }

    fun saveImpactDetectionLevel(level: Double) {
        evvoToRepository.saveImpactDetectionLevel(level)
    }

    fun saveImpactDetectionEnabled(isEnable: Boolean) {
        evvoToRepository.saveImpactDetectionEnabled(isEnable)
    }

    fun saveForceOffImpactDetection(isForceOff: Boolean) =
        evvoToRepository.saveForceOffImpactDetection(isForceOff)

    fun saveAutoGalleryExportEnabled(isEnable: Boolean) =
        evvoToRepository.saveAutoGalleryExportEnabled(isEnable)

    fun saveRecordingType(type: DriveRecorderMode) =
        evvoToRepository.saveRecordingType(type)

    fun saveManualLimitDuration(duration: Int) =
        evvoToRepository.saveManualLimitDuration(duration)

    fun saveVisibleAppEvvoTo(isVisible: Boolean) =
        evvoToRepository.saveVisibleAppEvvoTo(isVisible)

    // from db
    fun getImpactRecordData(date: Date): io.reactivex.Single<ImpactRecordData> =
        ExpressionCheck.singleOnMainThread(
            evvoToRepository.getImpactRecordData(date)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()), "evvoToRepository.\u2026dSchedulers.mainThread())"
        )

    // The database reads subscribe on the io scheduler; the trailing string is only an argument to
    // the ExpressionCheck helper.
    fun getManualRecordData(date: Date): io.reactivex.Single<ManualRecordData> =
        ExpressionCheck.singleOnMainThread(
            evvoToRepository.getManualRecordData(date)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()), "evvoToRepository.\u2026dSchedulers.mainThread())"
        )

    fun getLoopRecordData(date: Date): io.reactivex.Single<LoopRecordData> =
        ExpressionCheck.singleOnMainThread(
            evvoToRepository.getLoopRecordData(date)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()), "evvoToRepository.\u2026dSchedulers.mainThread())"
        )

    // to db
    fun saveImpactRecordData(date: Date, coord: Coord): io.reactivex.Completable {
        // The body runs on an io thread, and runSaveImpactRecordData geocodes the coordinate
        // before it writes the record.
        return RouteStyleMapper.completableOnMainThread(
            io.reactivex.Completable.create {
                runSaveImpactRecordData(coord, date, it)
            }.subscribeOn(io.reactivex.schedulers.Schedulers.io()), "create { emitter ->\n    \u2026dSchedulers.mainThread())"
        )
    }

    // Both saves hand the given record to the repository unchanged; unlike saveImpactRecordData,
    // no address lookup is done here.
    fun saveManualRecordData(data: ManualRecordData): io.reactivex.Completable =
        RouteStyleMapper.completableOnMainThread(
            evvoToRepository.saveManualRecordData(data)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()), "evvoToRepository.\u2026dSchedulers.mainThread())"
        )

    fun saveLoopRecordData(data: LoopRecordData): io.reactivex.Completable =
        RouteStyleMapper.completableOnMainThread(
            evvoToRepository.saveLoopRecordData(data)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()), "evvoToRepository.\u2026dSchedulers.mainThread())"
        )

    fun updateImpactRecordData(date: Date, posList: List<DriveRecordPosData>): io.reactivex.Completable {
        // The repository update runs on an io thread through the companion helper, which bridges
        // its outcome to this emitter.
        return RouteStyleMapper.completableOnMainThread(
            io.reactivex.Completable.create { runUpdateImpactRecordData(this, date, posList, it) }.subscribeOn(io.reactivex.schedulers.Schedulers.io()), "create {\n               \u2026dSchedulers.mainThread())"
        )
    }

    // file system
    fun getEvvoToPath(type: EvvoToType): File {
        // Shares getEvvoToStorageFile with the listing and trimming code, so callers see the same
        // app-specific folder.
        return getEvvoToStorageFile(type)
    }

    fun getEvvoToItemList(type: EvvoToType): io.reactivex.Single<List<EvvoToItem>> {
        // The listing runs on a fresh thread because it reads video metadata for every file, which
        // can be slow.
        return ExpressionCheck.singleOnMainThread(
            io.reactivex.Single.create<List<EvvoToItem>> {
                runGetEvvoToItemList(type, it)
            }.subscribeOn(io.reactivex.schedulers.Schedulers.newThread()), "create<List<DriveRecorde\u2026dSchedulers.mainThread())"
        )
    }

    fun getEvvoToMovieThumbnail(uri: Uri): io.reactivex.Single<Bitmap> {
        // Thumbnail creation runs on a fresh thread; a null bitmap surfaces as an error (see
        // runGetEvvoToMovieThumbnail).
        return ExpressionCheck.singleOnMainThread(
            io.reactivex.Single.create<Bitmap> {
                runGetEvvoToMovieThumbnail(uri, it)
            }.subscribeOn(io.reactivex.schedulers.Schedulers.newThread()), "create<Bitmap> { emitter\u2026dSchedulers.mainThread())"
        )
    }

    fun saveMovieExternalStorage(path: String, type: EvvoToType): io.reactivex.Completable =
        saveMovieExternalStorage(listOf(Pair(path, type)))

    fun saveMovieExternalStorage(paths: List<Pair<String, EvvoToType>>): io.reactivex.Completable {
        return RouteStyleMapper.completableOnMainThread(
            io.reactivex.Completable.create {
                runSaveMovieExternalStorage(paths, it)
            }.subscribeOn(io.reactivex.schedulers.Schedulers.newThread()), "create { emitter ->\n    \u2026dSchedulers.mainThread())"
        )
    }

    fun exportToGalleryFromExternalStorage(exportData: EvvoToExportData): io.reactivex.Completable =
        exportToGalleryFromExternalStorage(listOf(exportData))

    fun exportToGalleryFromExternalStorage(exportDataList: List<EvvoToExportData>): io.reactivex.Completable {
        // Only path and type of each export entry are used; the whole list is copied as one
        // Completable.
        return saveMovieExternalStorage(
            exportDataList.map {
                Pair(it.path, it.type)
            }
        )
    }

    fun deleteMovie(uri: Uri): io.reactivex.Completable {
        // Deletes the file behind a file-style Uri on a fresh thread; see runDeleteMovie for the
        // null-path and failure cases.
        return RouteStyleMapper.completableOnMainThread(
            io.reactivex.Completable.create {
                runDeleteMovie(uri, it)
            }.subscribeOn(io.reactivex.schedulers.Schedulers.newThread()), "create { emitter ->\n    \u2026dSchedulers.mainThread())"
        )
    }

    fun deleteMovie(uriList: List<Uri>): io.reactivex.Completable {
        // The batch form has its own success rule, which differs from deleting one Uri at a time
        // (see runDeleteMovieList).
        return RouteStyleMapper.completableOnMainThread(
            io.reactivex.Completable.create {
                runDeleteMovieList(uriList, it)
            }.subscribeOn(io.reactivex.schedulers.Schedulers.newThread()), "create { emitter ->\n    \u2026dSchedulers.mainThread())"
        )
    }

    // 設定値をクリアする
    fun clearSettings(): io.reactivex.Completable {
        // No scheduler is applied, so the repository clear runs on whichever thread subscribes.
        return io.reactivex.Completable.create {
            runClearSettings(it)
        }
    }

    // 衝撃センサ用の録画データを整理する (保存数が一定値を超えている場合、古いデータから削除する)
    fun organizeImpactMovieStorage(): io.reactivex.Completable {
        // Runs on a fresh thread, and each subscription removes at most one impact file (see
        // runOrganizeImpactMovieStorage).
        return RouteStyleMapper.completableOnMainThread(
            io.reactivex.Completable.create {
                runOrganizeImpactMovieStorage(it)
            }.subscribeOn(io.reactivex.schedulers.Schedulers.newThread()), "create { emitter ->\n    \u2026dSchedulers.mainThread())"
        )
    }

    // ストレージ上の録画データの日時一覧をリポジトリの削除処理に渡す
    fun vacuum(): io.reactivex.Completable {
        // The three steps run one after another in the order manual, impact, loop. Each step lists
        // the stored files of its type and passes their dateMills values to the matching
        // repository delete. ignoreElements drops the delete results, so only completion or the
        // first error reaches the caller, and an error stops the later steps.
        return RouteStyleMapper.completableOnMainThread(
            io.reactivex.Single.concat(
                        io.reactivex.internal.operators.single.SingleFlatMap(getEvvoToItemList(EvvoToType.MANUAL)) {
                            evvoToRepository.deleteManualRecordData(it.map { record ->
                                record.dateMills
                            }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        },
                        io.reactivex.internal.operators.single.SingleFlatMap(getEvvoToItemList(EvvoToType.IMPACT)) {
                            evvoToRepository.deleteImpactRecordData(it.map { record ->
                                record.dateMills
                            }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        },
                        io.reactivex.internal.operators.single.SingleFlatMap(getEvvoToItemList(EvvoToType.LOOP)) {
                            evvoToRepository.deleteLoopRecordData(it.map { record ->
                                record.dateMills
                            }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        },
            ).ignoreElements().subscribeOn(io.reactivex.schedulers.Schedulers.io()), "concat(b, a, c)\n        \u2026dSchedulers.mainThread())"
        )
    }

    // カウントダウンタイマーのObservableを生成する (1つ目がdate 2つ目がsecondという形で返す)
    fun recorderTimerObservable(duration: Long): io.reactivex.Observable<Pair<String, String>> =
        io.reactivex.internal.operators.observable.ObservableMap(io.reactivex.Observable.interval(1L, java.util.concurrent.TimeUnit.SECONDS).take(TimeUnit.MILLISECONDS.toSeconds(duration))) { time: Long ->
            Pair(
                // 現在の日時
                first = DateFormat.DATETIME_UNIT_SECOND.current(),
                second = Calendar.getInstance().apply {
                    // Remaining time is duration minus the elapsed whole seconds. For duration
                    // 180000 the tick value 0 gives 180000 ms, shown as 03:00, and the last tick
                    // value 179 gives 1000 ms, shown as 00:01. Ticks start one second after
                    // subscription, take limits the count to duration/1000 rounded down, and a
                    // duration under 1000 ms completes without emitting anything.
                    timeInMillis = duration - TimeUnit.SECONDS.toMillis(time)
                }.let {
                    DateFormat.MINUTE_SECOND_SPLIT_COLON.toString(it)
                }
            )
        }.subscribeOn(io.reactivex.schedulers.Schedulers.newThread())

    // カウントダウンタイマーのObservableを生成する (1つ目がdate 2つ目がsecondという形で返す)
    fun manualRecorderTimerObservable(): io.reactivex.Observable<Pair<String, String>> {
        // The stored manual limit is passed as milliseconds, because recorderTimerObservable
        // converts it with MILLISECONDS.toSeconds.
        return recorderTimerObservable(getManualLimitDuration().toLong())
    }

    // 内部処理
    @Throws(IOException::class)
    private fun runSaveMovieExternalStorage(paths: List<Pair<String, EvvoToType>>, emitter: io.reactivex.CompletableEmitter) {
        // Android Q and later must write shared media through MediaStore; older versions copy into
        // the public Movies folder. An IOException from any file is thrown inside
        // Completable.create, so RxJava routes it to onError and the remaining paths are not
        // exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            paths.forEach {
                exportFile(it.first, it.second)
            }
        } else {
            paths.forEach {
                exportFileWithoutMediaStore(it.first, it.second)
            }
        }
        // Runs only after every path was copied without throwing.
        emitter.dispose()
    }

    @Throws(IOException::class)
    private fun exportFile(path: String, type: EvvoToType) {
        // A null resolver, because the Context was released, makes the whole export a silent
        // no-op.
        val resolver = deviceStorageController.contextRef.get()
            ?.contentResolver

        val file = File(path)
        val values = ContentValues()
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.name)
        values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
        values.put(
            MediaStore.MediaColumns.RELATIVE_PATH,
            "${Environment.DIRECTORY_MOVIES}/${ROOT_PATH}${type.filePath}"
        )
        // The entry is marked pending while the bytes are written, which keeps other apps from
        // reading a partly written video.
        values.put(MediaStore.MediaColumns.IS_PENDING, true)

        // ContentResolverはuriをもとに動作する
        val uri = resolver?.insert(MediaStore.Video.Media.getContentUri("external_primary"), values)
        // If insert returns null, nothing is copied and no pending flag needs clearing.
        uri?.let {
            resolver?.openFileDescriptor(uri, "w", null)?.use { fileDescriptor ->
                val fileChannel = FileInputStream(File(path)).channel
                val outChannel = FileOutputStream(fileDescriptor.fileDescriptor).channel
                try {
                    // The whole source file is memory-mapped read-only and written in one call,
                    // which assumes the recording fits in a single mapping.
                    outChannel.write(
                        fileChannel.map(
                            FileChannel.MapMode.READ_ONLY, 0L, fileChannel.size()
                        )
                    )
                } finally {
                    runCatching { outChannel.close() }
                    runCatching { fileChannel.close() }
                }
                fileDescriptor.close()
            }

            // Clearing values means the update below changes only IS_PENDING, leaving name, type
            // and path as inserted.
            values.clear()
            values.put(MediaStore.MediaColumns.IS_PENDING, false)
            resolver?.update(uri, values, null, null)
        }
    }

    @Throws(IOException::class)
    private fun exportFileWithoutMediaStore(path: String, type: EvvoToType) {
        val file = File(path)
        val inChannel = FileInputStream(File(path)).channel

        // Produces <public Movies>/drive/<type folder>/<source file name>; an existing file with
        // that name is overwritten by FileOutputStream.
        val outFile = File(getEvvoToPublicStorageFile(type), "/${file.name}")
        try {
            val outChannel = FileOutputStream(outFile).channel
            try {
                // The nested try blocks close the output channel before the input channel, even
                // when mapping or writing throws.
                outChannel.write(inChannel.map(FileChannel.MapMode.READ_ONLY, 0, inChannel.size()))
            } finally {
                runCatching { outChannel.close() }
            }
        } finally {
            runCatching { inChannel.close() }
        }

        // MediaStoreへの登録
        MediaScannerConnection.scanFile(
            deviceStorageController.contextRef.get(), arrayOf(outFile.absolutePath), arrayOf("video/mp4"),
            MediaScanListener(deviceStorageController)
        )
    }

    private fun runGetEvvoToItemList(type: EvvoToType, emitter: io.reactivex.SingleEmitter<List<EvvoToItem>>) {
        val itemList = ArrayList<EvvoToItem>()

        val file = getEvvoToStorageFile(type)
        // A missing folder is created and reported as empty, so the first listing never fails.
        if (!file.exists()) {
            file.mkdir()
            emitter.success(emptyList())
            return
        }

        // A null listFiles result, which comes from an I/O error or a non-directory, counts as
        // empty in the same way as no files.
        if (file.listFiles()?.isEmpty() != false) {
            emitter.success(emptyList())
            return
        }

        file.listFiles()?.let {
            val list = ArrayList<File>()
            // 除外対象のファイルを削除する
            it.forEach {
                // Zero-length files, which are left by interrupted recordings, are deleted here so
                // they never show up in the list.
                if (it.length() > 0) {
                    list.add(it)
                } else {
                    it.delete()
                }
            }

            for (f in list) {
                val uri = Uri.fromFile(f)
                // Duration comes from the video metadata in milliseconds; a released Context or a
                // missing value gives 0, and the file is skipped.
                val duration =
                    deviceStorageController.contextRef.get()
                        ?.let { context ->
                            MediaMetadataRetriever().let { metadataRetriever ->
                                try {
                                    metadataRetriever.setDataSource(context, uri)
                                    metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                                } finally {
                                    metadataRetriever.release()
                                }
                            }
                        }
                        ?.toLong() ?: 0L

                if (duration > 0) {
                    // File names must look like <timestamp>_<millis>.<ext>. The part before the
                    // underscore is parsed as the display date, falling back to now if it does not
                    // parse, and the part after it becomes dateMills.
                    val date = f.name.split(".")[0].split("_")

                    val dateDrive =
                        DateFormat.DATETIME_UNIT_SECOND.toDate(date[0])
                            ?: Date()

                    val model =
                        EvvoToItem(
                            DateFormat.DATETIME_UNIT_MINUTE_SPLIT_SLASH.toString(dateDrive), uri,
                            duration, date[1].toLong()
                        )
                    itemList.add(model)
                }
            }
        }

        // 新しい日付でソート
        emitter.success(itemList.sortedByDescending { it.dateMills })
    }

    // A failed address lookup still saves the record with a null address, so geocoding problems
    // never fail the save. A successful lookup with no items also gives a null address. posList
    // starts empty and is filled later through updateImpactRecordData.
    private fun runSaveImpactRecordData(coord: Coord, date: Date, emitter: io.reactivex.CompletableEmitter) {
        // The address answer comes on the main thread, where the database can't be written: the record is saved on a worker.
        addressRepository.getAddress(coord.toGeoLocation())
            .observeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(
                {
                    evvoToRepository.saveImpactRecordData(
                        ImpactRecordData(
                            date = date,
                            address = it.items.firstOrNull()?.name,
                            coord = coord,
                            posList = emptyList()
                        )
                    ).subscribe({ emitter.dispose() }, { emitter.error(it) })
                },
                {
                    evvoToRepository.saveImpactRecordData(
                        ImpactRecordData(
                            date = date,
                            address = null,
                            coord = coord,
                            posList = emptyList()
                        )
                    ).subscribe({ emitter.dispose() }, { emitter.error(it) })
                }, io.reactivex.internal.functions.Functions.EMPTY_ACTION
            )
    }

    private fun runDeleteMovie(uri: Uri, emitter: io.reactivex.CompletableEmitter) {
        // A Uri without a path is reported through dispose with nothing deleted. A file that does
        // not exist makes delete return false and becomes an error.
        val filePath = uri.path ?: return emitter.dispose()
        File(filePath).delete().let { isSuccess ->
            if (isSuccess) {
                emitter.dispose()
            } else {
                emitter.error(Exception("File:$filePath is failed to delete."))
            }
        }
    }

    private fun runDeleteMovieList(uriList: List<Uri>, emitter: io.reactivex.CompletableEmitter) {
        // One successful deletion is enough for success, even if other files failed. An empty
        // list, or a list where every deletion failed, gives an error that lists only the failed
        // paths.
        var isDeleteSuccess = false
        val errorAffectedFileList = ArrayList<String>()

        uriList.forEach { uri ->
            uri.path?.let { filePath ->
                if (File(filePath).delete()) {
                    isDeleteSuccess = true
                } else {
                    errorAffectedFileList.add(filePath)
                }
            }
        }

        if (isDeleteSuccess) {
            emitter.dispose()
        } else {
            emitter.error(Exception("File:${errorAffectedFileList.joinToString(",")} is failed to delete."))
        }
    }

    private fun runClearSettings(emitter: io.reactivex.CompletableEmitter) {
        evvoToRepository.clear()
        emitter.dispose()
    }

    private fun runOrganizeImpactMovieStorage(emitter: io.reactivex.CompletableEmitter) {
        // 衝撃のデータは最大10個保存可能
        val maxSaveAmount = 10

        getEvvoToStorageFile(EvvoToType.IMPACT).listFiles()?.let {
            if (it.size <= maxSaveAmount) {
                return@let null
            }

            it
        }?.let {
            // Files are sorted by path, lexicographically, and only the first one is deleted. With
            // 12 files, one call leaves 11, so callers repeat it to get down to 10.
            val deleteTarget = it.sorted()
            deleteTarget.first().delete()
        }

        // Signalled whether or not a file was removed, and even if the delete itself returned
        // false.
        emitter.dispose()
    }

    private fun getEvvoToStorageFile(type: EvvoToType): File {
        // getExternalFilesDir returns null when shared storage is unavailable or the Context is
        // gone. The possibly null folder is then passed on to ensureChildDir for drive and then
        // for the type folder.
        return deviceStorageController.contextRef.get()
            ?.getExternalFilesDir(Environment.DIRECTORY_MOVIES)
            .apply {
                this?.run {
                    if (!exists()) {
                        mkdir()
                    }
                }
            }
            .let { deviceStorageController.ensureChildDir(it, ROOT_PATH) }
            .let { deviceStorageController.ensureChildDir(it, type.filePath) }
    }

    private fun getEvvoToPublicStorageFile(type: EvvoToType): File {
        // Used only by the pre-Q export path; the folders are made the same way as for the
        // app-specific storage.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
            .apply {
                if (!exists()) {
                    mkdir()
                }
            }.let { deviceStorageController.ensureChildDir(it, ROOT_PATH) }
            .let { deviceStorageController.ensureChildDir(it, type.filePath) }
    }

    private fun runGetEvvoToMovieThumbnail(uri: Uri, emitter: io.reactivex.SingleEmitter<Bitmap>) {
        // Both outcomes go through the app.util3 success and error extensions; a null bitmap is
        // the only failure this method reports.
        val bitmap = VideoThumbnails.createThumbnail(uri)
        if (bitmap != null) {
            emitter.success(bitmap)
        } else {
            emitter.failure(Throwable("failed to create thumbnail"))
        }
    }
}
