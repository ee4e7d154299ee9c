package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.infra.net.api.SyviNexApi
import com.sysazo.local.navitimedrive.infra.net.response.syvinex.confirm.SyviNexConfirmResponse
import com.sysazo.local.navitimedrive.infra.net.response.syvinex.detail.SyviNexDetailResponse
import com.sysazo.local.navitimedrive.infra.net.response.syvinex.manage.SyviNexManageResponse
import com.sysazo.local.navitimedrive.infra.net.response.syvinex.store.SyviNexStoreResponse
import lt.u_2
import okhttp3.ResponseBody

/**
 * きせかえ用のRepository
 */
class SyviNexRepository(
    private val api: SyviNexApi,
) {

    /**
     * Ids are sent as one comma-joined value, e.g. ["a","b"] becomes "a,b", so an id must not
     * contain a comma.
     */
    fun getSyviNexManageList(itemIds: List<String>): u_2<SyviNexManageResponse> =
        api.getSyviNexManageList(itemIds.joinToString(separator = ","))

    /**
     * Null tab or page values are passed to the API unchanged.
     */
    fun getSyviNexStoreList(tabId: Int?, pageNumber: Int?): u_2<SyviNexStoreResponse> =
        api.getSyviNexStoreList(tabId, pageNumber)

    fun getSyviNexDetail(itemId: String): u_2<SyviNexDetailResponse> =
        api.getSyviNexDetail(itemId)

    fun getSyviNexConfirm(itemId: String): u_2<SyviNexConfirmResponse> =
        api.getSyviNexConfirm(itemId)

    /**
     * Returns the raw response body; lock is passed through unchanged.
     */
    fun getSyviNexItem(itemId: String, lock: Boolean): u_2<ResponseBody> =
        api.getSyviNexItem(itemId, lock)
}
