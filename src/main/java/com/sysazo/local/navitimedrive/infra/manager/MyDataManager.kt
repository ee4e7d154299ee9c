/*
 * Holds the user's personal data in memory as one lazily created, process-wide instance: home and
 * office areas, registered spots, folders, and a spot search history. updateMyData replaces all of
 * it from a sync result and marks syncStatus Success. The other methods add, replace, delete or
 * read single collections. Setting or clearing home and office also updates the matching
 * RouteSpotName encrypted name, so that name follows the stored area.
 */
package com.sysazo.local.navitimedrive.infra.manager

import app.util3.distanceBetween
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.LanraZoSortType
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.my.MyArea
import com.sysazo.local.navitimedrive.data.my.MyFolder
import com.sysazo.local.navitimedrive.data.my.LanraZo
import com.sysazo.local.navitimedrive.data.my.SpotHistory
import com.sysazo.local.navitimedrive.data.route.RouteSpotName
import com.sysazo.local.navitimedrive.infra.net.response.history.MyDataResult

class MyDataManager private constructor() {

    companion object {
        /**
         * Upper bound on historyItems, enforced only by addSpotHistory; updateMyData adds the
         * synced history without trimming it.
         */
        private const val HISTORY_MAX_SIZE = 30

        @Volatile
        private var manager: MyDataManager? = null

        @Synchronized
        private fun prepare(): MyDataManager {
            // Checks again under the lock, so two threads that both saw null in the instance
            // getter still create only one MyDataManager.
            return manager ?: MyDataManager().also { manager = it }
        }

        val instance: MyDataManager
            get() = manager ?: prepare()
    }

    private var homeArea: MyArea? = null
    private var officeArea: MyArea? = null
    private val spotItems = ArrayList<LanraZo>()
    private val folderItems = ArrayList<MyFolder>()
    private val historyItems = ArrayList<SpotHistory>()

    /**
     * Starts as Failed; in this class only updateMyData changes it, to Success.
     */
    var syncStatus: SearchStatus = SearchStatus.Failed

    fun addSpotHistory(history: SpotHistory) {
        // Newest entry goes first; with 30 entries, adding one makes 31, and subList(30,
        // 31).clear() drops the oldest.
        historyItems.add(0, history)
        if (historyItems.size > HISTORY_MAX_SIZE) historyItems.subList(HISTORY_MAX_SIZE, historyItems.size).clear()
    }

    /**
     * History and syncStatus are left untouched; home and office are cleared through their delete
     * methods so the encrypted names are reset too.
     */
    fun deleteMyDataAll() {
        spotItems.clear()
        folderItems.clear()
        deleteMyHome()
        deleteMyOffice()
    }

    fun deleteMyHome() {
        homeArea = null
        RouteSpotName.MyHome.encryptedNameInit(null)
    }

    fun deleteMyOffice() {
        officeArea = null
        RouteSpotName.MyOffice.encryptedNameInit(null)
    }

    fun getMyFolderList(): List<MyFolder> {
        // Returns a new list sorted by name; the stored list stays in folderId order.
        return folderItems.sortedBy { it.folderName }
    }

    fun replaceMyFolder(targetFolder: MyFolder) {
        val newFolderList = folderItems.toMutableList()

        folderItems.clear()

        // Removing every entry with the same folderId and then appending makes this an
        // insert-or-replace, so one call also removes duplicate ids.
        newFolderList.removeAll { it.folderId == targetFolder.folderId }
        newFolderList.add(targetFolder)
        // フォルダID順にソート
        if (newFolderList.size > 1) {
            newFolderList.sortBy { it.folderId }
        }
        // 新規フォルダリストを登録
        folderItems.addAll(newFolderList)
    }

    private fun sortLanraZoList(
        originSpotList: List<LanraZo>,
        currentCoord: Coord?,
        sortType: LanraZoSortType
    ): List<LanraZo> {
        return when (sortType) {
            LanraZoSortType.REGISTER_TIME_ASC -> originSpotList.sortedBy { lanraZo -> lanraZo.registerTime }
            LanraZoSortType.NAME -> originSpotList.sortedBy { lanraZo -> lanraZo.name }
            // With a null currentCoord every key is null, and the stable sort keeps the original
            // order.
            LanraZoSortType.DISTANCE -> originSpotList.sortedBy { lanraZo ->
                currentCoord?.let { coord -> lanraZo.coord().distanceBetween(coord) }
            }
            LanraZoSortType.UPDATE_TIME_DESC -> originSpotList.sortedByDescending { lanraZo -> lanraZo.updateTime }
        }
    }

    /**
     * Only spots whose key already exists are replaced, keeping their position; targets with new
     * keys are ignored, and the first target with a matching key wins.
     */
    fun replaceLanraZoList(targetList: List<LanraZo>) {
        val originList = spotItems.toList()

        spotItems.clear()

        val newList = ArrayList<LanraZo>(originList.size)
        originList.forEach { originItem ->
            newList.add(targetList.firstOrNull { replaceItem ->
                originItem.key == replaceItem.key
            } ?: originItem)
        }

        spotItems.addAll(newList)
    }

    fun setMyHome(home: MyArea) {
        this.homeArea = home
        RouteSpotName.MyHome.encryptedNameInit(home)
    }

    fun setMyOffice(office: MyArea) {
        this.officeArea = office
        RouteSpotName.MyOffice.encryptedNameInit(office)
    }

    /**
     * マイデータ同期結果を反映する
     */
    fun updateMyData(myData: MyDataResult) {
        // 初期化
        homeArea = null
        // Everything is cleared first, so a null list in the result leaves that collection empty
        // rather than stale.
        officeArea = null
        spotItems.clear()
        folderItems.clear()
        historyItems.clear()

        // 自宅登録
        myData.myHome?.let { myHome ->
            homeArea = myHome
        }

        // 職場登録
        myData.myOffice?.let { myOffice ->
            officeArea = myOffice
        }

        // 登録地点
        myData.lanraZoList?.let { lanraZoList ->
            spotItems.addAll(lanraZoList)
        }

        // 登録フォルダ
        myData.myFolderList?.let { myFolderList ->
            folderItems.addAll(myFolderList)
        }

        // 地点検索履歴
        myData.spotHistoryList?.let { spotHistoryList ->
            historyItems.addAll(spotHistoryList)
        }

        // 暗号化名称更新
        RouteSpotName.MyHome.encryptedNameInit(homeArea)
        // Runs after the fields are set, so a missing home or office passes null and resets the
        // encrypted name.
        RouteSpotName.MyOffice.encryptedNameInit(officeArea)

        syncStatus = SearchStatus.Success
    }

    /**
     * 引数のMyFolderを登録する
     *
     * @param myFolder 登録対象のMyFolder
     *
     * @return true : 登録成功 / false : 登録失敗
     *
     */
    fun addMyFolder(myFolder: MyFolder): Boolean {
        // ArrayList.add always returns true, and a folder with an existing folderId is added again
        // rather than replaced.
        return folderItems.add(myFolder)
    }

    /**
     * 引数のMySpotを登録する
     *
     * @param lanraZo 登録対象のMySpot
     *
     * @return true : 登録成功 / false : 登録失敗
     */
    fun addLanraZo(lanraZo: LanraZo): Boolean {
        // Always true as well; no key check is done, so duplicates can be stored.
        return spotItems.add(lanraZo)
    }

    /**
     * 引数のfolderIdと一致する要素をListから削除する
     *
     * @param idList 削除対象のfolderIdリスト（List<String>）
     *
     * @return true : 削除成功 / false : 削除失敗
     *
     */
    fun deleteMyFolderById(idList: List<String>): Boolean {
        // True if at least one folder was removed, false if no id matched.
        return folderItems.removeAll { item -> item.folderId in idList }
    }

    /**
     * 引数のkeyと一致する要素をListから削除する
     *
     * @param keyList 削除対象のKeyリスト（List<String>）
     *
     * @return true : 削除成功 / false : 削除失敗
     *
     */
    fun deleteLanraZoByKey(keyList: List<String>): Boolean {
        return spotItems.removeAll { item -> item.key in keyList }
    }

    fun deleteSpotHistoryList(list: List<SpotHistory>) {
        historyItems.removeAll { spotHistory ->
            val spotHistoryKeyList = list.map {
                it.key
            }
            spotHistory.key in spotHistoryKeyList
        }
    }

    /**
     * Returns the stored list itself, newest first.
     */
    fun getHistoryList(): List<SpotHistory> = historyItems

    fun getMyHome(): MyArea? = homeArea

    fun getMyOffice(): MyArea? = officeArea

    fun getLanraZoList(coord: Coord?, sortType: LanraZoSortType): List<LanraZo> {
        // Builds a new sorted list on each call; spotItems keeps its insertion order.
        return sortLanraZoList(spotItems, coord, sortType)
    }

}
