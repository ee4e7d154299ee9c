/*
 * Converts Sex to and from a JSON object with keys name and score. fromJson skips unknown keys,
 * throws on null values at once and on missing keys after the object closes. It then calls the Sex
 * constructor directly, so name is not checked against MALE or FEMALE, and create is not used.
 * toJson writes both keys in order and throws on a null Sex.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SexJsonAdapter(moshi: Moshi) : JsonAdapter<Sex>() {

    override fun toString() = "GeneratedJsonAdapter(Sex)"

    private val options: JsonReader.Options = JsonReader.Options.of("name", "score")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "score")

    override fun fromJson(reader: JsonReader): Sex {
        var name: String? = null
        var score: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> name =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name", "name", reader
                    )

                1 -> score =
                    doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "score", "score", reader
                    )

            }
        }
        reader.endObject()
        // The score is kept exactly as read and does not determine name here; input with name
        // female and score 0.9 keeps both values.
        return Sex(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            score = score ?: throw Util.missingProperty("score", "score", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Sex?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("score")
        doubleAdapter.toJson(writer, value_.score)
        writer.endObject()
    }
}
