/*
 * Reads and writes ResultList as a JSON object with the string keys rally_id and spot_id. fromJson
 * scans the entries and maps each known name to its local variable by its index in options. It
 * skips any other entry together with its value, so a missing or null key never makes reading
 * fail.
 */
package com.sysazo.local.navitimedrive.infra.net.response.travel.rally

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ResultListJsonAdapter(moshi: Moshi) : JsonAdapter<ResultList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rally_id", "spot_id")

    /**
     * A single adapter serves both string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "rallyId")

    public override fun fromJson(reader: JsonReader): ResultList {
        var rallyId: String? = null
        var spotId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"spot_id":"s9","rally_id":"r1","spot_id":"s2"} yields rallyId r1 and
            // spotId s2, because key order does not matter and a repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    // rally_id
                    rallyId = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    // spot_id
                    spotId = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResultList(
            rallyId = rallyId,
            spotId = spotId
        )
    }

    /**
     * A null field is passed to the writer as null, which the writer emits or drops according to
     * its serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: ResultList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rally_id")
        nullableStringAdapter.toJson(writer, value_.rallyId)
        writer.name("spot_id")
        nullableStringAdapter.toJson(writer, value_.spotId)
        writer.endObject()
    }

    /**
     * A capacity of 32 exactly fits the 32-character result "GeneratedJsonAdapter(ResultList)".
     */
    public override fun toString(): String = buildString(
        capacity = 32
    ) {
        append("GeneratedJsonAdapter(").append("ResultList").append(')')
    }
}
