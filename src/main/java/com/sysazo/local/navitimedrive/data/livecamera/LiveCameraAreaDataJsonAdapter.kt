/*
 * Converts LiveCameraAreaData to and from a JSON object with the keys area and count. fromJson
 * accepts the keys in any order. It hands area to the LiveCameraArea adapter obtained from Moshi
 * and count to Moshi's int adapter, and it builds the object only after the closing brace. toJson
 * writes both keys in a fixed order and rejects a null value.
 */
package com.sysazo.local.navitimedrive.data.livecamera

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LiveCameraAreaDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LiveCameraAreaData>() {

    /**
     * Pre-encoded key list: selectName returns the key's index in this list (0 for area, 1 for
     * count), or -1 for a key not in it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("area", "count")

    private val liveCameraAreaAdapter: JsonAdapter<LiveCameraArea> =
        moshi.adapter(
            LiveCameraArea::class.java,
            kotlin.collections.emptySet(),
            "area"
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            kotlin.collections.emptySet(),
            "count"
        )

    override fun fromJson(reader: JsonReader): LiveCameraAreaData {
        reader.beginObject()
        var areaVal: LiveCameraArea? = null
        // Nullable holders let the code tell a missing key from one that was read; a repeated key
        // simply overwrites the earlier value.
        var countVal: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    areaVal = liveCameraAreaAdapter.fromJson(reader)
                    if (areaVal == null) {
                        // A key that is present but holds JSON null fails at once; for example
                        // {"area":null} throws here before count is looked at.
                        throw Util.unexpectedNull("area", "area", reader)
                    }
                }

                1 -> {
                    countVal = intAdapter.fromJson(reader)
                    if (countVal == null) {
                        throw Util.unexpectedNull("count", "count", reader)
                    }
                }

                -1 -> {
                    // Unknown keys are skipped together with their values, so an extra field such
                    // as "id" does not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after the whole object is consumed, so {"area":{...}} without count fails
        // here with a missing-property error for count.
        return LiveCameraAreaData(
            area = areaVal ?: throw Util.missingProperty("area", "area", reader),
            count = countVal ?: throw Util.missingProperty("count", "count", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: LiveCameraAreaData?,
    ) {
        // Null input is refused outright; a null value can only be written by wrapping this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("area")
        liveCameraAreaAdapter.toJson(writer, value.area)
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LiveCameraAreaData)"

}
