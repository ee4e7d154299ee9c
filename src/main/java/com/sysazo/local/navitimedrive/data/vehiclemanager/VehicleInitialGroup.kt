package com.sysazo.local.navitimedrive.data.vehiclemanager

import rs.j_2
import rs.l_2

/**
 * Every list defaults to null, so a key missing from the JSON and a key given as null both leave
 * the field null.
 */
@l_2(generateAdapter = true)
data class VehicleInitialGroup(

    @j_2(name = "ア")
    val a: List<Vehicle>? = null,

    @j_2(name = "カ")
    val ka: List<Vehicle>? = null,


    @j_2(name = "サ")
    val sa: List<Vehicle>? = null,


    @j_2(name = "タ")
    val ta: List<Vehicle>? = null,


    @j_2(name = "ナ")
    val na: List<Vehicle>? = null,


    @j_2(name = "ハ")
    val ha: List<Vehicle>? = null,


    @j_2(name = "マ")
    val ma: List<Vehicle>? = null,


    @j_2(name = "ヤ")
    val ya: List<Vehicle>? = null,


    @j_2(name = "ラ")
    val ra: List<Vehicle>? = null,


    @j_2(name = "ワ")
    val wa: List<Vehicle>? = null,

    @j_2(name = "英数")
    val alphabet: List<Vehicle>? = null

)
