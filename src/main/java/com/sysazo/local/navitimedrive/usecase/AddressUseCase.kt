/*
 * Wraps AddressRepository lookups in Rx streams that subscribe off the main thread and deliver
 * results on the Android main thread. It also loads the prefecture list from a bundled JSON asset.
 * Reverse lookup by location stamps the requested coordinate onto the first result. The suspend
 * variant calls the repository directly, with no scheduler changes.
 */
package com.sysazo.local.navitimedrive.usecase

import android.text.TextUtils
import app.support.AssetTextReader
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.navitimedrive.data.ContentsResponse
import com.sysazo.local.navitimedrive.data.address.AddressItem
import com.sysazo.local.navitimedrive.data.address.Prefecture
import com.sysazo.local.navitimedrive.infra.AddressRepository
import io.reactivex.Observable
import app.resource.StringIds
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AddressUseCase(
        private val addressRepo: AddressRepository,
        private val assetsController: AssetTextReader
) {
    companion object {
        @JvmStatic
        fun <T, R> mapContentsResponse(mapper: (T) -> R, value: T): R = mapper(value)
    }

    /**
     * Unlike the list lookups, which use the io scheduler, this subscribes on a new thread for
     * each subscription.
     */
    fun getAddress(geoLocation: NTGeoLocation): Observable<ContentsResponse<AddressItem>> =
            addressRepo.getAddress(geoLocation).map {
                // Only the first item has its coordinate overwritten with the requested location's
                // longitudeMillSec and latitudeMillSec. Other items keep the repository's values,
                // and an empty list passes through unchanged.
                it.items.firstOrNull()?.also { item ->
                    item.coord.lon = geoLocation.longitudeMillSec
                    item.coord.lat = geoLocation.latitudeMillSec
                }
                // The same response object is emitted, with its first item changed in place.
                it
            }.subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

    fun getAddressListByCode(code: String, offset: Int, limit: Int): Observable<ContentsResponse<AddressItem>> =
            addressRepo.getAddressListByCode(code, offset, limit)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

    fun getAddressListByPostalCode(postalCode: String, offset: Int, limit: Int): Observable<ContentsResponse<AddressItem>> =
            addressRepo.getAddressListByPostalCode(postalCode, offset, limit)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

    fun getAddressListByWord(word: String, offset: Int, limit: Int): Observable<ContentsResponse<AddressItem>> =
            addressRepo.getAddressListByWord(word, offset, limit)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

    fun prefectures(): List<Prefecture> {
        val json = assetsController.loadAssetText(StringIds.assets_json_prefecture)
        // Missing or empty asset text returns an empty list without parsing.
        if (TextUtils.isEmpty(json)) return emptyList()

        val type = Types.newParameterizedType(
                List::class.java,
                Prefecture::class.java
        )
        // The adapter is typed Any because the List<Prefecture> type is built at runtime. The
        // result is then cast, and a null parse result becomes an empty list.
        val adapter = Moshi.Builder().build().adapter<Any>(type)
        return adapter.fromJson(json) as List<Prefecture>? ?: emptyList()
    }

    fun getAddress(code: String): Observable<ContentsResponse<AddressItem>> =
            addressRepo.getAddress(code)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

    /**
     * Because Rx is not used here, the thread is decided by the caller's coroutine context.
     */
    suspend fun getAddressCoroutine(location: NTGeoLocation): AddressItem? =
            addressRepo.getAddressCoroutine(location)
}
