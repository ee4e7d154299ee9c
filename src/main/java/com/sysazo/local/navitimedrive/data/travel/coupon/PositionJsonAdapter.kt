/*
 * Converts Position to and from a JSON object with the integer keys lat and lon, sharing one int
 * adapter between them. fromJson accepts the keys in any order and ignores unknown keys. It builds
 * Position only after the object closes, so both keys must be present. toJson always writes lat
 * and then lon.
 */
package com.sysazo.local.navitimedrive.data.travel.coupon

import com.sysazo.local.navitimedrive.presentation.evvoto.list.ValueExtractFunction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PositionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Position>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("lat", "lon")

    /**
     * Named for lat but also used for lon.
     */
    private val intAdapter: JsonAdapter<Int> = ValueExtractFunction.adapterOf(
        moshi, Int::class.java, "lat",
        "moshi.adapter(Int::class.java, emptySet(), \"lat\")"
    )

    override fun fromJson(reader: JsonReader): Position {
        var lat: Int? = null
        var lon: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A failed selectName leaves the name unread, so the name and its value are
                    // both skipped.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    lat = intAdapter.fromJson(reader)
                    // An explicit null fails here during the read; a missing key fails below at
                    // construction.
                    if (lat == null) {
                        throw Util.unexpectedNull("lat", "lat", reader)
                    }
                }

                1 -> {
                    lon = intAdapter.fromJson(reader)
                    if (lon == null) {
                        throw Util.unexpectedNull("lon", "lon", reader)
                    }
                }
            }
        }
        reader.endObject()
        // lat is checked before lon, so an empty object reports lat as the missing property.
        return Position(
            lat = if (lat == null) {
                throw Util.missingProperty("lat", "lat", reader)
            } else lat,
            lon = if (lon == null) {
                throw Util.missingProperty("lon", "lon", reader)
            } else lon
        )
    }

    override fun toJson(writer: JsonWriter, value_: Position?) {
        // A null Position is refused with an exception rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lat")
        intAdapter.toJson(writer, value_.lat)
        writer.name("lon")
        intAdapter.toJson(writer, value_.lon)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(")
        append("Position")
        append(')')
    }
}
