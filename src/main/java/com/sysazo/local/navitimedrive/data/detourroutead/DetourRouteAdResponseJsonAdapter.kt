/*
 * Converts DetourRouteAdResponse to and from a JSON object with a single items array, handing the
 * array to a Moshi list adapter for DetourRouteAd. fromJson matches names against the options
 * table, keeps only items and builds the response once the object closes, while toJson writes that
 * one key back.
 */
package com.sysazo.local.navitimedrive.data.detourroutead

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ### Generated Adapter for type [DetourRouteAdResponse].
 */
public class DetourRouteAdResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DetourRouteAdResponse>() {
    /**
     * selectName returns index 0 of this table for the items key and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("items")

    private val listOfDetourRouteAdAdapter: JsonAdapter<List<DetourRouteAd>> =
            moshi.adapter<List<DetourRouteAd>>(Types.newParameterizedType(List::class.java,
            DetourRouteAd::class.java), emptySet(), "items")

    public override fun fromJson(reader: JsonReader): DetourRouteAdResponse {
        var items: List<DetourRouteAd>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for items throws here, and a repeated items key overwrites
                    // the earlier list.
                    items = listOfDetourRouteAdAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("items", "items", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the items key never appeared, items is still null and missingProperty throws, so a
        // parsed response always has a list, possibly empty.
        return DetourRouteAdResponse(
            items = items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, `value_`: DetourRouteAdResponse?) {
        // A null response is rejected rather than written as JSON null.
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listOfDetourRouteAdAdapter.toJson(writer, `value_`.items)
        writer.endObject()
    }

    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("DetourRouteAdResponse").append(')')
    }
}
