/*
 * Gives screens one place to read and change the user's saved spots (LanraZo), folders, visit
 * history, home and office. Local reads go through the shared MyDataManager singleton and are
 * filtered or padded here; writes go to the server through LanraZoHistoryRepository.updateMyData.
 * Every server write first checks that the last sync reported SearchStatus.Success, so
 * syncMyDataFromServer has to succeed before any edit is accepted. After a successful merge, the
 * write methods adjust map state through MapStateController and refresh map pins through
 * MapSettingUseCase, then pass the result to a handler object that receives the Single's emitter.
 * All Rx work is subscribed on the io scheduler and observed on the Android main thread, and the
 * profile photo is kept in an app-private file.
 */
package com.sysazo.local.navitimedrive.usecase

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.map2.MapStateController
import app.pref.LastLocationStore
import app.storage2.FileHelper
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.LanraZoSortType
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.my.MyArea
import com.sysazo.local.navitimedrive.data.my.MyFolder
import com.sysazo.local.navitimedrive.data.my.LanraZo
import com.sysazo.local.navitimedrive.data.my.SpotHistory
import com.sysazo.local.navitimedrive.infra.LanraZoHistoryRepository
import com.sysazo.local.navitimedrive.infra.StateRepository
import com.sysazo.local.navitimedrive.infra.manager.MyDataManager
import com.sysazo.local.navitimedrive.infra.net.response.history.MyDataMergeResult
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Provides data usecases concerned with my data.
 */
class MyDataUseCase(
    private val repository: LanraZoHistoryRepository,
    private val stateRepository: StateRepository,
    private val lastLocationDataPref: LastLocationStore,
    internal val mapStateController: MapStateController,
    private val applicationSettingUseCase: ApplicationSettingUseCase,
    internal val mapSettingUseCase: MapSettingUseCase,
    private val deviceStorageController: FileHelper
) {
    /**
     * Holds the list limits, the id and name of the built-in default folder, and a set of static
     * callback relays.
     */
    companion object {
        @JvmStatic
        fun <T> invokeAddSpotHistoryResult(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeRegisterMyFolderNext(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeRegisterMyFolderResult(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> relayToCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> relayToListener(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeDeleteMyOfficeResult(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeFromMyDataConsumer(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeFromMediaLogConsumer(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeFromRouteSpotConsumer(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeFromImpactRecordConsumer(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeFromMultiDispatchConsumer(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeFromInsertViaConsumer(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeFromUpdateGoalConsumer(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeFromUpdateGoalConsumerDefault(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeRegisterMyOfficeNext(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeRegisterMyOfficeResult(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeEditLanraZoNext(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeEditLanraZoResult(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeSyncMyDataNext(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeSyncMyDataResult(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> passToCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> passToListener(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        /**
         * canAddMyFolder compares this against the folder count without the default folder, so up
         * to 20 user folders are allowed; generateFolderId also hands out ids only in 1..20.
         */
        private const val MY_FOLDER_LIMIT = 20
        /**
         * Counts spots across all folders, because canAddLanraZo calls getLanraZoList with no
         * folder filter.
         */
        private const val MY_SPOT_LIMIT = 500

        /**
         * generateFolderId starts at 1, so a generated id can never clash with this one.
         */
        const val UNDEFINED_FOLDER_ID = "0"
        /**
         * Display name of the default folder that getMyFolderList adds when the manager has none
         * with id "0".
         */
        const val UNDEFINED_FOLDER_NAME = "未分類"
    }

    /**
     * フォルダを追加できるか判定
     */
    fun canAddMyFolder() = getMyFolderList(true).size < MY_FOLDER_LIMIT

    /**
     * スポットを追加できるか判定
     */
    fun canAddLanraZo() = getLanraZoList().size < MY_SPOT_LIMIT

    /**
     * ローカルのマイデータを全て削除
     */
    fun clearMyDataLocalMemory() = manager().deleteMyDataAll()

    /**
     * @return IDに一致するフォルダ
     */
    fun findMyFolderById(id: String): MyFolder? =
        getMyFolderList().find { it.folderId == id }

    /**
     * @return キーに一致するスポット
     */
    fun findLanraZoByKey(key: String): LanraZo? =
        getLanraZoList().find { it.key == key }

    /**
     * @return 登録済みのスポットを座標と名称で判定
     */
    fun findLanraZoByNameAndCoord(name: String, coord: Coord): LanraZo? {
        // Latitude, longitude and name are compared for exact equality, so a spot whose
        // coordinates differ in the last digit is not matched. The first match in the current sort
        // order wins.
        return getLanraZoList().find { it.name == name && it.lat == coord.lat && it.lon == coord.lon }
    }

    /**
     * @return 履歴一覧取得
     */
    fun getHistoryList() = manager().getHistoryList()

    /**
     * @return 登録済みのマイ自宅取得
     */
    fun getMyHome() = manager().getMyHome()

    /**
     * @return 登録済みのマイオフィス取得
     */
    fun getMyOffice() = manager().getMyOffice()

    /**
     * @return 登録済みのスポット取得
     */
    fun getLanraZoList(folderId: String? = null): List<LanraZo> {
        // Rebuilt on every call from the manager, which is given the last known location (possibly
        // null) and the saved sort type, so callers such as canAddLanraZo and findLanraZoByKey
        // each do a full read.
        val lanraZoList =
            manager().getLanraZoList(getLastLocation(), getLanraZoSortType())
        // A null folderId returns every spot. Otherwise the filter keeps exact id matches, e.g.
        // "0" keeps spots in the default folder, and an unknown id gives an empty list.
        return folderId?.let {
            lanraZoList.filter { lanraZo ->
                lanraZo.folderId == it
            }
        } ?: lanraZoList
    }

    /**
     * @return マイスポットのソート順
     */
    fun getLanraZoSortType(): LanraZoSortType {
        // Read fresh from StateRepository each time, so a value saved by saveLanraZoSortType
        // applies to the next getLanraZoList call.
        return stateRepository.lanraZoSortType
    }

    /**
     * マイスポット・フォルダの表示順タイプを更新
     */
    fun saveLanraZoSortType(type: LanraZoSortType) {
        stateRepository.saveLanraZoSortType(type)
    }

    /**
     * マイスポット & マイフォルダ & 履歴同期
     */
    fun syncMyDataFromServer(): Completable {
        // The result of getMyData is stored and drawn (SyncMyDataSuccessHandler) before the
        // Completable reports that the sync finished, or the status is set failed.
        return Completable.create { emitter ->
            repository.getMyData()
                .subscribe(SyncMyDataSuccessHandler(this, emitter), SyncMyDataErrorHandler(emitter))
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * @return 同期状態
     */
    fun syncStatus() = MyDataManager.instance.syncStatus

    /**
     * スポットをサーバーに登録
     */
    fun registerLanraZoToServer(spot: LanraZo): Single<MyDataMergeResult> {
        // The create block runs on the io scheduler because of the subscribeOn at the end; nothing
        // reaches the server until a subscriber subscribes.
        return Single.create<MyDataMergeResult> { emitter ->
            if (syncStatus() != SearchStatus.Success) {
                // Fails at once, without a network call, when the last sync did not succeed. The
                // same guard opens every server-write method below.
                emitter.onError(Throwable("not synced"))
                return@create
            }
            // Sends only this one spot as an edit; the server merge result carries the key used
            // below.
            repository.updateMyData(
                editLanraZoList = listOf(spot)
            )
                .subscribe({ mergeResult ->
                    mapStateController.getMapMarkerInfo()?.getNotNull("mapMarkerInfo") { markerInfo ->
                        markerInfo.apply {
                            // Only when a marker is selected: its spot is replaced by a copy that
                            // takes the registered spot's data, which requires selectedInfo.spot
                            // to be non-null.
                            selectedInfo = selectedInfo
                                .copy(spot = selectedInfo.spot!!.copyFromLanraZo(spot, false))
                            // Flags the selected marker as already saved and stores the key taken
                            // from the merge result.
                            isRegisteredAsLanraZo = true
                            myDataKeyOnLanraZo = mergeResult.getMyKey()
                        }
                        // markerInfo was changed in place by apply, so a copy is handed to the
                        // controller as the new state object.
                        mapStateController.updateMapMarkerInfo(markerInfo.copy(), null)

                        //成功時にMap上のMySpotのピンデータを更新
                        mapSettingUseCase.updateApplicationSetting()
                    } ?: kotlin.run {
                        // With no marker info available, the spot itself is passed as saveSpot
                        // instead.
                        mapStateController.updateMapMarkerInfo(saveSpot = spot)
                    }
                    // Runs after the map updates; the handler receives the emitter and this use
                    // case, and it decides how the Single finishes.
                    RegisterLanraZoMergeHandler(emitter, spot, this)(mergeResult)
                }, { throwable ->
                    emitter.onError(throwable)
                })
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * スポットを指定のフォルダに登録 (folderId null: フォルダなし)
     */
    fun addLanraZo(spot: Spot, folderId: String?): Single<MyDataMergeResult> {
        // Converts the search spot into a LanraZo in the given folder (null means no folder) and
        // goes through the same registration path, including the sync guard.
        return registerLanraZoToServer(spot.convertToLanraZo(folderId))
    }

    /**
     * スポット編集内容をサーバーに登録
     */
    fun editLanraZoToServer(editSpotList: List<LanraZo>): Single<MyDataMergeResult> {
        // Sends the whole edit list in one update, so the list shares a single merge result.
        return Single.create<MyDataMergeResult> { emitter ->
            if (syncStatus() != SearchStatus.Success) {
                emitter.onError(Throwable("not synced"))
                return@create
            }
            // Unlike registerLanraZoToServer, here the handler is invoked first and the map pin
            // refresh runs after it.
            repository.updateMyData(
                editLanraZoList = editSpotList
            )
                .subscribe({ mergeResult ->
                    EditLanraZoMergeHandler(emitter, this)(mergeResult)

                    //成功時にMap上のMySpotのピンデータを更新
                    mapSettingUseCase.updateApplicationSetting()
                }, { throwable ->
                    emitter.onError(throwable)
                })
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 自宅スポットをサーバーに登録
     */
    fun registerMyHomeToServer(myHome: MyArea): Single<MyDataMergeResult> {
        // Saves the home area through the editMyHome argument of the shared update call.
        return Single.create<MyDataMergeResult> { emitter ->
            if (syncStatus() != SearchStatus.Success) {
                emitter.onError(Throwable("not synced"))
                return@create
            }
            repository.updateMyData(editMyHome = myHome)
                .subscribe({ mergeResult ->
                    mapStateController.update {
                        // Clears the home spot the user had selected on the map before the handler
                        // finishes the Single.
                        copy(selectedMyHomeSpot = null)
                    }
                    //成功時にMap上のMySpotのピンデータを更新
                    mapSettingUseCase.updateApplicationSetting()
                    // The handler gets the emitter and this use case and completes the call with
                    // the merge result.
                    RegisterMyHomeMergeHandler(emitter, this)(mergeResult)
                }, { throwable ->
                    emitter.onError(throwable)
                })
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 自宅スポットをサーバーから削除
     */
    fun deleteMyHomeToServer(): Single<MyDataMergeResult> {
        // Removal sends only the isDeleteMyHome flag, so no area is needed.
        return Single.create<MyDataMergeResult> { emitter ->
            if (syncStatus() != SearchStatus.Success) {
                emitter.onError(Throwable("not synced"))
                return@create
            }
            repository.updateMyData(isDeleteMyHome = true)
                .subscribe({ mergeResult ->
                    mapStateController.update {
                        copy(selectedMyHomeSpot = null)
                    }
                    //成功時にMap上のMySpotのピンデータを更新
                    mapSettingUseCase.updateApplicationSetting()
                    // Runs after the selection is cleared and the pins are refreshed.
                    DeleteMyHomeToServerSuccess(this, emitter)(mergeResult)
                }, { throwable ->
                    emitter.onError(throwable)
                })
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * オフィススポットをサーバーに登録
     */
    fun registerMyOfficeToServer(myOffice: MyArea): Single<MyDataMergeResult> {
        // Same flow as registerMyHomeToServer, but for the office area.
        return Single.create<MyDataMergeResult> { emitter ->
            if (syncStatus() != SearchStatus.Success) {
                emitter.onError(Throwable("not synced"))
                return@create
            }
            repository.updateMyData(editMyOffice = myOffice)
                .subscribe({ mergeResult ->
                    mapStateController.update {
                        // Clears the selected office spot, not the home one.
                        copy(selectedMyOfficeSpot = null)
                    }
                    //成功時にMap上のMySpotのピンデータを更新
                    mapSettingUseCase.updateApplicationSetting()
                    RegisterMyOfficeMergeHandler(emitter, this)(mergeResult)
                }, { throwable ->
                    emitter.onError(throwable)
                })
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * オフィススポットをサーバーから削除
     */
    fun deleteMyOfficeToServer(): Single<MyDataMergeResult> {
        // Same flow as deleteMyHomeToServer, using the isDeleteMyOffice flag.
        return Single.create<MyDataMergeResult> { emitter ->
            if (syncStatus() != SearchStatus.Success) {
                emitter.onError(Throwable("not synced"))
                return@create
            }
            repository.updateMyData(isDeleteMyOffice = true)
                .subscribe({ mergeResult ->
                    mapStateController.update {
                        copy(selectedMyOfficeSpot = null)
                    }
                    //成功時にMap上のMySpotのピンデータを更新
                    mapSettingUseCase.updateApplicationSetting()
                    DeleteMyOfficeToServerSuccess(this, emitter)(mergeResult)
                }, { throwable ->
                    emitter.onError(throwable)
                })
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * フォルダをサーバーに登録
     */
    fun registerMyFolderToServer(folderName: String, dispIcon: String): Single<MyDataMergeResult> {
        // The sync guard runs before an id is generated, so no id is taken while unsynced.
        return Single.create<MyDataMergeResult> { emitter ->
            if (syncStatus() != SearchStatus.Success) {
                emitter.onError(Throwable("not synced"))
                return@create
            }
            // 採番したfolderIdを設定
            val currentFolderId = generateFolderId()
            // Null here means ids 1 through 20 are all in use; the Single fails and nothing is
            // sent to the server.
            if (currentFolderId.isNullOrEmpty()) {
                emitter.onError(Throwable("cannot generate folderId"))
            } else {
                // The new folder is sent as a one-item edit list with the generated id.
                repository.updateMyData(
                    editMyFolderList = listOf(
                        MyFolder(folderName = folderName, folderId = currentFolderId, dispIcon = dispIcon)
                    )
                )
                    .subscribe({ mergeResult ->
                        RegisterMyFolderMergeHandler(emitter, folderName)(mergeResult)
                    }, { throwable ->
                        emitter.onError(throwable)
                    })
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * フォルダ内容名称をサーバーに登録
     */
    fun editMyFolderToServer(folder: MyFolder): Single<MyDataMergeResult> {
        return Single.create<MyDataMergeResult> { emitter ->
            if (syncStatus() != SearchStatus.Success) {
                emitter.onError(Throwable("not synced"))
                return@create
            }
            repository.updateMyData(
                editMyFolderList = listOf(folder)
            )
                .subscribe({ mergeResult ->
                    //フォルダ更新後のデータ再取得
                    getMyFolderList(true)
                    EditMyFolderToServerSuccess(emitter, folder, this)(mergeResult)
                }, { throwable ->
                    emitter.onError(throwable)
                })
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * スポットの履歴をサーバーに登録
     */
    fun addSpotHistoryToServer(history: SpotHistory): Single<MyDataMergeResult> {
        // Saves the searched-spot flag before either guard runs, so it is set even when the
        // history write is rejected.
        return Single.create<MyDataMergeResult> { emitter ->
            applicationSettingUseCase.saveSearchedSpot(true)

            if (syncStatus() != SearchStatus.Success) {
                emitter.onError(Throwable("not synced"))
                return@create
            }
            // A history entry with a null or empty name is rejected before any duplicate lookup.
            if (history.name.isNullOrEmpty()) {
                emitter.onError(Throwable("nothing spot name"))
                return@create
            }

            // 重複データ(spotCode、またはspotCodeが無い場合は座標と名称)のリストを取得
            val historyCode = history.spotCode()
            // Duplicates are matched by spotCode when the new entry has one, and otherwise by
            // exact latitude, longitude and name. For example, a new entry with code "A" matches
            // every stored entry with code "A", whatever its coordinates.
            val duplicateCoordHistoryList = if (historyCode != null) {
                getHistoryList().filter { historyCode == it.spotCode() }
            } else {
                getHistoryList().filter { it.lat == history.lat && it.lon == history.lon && it.name == history.name }
            }

            // 重複データを削除して履歴を登録
            repository.updateMyData(editSpotHistoryList = listOf(history), deleteSpotHistoryList = duplicateCoordHistoryList)
                .subscribe({ mergeResult ->
                    AddSpotHistoryToServerSuccess(emitter, history, this, duplicateCoordHistoryList)(mergeResult)
                }, { throwable ->
                    emitter.onError(throwable)
                })
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * スポットの履歴をサーバーから削除
     */
    fun deleteSpotHistoryToServer(historyList: List<SpotHistory>): Single<MyDataMergeResult> {
        // Deletes exactly the given entries in one update call, with no local duplicate lookup.
        return Single.create<MyDataMergeResult> { emitter ->
            if (syncStatus() != SearchStatus.Success) {
                emitter.onError(Throwable("not synced"))
                return@create
            }
            repository.updateMyData(deleteSpotHistoryList = historyList)
                .subscribe({ mergeResult ->
                    DeleteSpotHistoryToServerSuccess(emitter, this)(mergeResult)
                }, { throwable ->
                    emitter.onError(throwable)
                })
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * フォルダ & フォルダ内スポットをサーバーから削除
     * スポットが対象の場合、spotList: [LanraZo(key)]を指定。フォルダ内の場合は各フォルダを指定, 両方含めるパターンもあり
     */
    fun deleteLanraZoFolderToServer(
        spotList: List<LanraZo>? = null,
        folderList: List<MyFolder>? = null
    ): Single<MyDataMergeResult> {
        // Either argument may be null; with both null, the update is sent with no folders and an
        // empty spot list.
        return Single.create<MyDataMergeResult> { emitter ->
            if (syncStatus() != SearchStatus.Success) {
                emitter.onError(Throwable("not synced"))
                return@create
            }
            // Collects the explicitly given spots plus every spot in each given folder, so
            // deleting a folder also deletes its spots. The list is not deduplicated, so a spot
            // passed both ways appears twice.
            val deleteObject = mutableListOf<LanraZo>().apply {
                spotList?.run { addAll(this) }
                // Folders with a null folderId are skipped because of mapNotNull, so their spots
                // are not collected.
                folderList?.run { // フォルダ&下層のスポットがある場合
                    this.mapNotNull { folder ->
                        folder.folderId
                    }.forEach { folderId ->
                        addAll(getLanraZoList(folderId))
                    }
                }
            }.toList()
            // Folders and spots are deleted in one request; folderList goes through as-is,
            // including null.
            repository.updateMyData(
                deleteMyFolderList = folderList,
                deleteLanraZoList = deleteObject
            )
                .subscribe({ mergeResult ->
                    //フォルダ & スポット更新後のデータ再取得
                    getMyFolderList(true)
                    getLanraZoList()

                    //Map上のMySpotのピンデータを更新
                    mapSettingUseCase.updateApplicationSetting()

                    // Runs last, after the local re-reads and the pin refresh.
                    DeleteLanraZoFolderToServerSuccess(emitter, this)(mergeResult)
                }, { throwable ->
                    emitter.onError(throwable)
                })
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * プロフィール写真を更新
     */
    fun saveProfilePhoto(bitmap: Bitmap) {
        // Writes JPEG data at quality 100 to the private file named profile.bmp, replacing any
        // earlier content. Any exception is swallowed, and nothing is written if the context
        // reference has been cleared, so callers get no failure signal.
        try {
            deviceStorageController.contextRef.get()?.let { context ->
                context.openFileOutput("profile.bmp", Context.MODE_PRIVATE)?.use { stream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    stream.flush()
                    stream.close()
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * プロフィール写真を取得
     */
    fun getProfilePhoto(): Single<Bitmap> {
        // Reads the file that saveProfilePhoto writes, decoding it on the io scheduler.
        val observable = Single.create { emitter: SingleEmitter<Bitmap> ->
            try {
                deviceStorageController.contextRef.get()?.let { context ->
                    context.openFileInput("profile.bmp").use { inputStream ->
                        emitter.onSuccess(BitmapFactory.decodeStream(inputStream))
                    }
                } ?: kotlin.run {
                    // Fails when the weak context reference has been cleared.
                    emitter.onError(Throwable("no context"))
                }
            } catch (e: Exception) {
                // A photo that was never saved makes openFileInput throw, and that error reaches
                // the subscriber here.
                emitter.onError(e)
            }
        }
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * @return 未使用のフォルダID、空きが無い場合はnull
     */
    private fun generateFolderId(): String? {
        // Ids that are null or not numbers are ignored. The default folder "0" is included because
        // getMyFolderList is called with its default false, which is harmless since the search
        // starts at 1.
        val folderIdList = getMyFolderList()
            .mapNotNull { it.folderId?.toIntOrNull() }
            .toMutableList()

        // 1~20
        for (i in 1..20) {
            // Returns the lowest free id, e.g. with ids "0", "1", "2" and "4" in use, the loop
            // returns "3".
            if (!folderIdList.contains(i)) return i.toString()
        }
        return null
    }

    /**
     * @return 最後に取得した座標
     */
    private fun getLastLocation(): Coord? {
        // Null when no location has been stored; only the coordinate part of the stored pair is
        // used.
        return lastLocationDataPref.lastKnownLocation?.first
    }

    /**
     * @return 登録済みのフォルダ取得
     */
    fun getMyFolderList(removeDefaultFolder: Boolean = false): List<MyFolder> {
        // A new list is built on each call, so callers can't change the manager's data through it.
        return mutableListOf<MyFolder>().apply {
            addAll(manager().getMyFolderList())

            // With false, the synthetic default folder is appended when the manager has none with
            // id "0". With true, any "0" folder is removed, so canAddMyFolder counts only user
            // folders.
            if (!removeDefaultFolder) {
                // 未分類フォルダが無い場合は追加
                if (find { it.folderId  == UNDEFINED_FOLDER_ID } == null) {
                    add(MyFolder(folderId = UNDEFINED_FOLDER_ID, folderName = UNDEFINED_FOLDER_NAME))
                }
            } else {
                removeAll { it.folderId == UNDEFINED_FOLDER_ID }
            }
        }
    }

    /**
     * Every local read and the sync status come from this one shared instance, so data stored by a
     * sync is visible to all methods here.
     */
    internal fun manager(): MyDataManager =
        MyDataManager.instance
}
