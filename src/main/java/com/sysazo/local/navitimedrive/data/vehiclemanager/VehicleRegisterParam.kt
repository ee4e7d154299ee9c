package com.sysazo.local.navitimedrive.data.vehiclemanager

import com.squareup.moshi.JsonClass

/**
 *
 * 車両登録パラメータ
 *
 * @property mycarId マイカーID
 * @property mycarName マイカーの名称
 * @property hoyuId 保有ID
 * @property chargeDivision 課税区分
 * @property regulationDivision 規制区分
 * @property modelName 車名
 * @property makerName メーカー名
 * @property bodyTypeName 車体タイプ
 * @property carHeight 車高
 * @property carWidth 車幅
 * @property carLength 車長
 * @property carDisplacement 排気量
 * @property carFuelName 車燃料名称
 * @property carFuelMode 車燃料タイプ
 * @property carFuel 燃費
 * @property expirationDate 有効期限
 * @property carVerifyDate 車検日
 * @property carNumber 車番
 * @property carClassification 車の分類
 * @property carUse 車の用途
 * @property carPurpose 車の目的
 * @property carType 車種
 * @property teiin 定員
 * @property maxCapacity 最大積載量
 * @property carTotalWeight 車両総重量
 * @property axleNumber 軸数
 * @property traveledDistance 走行距離
 * @property dangerLetter 危険語句
 * @property color 色
 * @property nickName ニックネーム
 * @property displayFlg 表示・非表示フラグ
 */
@JsonClass(generateAdapter = true)
data class VehicleRegisterParam(
    val mycarId: Int?=null,
    val mycarName: String?=null,
    val hoyuId: String?=null,
    val chargeDivision: Int = 0,
    val regulationDivision: Int = 0,
    val modelName: String?=null,
    val makerName: String?=null,
    val bodyTypeName: String?=null,
    val carHeight: Int=0,
    val carWidth: Int=0,
    val carLength: Int=0,
    val carDisplacement: Int=0,
    val carFuelName: String?=null,
    val carFuelMode: String?=null,
    val carFuel: Double=14.6,
    val expirationDate: String?=null,
    val carVerifyDate: String?=null,
    val carNumber: String?=null,
    val carClassification: String?=null,
    val carUse: String?=null,
    val carPurpose: String?=null,
    val carType: String?=null,
    val teiin: Int?=null,
    val maxCapacity: Int=0,
    val carTotalWeight: Int=0,
    val axleNumber: Int?=null,
    val traveledDistance: Int?=null,
    val dangerLetter: String?=null,
    val color: String?=null,
    val nickName: String?=null,
    val displayFlg: Boolean? = false
)
