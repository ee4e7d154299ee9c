/*
 * Wraps the confirm item, which callers must handle as possibly null.
 */
package com.sysazo.local.navitimedrive.infra.net.response.syvinex.confirm

import com.squareup.moshi.Json

data class SyviNexConfirmResponse(
    @Json(name = "item") val item: SyviNexConfirm?
)
