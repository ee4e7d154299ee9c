/*
 * Fetches address data from AddressApi by coordinates, by code, by postal code or by a free word.
 * Each lookup hands its query straight to one AddressApi call and converts the result to an RxJava
 * Observable. The exception is getAddressCoroutine, which suspends and yields only the first
 * matching item.
 */
package com.sysazo.local.navitimedrive.infra

import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.navitimedrive.data.ContentsResponse
import com.sysazo.local.navitimedrive.data.address.AddressItem
import com.sysazo.local.navitimedrive.infra.net.api.AddressApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import io.reactivex.Observable

class AddressRepository(private val addressApi: AddressApi) {

    fun getAddress(geoLocation: NTGeoLocation): Observable<ContentsResponse<AddressItem>> {
        // The API takes the position as one string: latitude, a comma, then longitude, with no
        // space, both taken from the NTGeoLocation millisecond fields.
        val location = "${geoLocation.latitudeMillSec},${geoLocation.longitudeMillSec}"
        return addressApi.searchAddress(location).toObservable()
    }

    suspend fun getAddressCoroutine(location: NTGeoLocation): AddressItem? {
        // Runs the request on the IO dispatcher and turns any thrown error into null, so callers
        // get null both when the lookup fails and when it returns no items.
        return withContext(Dispatchers.IO) {
            try {
                val location = "${location.latitudeMillSec},${location.longitudeMillSec}"
                addressApi.searchAddressCoroutine(location).items.firstOrNull()
            } catch (t: Throwable) {
                null
            }
        }
    }

    fun getAddress(code: String): Observable<ContentsResponse<AddressItem>> {
        return addressApi.searchAddressByCode(code).toObservable()
    }

    fun getAddressListByCode(
        code: String,
        offset: Int,
        limit: Int
    ): Observable<ContentsResponse<AddressItem>> {
        // The unused filters go out as empty strings here, while the postal-code and word lookups
        // send null for them. In searchAddressList the code is first, the word fourth and the
        // postal code fifth.
        return addressApi.searchAddressList(
            code,
            offset,
            "",
            "",
            "",
            limit
        ).toObservable()
    }

    fun getAddressListByPostalCode(
        postalCode: String,
        offset: Int,
        limit: Int
    ): Observable<ContentsResponse<AddressItem>> {
        return addressApi.searchAddressList(
            null,
            offset,
            null,
            null,
            postalCode,
            limit
        ).toObservable()
    }

    fun getAddressListByWord(
        word: String,
        offset: Int,
        limit: Int
    ): Observable<ContentsResponse<AddressItem>> {
        return addressApi.searchAddressList(
            null,
            offset,
            null,
            word,
            null,
            limit
        ).toObservable()
    }
}
