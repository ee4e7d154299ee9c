/*
 * Wraps one value of type T under a JSON "result" field.
 */
package com.sysazo.local.navitimedrive.infra.net.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Result<T>(val result: T)
