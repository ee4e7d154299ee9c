/*
 * Converts between JSON objects and Prefecture values with Moshi. fromJson reads each key, uses
 * its index in options to choose which of seven locals to fill, and builds a Prefecture only after
 * every field has been seen. toJson writes the same seven keys in a fixed order through the two
 * shared delegate adapters. In both directions the value must be non-null: a JSON null or a
 * missing key fails on reading, and a null Prefecture fails on writing.
 */
package com.sysazo.local.navitimedrive.data.address

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class PrefectureJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Prefecture>() {
    /**
     * The position of each name here is the index selectName returns, so branches 0 to 6 in
     * fromJson must follow this exact order, or values land in the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "syllable",
        "name",
        "kana",
        "roman",
        "code",
        "regionNum",
        "regionName"
    )
    /**
     * Shared by all six String fields for both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "syllable")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "regionNum")

    override fun fromJson(reader: JsonReader): Prefecture {
        // Each local stays null until its key is read, which is how a missing key is detected at
        // the end.
        var syllable: String? = null
        var name: String? = null
        var kana: String? = null
        var roman: String? = null
        var code: String? = null
        var regionNum: Int? = null
        var regionName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value replaces the earlier one.
            when (reader.selectName(options)) {
                // An explicit JSON null for a present key fails at once, before any later key is
                // read.
                0 -> syllable = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("syllable",
                    "syllable", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                    reader)
                2 -> kana = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kana", "kana",
                    reader)
                3 -> roman = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roman", "roman",
                    reader)
                4 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                    reader)
                5 -> regionNum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regionNum",
                    "regionNum", reader)
                6 -> regionName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "regionName", "regionName", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name is consumed first so that skipValue drops only that key's value and
                    // leaves the reader at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in this order, so only the first absent one is reported.
        return Prefecture(
            syllable = syllable ?: throw Util.missingProperty("syllable", "syllable", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            kana = kana ?: throw Util.missingProperty("kana", "kana", reader),
            roman = roman ?: throw Util.missingProperty("roman", "roman", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader),
            regionNum = regionNum ?: throw Util.missingProperty("regionNum", "regionNum", reader),
            regionName = regionName ?: throw Util.missingProperty("regionName", "regionName", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Prefecture?) {
        // Writing null is refused; wrapping this adapter with nullSafe is how a JSON null gets
        // written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("syllable")
        stringAdapter.toJson(writer, value.syllable)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("kana")
        stringAdapter.toJson(writer, value.kana)
        writer.name("roman")
        stringAdapter.toJson(writer, value.roman)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("regionNum")
        intAdapter.toJson(writer, value.regionNum)
        writer.name("regionName")
        stringAdapter.toJson(writer, value.regionName)
        writer.endObject()
    }

    /**
     * 37 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
        append("Prefecture")
        append(')')
    }
}
