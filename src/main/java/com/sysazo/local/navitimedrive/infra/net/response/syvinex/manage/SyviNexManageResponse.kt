/*
 * Models the manage response; its items JSON array becomes SyviNexManageItem entries.
 */
package com.sysazo.local.navitimedrive.infra.net.response.syvinex.manage

import com.squareup.moshi.Json

data class SyviNexManageResponse(
    @Json(name = "items") val items: List<SyviNexManageItem>,
)
