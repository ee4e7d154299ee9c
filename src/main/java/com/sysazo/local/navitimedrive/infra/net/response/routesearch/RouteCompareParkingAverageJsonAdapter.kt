/*
 * Converts RouteCompareParkingAverage to and from a JSON object with Moshi. fromJson reads keys in
 * any order into nullable locals and skips unknown keys. It builds the object only after the
 * closing brace is consumed, so both fields must be present and non-null. toJson writes the same
 * two keys in a fixed order and rejects a null value.
 */
package com.sysazo.local.navitimedrive.infra.net.response.routesearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * The Moshi instance is used only to look up the Int and String adapters once, at construction.
 */
internal class RouteCompareParkingAverageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RouteCompareParkingAverage>() {

    /**
     * Names of the JSON fields read and written by this adapter.
     **/
    private val options: JsonReader.Options =
        JsonReader.Options.of("price",
                "station")

    /**
     * Adapter for [price].
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "price")

    /**
     * Adapter for [station].
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "station")

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("RouteCompareParkingAverage").append(')')
    }

    override fun fromJson(reader: JsonReader): RouteCompareParkingAverage {
        // Locals stay null until their key is seen, which is how a missing key is told apart from
        // a present one.
        var price: Int? = null
        var station: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options: 0 for price, 1 for station, or -1 for
            // any other key.
            when (reader.selectName(options)) {
                // 0 -> non-null `price` of type <kotlin.Int>
                0 -> price = intAdapter.fromJson(reader) ?: throw unexpectedNull("price", "price", reader)
                // 1 -> non-null `station` of type <kotlin.String>
                1 -> station = stringAdapter.fromJson(reader) ?: throw unexpectedNull("station",
                    "station", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value keeps the reader aligned, so an extra key, as in
                    // {"price":1,"x":[2],"station":"a"}, still parses.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are detected only here, after the whole object is read; a duplicated key
        // keeps the last value read.
        return RouteCompareParkingAverage(
                price = price ?: throw missingProperty("price", "price", reader),
                station = station ?: throw missingProperty("station", "station", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RouteCompareParkingAverage?) {
        if (value == null) {
            // Callers that need to write null must wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Key order is fixed, price then station, whatever order the keys were read in.
        writer.beginObject()
        writer.name("price")
        intAdapter.toJson(writer, value.price)
        writer.name("station")
        stringAdapter.toJson(writer, value.station)
        writer.endObject()
    }
}
