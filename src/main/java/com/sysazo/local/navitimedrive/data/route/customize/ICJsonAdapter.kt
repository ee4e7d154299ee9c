/*
 * Converts IC objects to and from JSON objects with Moshi, mapping snake_case JSON keys to IC
 * properties. fromJson reads keys in any order into nullable locals. It rejects an explicit null
 * as soon as it is read, and it rejects an absent key only after the object is closed, then builds
 * the IC. toJson writes all ten keys in a fixed order. Both directions share one Int adapter for
 * ic_id and one String adapter for the other nine fields, so every flag and coordinate travels as
 * a JSON string.
 */
package com.sysazo.local.navitimedrive.data.route.customize

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * IC - JSON converter class by moshi.
 */
class ICJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IC>() {
    /**
     * Each name's position here is the index selectName returns in fromJson, so reordering this
     * list means renumbering the when branches; for example, "lat" sits at index 5 and is handled
     * by branch 5.
     */
    private val options = JsonReader.Options.of(
        "ic_id",
        "ic_name",
        "is_ic_in",
        "is_ic_out",
        "is_jct",
        "lat",
        "lon",
        "road_name",
        "is_etc_only_in",
        "is_etc_only_out"
    )

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "icId")

    /**
     * Although it is requested with the name "icName", this single adapter reads and writes all
     * nine String properties.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "icName")

    override fun fromJson(reader: JsonReader): IC {
        // A null left in these locals after the loop means the key never appeared, because a
        // parsed null throws immediately; this gives absent and null keys different exceptions.
        var icId: Int? = null
        var icName: String? = null
        var isIcIn: String? = null
        var isIcOut: String? = null
        var isJct: String? = null
        var lat: String? = null
        var lon: String? = null
        var roadName: String? = null
        var isEtcOnlyIn: String? = null
        var isEtcOnlyOut: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Each branch simply assigns its local, so if a key repeats, its last value
                    // wins.
                    icId = intAdapter.fromJson(reader)
                    if (icId == null) {
                        // For {"ic_id": null} parsing stops here, and the exception names both the
                        // Kotlin property and the JSON key.
                        throw unexpectedNull("icId", "ic_id", reader)
                    }
                }
                1 -> {
                    icName = stringAdapter.fromJson(reader)
                    if (icName == null) {
                        throw unexpectedNull("icName", "ic_name", reader)
                    }
                }
                2 -> {
                    isIcIn = stringAdapter.fromJson(reader)
                    if (isIcIn == null) {
                        throw unexpectedNull("isIcIn", "is_ic_in", reader)
                    }
                }
                3 -> {
                    isIcOut = stringAdapter.fromJson(reader)
                    if (isIcOut == null) {
                        throw unexpectedNull("isIcOut", "is_ic_out", reader)
                    }
                }
                4 -> {
                    isJct = stringAdapter.fromJson(reader)
                    if (isJct == null) {
                        throw unexpectedNull("isJct", "is_jct", reader)
                    }
                }
                5 -> {
                    lat = stringAdapter.fromJson(reader)
                    if (lat == null) {
                        throw unexpectedNull("lat", "lat", reader)
                    }
                }
                6 -> {
                    lon = stringAdapter.fromJson(reader)
                    if (lon == null) {
                        throw unexpectedNull("lon", "lon", reader)
                    }
                }
                7 -> {
                    roadName = stringAdapter.fromJson(reader)
                    if (roadName == null) {
                        throw unexpectedNull("roadName", "road_name", reader)
                    }
                }
                8 -> {
                    isEtcOnlyIn = stringAdapter.fromJson(reader)
                    if (isEtcOnlyIn == null) {
                        throw unexpectedNull("isEtcOnlyIn", "is_etc_only_in", reader)
                    }
                }
                9 -> {
                    isEtcOnlyOut = stringAdapter.fromJson(reader)
                    if (isEtcOnlyOut == null) {
                        throw unexpectedNull("isEtcOnlyOut", "is_etc_only_out", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name leaves the reader at the next key, so
                    // unknown keys such as nested objects are ignored without breaking the loop.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace before validation, so the missing checks below see the whole
        // object; for example, {"ic_id": 1} passes the loop and then fails at the ic_name check.
        reader.endObject()
        // The checks run in field order, so only the first absent key is reported even when
        // several are missing.
        if (icId == null) {
            throw missingProperty("icId", "ic_id", reader)
        }
        if (icName == null) {
            throw missingProperty("icName", "ic_name", reader)
        }
        if (isIcIn == null) {
            throw missingProperty("isIcIn", "is_ic_in", reader)
        }
        if (isIcOut == null) {
            throw missingProperty("isIcOut", "is_ic_out", reader)
        }
        if (isJct == null) {
            throw missingProperty("isJct", "is_jct", reader)
        }
        if (lat == null) {
            throw missingProperty("lat", "lat", reader)
        }
        if (lon == null) {
            throw missingProperty("lon", "lon", reader)
        }
        if (roadName == null) {
            throw missingProperty("roadName", "road_name", reader)
        }
        if (isEtcOnlyIn == null) {
            throw missingProperty("isEtcOnlyIn", "is_etc_only_in", reader)
        }
        if (isEtcOnlyOut == null) {
            throw missingProperty("isEtcOnlyOut", "is_etc_only_out", reader)
        }
        // All ten locals are smart-cast to non-null here and passed by position, so their order
        // decides which IC parameter each one fills.
        return IC(
            icId,
            icName,
            isIcIn,
            isIcOut,
            isJct,
            lat,
            lon,
            roadName,
            isEtcOnlyIn,
            isEtcOnlyOut
        )
    }

    override fun toJson(writer: JsonWriter, value_: IC?) {
        // This adapter never emits JSON null for a whole IC; it fails fast instead of writing a
        // partial object.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is always written, in the same order as options, so output from toJson reads
        // back through fromJson without hitting a missing-property error.
        writer.beginObject()
        writer.name("ic_id")
        intAdapter.toJson(writer, value_.icId)

        writer.name("ic_name")
        stringAdapter.toJson(writer, value_.icName)

        writer.name("is_ic_in")
        stringAdapter.toJson(writer, value_.isIcIn)

        writer.name("is_ic_out")
        stringAdapter.toJson(writer, value_.isIcOut)

        writer.name("is_jct")
        stringAdapter.toJson(writer, value_.isJct)

        writer.name("lat")
        stringAdapter.toJson(writer, value_.lat)

        writer.name("lon")
        stringAdapter.toJson(writer, value_.lon)

        writer.name("road_name")
        stringAdapter.toJson(writer, value_.roadName)

        writer.name("is_etc_only_in")
        stringAdapter.toJson(writer, value_.isEtcOnlyIn)

        writer.name("is_etc_only_out")
        stringAdapter.toJson(writer, value_.isEtcOnlyOut)

        writer.endObject()
    }

    override fun toString(): String {
        // The 26 is only the builder's initial capacity; the result is always
        // "GeneratedJsonAdapter(IC)".
        return buildString(26) {
            append("GeneratedJsonAdapter(")
            append("IC")
            append(')')
        }
    }
}
