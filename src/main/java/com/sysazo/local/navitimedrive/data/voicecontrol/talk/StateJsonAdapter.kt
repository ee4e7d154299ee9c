/*
 * Converts State to and from a JSON object with Moshi. Reading matches each key against a fixed
 * name table. It passes the transaction to a Transaction adapter and both integers to one shared
 * Int adapter, and builds the State only after the whole object has been read. Writing emits the
 * three keys in a fixed order through the same adapters.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.talk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<State>() {
    /**
     * These indices are the branch numbers in fromJson, so reordering these names means reordering
     * those branches too.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("transaction", "content_count", "content_index")

    private val transactionAdapter: JsonAdapter<Transaction> =
        moshi.adapter(Transaction::class.java, emptySet(), "transaction")

    /**
     * One Int adapter serves both content_count and content_index.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "contentCount")

    override fun toString(): String = "GeneratedJsonAdapter(State)"

    /**
     * Keys may arrive in any order, and a repeated key keeps its last value; for example
     * {"content_index":1,"content_count":3,"transaction":{"id":"a"}} fills all three slots and
     * returns State(Transaction("a"), 3, 1).
     */
    override fun fromJson(reader: JsonReader): State {
        var transaction: Transaction? = null
        var contentCount: Int? = null
        var contentIndex: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required field fails immediately here; a missing
                    // key fails only after the loop.
                    transaction = transactionAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "transaction", "transaction", reader
                    )
                }

                1 -> {
                    contentCount = intAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "contentCount", "content_count", reader
                    )
                }

                2 -> {
                    contentIndex = intAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "contentIndex", "content_index", reader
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
        // Each field is checked only after endObject, so a missing key is reported once the object
        // has been fully read.
        return State(
            transaction = transaction ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "transaction", "transaction", reader
            ),
            contentCount = contentCount ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "contentCount", "content_count", reader
            ),
            contentIndex = contentIndex ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "contentIndex", "content_index", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: State?) {
        // A null State is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("transaction")
        transactionAdapter.toJson(writer, value.transaction)
        writer.name("content_count")
        intAdapter.toJson(writer, value.contentCount)
        writer.name("content_index")
        intAdapter.toJson(writer, value.contentIndex)
        writer.endObject()
    }
}
