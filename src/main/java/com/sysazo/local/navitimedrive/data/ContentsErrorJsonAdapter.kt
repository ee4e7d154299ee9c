/*
 * Converts ContentsError to and from a JSON object with the keys title and message. Because
 * neither constructor parameter has a default, there is no bitmask or reflective constructor. Both
 * fields must come out non-null or parsing fails.
 */
package com.sysazo.local.navitimedrive.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class ContentsErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContentsError>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "message")

    /**
     * A single non-null String adapter serves both fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): ContentsError {
        var title: String? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys other than title and message are skipped.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    title = stringAdapter.fromJson(reader)
                    // An explicit JSON null throws at once, naming the field and the reader's
                    // path.
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }

                1 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader)
                    }
                }

            }
        }
        reader.endObject()
        // These checks run after the whole object is read, so a key that never appeared raises
        // missingProperty, not unexpectedNull.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (message == null) {
            throw Util.missingProperty("message", "message", reader)
        }
        return ContentsError(
            title,
            message
        )
    }

    /**
     * Both keys are always written, title first.
     */
    override fun toJson(writer: JsonWriter, value: ContentsError?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.name("message")
        stringAdapter.toJson(writer, value.message)

        writer.endObject()
    }

    /**
     * The capacity of 35 is the length of "GeneratedJsonAdapter(ContentsError)".
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ContentsError").append(')')
    }
}
