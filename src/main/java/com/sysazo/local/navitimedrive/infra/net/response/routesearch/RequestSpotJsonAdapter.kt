/*
 * Reads and writes RequestSpot as a JSON object with keys name, lat, lon, spot and road-type.
 * fromJson walks the object once, matches each key by its index in options, and keeps the values
 * in locals until the object ends. Required fields fail on explicit null and on absence. When spot
 * or road-type is present, fromJson clears a bit in a mask, and that mask decides which
 * constructor builds the instance.
 */
package com.sysazo.local.navitimedrive.infra.net.response.routesearch

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class RequestSpotJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestSpot>(){

    /**
     * selectName returns an index into this list, so the when branches 0 to 4 depend on this exact
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "lat", "lon", "spot",
        "road-type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        emptySet(), "lat")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "spot")

    @Volatile
    private var constructorRef: Constructor<RequestSpot>? = null

    override fun fromJson(reader: JsonReader): RequestSpot {
        var name: String? = null
        var lat: Double? = null
        var lon: Double? = null
        var spot: String? = null
        var roadType: String? = null
        // All bits set means every defaulted parameter takes its default; bit 3 is spot and bit 4
        // is roadType, matching their parameter positions.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here, while a missing key fails
                // later at construction.
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> lat = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lat", "lat",
                        reader)
                2 -> lon = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lon", "lon",
                        reader)
                3 -> {
                    spot = nullableStringAdapter.fromJson(reader)
                    // Cleared even when the value read is null, so an explicit null replaces the
                    // default instead of falling back to it.
                    mask0 = mask0 and (0x8.inv())
                }
                4 -> {
                    roadType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x10.inv())
                }
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both defaulted properties were read, so the primary constructor can be used directly
        if (mask0 == 0xffffffe7.toInt()) {
            return RequestSpot(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
                lon = lon ?: throw Util.missingProperty("lon", "lon", reader),
                spot = spot,
                roadType = roadType
            )
        } else {
            // Uses Kotlin's default-argument constructor, which takes the mask and a marker; each
            // set bit makes that parameter use its declared default. For example, reading only
            // spot gives the mask 0xfffffff7, so roadType falls back to null.
            val localConstructor: Constructor<RequestSpot> =
                this.constructorRef ?:
                    RequestSpot::class.java.getDeclaredConstructor(String::class.java,
                    Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader),
                lat ?: throw Util.missingProperty("lat", "lat", reader),
                lon ?: throw Util.missingProperty("lon", "lon", reader),
                spot,
                roadType,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: RequestSpot?) {
        // Callers that need to write null must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("lat")
        doubleAdapter.toJson(writer, value.lat)

        writer.name("lon")
        doubleAdapter.toJson(writer, value.lon)

        writer.name("spot")
        nullableStringAdapter.toJson(writer, value.spot)

        writer.name("road-type")
        nullableStringAdapter.toJson(writer, value.roadType)

        writer.endObject()

    }

    /**
     * The capacity of 33 fits the 32-character result.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("RequestSpot").append(')')
    }
}
