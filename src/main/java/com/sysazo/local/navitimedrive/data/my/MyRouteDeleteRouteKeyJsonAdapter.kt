/*
 * Converts MyRouteDeleteRouteKey to and from a one-field JSON object under key. fromJson scans the
 * object and skips any other names. It throws missingProperty when key never appears and
 * unexpectedNull when key is null.
 */
package com.sysazo.local.navitimedrive.data.my

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class MyRouteDeleteRouteKeyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MyRouteDeleteRouteKey>() {
    private val options = JsonReader.Options.of("key")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "key"
    )

    /**
     * For example, {"key":"12","x":1} yields key 12 with x skipped, while {"x":1} throws
     * missingProperty.
     */
    override fun fromJson(reader: JsonReader): MyRouteDeleteRouteKey {
        var key: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key keeps its last value.
                0 -> key = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("key",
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
        return MyRouteDeleteRouteKey(
            key = key ?: throw missingProperty("key", "key", reader)
        )
    }

    /**
     * Rejects a null object instead of writing a JSON null, leaving nullSafe wrapping to the
     * caller.
     */
    override fun toJson(writer: JsonWriter, routeKey: MyRouteDeleteRouteKey?) {
        if (routeKey == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, routeKey.key)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MyRouteDeleteRouteKey)"
}
