/*
 * Converts VehicleUserCarDataNumberPlateError to and from JSON objects keyed code, title and
 * message. fromJson collects each value into a nullable local and skips unknown keys. It builds
 * the object only after the whole JSON object is read, and rejects a null or absent code. toJson
 * writes all three keys in a fixed order.
 */
package com.sysazo.local.navitimedrive.data.vehiclemanager

import com.sysazo.local.navitimedrive.presentation.evvoto.list.ValueExtractFunction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VehicleUserCarDataNumberPlateErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VehicleUserCarDataNumberPlateError>() {

    private val options: JsonReader.Options = JsonReader.Options.of("code", "title", "message")

    private val stringAdapter: JsonAdapter<String> =
        ValueExtractFunction.adapterOf(moshi, String::class.java, "code", "moshi.adapter(String::cl\u2026emptySet(),\n      \"code\")")
    /**
     * title and message share this one adapter because both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        ValueExtractFunction.adapterOf(moshi, String::class.java, "title", "moshi.adapter(String::cl\u2026     emptySet(), \"title\")")

    override fun fromJson(reader: JsonReader): VehicleUserCarDataNumberPlateError {
        var code: String? = null
        var title: String? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one in the local variable.
            when (reader.selectName(options)) {
                // An explicit null for code fails here, at the value, before the rest of the
                // object has been read.
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> message = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A code key that never appeared leaves code null, which raises a missing-property error;
        // an absent title or message stays null.
        return VehicleUserCarDataNumberPlateError(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            title = title,
            message = message
        )
    }

    override fun toJson(writer: JsonWriter, value_: VehicleUserCarDataNumberPlateError?) {
        val value =
            value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(VehicleUserCarDataNumberPlateError)"
    }
}
