/*
 * Reads and writes a ParkingStatus as a JSON object whose keys code, text and update_time each
 * hold a nullable string. Reading walks the object once, matches each key against the option table
 * and keeps the latest value for each property. Writing emits the same three keys in that fixed
 * order.
 */
package com.sysazo.local.navitimedrive.data.parking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ParkingStatusJsonAdapter(moshi: Moshi) : JsonAdapter<ParkingStatus>() {

    /**
     * The order here sets the index that selectName returns: 0 for code, 1 for text, 2 for
     * update_time.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "code", "text", "update_time")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "code")

    override fun fromJson(reader: JsonReader): ParkingStatus {
        var code: String? = null
        var text: String? = null
        var updateTime: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and an absent key or a JSON null both
            // leave the property null.
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    text = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    updateTime = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // An unknown key is consumed together with its value, so the loop stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ParkingStatus(
                code = code,
                text = text,
                updateTime = updateTime
        )
    }

    override fun toJson(writer: JsonWriter, value_: ParkingStatus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)

        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)

        writer.name("update_time")
        nullableStringAdapter.toJson(writer, value_.updateTime)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ParkingStatus)"
}
