/*
 * Requests a car specification for a type designation, classification and type name. It forwards
 * the three strings to MyCarQrDetectApi in that same order and returns its Single as is.
 */
package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.infra.net.api.MyCarQrDetectApi
import com.sysazo.local.navitimedrive.infra.net.response.mycarqr.MyCarQrResult
import io.reactivex.Single

class MyCarQrDetectRepository(private val myCarQrDetectApi: MyCarQrDetectApi) {

    fun getCarSpec(typeDesignation: String, classification: String, typeName: String): Single<MyCarQrResult> {
        return myCarQrDetectApi.getCarSpec(typeDesignation, classification, typeName)
    }
}
