/*
 * Converts ParkingCarRegulation to and from a JSON object with the keys width, length, weight and
 * height. fromJson accepts the keys in any order, skips unknown keys, rejects nulls for these int
 * fields and records in a bitmask which keys appeared. toJson always writes all four fields. When
 * any key is missing, the object is built through the Kotlin default-argument constructor, found
 * by reflection and cached, so the class's own defaults fill the gaps.
 */
package com.sysazo.local.navitimedrive.data.parking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ParkingCarRegulationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ParkingCarRegulation>() {

    /**
     * The position of each name here is the index selectName returns, and it must match the
     * branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "width",
        "length",
        "weight",
        "height"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "width"
    )

    @Volatile
    private var constructorRef: Constructor<ParkingCarRegulation>? = null

    override fun fromJson(reader: JsonReader): ParkingCarRegulation {
        // These zeros are placeholders only: for any key left absent, the default constructor
        // ignores the zero and uses the declared default.
        var width = 0
        var length = 0
        var weight = 0
        var height = 0

        // Each property read clears its bit; remaining bits tell the default constructor which values to fill in.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    val value = intAdapter.fromJson(reader)
                    // A JSON null here throws instead of falling back to the default.
                    width = value ?: throw Util.unexpectedNull("width", "width", reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    val value = intAdapter.fromJson(reader)
                    length = value ?: throw Util.unexpectedNull("length", "length", reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    val value = intAdapter.fromJson(reader)
                    weight = value ?: throw Util.unexpectedNull("weight", "weight", reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    val value = intAdapter.fromJson(reader)
                    height = value ?: throw Util.unexpectedNull("height", "height", reader)
                    mask = mask and 8.inv()
                }
            }
        }

        reader.endObject()

        // -16 is -1 with the low four bits cleared, so every key was present and the plain
        // constructor is used. Example: {"width":200} leaves the mask at -2 with the bits for
        // length, weight and height still set, so those three become Int.MAX_VALUE.
        return if (mask == -16) {
            ParkingCarRegulation(
                width,
                length,
                weight,
                height
            )
        } else {
            val constructorRef = constructorRef ?: ParkingCarRegulation::class.java.getDeclaredConstructor(
                Int::class.java, Int::class.java,
                Int::class.java, Int::class.java,
                Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            // The array holds the four values, then the mask, then null for the
            // DefaultConstructorMarker slot that the synthetic constructor requires.
            val params = arrayOfNulls<Any>(6)

            params[0] = width
            params[1] = length
            params[2] = weight
            params[3] = height
            params[4] = mask
            params[5] = null

            constructorRef.newInstance(*params)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ParkingCarRegulation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("width")
        intAdapter.toJson(writer, value_.width)
        writer.name("length")
        intAdapter.toJson(writer, value_.length)
        writer.name("weight")
        intAdapter.toJson(writer, value_.weight)
        writer.name("height")
        intAdapter.toJson(writer, value_.height)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ParkingCarRegulation)"
}
