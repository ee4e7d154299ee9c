/*
 * Reads and writes Recognition as a JSON object with keys level, text and unit. fromJson scans the
 * keys once, skips unknown ones, and keeps each known value in a nullable local. Once the object
 * ends, it builds Recognition only if all three were seen. Every field is required: a JSON null
 * throws at once, and a missing key throws after the loop. toJson writes the three keys in fixed
 * order and rejects a null Recognition.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RecognitionJsonAdapter(moshi: Moshi) : JsonAdapter<Recognition>() {

    override fun toString() = "GeneratedJsonAdapter(Recognition)"

    private val options: JsonReader.Options = JsonReader.Options.of("level", "text", "unit")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "level")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader): Recognition {
        var level: Double? = null
        var text: String? = null
        var unit: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for level, 1 for text, 2 for unit and -1 for any other key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A repeated key simply overwrites the earlier value, since each branch only
                // reassigns its local.
                0 -> level =
                    doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "level", "level", reader
                    )

                1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "text", "text",
                    reader
                )

                2 -> unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "unit", "unit",
                    reader
                )

            }
        }
        reader.endObject()
        // Missing keys are detected only here, after endObject, so the whole object has been
        // consumed before the error is thrown.
        return Recognition(
            level = level ?: throw Util.missingProperty("level", "level", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
            unit = unit ?: throw Util.missingProperty("unit", "unit", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Recognition?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("level")
        doubleAdapter.toJson(writer, value_.level)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("unit")
        stringAdapter.toJson(writer, value_.unit)
        writer.endObject()
    }
}
