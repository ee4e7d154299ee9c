/*
 * Sends and reads the user's saved data through LanraZoHistoryApi, with each call in an RxJava
 * Single form and a suspending form. The two merge methods turn their optional edit and delete
 * arguments into one map of ten string parameters, then unwrap the result from the API's response.
 * Lists and areas become JSON through Moshi, delete flags become "true" or "false", and any
 * missing value becomes an empty string. fetchHome and getSpotHistories are built on the two fetch
 * methods.
 */
package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.my.MyArea
import com.sysazo.local.navitimedrive.data.my.MyFolder
import com.sysazo.local.navitimedrive.data.my.LanraZo
import com.sysazo.local.navitimedrive.data.my.SpotHistory
import com.sysazo.local.navitimedrive.data.route.RouteSpotName
import com.sysazo.local.navitimedrive.infra.net.api.LanraZoHistoryApi
import com.sysazo.local.navitimedrive.infra.net.response.history.MyDataMergeResult
import com.sysazo.local.navitimedrive.infra.net.response.history.MyDataResult
import io.reactivex.Single
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * マイデータ系APIのリポジトジリ
 */
class LanraZoHistoryRepository(
    private val api: LanraZoHistoryApi
) {
    /**
     * Every key is always present in the request map, whichever arguments are given. The Single
     * emits the response's result once the API call succeeds, and API errors pass through
     * unchanged.
     */
    fun updateMyData(
        editLanraZoList: List<LanraZo>? = null,
        deleteLanraZoList: List<LanraZo>? = null,
        editMyFolderList: List<MyFolder>? = null,
        deleteMyFolderList: List<MyFolder>? = null,
        editMyHome: MyArea? = null,
        isDeleteMyHome: Boolean? = null,
        editMyOffice: MyArea? = null,
        isDeleteMyOffice: Boolean? = null,
        editSpotHistoryList: List<SpotHistory>? = null,
        deleteSpotHistoryList: List<SpotHistory>? = null,
    ): Single<MyDataMergeResult> {
        // A null list and an empty list both give "", so passing emptyList() builds the same
        // request as leaving the argument out.
        val params = mapOf(
            MY_DATA_MERGE_PARAM_EDIT_MY_SPOT_LIST to listToJson(editLanraZoList),
            MY_DATA_MERGE_PARAM_DELETE_MY_SPOT_LIST to listToJson(deleteLanraZoList),
            MY_DATA_MERGE_PARAM_EDIT_MY_FOLDER_LIST to listToJson(editMyFolderList),
            MY_DATA_MERGE_PARAM_DELETE_MY_FOLDER_LIST to listToJson(deleteMyFolderList),
            MY_DATA_MERGE_PARAM_EDIT_MY_HOME to toJsonMyArea(editMyHome),
            MY_DATA_MERGE_PARAM_DELETE_MY_HOME to (isDeleteMyHome?.toString() ?: ""),
            MY_DATA_MERGE_PARAM_EDIT_MY_OFFICE to toJsonMyArea(editMyOffice),
            MY_DATA_MERGE_PARAM_DELETE_MY_OFFICE to (isDeleteMyOffice?.toString() ?: ""),
            MY_DATA_MERGE_PARAM_EDIT_HISTORY_LIST to listToJson(editSpotHistoryList),
            MY_DATA_MERGE_PARAM_DELETE_HISTORY_LIST to listToJson(deleteSpotHistoryList)
        )
        return api.updateMyData(params).map { it.result }
    }

    /**
     * Builds the same parameter map as updateMyData, but suspends until the API answers.
     */
    suspend fun updateMyDataCoroutine(
        editLanraZoList: List<LanraZo>? = null,
        deleteLanraZoList: List<LanraZo>? = null,
        editMyFolderList: List<MyFolder>? = null,
        deleteMyFolderList: List<MyFolder>? = null,
        editMyHome: MyArea? = null,
        isDeleteMyHome: Boolean? = null,
        editMyOffice: MyArea? = null,
        isDeleteMyOffice: Boolean? = null,
        editSpotHistoryList: List<SpotHistory>? = null,
        deleteSpotHistoryList: List<SpotHistory>? = null,
    ): MyDataMergeResult {
        val params = mapOf(
            MY_DATA_MERGE_PARAM_EDIT_MY_SPOT_LIST to listToJson(editLanraZoList),
            MY_DATA_MERGE_PARAM_DELETE_MY_SPOT_LIST to listToJson(deleteLanraZoList),
            MY_DATA_MERGE_PARAM_EDIT_MY_FOLDER_LIST to listToJson(editMyFolderList),
            MY_DATA_MERGE_PARAM_DELETE_MY_FOLDER_LIST to listToJson(deleteMyFolderList),
            MY_DATA_MERGE_PARAM_EDIT_MY_HOME to toJsonMyArea(editMyHome),
            MY_DATA_MERGE_PARAM_DELETE_MY_HOME to (isDeleteMyHome?.toString() ?: ""),
            MY_DATA_MERGE_PARAM_EDIT_MY_OFFICE to toJsonMyArea(editMyOffice),
            MY_DATA_MERGE_PARAM_DELETE_MY_OFFICE to (isDeleteMyOffice?.toString() ?: ""),
            MY_DATA_MERGE_PARAM_EDIT_HISTORY_LIST to listToJson(editSpotHistoryList),
            MY_DATA_MERGE_PARAM_DELETE_HISTORY_LIST to listToJson(deleteSpotHistoryList)
        )
        // The !! throws NullPointerException when the response carries no result, so the caller
        // gets an exception rather than null.
        return api.updateMyDataCoroutine(params).result!!
    }

    /**
     * Fetches everything in one request; fetchHome derives its value from this call.
     */
    fun getMyData(): Single<MyDataResult> {
        return api.getMyData().map {
            it.result
        }
    }

    suspend fun getMyDataCoroutine(): MyDataResult {
        // As with the merge call, a response without a result throws NullPointerException here.
        return api.getMyDataCoroutine().result!!
    }

    /**
     * The registered home from the server's my data; name and coordinates are null when no home
     * is registered.
     */
    fun fetchHome(): Single<Home> {
        // A Home is always emitted, even when myHome is null, so callers must check its fields
        // instead of expecting an error.
        return getMyData().map { result ->
            val area = result.myHome
            // For example, if myHome is absent, this gives Home(null, null, null), and calling
            // toSpot on it would throw at the !!.
            Home(area?.areaName, area?.areaLat, area?.areaLon)
        }
    }

    /**
     * The spot histories stored on the server, empty when there are none.
     */
    suspend fun getSpotHistories(): List<SpotHistory> {
        // When the server sends no history list, orEmpty() turns the null into an empty list.
        return getMyDataCoroutine().spotHistoryList.orEmpty()
    }

    /**
     * The home as fetchHome gives it.
     */
    data class Home(val name: String?, val latitude: Int?, val longitude: Int?) {
        /** The home as a spot named MyHome; call only once latitude and longitude are known. */
        fun toSpot(): Spot = Spot(
            name = RouteSpotName.MyHome.name,
            coord = Coord(latitude!!, longitude!!)
        )
    }

    // The element type of the JSON list is taken from the list's first element
    private fun listToJson(value: List<Any>?): String {
        // The elvis operator returns "" for both a null list and an empty one, because an empty
        // list has no element to take a type from.
        val first = value?.firstOrNull() ?: return ""
        // The list's element type is taken from its first element, so every element is serialized
        // with that class's adapter. For example, a List<LanraZo> becomes List<LanraZo>.
        val type = Types.newParameterizedType(List::class.java, first.javaClass)
        // A new Moshi instance is built on every call, and the adapter is looked up for the
        // parameterized list type built above.
        return Moshi.Builder().build().adapter<List<Any>>(type).toJson(value)
    }

    /**
     * Unlike the lists, a null area becomes "" and any other area becomes one JSON object.
     */
    private fun toJsonMyArea(value: MyArea?): String {
        if (value == null) {
            return ""
        }
        return Moshi.Builder().build().adapter(MyArea::class.java).toJson(value)
    }

    companion object {
        @JvmStatic
        fun <T, R> mapMyDataResult(mapper: (T) -> R, value: T): R = mapper(value)

        // parameter keys of the my-data merge request
        private const val MY_DATA_MERGE_PARAM_EDIT_MY_SPOT_LIST = "editLanraZoList"
        private const val MY_DATA_MERGE_PARAM_DELETE_MY_SPOT_LIST = "deleteLanraZoList"
        private const val MY_DATA_MERGE_PARAM_EDIT_MY_FOLDER_LIST = "editMyFolderList"
        private const val MY_DATA_MERGE_PARAM_DELETE_MY_FOLDER_LIST = "deleteMyFolderList"
        private const val MY_DATA_MERGE_PARAM_EDIT_MY_HOME = "editMyHome"
        /**
         * The two delete-flag keys carry "true", "false" or "" rather than JSON.
         */
        private const val MY_DATA_MERGE_PARAM_DELETE_MY_HOME = "isDeleteMyHome"
        private const val MY_DATA_MERGE_PARAM_EDIT_MY_OFFICE = "editMyOffice"
        private const val MY_DATA_MERGE_PARAM_DELETE_MY_OFFICE = "isDeleteMyOffice"
        private const val MY_DATA_MERGE_PARAM_EDIT_HISTORY_LIST = "editSpotHistoryList"
        private const val MY_DATA_MERGE_PARAM_DELETE_HISTORY_LIST = "deleteSpotHistoryList"
    }
}
