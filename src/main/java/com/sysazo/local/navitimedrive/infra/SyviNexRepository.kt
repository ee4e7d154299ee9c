/*
 * Forwards きせかえ item requests to SyviNexApi and returns its Singles as they are, with no caching,
 * state or scheduler. getSyviNexItem yields the raw ResponseBody with the lock flag passed
 * straight through, while the others yield parsed response types.
 */
package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.infra.net.api.SyviNexApi
import com.sysazo.local.navitimedrive.infra.net.response.syvinex.confirm.SyviNexConfirmResponse
import com.sysazo.local.navitimedrive.infra.net.response.syvinex.detail.SyviNexDetailResponse
import com.sysazo.local.navitimedrive.infra.net.response.syvinex.manage.SyviNexManageResponse
import com.sysazo.local.navitimedrive.infra.net.response.syvinex.store.SyviNexStoreResponse
import io.reactivex.Single
import okhttp3.ResponseBody

/**
 * きせかえ用のRepository
 */
class SyviNexRepository(
    private val api: SyviNexApi,
) {

    /**
     * The ids are sent as one comma-joined string, e.g. ["a", "b"] becomes "a,b"; an empty list
     * sends an empty string.
     */
    fun getSyviNexManageList(itemIds: List<String>): Single<SyviNexManageResponse> =
        api.getSyviNexManageList(itemIds.joinToString(separator = ","))

    /**
     * A null tab id or page number is passed on as null.
     */
    fun getSyviNexStoreList(tabId: Int?, pageNumber: Int?): Single<SyviNexStoreResponse> =
        api.getSyviNexStoreList(tabId, pageNumber)

    fun getSyviNexDetail(itemId: String): Single<SyviNexDetailResponse> =
        api.getSyviNexDetail(itemId)

    fun getSyviNexConfirm(itemId: String): Single<SyviNexConfirmResponse> =
        api.getSyviNexConfirm(itemId)

    fun getSyviNexItem(itemId: String, lock: Boolean): Single<ResponseBody> =
        api.getSyviNexItem(itemId, lock)
}
