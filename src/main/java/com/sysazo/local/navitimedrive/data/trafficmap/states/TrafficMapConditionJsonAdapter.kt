/*
 * Reads and writes TrafficMapCondition as JSON with Moshi: fromJson walks the object key by key,
 * matching each name against a fixed option list, and builds the value only after the object
 * closes, while toJson writes code then name. Both fields go through one String adapter taken from
 * the Moshi instance.
 */
package com.sysazo.local.navitimedrive.data.trafficmap.states

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class TrafficMapConditionJsonAdapter(moshi: Moshi) : JsonAdapter<TrafficMapCondition>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "code")

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("TrafficMapCondition").append(')')
    }

    override fun fromJson(reader: JsonReader): TrafficMapCondition {
        var code: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for code and 1 for name by their position in options, and -1
            // for any other key.
            when (reader.selectName(options)) {
                // A JSON null throws at once, while a missing key is caught only after endObject;
                // a repeated key keeps its last value.
                0 -> code = stringAdapter.fromJson(reader) ?: throw unexpectedNull("code", "code",
                    reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TrafficMapCondition(
            code = code ?: throw missingProperty("code", "code", reader),
            name = name ?: throw missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TrafficMapCondition?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
