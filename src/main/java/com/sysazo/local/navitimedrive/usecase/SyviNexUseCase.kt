/*
 * Wraps SyviNexRepository requests for the store list, item detail, item data, confirmation and
 * management list in RxJava Singles. Every method applies the same threading.
 * subscribeOn(Schedulers.io()) moves the subscription to an IO thread.
 * observeOn(AndroidSchedulers.mainThread()) hands success or error to the subscriber on the
 * Android main thread, so UI code can subscribe directly.
 */
package com.sysazo.local.navitimedrive.usecase

import com.sysazo.local.navitimedrive.infra.SyviNexRepository
import com.sysazo.local.navitimedrive.infra.net.response.syvinex.confirm.SyviNexConfirmResponse
import com.sysazo.local.navitimedrive.infra.net.response.syvinex.detail.SyviNexDetailResponse
import com.sysazo.local.navitimedrive.infra.net.response.syvinex.manage.SyviNexManageResponse
import com.sysazo.local.navitimedrive.infra.net.response.syvinex.store.SyviNexStoreResponse
import io.reactivex.Single
import okhttp3.ResponseBody

/**
 * page and size are nullable and forwarded as is; getSyviNexItem returns the raw ResponseBody,
 * while the other calls return parsed response types.
 */
class SyviNexUseCase(
    private val repository: SyviNexRepository
) {

    // ドレスアップストア一覧取得
    fun getSyviNexStoreList(page: Int?, size: Int?): Single<SyviNexStoreResponse> =
        repository.getSyviNexStoreList(page, size)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())

    // ドレスアップ詳細取得
    fun getSyviNexDetail(itemId: String): Single<SyviNexDetailResponse> =
        repository.getSyviNexDetail(itemId)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())

    // ドレスアップアイテム取得
    fun getSyviNexItem(itemId: String, isReset: Boolean): Single<ResponseBody> =
        repository.getSyviNexItem(itemId, isReset)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())

    // ドレスアップ確認
    fun getSyviNexConfirm(itemId: String): Single<SyviNexConfirmResponse> =
        repository.getSyviNexConfirm(itemId)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())

    // ドレスアップ管理一覧取得
    fun getSyviNexManageList(itemIds: List<String>): Single<SyviNexManageResponse> =
        repository.getSyviNexManageList(itemIds)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())

}
