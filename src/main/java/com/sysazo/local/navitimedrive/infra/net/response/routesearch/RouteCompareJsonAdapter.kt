/*
 * Reads and writes RouteCompare as a JSON object whose only known key, dataList, holds an array of
 * items. Those items are decoded through the adapter Moshi resolves for List<RouteCompareItem>.
 */
package com.sysazo.local.navitimedrive.infra.net.response.routesearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class RouteCompareJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RouteCompare>() {

    private val options: JsonReader.Options = JsonReader.Options.of("dataList")

    /**
     * Built from a parameterized List type so that each element is decoded with the
     * RouteCompareItem adapter.
     */
    private val listOfRouteCompareItemAdapter: JsonAdapter<List<RouteCompareItem>> =
        moshi.adapter(Types.newParameterizedType(
            List::class.java, RouteCompareItem::class.java),
            emptySet(),
            "dataList"
        )

    /**
     * Other keys are skipped. A null dataList fails at once, and one never seen fails after the
     * object closes, so every RouteCompare read here has a list, possibly empty.
     */
    override fun fromJson(reader: JsonReader): RouteCompare {
        var dataList: List<RouteCompareItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dataList = listOfRouteCompareItemAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("dataList", "dataList", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RouteCompare(
            dataList = dataList ?: throw Util.missingProperty("dataList", "dataList", reader)
        )
    }

    /**
     * Only dataList is written; a null RouteCompare is refused unless the adapter is wrapped with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: RouteCompare?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dataList")
        listOfRouteCompareItemAdapter.toJson(writer, value.dataList)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RouteCompare)"
    }
}
