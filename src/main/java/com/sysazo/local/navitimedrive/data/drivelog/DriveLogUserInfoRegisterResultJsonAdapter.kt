/*
 * Reads and writes DriveLogUserInfoRegisterResult, whose single property is required and non-null.
 * fromJson skips unknown keys. It throws Moshi's data exceptions when "result" is null or absent,
 * so callers never receive a half-built object. toJson writes the one key back.
 */
package com.sysazo.local.navitimedrive.data.drivelog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DriveLogUserInfoRegisterResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DriveLogUserInfoRegisterResult>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "result"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "registerResult"
    )

    override fun fromJson(reader: JsonReader): DriveLogUserInfoRegisterResult {
        reader.beginObject()
        var registerResult: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit "result": null fails at once here through unexpectedNull, before
                    // the object is closed.
                    registerResult = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("registerResult", "result", reader)
                }
            }
        }
        reader.endObject()
        // If the key never appeared, registerResult is still null and missingProperty throws; if
        // it repeated, the last value is used.
        return DriveLogUserInfoRegisterResult(
            registerResult ?: throw Util.missingProperty("registerResult", "result", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DriveLogUserInfoRegisterResult?) {
        // Only a non-null value can be written; wrapping the adapter with nullSafe() handles null
        // values before this point.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        stringAdapter.toJson(writer, value.registerResult)
        writer.endObject()
    }

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("DriveLogUserInfoRegisterResult").append(')')
    }
}
