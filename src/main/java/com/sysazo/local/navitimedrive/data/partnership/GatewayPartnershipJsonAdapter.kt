/*
 * Converts GatewayPartnership to and from a JSON object with the keys code, name, ruby, coord and
 * relation. While reading, it clears one bit of a mask for each key it finds. If all five keys
 * appeared, it calls the primary constructor directly. Otherwise it calls, by reflection, the
 * constructor that takes that mask, so the missing properties get their declared defaults. All
 * strings go through one shared adapter, and coord goes through the Coord adapter from the same
 * Moshi instance.
 */
package com.sysazo.local.navitimedrive.data.partnership

import com.sysazo.local.navitimedrive.data.Coord
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GatewayPartnershipJsonAdapter(moshi: Moshi) : JsonAdapter<GatewayPartnership>() {

    /**
     * Holds the reflective constructor after its first lookup, so later partial objects skip
     * getDeclaredConstructor, and volatile makes the stored reference visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<GatewayPartnership>? = null

    /**
     * Each index here is what selectName returns, and it matches the bit cleared below: code 1,
     * name 2, ruby 4, coord 8, relation 0x10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "code", "name", "ruby", "coord", "relation")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "code")

    private val nullableCoordAdapter: JsonAdapter<Coord?> = moshi.adapter(Coord::class.java,
            emptySet(), "coord")

    override fun fromJson(reader: JsonReader): GatewayPartnership {
        // Each bit still set marks a property that was absent and takes its default value
        var mask0 = -1
        var code: String? = null
        var name: String? = null
        var ruby: String? = null
        var coord: Coord? = null
        var relation: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    ruby = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    coord = nullableCoordAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    relation = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing all five low bits turns -1 into binary ...11100000, which is -32. If only code
        // and coord arrived, the mask is -1 and not 1 and not 8 = -10, so the reflective path
        // runs.
        if (mask0 == -32) {
            return GatewayPartnership(
                    code = code,
                    name = name,
                    ruby = ruby,
                    coord = coord,
                    relation = relation
            )
        }
        val localConstructor: Constructor<GatewayPartnership> = this.constructorRef
                ?: GatewayPartnership::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, Coord::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // The mask tells the constructor which parameters to replace with their defaults, and the
        // trailing null fills the marker parameter.
        return localConstructor.newInstance(code, name, ruby, coord, relation, mask0, null)
    }

    /**
     * All five keys are written every time in this order, and null properties are passed to the
     * delegate adapters as null values.
     */
    override fun toJson(writer: JsonWriter, value_: GatewayPartnership?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("ruby")
        nullableStringAdapter.toJson(writer, value_.ruby)

        writer.name("coord")
        nullableCoordAdapter.toJson(writer, value_.coord)

        writer.name("relation")
        nullableStringAdapter.toJson(writer, value_.relation)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GatewayPartnership)"
}
