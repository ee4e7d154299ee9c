/*
 * Parcelable holder that Moshi can serialize, for the parts of a number plate; each property is a
 * nullable String defaulting to null.
 */
package com.sysazo.local.navitimedrive.data.vehiclemanager

import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class NumberPlateInfo(
    /** ナンバープレートのテキスト */
    val rawText: String? = null,

    /** 登録地域名称 */
    val area: String? = null,

    /** 分類番号 */
    val classifiedNumber: String? = null,

    /** 用途番号 */
    val useType: String? = null,

    /** 一連指定番号 */
    val number: String? = null,
) : Parcelable
