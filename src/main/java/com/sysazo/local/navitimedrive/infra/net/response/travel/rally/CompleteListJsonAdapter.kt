/*
 * Converts between JSON objects with the keys rally_id and complete and CompleteList values for
 * Moshi. fromJson walks the object's entries once and matches each name by its index in options.
 * It keeps the last value seen for each key, then builds the result. toJson writes the two keys in
 * a fixed order. complete must be present and non-null, while rally_id may be absent or null.
 */
package com.sysazo.local.navitimedrive.infra.net.response.travel.rally

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CompleteListJsonAdapter(moshi: Moshi) : JsonAdapter<CompleteList>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is rally_id and 1 is
     * complete.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rally_id", "complete")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "rallyId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isComplete")

    public override fun fromJson(reader: JsonReader): CompleteList {
        var rallyId: String? = null
        var isComplete: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // rally_id
                    rallyId = nullableStringAdapter.fromJson(reader)
                }
                // A JSON null for complete throws at once through unexpectedNull, while a missing
                // complete key is only detected after the loop ends.
                1 -> {
                    // complete
                    isComplete = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isComplete",
                            "complete", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"rally_id":"r1","extra":1} has no complete key, so this throws through
        // missingProperty even though rally_id was read and extra was skipped.
        return CompleteList(
            rallyId = rallyId,
            isComplete = isComplete ?: throw Util.missingProperty("isComplete", "complete", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CompleteList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rally_id")
        nullableStringAdapter.toJson(writer, value_.rallyId)
        writer.name("complete")
        booleanAdapter.toJson(writer, value_.isComplete)
        writer.endObject()
    }

    public override fun toString(): String = buildString(
        capacity = 32
    ) {
        append("GeneratedJsonAdapter(").append("CompleteList").append(')')
    }
}
