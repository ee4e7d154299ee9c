/*
 * Converts LiveCameraArea to and from a JSON object with the string keys code, name and level. One
 * String adapter from Moshi serves all three fields. fromJson accepts the keys in any order and
 * skips unknown keys. It throws if any of the three holds JSON null or is absent, and it builds
 * the object only after endObject. toJson writes the three keys in a fixed order and rejects a
 * null value.
 */
package com.sysazo.local.navitimedrive.data.livecamera

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LiveCameraAreaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LiveCameraArea>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "name", "level")

    /**
     * This one adapter is shared by all three fields, even though it is looked up under the field
     * name "code".
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            kotlin.collections.emptySet(),
            "code"
        )

    override fun fromJson(reader: JsonReader): LiveCameraArea {
        reader.beginObject()
        var code: String? = null
        var name: String? = null
        var level: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = stringAdapter.fromJson(reader)
                    // A key that is present but holds null fails immediately and names that key;
                    // for example {"code":null} throws before any later key is read.
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                }

                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }

                2 -> {
                    level = stringAdapter.fromJson(reader)
                    if (level == null) {
                        throw Util.unexpectedNull("level", "level", reader)
                    }
                }

                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after the object is fully consumed, so {"code":"1","name":"A"} fails here
        // with a missing-property error for level.
        return LiveCameraArea(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            level = level ?: throw Util.missingProperty("level", "level", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: LiveCameraArea?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("level")
        stringAdapter.toJson(writer, value.level)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LiveCameraArea)"

}
