/*
 * Converts RestoreItemCheck to and from JSON with Moshi, reading only "url" and skipping other
 * keys. Because url has no default, there is no bit mask or reflective constructor. A missing or
 * null value makes decoding fail instead.
 */
package com.sysazo.local.navitimedrive.data.billing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestoreItemCheckJsonAdapter(moshi: Moshi) : JsonAdapter<RestoreItemCheck>() {

    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun toString(): String {
        return "GeneratedJsonAdapter(RestoreItemCheck)"
    }

    override fun fromJson(reader: JsonReader): RestoreItemCheck {
        reader.beginObject()
        var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for "url" throws the JsonDataException built by
                // unexpectedNull at once.
                0 -> url = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("url", "url", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // url is still null here only when the key never appeared, and in that case
        // missingProperty throws.
        return RestoreItemCheck(
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RestoreItemCheck?) {
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
