/*
 * Reads and writes one sort option as a JSON object with an integer "sortId" and a string "name",
 * mapped to sortId and sortName. Reading matches names by index against the option table, skips
 * unknown ones, and constructs the object only after the closing brace. A missing or null field
 * fails with an error giving both the property and its JSON key. Writing always emits both keys in
 * that order.
 */
package com.sysazo.local.navitimedrive.infra.net.response.syvinex.store

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class SyviNexStoreSortJsonAdapter(moshi: Moshi) : JsonAdapter<SyviNexStoreSort>() {
    /**
     * Index 0 is "sortId" and index 1 is "name", matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sortId", "name")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "sortId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sortName")

    override fun fromJson(reader: JsonReader): SyviNexStoreSort {
        // Null means the key has not been seen yet; a repeated key overwrites, so the last value
        // wins.
        var sortId: Int? = null
        var sortName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown property: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    sortId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortId", "sortId", reader)
                }
                1 -> {
                    // The error gets the property name sortName and the JSON key "name", since the
                    // two differ.
                    sortName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortName", "name", reader)
                }
            }
        }
        reader.endObject()
        // For example {"sortId":3,"name":"a","x":1} yields sortId 3 and sortName "a" with "x"
        // skipped, while {"sortId":3} throws a missing-property error for sortName.
        return SyviNexStoreSort(
            sortId ?: throw Util.missingProperty("sortId", "sortId", reader),
            sortName ?: throw Util.missingProperty("sortName", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, sort: SyviNexStoreSort?) {
        // A null sort throws NullPointerException rather than writing JSON null.
        val nonNull: SyviNexStoreSort = Objects.requireNonNull<SyviNexStoreSort>(sort, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("sortId")
        intAdapter.toJson(writer, nonNull.sortId)
        writer.name("name")
        stringAdapter.toJson(writer, nonNull.sortName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SyviNexStoreSort)"
}
