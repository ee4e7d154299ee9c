/*
 * Reads and writes KFDataCandidate as a JSON object with the keys "id" and "name". Both properties
 * go through one shared nullable String adapter, so a missing key or a JSON null leaves that
 * property null instead of failing.
 */
package com.sysazo.local.navitimedrive.analytics.data.kinesis

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class KFDataCandidateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KFDataCandidate>() {
    /**
     * The order here is what selectName returns: 0 for "id", 1 for "name", and -1 for any other
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "name")

    /**
     * Obtained once from Moshi and reused for both properties, so it accepts null on read and
     * passes null through on write.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): KFDataCandidate {
        var id: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys stay null, so an empty object yields a candidate whose id and name are both
        // null.
        return KFDataCandidate(
            id = id,
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, value_: KFDataCandidate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    /**
     * The 45 only sets the builder's initial capacity for this fixed label.
     */
    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("KFDataCandidate").append(')') }
}
