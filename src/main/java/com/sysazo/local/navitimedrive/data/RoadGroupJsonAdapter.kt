/*
 * Reads and writes RoadGroup as a JSON object whose name key must hold a non-null string, and
 * skips any other key.
 */
package com.sysazo.local.navitimedrive.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class RoadGroupJsonAdapter(moshi: Moshi) : JsonAdapter<RoadGroup>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    /**
     * Uses a non-null String adapter, though its fromJson result is still checked for null below.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    override fun fromJson(reader: JsonReader): RoadGroup {
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for name fails here instead of being stored.
                    name = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("name", "name", reader)
                }
            }
        }
        reader.endObject()
        // If name never appeared, the variable is still null and parsing fails with a
        // missing-property error.
        return RoadGroup(
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RoadGroup?) {
        // Null input throws NullPointerException; wrap the adapter with nullSafe() to write JSON
        // null.
        val value_: RoadGroup = Objects.requireNonNull<RoadGroup>(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RoadGroup)"
}
