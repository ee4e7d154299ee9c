/*
 * Maps StatusResponse to and from a JSON object whose one required key is success.
 */
package com.sysazo.local.navitimedrive.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StatusResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StatusResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "success")

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("StatusResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): StatusResponse {
        reader.beginObject()
        var success: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for success throws at once through Util.unexpectedNull, without
                // waiting for the end of the object.
                0 -> success = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
                    "success", reader)
            }
        }
        reader.endObject()
        // No mask or default constructor is needed because success has no default, and an absent
        // key makes missingProperty throw here.
        return StatusResponse(
                success = success ?: throw Util.missingProperty("success", "success", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: StatusResponse?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("success")
        // success is never null here, so the non-null String adapter always writes a string value.
        stringAdapter.toJson(writer, value_.success)
        writer.endObject()
    }
}
