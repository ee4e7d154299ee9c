/*
 * Converts ParkingStatus to and from JSON with Moshi. fromJson walks the object's names, matches
 * each against the prebuilt options by index, and passes the value to one shared nullable String
 * adapter. toJson writes the three fields in a fixed order. A key missing from the input leaves
 * its field null.
 */
package com.sysazo.local.navitimedrive.data.sapa

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ParkingStatusJsonAdapter(moshi: Moshi) : JsonAdapter<ParkingStatus>() {
    /**
     * The order of these names sets the indices 0, 1 and 2 that fromJson switches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "text",
            "update_time")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "code")

    public override fun fromJson(reader: JsonReader): ParkingStatus {
        var code: String? = null
        var text: String? = null
        var updateTime: String? = null
        reader.beginObject()
        // Every name is read, so if a key appears twice, the last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> code = nullableStringAdapter.fromJson(reader)
            1 -> text = nullableStringAdapter.fromJson(reader)
            2 -> updateTime = nullableStringAdapter.fromJson(reader)
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                // skipValue discards the whole value, nested objects and arrays included, so the
                // reader stays aligned on the next name.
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

    public override fun toJson(writer: JsonWriter, value_: ParkingStatus?) {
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

    public override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("ParkingStatus").append(')')
        }
    }
