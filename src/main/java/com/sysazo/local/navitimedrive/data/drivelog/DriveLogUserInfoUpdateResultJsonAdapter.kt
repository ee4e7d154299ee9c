/*
 * Reads and writes DriveLogUserInfoUpdateResult as a JSON object with the single key "result". The
 * string value is handled by a String adapter taken from the given Moshi. fromJson gathers the
 * value while scanning keys and builds the object only after the JSON object is closed, and toJson
 * writes the same key back.
 */
package com.sysazo.local.navitimedrive.data.drivelog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DriveLogUserInfoUpdateResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DriveLogUserInfoUpdateResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "updateResult")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("DriveLogUserInfoUpdateResult").append(')')
    }

    override fun fromJson(reader: JsonReader): DriveLogUserInfoUpdateResult {
        var updateResult: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null for "result" fails here at once rather than being treated as absent.
                0 -> updateResult = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("updateResult", "result", reader)
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // response are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "result" never appeared, construction fails with a missing-property error; if it
        // appeared twice, the last value wins.
        return DriveLogUserInfoUpdateResult(
            updateResult = updateResult ?: throw missingProperty("updateResult", "result", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DriveLogUserInfoUpdateResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        this.stringAdapter.toJson(writer, value_.updateResult)
        writer.endObject()
    }
}
