/*
 * Converts a TrafficPoint to and from a JSON object with keys coord, name and suffix. Each value
 * is read or written through a nullable adapter from the supplied Moshi instance, and fromJson
 * tracks the keys it met in a bit mask. When all three appeared the primary constructor is used;
 * otherwise a reflective constructor, cached in constructorRef, builds the object with defaults
 * for the missing fields.
 */
package com.sysazo.local.navitimedrive.data.traffic

import com.sysazo.local.navitimedrive.data.Coord
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The JSON serialization adapter for [TrafficPoint].
 */
class TrafficPointJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrafficPoint>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("coord", "name", "suffix")

    private val nullableCoordAdapter: JsonAdapter<Coord?> = moshi.adapter(
        Coord::class.java, emptySet(), "coord")

    /**
     * Shared by name and suffix, as both hold a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<TrafficPoint>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("TrafficPoint").append(')')
    }

    override fun fromJson(reader: JsonReader): TrafficPoint {
        reader.beginObject()
        var coord: Coord? = null
        var name: String? = null
        var suffix: String? = null
        // Bits 0, 1 and 2 stand for coord, name and suffix in the order of options; each key read
        // clears its bit.
        var mask1 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    coord = nullableCoordAdapter.fromJson(reader)
                    mask1 = mask1 and 0x0001.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x0002.inv()
                }
                2 -> {
                    suffix = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x0004.inv()
                }
            }
        }
        reader.endObject()

        // All three keys present leaves -8 (0xFFFFFFF8); with only name, mask1 is -3, bits 0 and 2
        // stay set, and the reflective path gives coord and suffix their default of null.
        if (mask1 == (0x0001.inv() and 0x0002.inv() and 0x0004.inv())) {
            return TrafficPoint(
                coord = coord,
                name = name,
                suffix = suffix
            )
        } else {
            // The parameter types must match TrafficPoint's constructor order, followed by the int
            // mask and the marker parameter.
            val localConstructor: Constructor<TrafficPoint> = constructorRef ?:
            TrafficPoint::class.java.getDeclaredConstructor(
                Coord::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            return localConstructor.newInstance(
                coord,
                name,
                suffix,
                mask1,
                null
            )
        }
    }

    /**
     * A null TrafficPoint throws instead of being written; coord, name and suffix are written in
     * that order through the same adapters fromJson uses.
     */
    override fun toJson(writer: JsonWriter, value: TrafficPoint?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("coord")
        nullableCoordAdapter.toJson(writer, value.coord)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("suffix")
        nullableStringAdapter.toJson(writer, value.suffix)
        writer.endObject()
    }
}
