/*
 * Converts between a JSON object carrying an "items" array and FareTableResponse, sending the list
 * through one element adapter built once per adapter instance. Reading requires the key and
 * rejects a null value, unknown keys are skipped, and writing emits only "items".
 */
package com.sysazo.local.navitimedrive.infra.net.response.FareTable

import com.sysazo.local.navitimedrive.data.route.FareTable
import com.sysazo.local.navitimedrive.presentation.evvoto.list.ListWrapFunction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FareTableResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FareTableResponse>() {
    /**
     * Index 0 returned by selectName maps to "items", and any other name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("items")

    private val listOfFareTableAdapter: JsonAdapter<List<FareTable>> =
        ListWrapFunction.adapterOf(
            moshi,
            Types.newParameterizedType(
                kotlin.collections.MutableList::class.java,
                FareTable::class.java
            ), "items",
            "moshi.adapter(Types.newP\u2026mptySet(),\n      \"items\")"
        )


    /**
     * If "items" appears more than once, the last value wins because each read overwrites the
     * variable.
     */
    override fun fromJson(reader: JsonReader): FareTableResponse {
        var items: List<FareTable>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    items = listOfFareTableAdapter.fromJson(reader)
                    if (items == null) {
                        throw Util.unexpectedNull(
                            "items", "items", reader
                        )
                    }
                }

                -1 -> {
                    // Skipping only the name would leave its value as the next token, and the loop
                    // would then misread it as a name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached when the object had no "items" key at all, so {} gives a missing-property error
        // rather than an empty list.
        if (items == null) {
            throw Util.missingProperty(
                "items", "items", reader
            )
        }
        return FareTableResponse(
            items,
        )
    }

    override fun toJson(writer: JsonWriter, response: FareTableResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listOfFareTableAdapter.toJson(writer, response.items)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "FareTableResponse" + ")"
    }
}
