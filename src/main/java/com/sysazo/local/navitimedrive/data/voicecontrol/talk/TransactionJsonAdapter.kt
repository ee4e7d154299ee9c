/*
 * Reads and writes a Transaction as a one-key JSON object holding its id string, using Moshi's
 * String adapter for the value.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.talk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TransactionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Transaction>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(Transaction)"

    override fun fromJson(reader: JsonReader): Transaction {
        var id: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Only the id key is mapped; any other key, such as an extra field next to id, is
            // skipped.
            when (reader.selectName(options)) {
                0 -> {
                    // A null id throws here, and a missing id throws below once the object is
                    // read, so {} fails but {"id":"x","n":1} gives Transaction("x").
                    id = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "id", "id", reader
                    )
                }

                -1 -> {
                    // Unknown name: skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Transaction(
            id = id ?: throw com.squareup.moshi.internal.Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Transaction?) {
        // A null Transaction is refused instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
