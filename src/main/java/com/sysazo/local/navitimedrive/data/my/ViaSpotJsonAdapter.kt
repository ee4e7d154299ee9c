/*
 * Reads and writes ViaSpot as a JSON object with the keys name, lat and lon. fromJson collects
 * each value into a local nullable and checks all three before building the object. A ViaSpot is
 * therefore returned only when every field was given a non-null value; otherwise a Moshi exception
 * names the offending key.
 */
package com.sysazo.local.navitimedrive.data.my

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ViaSpotJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ViaSpot>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "lat",
        "lon",
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")

    private val doubleAdapter = moshi.adapter<Double>(Double::class.java, emptySet(), "lat")

    override fun fromJson(reader: JsonReader): ViaSpot {
        var name: String? = null
        var lat: Double? = null
        var lon: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped; a JSON null for a known key throws at once, and a repeated
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }

                1 -> {
                    lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
                }

                2 -> {
                    lon = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lon", "lon", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // A key that never appeared leaves its local null, and that key is reported as a missing
        // property.
        return ViaSpot(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
            lon = lon ?: throw Util.missingProperty("lon", "lon", reader),
        )
    }

    override fun toJson(writer: JsonWriter, viaSpot: ViaSpot?) {
        // Null input is refused; wrap the adapter with nullSafe() to write a JSON null instead.
        val spot = viaSpot ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

        writer.name("name")
        stringAdapter.toJson(writer, spot.name)

        writer.name("lat")
        doubleAdapter.toJson(writer, spot.lat)

        writer.name("lon")
        doubleAdapter.toJson(writer, spot.lon)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ViaSpot)"
}
