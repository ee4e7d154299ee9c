/*
 * Converts Spot to and from a JSON object keyed by the @Json names, such as
 * seconds_before_arrival. fromJson reads the keys in any order into local variables, skips unknown
 * keys and rejects explicit nulls for the three required fields. It calls the normal constructor
 * when all four optional keys appeared. Otherwise it passes a bit mask to Kotlin's synthetic
 * default-argument constructor, which is looked up by reflection once and then cached. toJson
 * writes all seven keys in a fixed order, using sub-adapters taken from the Moshi instance given
 * at construction.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.request

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SpotJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Spot>() {
    /**
     * The order of these names fixes the indices selectName returns, so case 0 is coord through
     * case 6 is category; reordering them means renumbering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("coord", "seconds_before_arrival",
            "distance_meter", "code", "id", "phone", "category")

    private val coordAdapter: JsonAdapter<Coord> =
        moshi.adapter(Coord::class.java, emptySet(), "coord")
    /**
     * Shared by both required Int fields, secondsBeforeArrival and distanceMeter.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "secondsBeforeArrival")
    /**
     * Shared by all four optional string fields; it can return null, which those fields accept.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "spotCode")

    // Cached synthetic constructor that fills in default values by bit mask
    @Volatile
    private var constructorRef: Constructor<Spot>? = null

    override fun fromJson(reader: JsonReader): Spot {
        // Null here means the key has not been seen yet; the required fields are checked for this
        // only after the loop.
        var coord: Coord? = null
        var secondsBeforeArrival: Int? = null
        var distanceMeter: Int? = null
        var spotCode: String? = null
        var nodeId: String? = null
        var phoneNumber: String? = null
        var category: String? = null
        // Each cleared bit marks a parameter with a default value that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not listed in options are ignored, and their whole value is skipped,
                    // whether it is nested or not.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for a required field fails here with unexpectedNull; an
                // absent key fails later with missingProperty.
                0 -> coord = coordAdapter.fromJson(reader) ?: throw unexpectedNull("coord", "coord", reader)
                1 -> secondsBeforeArrival = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "secondsBeforeArrival",
                    "seconds_before_arrival", reader
                )

                2 -> distanceMeter = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "distanceMeter", "distance_meter",
                    reader
                )

                3 -> {
                    spotCode = nullableStringAdapter.fromJson(reader)
                    // Bit 3 matches constructor parameter position 3 (spotCode), just as 0x10,
                    // 0x20 and 0x40 match positions 4 to 6.
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    nodeId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    category = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // All parameters with default values were present
        if (mask0 == -121) {
            // -121 is -1 with bits 0x8, 0x10, 0x20 and 0x40 cleared (0x78 = 120), so this path
            // runs only when code, id, phone and category all appeared.
            return Spot(
                coord = coord ?: throw missingProperty("coord", "coord", reader),
                secondsBeforeArrival = secondsBeforeArrival ?: throw missingProperty(
                    "secondsBeforeArrival",
                    "seconds_before_arrival", reader
                ),
                distanceMeter = distanceMeter ?: throw missingProperty(
                    "distanceMeter",
                    "distance_meter", reader
                ),
                spotCode = spotCode,
                nodeId = nodeId,
                phoneNumber = phoneNumber,
                category = category
            )
        }
        // Example: if only code and id were present, mask0 is -1 & ~0x8 & ~0x10 = -25, so bits
        // 0x20 and 0x40 remain set and the synthetic constructor applies the defaults for
        // phoneNumber and category. A race between threads can only fetch the same constructor
        // twice.
        val localConstructor: Constructor<Spot> = this.constructorRef
            ?: Spot::class.java.getDeclaredConstructor(
                Coord::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The trailing arguments are the default mask and a null marker, which is the shape the
        // synthetic constructor expects.
        return localConstructor.newInstance(
            coord ?: throw missingProperty("coord", "coord", reader),
            secondsBeforeArrival ?: throw missingProperty(
                "secondsBeforeArrival",
                "seconds_before_arrival", reader
            ),
            distanceMeter ?: throw missingProperty(
                "distanceMeter",
                "distance_meter", reader
            ),
            spotCode,
            nodeId,
            phoneNumber,
            category,
            mask0,
            null
        )
    }

    /**
     * Every key is written even when its value is null; whether a null is actually emitted depends
     * on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: Spot?) {
        // Only a non-null Spot can be written; nullSafe() wraps this adapter so that a null is
        // written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("coord")
        coordAdapter.toJson(writer, value.coord)
        writer.name("seconds_before_arrival")
        intAdapter.toJson(writer, value.secondsBeforeArrival)
        writer.name("distance_meter")
        intAdapter.toJson(writer, value.distanceMeter)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.spotCode)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.nodeId)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phoneNumber)
        writer.name("category")
        nullableStringAdapter.toJson(writer, value.category)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Spot)"
    }
}
