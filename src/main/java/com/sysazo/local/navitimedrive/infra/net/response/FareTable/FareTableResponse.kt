/*
 * Holds the list of FareTable entries read from a JSON object's "items" key.
 */
package com.sysazo.local.navitimedrive.infra.net.response.FareTable

import com.sysazo.local.navitimedrive.data.route.FareTable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FareTableResponse(
  val items: List<FareTable>
)
