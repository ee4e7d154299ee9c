/*
 * Reads and writes Coord as a JSON object with integer keys lat and lon. fromJson accepts the keys
 * in any order, skips unknown ones, and throws if either is null or absent; toJson writes lat then
 * lon.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CoordJsonAdapter(moshi: Moshi) : JsonAdapter<Coord>() {

    /**
     * Position in this list is the index selectName returns, matching the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lat", "lon")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "lat"
    )

    override fun fromJson(reader: JsonReader): Coord {
        var lat: Int? = null
        var lon: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A later duplicate key replaces the earlier value; a JSON null throws at once.
                0 -> lat = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "lat", "lat", reader
                )
                1 -> lon = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "lon", "lon", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Builds Coord only after the whole object is read, so {"lat":1} throws for the missing
        // lon.
        return Coord(
            lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
            lon = lon ?: throw Util.missingProperty("lon", "lon", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Coord?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lat")
        intAdapter.toJson(writer, value.lat)
        writer.name("lon")
        intAdapter.toJson(writer, value.lon)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Coord)"
}
