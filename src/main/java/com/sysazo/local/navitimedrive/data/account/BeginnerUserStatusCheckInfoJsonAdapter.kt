/*
 * Converts BeginnerUserStatusCheckInfo to and from a JSON object. fromJson collects values in
 * locals while walking the keys and then demands only success. maxTerm and currentTerm stay null
 * when missing or null, since they have no defaults and need no mask. toJson writes all three keys
 * in a fixed order.
 */
package com.sysazo.local.navitimedrive.data.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BeginnerUserStatusCheckInfoJsonAdapter(moshi: Moshi) : JsonAdapter<BeginnerUserStatusCheckInfo>() {

    /**
     * The indices 0 to 2 returned by selectName follow this key order and must line up with the
     * when branches below.
     */
    private val options = JsonReader.Options.of("success", "maxTerm", "currentTerm")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, kotlin.collections.emptySet(), "success")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "maxTerm")

    override fun fromJson(reader: JsonReader): BeginnerUserStatusCheckInfo {
        var success: Boolean? = null
        var maxTerm: String? = null
        var currentTerm: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for success is rejected here, whereas an absent success is rejected
                // only after the object ends.
                0 -> success = this.booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("success", "success", reader)
                1 -> maxTerm = this.nullableStringAdapter.fromJson(reader)
                2 -> currentTerm = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // 未知のキーは名前と値を読み飛ばす
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return BeginnerUserStatusCheckInfo(
            success = success ?: throw Util.missingProperty("success", "success", reader),
            maxTerm = maxTerm,
            currentTerm = currentTerm
        )
    }

    override fun toJson(writer: JsonWriter, value: BeginnerUserStatusCheckInfo?) {
        // Null input throws rather than writing JSON null, so callers that need null support must
        // wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("maxTerm")
        nullableStringAdapter.toJson(writer, value.maxTerm)
        writer.name("currentTerm")
        nullableStringAdapter.toJson(writer, value.currentTerm)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${BeginnerUserStatusCheckInfo::class.java.simpleName})"
    }
}
