/*
 * Converts LiveCameraImage to and from a JSON object with the string fields time, thumbnail_path
 * and standard_path using Moshi. fromJson skips unknown keys and collects each known field into a
 * nullable local. It then builds the object and throws when a field is JSON null or absent. toJson
 * writes all three fields in a fixed order.
 */
package com.sysazo.local.navitimedrive.data.livecamera

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class LiveCameraImageJsonAdapter(moshi: Moshi) : JsonAdapter<LiveCameraImage>() {

    /**
     * The position of each name is the index returned by selectName and matched in fromJson.
     */
    private val options =
        JsonReader.Options.of("time", "thumbnail_path", "standard_path")

    /**
     * One String adapter serves all three fields.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "time"
    )

    override fun fromJson(reader: JsonReader): LiveCameraImage {
        reader.beginObject()
        // Null here means the key has not been seen yet, which is kept apart from the JSON null
        // rejected below.
        var time: String? = null
        var thumbnailPath: String? = null
        var standardPath: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                -1 -> {

                    // Unknown keys and their values, including nested objects, are dropped.
                    reader.skipName()
                    reader.skipValue()
                }

                // If a key repeats, the last value wins.
                0 -> time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "time",
                    "time",
                    reader
                )

                1 -> thumbnailPath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "thumbnailPath",
                    "thumbnail_path",
                    reader
                )

                2 -> standardPath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "standardPath",
                    "standard_path",
                    reader
                )
            }
        }
        reader.endObject()
        // A key that never appeared throws missingProperty, naming both the Kotlin property and
        // the JSON key.
        return LiveCameraImage(
            time = time ?: throw Util.missingProperty("time", "time", reader),
            thumbnailPath = thumbnailPath ?: throw Util.missingProperty(
                "thumbnailPath",
                "thumbnail_path",
                reader
            ),
            standardPath = standardPath ?: throw Util.missingProperty(
                "standardPath",
                "standard_path",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: LiveCameraImage?) {

        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("time")
        stringAdapter.toJson(writer, value!!.time)
        writer.name("thumbnail_path")
        stringAdapter.toJson(writer, value.thumbnailPath)
        writer.name("standard_path")
        stringAdapter.toJson(writer, value.standardPath)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LiveCameraImage)"
}
