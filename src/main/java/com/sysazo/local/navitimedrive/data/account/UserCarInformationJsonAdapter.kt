/*
 * Converts UserCarInformation to and from a JSON object with Moshi. fromJson matches each key
 * against the options table, decodes the value with the shared Float or Int delegate, and clears
 * one mask bit for each parameter it reads. When every bit is cleared it calls the plain
 * constructor. Otherwise it passes the mask to the Kotlin defaults constructor, which is looked up
 * by reflection and cached in constructorRef. toJson rejects a null value, so nullable values need
 * the adapter wrapped with nullSafe.
 */
package com.sysazo.local.navitimedrive.data.account

import java.lang.reflect.Constructor
import java.util.Objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class UserCarInformationJsonAdapter(moshi: Moshi) : JsonAdapter<UserCarInformation>() {

    /**
     * The position of each name here is the branch number in fromJson's when, so reordering the
     * names means renumbering the branches and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "carFuel", "carWidth", "carHeight", "carLength", "carSize", "regulationDivision",
        "chargeDivision"
    )
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType, emptySet(), "carFuel"
    )
    /**
     * One Int delegate is reused for all six Int properties, though the lookup passes the carWidth
     * name.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "carWidth"
    )

    @Volatile
    private var constructorRef: Constructor<UserCarInformation>? = null

    override fun fromJson(reader: JsonReader): UserCarInformation {
        var carFuel: Float? = null
        var carWidth: Int? = null
        var carHeight: Int? = null
        var carLength: Int? = null
        var carSize: Int? = null
        var regulationDivision: Int? = null
        var chargeDivision: Int? = null
        // A cleared bit marks a parameter that was read from the JSON
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The name and value of an unknown key are both consumed, so the next hasNext
                    // sees the following entry.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null still clears the bit, so the field is set to null
                    // instead of being left to its default.
                    carFuel = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    carWidth = nullableIntAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    carHeight = nullableIntAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    carLength = nullableIntAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    carSize = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    regulationDivision = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    chargeDivision = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
            }
        }

        reader.endObject()
        // All seven parameters present: no defaults are needed
        return if (mask == -128) {
            UserCarInformation(
                carFuel, carWidth, carHeight, carLength, carSize, regulationDivision, chargeDivision
            )
        } else {
            // The parameters are the seven properties followed by the Int mask and the marker that
            // Kotlin adds to the synthetic constructor for defaulted parameters. Each set bit in
            // the mask makes that parameter use its default.
            val ctor = constructorRef ?: UserCarInformation::class.java.getDeclaredConstructor(
                Float::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The trailing null fills the marker parameter.
            val valueOf = ctor.newInstance(
                carFuel, carWidth, carHeight, carLength, carSize, regulationDivision, chargeDivision, mask, null
            )
            valueOf as UserCarInformation
        }
    }

    override fun toJson(writer: JsonWriter, information: UserCarInformation?) {
        val userCarInformation: UserCarInformation = Objects.requireNonNull<UserCarInformation>(
            information, "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        // All seven names are written in the same order as options, and null values are handed to
        // the delegates.
        writer.beginObject()
        writer.name("carFuel")
        nullableFloatAdapter.toJson(writer, userCarInformation.carFuel)
        writer.name("carWidth")
        nullableIntAdapter.toJson(writer, userCarInformation.carWidth)
        writer.name("carHeight")
        nullableIntAdapter.toJson(writer, userCarInformation.carHeight)
        writer.name("carLength")
        nullableIntAdapter.toJson(writer, userCarInformation.carLength)
        writer.name("carSize")
        nullableIntAdapter.toJson(writer, userCarInformation.carSize)
        writer.name("regulationDivision")
        nullableIntAdapter.toJson(writer, userCarInformation.regulationDivision)
        writer.name("chargeDivision")
        nullableIntAdapter.toJson(writer, userCarInformation.chargeDivision)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserCarInformation)"
    }
}
