/*
 * Converts a VehicleErrorResponse to and from a JSON object with two optional string keys, "code"
 * and "message". fromJson matches each key by its index in the options table, reads both values
 * through one shared nullable string adapter and skips any other key. toJson always writes both
 * keys, even when a value is null.
 */
package com.sysazo.local.navitimedrive.data.vehiclemanager

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VehicleErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VehicleErrorResponse>() {

    /**
     * selectName returns a key's position in this list, so the when branches 0 and 1 in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "message"
    )

    /**
     * One adapter serves both fields, and the "code" argument only names the field in Moshi's
     * error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "code")

    /**
     * A missing key leaves its field null, and a repeated key overwrites the value read earlier.
     */
    override fun fromJson(reader: JsonReader): VehicleErrorResponse {
        reader.beginObject()
        var code: String? = null
        var message: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName followed by skipValue moves the reader past both the key and its
                    // whole value, including nested objects or arrays.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VehicleErrorResponse(
            code = code,
            message = message
        )
    }

    override fun toJson(writer: JsonWriter, response: VehicleErrorResponse?) {
        // Null is rejected here rather than written as JSON null; callers that need null support
        // wrap the adapter with nullSafe().
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, response.code)
        writer.name("message")
        nullableStringAdapter.toJson(writer, response.message)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("VehicleErrorResponse").append(')')
    }
}
