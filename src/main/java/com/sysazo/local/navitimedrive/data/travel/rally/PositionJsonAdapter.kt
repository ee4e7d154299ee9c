/*
 * Converts Position to and from a JSON object with the integer keys lon and lat, both required.
 * fromJson accepts the keys in any order and skips unknown ones. It rejects an explicit null at
 * once, but reports a missing key only after the whole object has been consumed. toJson writes
 * lon, then lat.
 */
package com.sysazo.local.navitimedrive.data.travel.rally

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PositionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Position>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "lon",
        "lat",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.java,
        emptySet(),
        "lon"
    )

    /**
     * A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): Position {
        var lon: Int? = null
        var lat: Int? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null fails immediately and names the key, since Position has no
                    // nullable or defaulted fields.
                    lon = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lon", "lon", reader)
                }

                1 -> {
                    lat = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
                }
            }
        }
        reader.endObject()

        // Missing keys are reported only here, after endObject, and lon is checked before lat.
        return Position(
            lon = lon ?: throw Util.missingProperty("lon", "lon", reader),
            lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Position?
    ) {
        // As in the rally spot adapter, a top-level null must be handled by nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lon")
        intAdapter.toJson(writer, value_.lon)
        writer.name("lat")
        intAdapter.toJson(writer, value_.lat)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Position)"
    }
}
