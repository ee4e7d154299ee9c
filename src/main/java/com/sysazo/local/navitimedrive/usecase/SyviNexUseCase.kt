package com.sysazo.local.navitimedrive.usecase

import com.sysazo.local.navitimedrive.infra.SyviNexRepository
import com.sysazo.local.navitimedrive.infra.net.response.syvinex.confirm.SyviNexConfirmResponse
import com.sysazo.local.navitimedrive.infra.net.response.syvinex.detail.SyviNexDetailResponse
import com.sysazo.local.navitimedrive.infra.net.response.syvinex.manage.SyviNexManageResponse
import com.sysazo.local.navitimedrive.infra.net.response.syvinex.store.SyviNexStoreResponse
import lt.u_2
import okhttp3.ResponseBody

/**
 * Every call applies the same i and l chain as the drive-log calls in DataSettingUseCase. Keep
 * that chain identical when adding a call. A null page or size is passed on unchanged.
 */
class SyviNexUseCase(
    private val repository: SyviNexRepository
) {

    // ドレスアップストア一覧取得
    fun getSyviNexStoreList(page: Int?, size: Int?): u_2<SyviNexStoreResponse> =
        repository.getSyviNexStoreList(page, size)
            .i(mt.a_2.a())
            .l(ju.a_2.c)

    // ドレスアップ詳細取得
    fun getSyviNexDetail(itemId: String): u_2<SyviNexDetailResponse> =
        repository.getSyviNexDetail(itemId)
            .i(mt.a_2.a())
            .l(ju.a_2.c)

    // ドレスアップアイテム取得
    fun getSyviNexItem(itemId: String, isReset: Boolean): u_2<ResponseBody> =
        repository.getSyviNexItem(itemId, isReset)
            .i(mt.a_2.a())
            .l(ju.a_2.c)

    // ドレスアップ確認
    fun getSyviNexConfirm(itemId: String): u_2<SyviNexConfirmResponse> =
        repository.getSyviNexConfirm(itemId)
            .i(mt.a_2.a())
            .l(ju.a_2.c)

    // ドレスアップ管理一覧取得
    fun getSyviNexManageList(itemIds: List<String>): u_2<SyviNexManageResponse> =
        repository.getSyviNexManageList(itemIds)
            .i(mt.a_2.a())
            .l(ju.a_2.c)

}
