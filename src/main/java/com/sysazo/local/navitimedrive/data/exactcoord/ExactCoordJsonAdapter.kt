/*
 * Converts ExactCoord to and from a JSON object with the keys name, coord and seq, handing each
 * value to an adapter obtained from the given Moshi. fromJson collects the fields and then builds
 * the object through the public constructor or, when name was absent, through a cached defaults
 * constructor driven by a bit mask. toJson writes all three keys in a fixed order.
 */
package com.sysazo.local.navitimedrive.data.exactcoord

import com.sysazo.local.navitimedrive.data.Coord
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExactCoordJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExactCoord>() {

    /**
     * Positions in this list are the indexes selectName returns below, so 0 is name, 1 is coord
     * and 2 is seq.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "coord", "seq")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val coordAdapter: JsonAdapter<Coord> =
        moshi.adapter(Coord::class.java, emptySet(), "coord")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "seq")

    /**
     * Looked up by reflection on first use and then reused; volatile so that a value stored by one
     * thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<ExactCoord>? = null

    override fun fromJson(reader: JsonReader): ExactCoord {
        var name: String? = null
        var coord: Coord? = null
        var seq: Int? = null
        // A cleared bit marks a parameter with a default value that was read from the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys missing from options return -1 and are skipped together with their value; a
            // repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> reader.apply {
                    skipName()
                    skipValue()
                }
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    // An explicit null for coord or seq throws here, while a missing key only
                    // throws missingProperty after the whole object has been read.
                    coord = coordAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coord",
                        "coord", reader)
                }
                2 -> {
                    seq = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seq",
                        "seq", reader)
                }
            }
        }
        reader.endObject()
        // Bit 0 stands for name, so mask equals 0xfffffffe only when name appeared, even as null;
        // then every argument is known and the plain constructor is used.
        return if (mask == 0xfffffffe.toInt()) {
            ExactCoord(name, coord ?: throw Util.missingProperty("coord", "coord", reader),
                seq ?: throw Util.missingProperty("seq", "seq", reader))
        } else {
            // When name was absent, mask stays -1, and the extra mask and marker arguments tell
            // this constructor to use name's default instead of the passed null.
            val localConstructor: Constructor<ExactCoord> =
                this.constructorRef ?: ExactCoord::class.java.getDeclaredConstructor(
                    String::class.java,
                    Coord::class.java,
                    Int::class.javaPrimitiveType, Int::class
                        .javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            localConstructor.newInstance(name,
                coord ?: throw Util.missingProperty("coord", "coord", reader),
                seq ?: throw Util.missingProperty("seq", "seq", reader),
                mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ExactCoord?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("coord")
        coordAdapter.toJson(writer, value_.coord)
        writer.name("seq")
        intAdapter.toJson(writer, value_.seq)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ExactCoord)"
}
