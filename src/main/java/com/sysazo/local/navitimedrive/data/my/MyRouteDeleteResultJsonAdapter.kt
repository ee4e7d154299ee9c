/*
 * Converts MyRouteDeleteResult to and from a JSON object with mergeSuccess and key. fromJson fills
 * nullable locals while it scans, then requires both. A document lacking either name fails with
 * missingProperty, and an explicit null fails with unexpectedNull. toJson writes the two names in
 * that order through the primitive adapters.
 */
package com.sysazo.local.navitimedrive.data.my

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class MyRouteDeleteResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MyRouteDeleteResult>() {
    /**
     * Index 0 is mergeSuccess and 1 is key, matching the branches in fromJson.
     */
    private val options = JsonReader.Options.of("mergeSuccess", "key")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(),
            "isSuccess"
        )

    /**
     * These adapters use the primitive classes, and the third argument is the Kotlin property name
     * reported in errors.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(),
            "routeKey"
        )

    override fun fromJson(reader: JsonReader): MyRouteDeleteResult {
        var isSuccess: Boolean? = null
        var routeKey: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names are skipped together with their values, so extra fields in a response
            // do not stop parsing, and a repeated name keeps its last value.
            when (reader.selectName(options)) {
                0 -> isSuccess = booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull("isSuccess",
                "mergeSuccess",
                reader
            )
                1 -> routeKey = longAdapter.fromJson(reader)
                    ?: throw unexpectedNull("routeKey",
                "key",
                reader
            )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MyRouteDeleteResult(
            isSuccess =
                    isSuccess ?: throw missingProperty("isSuccess", "mergeSuccess", reader),
            routeKey = routeKey ?: throw missingProperty("routeKey", "key", reader)
        )
    }

    override fun toJson(writer: JsonWriter, result: MyRouteDeleteResult?) {
        if (result == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("mergeSuccess")
        booleanAdapter.toJson(writer, result.isSuccess)
        writer.name("key")
        longAdapter.toJson(writer, result.routeKey)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MyRouteDeleteResult)"
}
