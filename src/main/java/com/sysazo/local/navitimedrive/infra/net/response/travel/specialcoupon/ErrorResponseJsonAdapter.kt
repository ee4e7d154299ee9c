/*
 * Maps a JSON object with the string keys code, message and title to ErrorResponse and back.
 * fromJson reads the entries in any order, fills each known field through one shared string
 * adapter and skips unknown ones. An empty object {} therefore gives an ErrorResponse with all
 * three fields null. toJson writes the three keys in the order code, message, title.
 */
package com.sysazo.local.navitimedrive.infra.net.response.travel.specialcoupon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorResponse>() {
    /**
     * Positions 0, 1 and 2 select the code, message and title branches below, so reordering these
     * names requires reordering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "code")

    public override fun fromJson(reader: JsonReader): ErrorResponse {
        var code: String? = null
        var message: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // code
                    code = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    // message
                    message = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    // title
                    title = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ErrorResponse(
            code = code,
            message = message,
            title = title
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ErrorResponse?) {
        // A null ErrorResponse is refused here; wrapping the adapter with nullSafe writes null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    public override fun toString(): String = buildString(
        capacity = 32
    ) {
        append("GeneratedJsonAdapter(").append("ErrorResponse").append(')')
    }
}
