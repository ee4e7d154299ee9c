/*
 * Reads and writes JudgePoint as a JSON object with lat and lon keys. Unlike the spot-list
 * adapter, both values are mandatory. fromJson collects them into nullable locals, then throws if
 * either was null in the JSON or never appeared.
 */
package com.sysazo.local.navitimedrive.data.travel.guidance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JudgePointJsonAdapter(moshi: Moshi) : JsonAdapter<JudgePoint>() {

    private val options: JsonReader.Options = JsonReader.Options.of("lat", "lon")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "lat")

    override fun fromJson(reader: JsonReader): JudgePoint {
        reader.beginObject()

        var lat: Int? = null
        var lon: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A value that decodes to null is rejected at once with unexpectedNull naming
                    // the property, rather than being left for the missing-key check.
                    lat = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lat",
                        "lat",
                        reader
                    )
                }
                1 -> {
                    lon = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lon",
                        "lon",
                        reader
                    )
                }
            }
        }

        reader.endObject()

        // Reached only after the whole object is read; for example {"lat": 1} leaves lon null
        // here, so missingProperty is thrown for lon.
        return JudgePoint(
            lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
            lon = lon ?: throw Util.missingProperty("lon", "lon", reader),
        )
    }

    /**
     * Writes lat, then lon, as plain integers; a null root value throws instead of writing null.
     */
    override fun toJson(writer: JsonWriter, value: JudgePoint?) {
        val value_ = value
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        writer.name("lat")
        intAdapter.toJson(writer, value_.lat)

        writer.name("lon")
        intAdapter.toJson(writer, value_.lon)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(JudgePoint)"
}
