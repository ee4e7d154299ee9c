/*
 * Wraps an optional MyDataResult; when the key is absent from the JSON, it defaults to null.
 */
package com.sysazo.local.navitimedrive.infra.net.response.history

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class History(
    val result: MyDataResult? = null,
)
