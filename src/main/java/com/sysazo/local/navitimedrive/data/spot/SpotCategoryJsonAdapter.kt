/*
 * Reads and writes SpotCategory as a JSON object through Moshi. One nullable String adapter serves
 * the four text fields, and a List adapter handles children by converting each nested category in
 * turn. fromJson matches keys against a prebuilt options table, while toJson writes the five names
 * in a fixed order.
 */
package com.sysazo.local.navitimedrive.data.spot

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class SpotCategoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SpotCategory>() {
    /**
     * The index order here must match the branches in fromJson, from code at 0 to children at 4.
     * selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code", "name", "ruby", "level", "children"
    )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")
    private val nullableListOfSpotCategoryAdapter: JsonAdapter<List<SpotCategory>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SpotCategory::class.java),
            emptySet(),
            "children"
        )

    override fun fromJson(reader: JsonReader): SpotCategory {
        reader.beginObject()
        // A field whose key is absent from the JSON stays null, and a repeated key keeps its last
        // value.
        var code: String? = null
        var name: String? = null
        var ruby: String? = null
        var level: String? = null
        var children: List<SpotCategory>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> ruby = nullableStringAdapter.fromJson(reader)
                3 -> level = nullableStringAdapter.fromJson(reader)
                4 -> children = nullableListOfSpotCategoryAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SpotCategory(code, name, ruby, level, children)
    }

    override fun toJson(writer: JsonWriter, value: SpotCategory?) {
        // A null value is rejected here instead of being written, so callers must wrap this
        // adapter with nullSafe to write nulls.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("ruby")
        nullableStringAdapter.toJson(writer, value.ruby)
        writer.name("level")
        nullableStringAdapter.toJson(writer, value.level)
        writer.name("children")
        nullableListOfSpotCategoryAdapter.toJson(writer, value.children)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(")
        append("SpotCategory")
        append(")")
    }
}
