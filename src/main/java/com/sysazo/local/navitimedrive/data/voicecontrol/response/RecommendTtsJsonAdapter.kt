/*
 * Reads and writes RecommendTts as a JSON object with the keys "error" and "success". fromJson
 * leaves a missing key as null and skips unknown keys. Both properties are nullable and have no
 * defaults, so it always uses the plain constructor. toJson rejects a null value and writes both
 * keys in order.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RecommendTtsJsonAdapter(moshi: Moshi) : JsonAdapter<RecommendTts>() {

    /**
     * selectName returns 0 for error and 1 for success, and the branches in fromJson rely on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("error", "success")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "error")

    override fun fromJson(reader: JsonReader): RecommendTts {
        var error: String? = null
        var success: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> error = nullableStringAdapter.fromJson(reader)
                // If a key appears twice, the later value overwrites the earlier one.
                1 -> success = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RecommendTts(
            error = error,
            success = success
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecommendTts?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.name("success")
        nullableStringAdapter.toJson(writer, value_.success)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString {
            append("GeneratedJsonAdapter(RecommendTts)")
        }
    }
}
