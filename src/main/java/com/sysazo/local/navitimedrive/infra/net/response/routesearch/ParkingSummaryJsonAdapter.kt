/*
 * Reads and writes ParkingSummary as a JSON object with the keys usual_fees and total_capacity,
 * handing each value to a nullable Float or Int adapter taken from the given Moshi. fromJson skips
 * unknown keys and records in a bit mask which known keys appeared. When both keys appeared, it
 * calls the primary constructor. Otherwise it calls the Kotlin default-argument constructor
 * through a cached reflective lookup, so missing fields take their declared defaults.
 */
package com.sysazo.local.navitimedrive.infra.net.response.routesearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

@Suppress("ClassName")
class ParkingSummaryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ParkingSummary>() {

    /**
     * The order matters: selectName returns 0 for usual_fees and 1 for total_capacity, which
     * matches the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("usual_fees", "total_capacity")
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "usualFees")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "totalCapacity")

    @Volatile private var constructorRef: Constructor<ParkingSummary>? = null

    override fun fromJson(reader: JsonReader): ParkingSummary {
        reader.beginObject()
        // All bits start set; clearing bit 0 or bit 1 marks that field as read, even when its JSON
        // value was null; a repeated key keeps its last value.
        var mask = -1
        var usualFees: Float? = null
        var totalCapacity: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    usualFees = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    totalCapacity = nullableIntAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 means bits 0 and 1 are both cleared: -1 and ~1 gives -2, and -2 and ~2 gives -4, so
        // every constructor parameter was supplied.
        if (mask == -4) {
            return ParkingSummary(usualFees, totalCapacity)
        }
        // The synthetic constructor takes the two values, the mask whose still-set bits tell
        // Kotlin which defaults to apply, and a marker.
        val constructorRef = constructorRef ?: ParkingSummary::class.java.getDeclaredConstructor(Float::class.javaObjectType, Int::class.javaObjectType, kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
        return constructorRef.newInstance(usualFees, totalCapacity, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: ParkingSummary?) {
        // Passing null throws; callers that need null support wrap this adapter with nullSafe().
        val value: ParkingSummary = Objects.requireNonNull<ParkingSummary>(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("usual_fees")
        nullableFloatAdapter.toJson(writer, value.usualFees)
        writer.name("total_capacity")
        nullableIntAdapter.toJson(writer, value.totalCapacity)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ParkingSummary)"
    }
}
