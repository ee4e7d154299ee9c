/*
 * Models a JSON object whose keys are the kana row headers ア through ワ plus 英数, each mapping to an
 * optional list of Vehicle. Any key absent from the input leaves its property null, and Moshi code
 * generation is requested for the class.
 */
package com.sysazo.local.navitimedrive.data.vehiclemanager

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleInitialGroup(

    @Json(name = "ア")
    val a: List<Vehicle>? = null,

    @Json(name = "カ")
    val ka: List<Vehicle>? = null,


    @Json(name = "サ")
    val sa: List<Vehicle>? = null,


    @Json(name = "タ")
    val ta: List<Vehicle>? = null,


    @Json(name = "ナ")
    val na: List<Vehicle>? = null,


    @Json(name = "ハ")
    val ha: List<Vehicle>? = null,


    @Json(name = "マ")
    val ma: List<Vehicle>? = null,


    @Json(name = "ヤ")
    val ya: List<Vehicle>? = null,


    @Json(name = "ラ")
    val ra: List<Vehicle>? = null,


    @Json(name = "ワ")
    val wa: List<Vehicle>? = null,

    @Json(name = "英数")
    val alphabet: List<Vehicle>? = null

)
