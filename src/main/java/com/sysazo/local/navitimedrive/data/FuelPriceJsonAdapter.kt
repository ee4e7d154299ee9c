/*
 * Converts between JSON objects and FuelPrice values for Moshi. fromJson reads sixteen known keys
 * (eight integer prices and eight string update times), and toJson writes the same sixteen keys
 * back. While reading, a bitmask records which keys appeared. When every key was seen, fromJson
 * calls the FuelPrice constructor directly; otherwise it calls, through reflection, the
 * constructor that takes the mask and fills absent properties with their defaults. That
 * constructor is looked up once and cached in a volatile field shared by later calls, and every
 * value passes through one of two nullable delegate adapters obtained from Moshi.
 */
package com.sysazo.local.navitimedrive.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

/**
 * The delegate adapters are fetched from moshi once, at construction, and reused for every read
 * and write.
 */
class FuelPriceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FuelPrice>() {

    /**
     * Holds the mask-taking constructor after its first reflective lookup; volatile so a value
     * stored by one thread is seen by others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FuelPrice>? = null

    /**
     * selectName returns positions in this order and the when branches in fromJson match on them,
     * so reordering these keys without renumbering the branches sends values into the wrong
     * properties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "regular",
            "high_octane",
            "diesel",
            "kerocine",
            "member_regular",
            "member_high_octane",
            "member_diesel",
            "member_kerocine",
            "regular_update_time",
            "high_octance_update_time",
            "diesel_update_time",
            "kerocine_update_time",
            "member_regular_update_time",
            "member_high_octance_update_time",
            "member_diesel_update_time",
            "member_kerocine_update_time"
        )

    /**
     * Shared by all eight price keys in both directions.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "regular"
        )

    /**
     * Shared by all eight update-time keys in both directions.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "regularUpdateTime"
        )


    override fun fromJson(reader: JsonReader): FuelPrice {
        // Moshi rejects any token other than an object start here.
        reader.beginObject()

        // A set bit marks a property that was absent, so its default value is used.
        var mask = -1
        // Each local stays null until its key is read; for a key never seen, the null is passed
        // but ignored because its mask bit stays set.
        var regular: Int? = null
        var highOctance: Int? = null
        var diesel: Int? = null
        var kerocine: Int? = null
        var memberRegular: Int? = null
        var memberHighOctance: Int? = null
        var memberDiesel: Int? = null
        var memberKerocine: Int? = null
        var regularUpdateTime: String? = null
        var highOctanceUpdateTime: String? = null
        var dieselUpdateTime: String? = null
        var kereocineUpdateTime: String? = null
        var memberRegularUpdateTime: String? = null
        var memberHighOctanceUpdateTime: String? = null
        var memberDieselUpdateTime: String? = null
        var memberKereocineUpdateTime: String? = null

        while (reader.hasNext()) {
            // selectName consumes a matching name and returns its position in options, or returns
            // -1 without consuming an unknown name.
            when (reader.selectName(options)) {
                0 -> {
                    // A key present with a JSON null still clears its bit, so the property becomes
                    // null rather than its default; a repeated key overwrites the earlier value.
                    regular = nullableIntAdapter.fromJson(reader) // regular
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    highOctance = nullableIntAdapter.fromJson(reader) // high_octane
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    diesel = nullableIntAdapter.fromJson(reader) // diesel
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    kerocine = nullableIntAdapter.fromJson(reader) // kerocine
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    memberRegular = nullableIntAdapter.fromJson(reader) // member_regular
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    memberHighOctance = nullableIntAdapter.fromJson(reader) // member_high_octane
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    memberDiesel = nullableIntAdapter.fromJson(reader) // member_diesel
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    memberKerocine = nullableIntAdapter.fromJson(reader) // member_kerocine
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    regularUpdateTime = nullableStringAdapter.fromJson(reader) // regular_update_time
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    highOctanceUpdateTime = nullableStringAdapter.fromJson(reader) // high_octance_update_time
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    dieselUpdateTime = nullableStringAdapter.fromJson(reader) // diesel_update_time
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    kereocineUpdateTime = nullableStringAdapter.fromJson(reader) // kerocine_update_time
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    memberRegularUpdateTime = nullableStringAdapter.fromJson(reader) // member_regular_update_time
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    memberHighOctanceUpdateTime = nullableStringAdapter.fromJson(reader) // member_high_octance_update_time
                    mask = mask and 0x2000.inv()
                }
                14 -> {
                    memberDieselUpdateTime = nullableStringAdapter.fromJson(reader) // member_diesel_update_time
                    mask = mask and 0x4000.inv()
                }
                15 -> {
                    memberKereocineUpdateTime = nullableStringAdapter.fromJson(reader) // member_kerocine_update_time
                    mask = mask and 0x8000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName comes first because selectName leaves an unmatched name unread; the
                    // value, however nested, is then discarded.
                    reader.skipValue()
                }
            }
        }

        // Consumes the closing brace so the caller's reader is positioned after this object.
        reader.endObject()
        // All properties were present.
        if (mask == -65536) {
            // With all sixteen low bits cleared and the upper sixteen untouched, mask is
            // 0xFFFF0000, which is -65536 as an Int; only then is the plain constructor used,
            // avoiding reflection.
            return FuelPrice(
                regular = regular,
                highOctance = highOctance,
                diesel = diesel,
                kerocine = kerocine,
                memberRegular = memberRegular,
                memberHighOctane = memberHighOctance,
                memberDiesel = memberDiesel,
                memberKerocine = memberKerocine,
                regularUpdateTime = regularUpdateTime,
                highOctaneUpdateTime = highOctanceUpdateTime,
                dieselUpdateTime = dieselUpdateTime,
                kerocineUpdateTime = kereocineUpdateTime,
                memberRegularUpdateTime = memberRegularUpdateTime,
                memberHighOctaneUpdateTime = memberHighOctanceUpdateTime,
                memberDieselUpdateTime = memberDieselUpdateTime,
                memberKerocineUpdateTime = memberKereocineUpdateTime
            )
        }
        // The parameter list is the sixteen property types, then a primitive int for the mask and
        // Kotlin's default-constructor marker; the lookup throws NoSuchMethodException unless
        // FuelPrice declares a matching constructor.
        val localConstructor: Constructor<FuelPrice> = constructorRef
            ?: FuelPrice::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // Arguments are positional, in the order of the lookup above, with null for the marker.
        // Example: JSON holding only regular and diesel gives mask = -1 and ~0x1 and ~0x4 = -6, so
        // the fourteen bits still set make the constructor substitute defaults for every other
        // property.
        return localConstructor.newInstance(
            regular,
            highOctance,
            diesel,
            kerocine,
            memberRegular,
            memberHighOctance,
            memberDiesel,
            memberKerocine,
            regularUpdateTime,
            highOctanceUpdateTime,
            dieselUpdateTime,
            kereocineUpdateTime,
            memberRegularUpdateTime,
            memberHighOctanceUpdateTime,
            memberDieselUpdateTime,
            memberKereocineUpdateTime,
            mask,
            null
        )
    }

    /**
     * Writes all sixteen keys with the same spelling that fromJson reads, so output read back by
     * this adapter yields the same values.
     */
    override fun toJson(writer: JsonWriter, fuelPrice: FuelPrice?) {
        // Throws NullPointerException on a null value, so the safe calls below always find a
        // FuelPrice.
        Objects.requireNonNull(fuelPrice, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // A null property goes to the delegate adapter, which writes a JSON null; whether the key
        // then appears depends on the writer's serializeNulls setting.
        writer.name("regular")
        nullableIntAdapter.toJson(writer, fuelPrice?.regular)

        writer.name("high_octane")
        nullableIntAdapter.toJson(writer, fuelPrice?.highOctance)

        writer.name("diesel")
        nullableIntAdapter.toJson(writer, fuelPrice?.diesel)

        writer.name("kerocine")
        nullableIntAdapter.toJson(writer, fuelPrice?.kerocine)

        writer.name("member_regular")
        nullableIntAdapter.toJson(writer, fuelPrice?.memberRegular)

        writer.name("member_high_octane")
        nullableIntAdapter.toJson(writer, fuelPrice?.memberHighOctane)

        writer.name("member_diesel")
        nullableIntAdapter.toJson(writer, fuelPrice?.memberDiesel)

        writer.name("member_kerocine")
        nullableIntAdapter.toJson(writer, fuelPrice?.memberKerocine)

        writer.name("regular_update_time")
        nullableStringAdapter.toJson(writer, fuelPrice?.regularUpdateTime)

        writer.name("high_octance_update_time")
        nullableStringAdapter.toJson(writer, fuelPrice?.highOctaneUpdateTime)

        writer.name("diesel_update_time")
        nullableStringAdapter.toJson(writer, fuelPrice?.dieselUpdateTime)

        writer.name("kerocine_update_time")
        nullableStringAdapter.toJson(writer, fuelPrice?.kerocineUpdateTime)

        writer.name("member_regular_update_time")
        nullableStringAdapter.toJson(writer, fuelPrice?.memberRegularUpdateTime)

        writer.name("member_high_octance_update_time")
        nullableStringAdapter.toJson(writer, fuelPrice?.memberHighOctaneUpdateTime)

        writer.name("member_diesel_update_time")
        nullableStringAdapter.toJson(writer, fuelPrice?.memberDieselUpdateTime)

        writer.name("member_kerocine_update_time")
        nullableStringAdapter.toJson(writer, fuelPrice?.memberKerocineUpdateTime)
        writer.endObject()
    }

    /**
     * Labels the adapter when it is printed, as in Moshi's error and debug output.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "FuelPrice" + ")"
    }
}
