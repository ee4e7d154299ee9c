/*
 * Converts a SpeakPoint to and from a JSON object with integer "lat" and "lon" fields, using one
 * Int adapter for both. fromJson stores each field in a nullable local while scanning names, and
 * builds the object only after the whole object is read, so field order does not matter and a
 * repeated name keeps its last value.
 */
package com.sysazo.local.navitimedrive.data.travel.guidance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SpeakPointJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SpeakPoint>() {
    /**
     * Option indexes 0 and 1 match the selectName branches below, so reordering these names would
     * swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lat", "lon")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "lat")

    override fun fromJson(reader: JsonReader): SpeakPoint {
        var lat: Int? = null
        var lon: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for lat fails here instead of being treated as absent.
                0 -> lat = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lat", "lat", reader)
                1 -> lon = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lon", "lon", reader)
            }
        }
        reader.endObject()

        // A field that never appeared leaves its local null and is reported as a missing property.
        return SpeakPoint(
            lat = lat
                ?: throw Util.missingProperty("lat", "lat", reader),
            lon = lon
                ?: throw Util.missingProperty("lon", "lon", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: SpeakPoint?) {
        // Rejects null, so nullable values must be written through nullSafe().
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

    override fun toString(): String = "GeneratedJsonAdapter(${SpeakPoint::class.java.simpleName})"
}
