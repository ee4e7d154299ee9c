/*
 * Holds the result of editing a home area: its code, name, coordinates kept as strings,
 * timestamps, a class name and a merge flag. Every field defaults to null.
 */
package com.sysazo.local.navitimedrive.infra.net.response.history.post

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EditMyHomeResult(
    val areaCode: String? = null,
    val areaLat: String? = null,
    val areaName: String? = null,
    val registerTime: String? = null,
    val className: String? = null,
    val updateTime: String? = null,
    val isMergeSuccess: Boolean? = null,
    val areaLon: String? = null,
)
