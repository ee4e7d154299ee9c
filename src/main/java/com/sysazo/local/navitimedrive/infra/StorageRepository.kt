/*
 * Fetches the easy-parking set as a single-value Rx stream from the storage API.
 */
package com.sysazo.local.navitimedrive.infra

import io.reactivex.Single
import com.sysazo.local.navitimedrive.infra.net.api.StorageApi

class StorageRepository(private val api: StorageApi) {

    fun getEasyParking(): Single<Set<String>> = api.getEasyParking()
}
