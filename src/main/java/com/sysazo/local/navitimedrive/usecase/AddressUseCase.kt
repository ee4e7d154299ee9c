package com.sysazo.local.navitimedrive.usecase

import android.text.TextUtils
import app.support.AssetTextReader
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.navitimedrive.data.ContentsResponse
import com.sysazo.local.navitimedrive.data.address.AddressItem
import com.sysazo.local.navitimedrive.data.address.Prefecture
import com.sysazo.local.navitimedrive.infra.AddressRepository
import lt.o_2
import app.resource.StringIds
import rs.v_2
import rs.y_2

class AddressUseCase(
        private val addressRepo: AddressRepository,
        private val assetsController: AssetTextReader
) {

    /**
     * Reverse lookup for a point. The first item's coordinates are overwritten with the queried
     * location in milliseconds, so callers get the requested point rather than the one returned.
     * An empty item list passes through unchanged.
     */
    fun getAddress(geoLocation: NTGeoLocation): o_2<ContentsResponse<AddressItem>> =
            addressRepo.getAddress(geoLocation).k {
                it.items.firstOrNull()?.also { item ->
                    item.coord.lon = geoLocation.longitudeMillSec
                    item.coord.lat = geoLocation.latitudeMillSec
                }
                it
            }.p(ju.a_2.d)
                    .l(mt.a_2.a())

    fun getAddressListByCode(code: String, offset: Int, limit: Int): o_2<ContentsResponse<AddressItem>> =
            addressRepo.getAddressListByCode(code, offset, limit)
                    .p(ju.a_2.c)
                    .l(mt.a_2.a())

    fun getAddressListByPostalCode(postalCode: String, offset: Int, limit: Int): o_2<ContentsResponse<AddressItem>> =
            addressRepo.getAddressListByPostalCode(postalCode, offset, limit)
                    .p(ju.a_2.c)
                    .l(mt.a_2.a())

    fun getAddressListByWord(word: String, offset: Int, limit: Int): o_2<ContentsResponse<AddressItem>> =
            addressRepo.getAddressListByWord(word, offset, limit)
                    .p(ju.a_2.c)
                    .l(mt.a_2.a())

    fun prefectures(): List<Prefecture> {
        val json = assetsController.loadAssetText(StringIds.assets_json_prefecture)
        // A missing or empty asset gives an empty list instead of reaching the parser.
        if (TextUtils.isEmpty(json)) return emptyList()

        val type = y_2.e(
                List::class.java,
                Prefecture::class.java
        )
        val adapter = v_2(v_2.a_2()).b<Any>(type)
        // A null parse result also falls back to an empty list.
        return adapter.fromJson(json) as List<Prefecture>? ?: emptyList()
    }

    fun getAddress(code: String): o_2<ContentsResponse<AddressItem>> =
            addressRepo.getAddress(code)
                    .p(ju.a_2.d)
                    .l(mt.a_2.a())

    /**
     * Unlike getAddress(NTGeoLocation), this returns the item as the repository gives it, without
     * replacing its coordinates with the queried location.
     */
    suspend fun getAddressCoroutine(location: NTGeoLocation): AddressItem? =
            addressRepo.getAddressCoroutine(location)
}
