/*
 * Reads and writes ExactCoordSet as a JSON object with optional car and walk arrays, using one
 * list adapter from Moshi for both. fromJson records in a bit mask which keys appeared. It uses
 * the plain constructor when both did, and otherwise a cached defaults constructor that fills the
 * missing lists with their default. toJson writes both keys every time.
 */
package com.sysazo.local.navitimedrive.data.exactcoord

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExactCoordSetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExactCoordSet>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("car", "walk")

    private val nullableListOfExactCoordAdapter: JsonAdapter<List<ExactCoord>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ExactCoord::class.java),
            emptySet(), "car")

    @Volatile
    private var constructorRef: Constructor<ExactCoordSet>? = null

    override fun fromJson(reader: JsonReader): ExactCoordSet {
        var car: List<ExactCoord>? = null
        var walk: List<ExactCoord>? = null
        // A cleared bit marks a parameter with a default value that was read from the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped together with their value; a repeated key
            // overwrites the earlier list.
            when (reader.selectName(options)) {
                -1 -> reader.apply {
                    skipName()
                    skipValue()
                }
                0 -> {
                    car = nullableListOfExactCoordAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    walk = nullableListOfExactCoordAdapter.fromJson(reader)
                    // Bit 0 tracks car and bit 1 tracks walk; reading walk clears bit 1, so for
                    // example -1 becomes 0xfffffffd.
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Both bits are cleared only when both keys appeared, giving 0xfffffffc; if only car is
        // present, mask is 0xfffffffe, so the other branch runs and walk takes its default.
        return if (mask == 0xfffffffc.toInt()) {
            ExactCoordSet(car, walk)
        } else {
            val localConstructor: Constructor<ExactCoordSet> =
                this.constructorRef
                    ?: ExactCoordSet::class.java.getDeclaredConstructor(
                        List::class.java,
                    List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter, which only sets this constructor's
            // signature apart from the public one.
            localConstructor.newInstance(car, walk, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ExactCoordSet?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("car")
        nullableListOfExactCoordAdapter.toJson(writer, value_.car)
        writer.name("walk")
        nullableListOfExactCoordAdapter.toJson(writer, value_.walk)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ExactCoordSet)"
}
