/*
 * Reads and writes NotificationBarArea as a JSON object keyed by the four snake_case bound names.
 * fromJson starts every bound as null, matches each key to an index in options and hands its value
 * to one shared nullable Int adapter, so absent keys and JSON nulls both leave the bound null.
 * toJson passes every bound to that same adapter in a fixed order.
 */
package com.sysazo.local.navitimedrive.data.account.notificationbar

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * @see NotificationBarArea
 */
class NotificationBarAreaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationBarArea>() {
    /**
     * The index order here is what fromJson's when branches rely on: 0 is min_lon and 3 is
     * max_lat.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("min_lon", "max_lon", "min_lat", "max_lat")
    /**
     * Asking for the boxed Integer type gives an adapter that reads a JSON null as null, which
     * these optional bounds need.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "minLon")

    override fun toString() = "GeneratedJsonAdapter(NotificationBarArea)"

    override fun fromJson(reader: JsonReader): NotificationBarArea {
        var minLon: Int? = null
        var maxLon: Int? = null
        var minLat: Int? = null
        var maxLat: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch reassigns its local, so if a key repeats, the last value wins.
            when (reader.selectName(options)) {
                0 -> minLon = nullableIntAdapter.fromJson(reader)
                1 -> maxLon = nullableIntAdapter.fromJson(reader)
                2 -> minLat = nullableIntAdapter.fromJson(reader)
                3 -> maxLat = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NotificationBarArea(
            minLon = minLon,
            maxLon = maxLon,
            minLat = minLat,
            maxLat = maxLat,
        )
    }

    override fun toJson(writer: JsonWriter, value: NotificationBarArea?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("min_lon")
        nullableIntAdapter.toJson(writer, value.minLon)
        writer.name("max_lon")
        nullableIntAdapter.toJson(writer, value.maxLon)
        writer.name("min_lat")
        nullableIntAdapter.toJson(writer, value.minLat)
        writer.name("max_lat")
        nullableIntAdapter.toJson(writer, value.maxLat)
        writer.endObject()
    }
}
