package com.sysazo.local.navitimedrive.infra.net.response.syvinex.detail

import com.squareup.moshi.Json

/**
 * Unlike SyviNexConfirmResponse, item here is non-nullable, so a detail response always holds one.
 */
data class SyviNexDetailResponse(
    @Json(name = "item") val item: SyviNexDetailItem
)
