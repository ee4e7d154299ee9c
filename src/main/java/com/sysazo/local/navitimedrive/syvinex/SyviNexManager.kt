/*
 * Manages dress-up items kept as folders under the app's files directory, each named by item id
 * and holding a preference.json. The current item id is read from SyviNexSettings. setUp loads
 * that item's JSON and hands it to SyviNexUtils, or applies the default dress when loading fails,
 * and setupUserLocation then matches the map garage to the dress's user icons.
 * getSyviNexItemDownloadState compares a folder's JSON with a server version. At launch, initSetUp
 * uses the server confirmation to revert and delete expired or unsupported items, or to download
 * updates through deployDressItem.
 */
package com.sysazo.local.navitimedrive.syvinex

import android.app.Activity
import android.text.TextUtils
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.setting.MapGarage
import com.sysazo.local.navitimedrive.syvinex.SyviNexDownloadState.DOWNLOAD
import com.sysazo.local.navitimedrive.syvinex.SyviNexDownloadState.UPDATE
import com.sysazo.local.navitimedrive.syvinex.SyviNexDownloadState.USE
import com.sysazo.local.navitimedrive.syvinex.SyviNexDownloadState.USING
import com.sysazo.local.navitimedrive.usecase.SyviNexUseCase
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import deletion.DeleteFilesEmitter
import com.google.gson.Gson
import io.reactivex.Completable
import app.pref.SyviNexSettings
import app.storage2.FileHelper
import app.util3.putString
import java.io.File
import java.io.FileReader
import java.io.InputStream

class SyviNexManager(
    private val activity: Activity,
    private val storageController: FileHelper,
    private val syviNexPref: SyviNexSettings,
    private val mapSettingUseCase: MapSettingUseCase,
    private val syviNexUseCase: SyviNexUseCase
) {

    /**
     * Read from the settings on each access; nothing is cached here.
     */
    val usingSyviNexId: String
        get() = syviNexPref.usingSyviNexId

    /**
     * ドレスアップDLディレクトリ一覧取得
     */
    fun getDownloadedItemIdList(): List<String> = getSyviNexBaseFileDir().list().toList()

    /**
     * ドレスアップを利用中に変更
     */
    fun changeSyviNex(dressItemId: String) {
        // The dress is applied before the garage is updated, so the icon check in
        // setupUserLocation runs against the dress just set up.
        setUp(dressItemId)
        setupUserLocation()
    }

    /**
     * ドレスアップアイテム削除
     */
    fun deleteSyviNexItem(paths: Array<String>): Completable {
        // Each id becomes a File under the base folder; the deletion itself is left to
        // DeleteFilesEmitter with the storage helper.
        val files = ArrayList<File>(paths.size)
        paths.forEach {
            // Each entry is a directory name under the syvinex folder, i.e. an item id, not a full
            // path.
            files.add(File("${getSyviNexBaseFileDir().absolutePath}/$it"))
        }

        // The Completable is cold: nothing is deleted until it is subscribed, the work runs on a
        // fresh thread, and completion or error is delivered on the main thread.
        return Completable
            .create(
                DeleteFilesEmitter(
                    fileList = files,
                    storageController = storageController
                )
            )
            .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }

    /**
     * ドレスアップアイテムDLステータス
     */
    fun getSyviNexItemDownloadState(
        itemId: String,
        itemVersion: Int
    ): SyviNexDownloadState {
        // The base folder is listed again on each call, so a folder deleted since the last call
        // yields DOWNLOAD.
        val downloadItemDirectoryList = getSyviNexBaseFileDir().list()
        val downloadDirName = (downloadItemDirectoryList.find { TextUtils.equals(it, itemId) })
            ?: return DOWNLOAD

        //version_up check
        val remoteJson = try {
            // Any failure to open or parse the item's preference.json, such as a folder without
            // one, is reported as DOWNLOAD.
            FileReader("${getSyviNexBaseFileDir().absolutePath}/$downloadDirName$FILE_PREFERENCE_JSON").use {
                Gson().fromJson(it, SyviNexJson::class.java)
            }
        } catch (e: Exception) {
            return DOWNLOAD
        }

        // A local copy counts as current only if its itemVersion is at least the requested one and
        // its dressFormatVersion is 2 or more. For example, stored 4 against requested 4 gives USE
        // or USING, while stored 3 against requested 4 gives UPDATE, flagged with whether itemId
        // is the stored current id.
        return if (remoteJson.itemVersion >= itemVersion && remoteJson.dressFormatVersion >= 2) {
            // USING versus USE depends only on whether the stored current id equals this folder
            // name.
            val using = TextUtils.equals(syviNexPref.usingSyviNexId, downloadDirName)

            if (using) USING else USE
        } else {
            //version_up
            UPDATE(TextUtils.equals(syviNexPref.usingSyviNexId, itemId))
        }
    }

    /**
     * ドレスアップユーザー位置アイコン有無
     */
    fun hasUserLocation(): Boolean {
        // True when the current dress defines either a 2D or a 3D user icon.
        val dress = SyviNexUtils.dress(activity)
        return dress.option.user2dIcon != null || dress.option.user3dIcon != null
    }

    /**
     * ドレスアップ起動画面設定
     */
    fun initSetUp(showSnackbar: (Int) -> Unit) {
        // The stored item is applied first and synchronously, so it is in effect before the server
        // confirmation below returns.
        val dressItemId = syviNexPref.usingSyviNexId
        setUp(dressItemId)

        (if (TextUtils.isEmpty(dressItemId)) null else dressItemId)?.also { itemId ->
            syviNexUseCase.getSyviNexConfirm(itemId).subscribe({ response ->
                val item = response.item ?: return@subscribe

                // Expired and unsupported-format items are handled the same way: switch to the
                // empty id, delete the item folder in the background ignoring the outcome, then
                // show a message. A response with no item does nothing.
                if (item.isItemExpired) {
                    //apply folder not using syvinex
                    changeSyviNex("")

                    //delete folder not using syvinex
                    deleteSyviNexItem(arrayOf(itemId))
                        .subscribe({
                            //success
                        }, {
                            //not use
                        })

                    showSnackbar(R.string.syvinex_launch_confirm_expired_message)
                } else if (!item.isDressFormatSupported) {
                    //apply folder not using syvinex
                    changeSyviNex("")

                    //delete folder not using syvinex
                    deleteSyviNexItem(arrayOf(itemId))
                        .subscribe({
                            //success
                        }, {
                            //not use
                        })

                    showSnackbar(R.string.syvinex_launch_confirm_format_ver_unsupported_message)
                } else {
                    // Only an UPDATE state triggers a download here; if the folder is missing, the
                    // state is DOWNLOAD and nothing further happens.
                    if ((getSyviNexItemDownloadState(itemId, item.itemVersion)) is UPDATE) {

                        // The new package is deployed with no progress reporting. Download and
                        // save run on an io thread and the results arrive on the main thread,
                        // where the item is reapplied on success or the default dress on failure.
                        syviNexUseCase.getSyviNexItem(itemId, true)
                            .flatMapCompletable {
                                deployDressItem(it.byteStream(), it.contentLength()) {}
                            }
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .subscribe({
                                //version up success
                                changeSyviNex(itemId)
                                showSnackbar(R.string.syvinex_launch_confirm_version_up_message_completed)
                            }, {
                                //version up failed
                                changeSyviNex("")
                                showSnackbar(R.string.syvinex_launch_confirm_version_up_message)
                            })
                    }
                }
            }, {
                //error
            })
        }
    }

    /**
     * ユーザー位置アイコン設定
     */
    fun setupUserLocation() {
        // The 2D icon wins when both exist. With neither, a dress garage is reset to ARROW_RED,
        // while any other garage is kept.
        val dress = SyviNexUtils.dress(activity)
        if (dress.option.user2dIcon != null) {
            mapSettingUseCase.setGarage(MapGarage.DRESS_2D)
        } else if (dress.option.user3dIcon != null) {
            mapSettingUseCase.setGarage(MapGarage.DRESS_3D)
        } else {
            val garage = mapSettingUseCase.getGarage()
            if (garage == MapGarage.DRESS_3D || garage == MapGarage.DRESS_2D) {
                mapSettingUseCase.setGarage(MapGarage.ARROW_RED)
            }
        }
    }

    /**
     * ドレスアップアイテム配備
     */
    fun deployDressItem(ios: InputStream, contentLength: Long, progress: (progress: Int) -> Unit): Completable = storageController
        .saveStreamWithProgress(
            inputStream = ios,
            contentLength = contentLength,
            dir = getSyviNexBaseFileDir().absolutePath,
            progress = progress
        )

    // region private /////////////////////////////////////////////////////////////////////////////

    private fun getSyviNexBaseFileDir(): File = storageController.ensureChildDir(activity.filesDir, FILE_PATH_SYVINEX)

    private fun setUp(itemId: String) {
        // With an empty id the path is the base folder itself, so the lookup only succeeds if a
        // loadable preference.json sits there.
        val setPath = "${getSyviNexBaseFileDir().absolutePath}/$itemId"
        // e.g. item "abc" resolves to <filesDir>/syvinex/abc/preference.json.
        val preferenceJson = "$setPath$FILE_PREFERENCE_JSON"
        // When the JSON loads, the dress is set up from it and the id is written to the dress_up
        // preference. Otherwise the default dress is set up and an empty id is written, so an
        // unloadable item is not kept as current.
        loadDressJson(preferenceJson)?.also {
            SyviNexUtils.setUp(activity, it, setPath).apply {
                putString(syviNexPref.context, "dress_up", "pref_key_using_dress_up_id", itemId)
            }
        } ?: run {
            SyviNexUtils.setUp(activity).apply {
                putString(syviNexPref.context, "dress_up", "pref_key_using_dress_up_id", "")
            }
        }

        // Read after setup so the status bar takes the colour of whichever dress was just applied.
        val syviNexConfig = SyviNexUtils.dress(activity)
        activity.window.statusBarColor = syviNexConfig.colors.common.statusBarColor.get()
    }

    private fun loadDressJson(path: String): SyviNexJson? {
        try {
            // Yields null for a missing or unreadable file, malformed JSON, or any
            // dressFormatVersion other than exactly 2; note this is stricter than the 2-or-more
            // check in getSyviNexItemDownloadState.
            FileReader(path).use { Gson().fromJson(it, SyviNexJson::class.java) }.apply {
                if (dressFormatVersion == 2) {
                    return this
                }
            }
        } catch (e: Exception) {
        }
        return null
    }

    // endregion //////////////////////////////////////////////////////////////////////////////////

    companion object {
        /**
         * Both helpers just call the callback with the value and drop its result.
         */
        @JvmStatic
        fun <T> forwardEvent(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> forwardValue(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        /**
         * Name of the child folder of filesDir used as the base folder for all items.
         */
        private const val FILE_PATH_SYVINEX = "syvinex"
        /**
         * Starts with a slash so it appends straight onto an item folder path.
         */
        private const val FILE_PREFERENCE_JSON = "/preference.json"
    }
}
