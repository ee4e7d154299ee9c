package com.sysazo.local.navitimedrive.data.spot

import rs.JsonAdapter
import rs.JsonReader
import rs.JsonWriter
import rs.Moshi
import rs.Types

internal class SpotCategoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SpotCategory>() {
    /**
     * The index matched in fromJson is the position in this list. Reordering these names without
     * the when branches puts values into the wrong fields.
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
        reader.f()
        // A field whose key never appears stays null, and a repeated key keeps its last value.
        var code: String? = null
        var name: String? = null
        var ruby: String? = null
        var level: String? = null
        var children: List<SpotCategory>? = null

        while (reader.y()) {
            when (reader.Z(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> ruby = nullableStringAdapter.fromJson(reader)
                3 -> level = nullableStringAdapter.fromJson(reader)
                // Each child goes through this same adapter again, so deep nesting recurses.
                4 -> children = nullableListOfSpotCategoryAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.e0()
                    reader.m0()
                }
            }
        }
        reader.p()
        return SpotCategory(code, name, ruby, level, children)
    }

    override fun toJson(writer: JsonWriter, value: SpotCategory?) {
        // A null value is refused and not written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null, so output always has all five names.
        writer.f()
        writer.A("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.A("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.A("ruby")
        nullableStringAdapter.toJson(writer, value.ruby)
        writer.A("level")
        nullableStringAdapter.toJson(writer, value.level)
        writer.A("children")
        nullableListOfSpotCategoryAdapter.toJson(writer, value.children)
        writer.y()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(")
        append("SpotCategory")
        append(")")
    }
}
