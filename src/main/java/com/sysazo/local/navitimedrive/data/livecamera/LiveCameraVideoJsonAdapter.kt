/*
 * Converts between a JSON object and LiveCameraVideo with Moshi. fromJson reads the three string
 * fields by their snake_case keys into locals, and builds the value only once all three are set.
 * toJson writes the same three keys back in a fixed order. A single String adapter serves every
 * field in both directions.
 */
package com.sysazo.local.navitimedrive.data.livecamera

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LiveCameraVideoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LiveCameraVideo>() {

    /**
     * selectName returns the index of the matched name in this list, so the when branches 0, 1 and
     * 2 depend on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("time", "thumbnail_path", "standard_path")

    /**
     * This one String adapter is reused for all three fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "time")

    override fun fromJson(reader: JsonReader): LiveCameraVideo {
        reader.beginObject()

        var time: String? = null
        var thumbnailPath: String? = null
        var standardPath: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    time = stringAdapter.fromJson(reader)
                    // A key that is present but holds JSON null fails here at once. This is
                    // separate from the missing-key checks after the loop.
                    if (time == null) {
                        throw Util.unexpectedNull(
                            "time",
                            "time",
                            reader
                        )
                    }
                }

                1 -> {
                    thumbnailPath = stringAdapter.fromJson(reader)
                    if (thumbnailPath == null) {
                        throw Util.unexpectedNull(
                            "thumbnailPath",
                            "thumbnail_path",
                            reader
                        )
                    }
                }

                2 -> {
                    standardPath = stringAdapter.fromJson(reader)
                    if (standardPath == null) {
                        throw Util.unexpectedNull(
                            "standardPath",
                            "standard_path",
                            reader
                        )
                    }
                }
            }
        }

        reader.endObject()

        // A key that never appeared leaves its local null, and each required field then raises
        // missingProperty. For example, an object holding only time and thumbnail_path passes the
        // first two checks and fails on standard_path.
        if (time == null) {
            throw Util.missingProperty("time", "time", reader)
        }

        if (thumbnailPath == null) {
            throw Util.missingProperty("thumbnailPath", "thumbnail_path", reader)
        }

        if (standardPath == null) {
            throw Util.missingProperty("standardPath", "standard_path", reader)
        }

        return LiveCameraVideo(time, thumbnailPath, standardPath)
    }

    override fun toJson(writer: JsonWriter, value_: LiveCameraVideo?) {
        // A null value is rejected here instead of being written as JSON null.
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

        writer.name("time")
        stringAdapter.toJson(writer, value.time)

        writer.name("thumbnail_path")
        stringAdapter.toJson(writer, value.thumbnailPath)

        writer.name("standard_path")
        stringAdapter.toJson(writer, value.standardPath)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LiveCameraVideo)"
}
