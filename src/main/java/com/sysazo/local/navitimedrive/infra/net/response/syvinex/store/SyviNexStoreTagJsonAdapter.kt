/*
 * Reads and writes one tag as a JSON object with an integer "tagId" and a string "name", mapped to
 * tagId and tagName. Reading matches names by index against the option table, skips unknown ones,
 * and builds the tag only after the closing brace. An absent or null field fails with an error
 * giving both the property and its JSON key. Writing always emits "tagId" then "name".
 */
package com.sysazo.local.navitimedrive.infra.net.response.syvinex.store

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class SyviNexStoreTagJsonAdapter(moshi: Moshi) : JsonAdapter<SyviNexStoreTag>() {
    /**
     * Index 0 is "tagId" and index 1 is "name", matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tagId", "name")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "tagId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "tagName")

    override fun fromJson(reader: JsonReader): SyviNexStoreTag {
        // Null means the key has not been seen yet; a repeated key overwrites, so the last value
        // wins.
        var tagId: Int? = null
        var tagName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown property: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for the id throws here instead of being stored.
                    tagId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tagId", "tagId", reader)
                }
                1 -> {
                    tagName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tagName", "name", reader)
                }
            }
        }
        reader.endObject()
        // For example {"name":"b"} throws a missing-property error for tagId, while
        // {"tagId":7,"name":"b"} yields tagId 7 and tagName "b".
        return SyviNexStoreTag(
            tagId ?: throw Util.missingProperty("tagId", "tagId", reader),
            tagName ?: throw Util.missingProperty("tagName", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, tag: SyviNexStoreTag?) {
        // A null tag throws NullPointerException rather than writing JSON null.
        val nonNull: SyviNexStoreTag = Objects.requireNonNull<SyviNexStoreTag>(tag, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("tagId")
        intAdapter.toJson(writer, nonNull.tagId)
        writer.name("name")
        stringAdapter.toJson(writer, nonNull.tagName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SyviNexStoreTag)"
}
