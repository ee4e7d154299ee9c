/*
 * Reads and writes Station objects as JSON, mapping snake_case keys such as address_code to
 * Station properties. fromJson walks the object once, storing each known key in a local and
 * clearing that key's bit in mask0. It then builds the Station either directly, when every
 * defaulted property was present, or through Station's default-argument constructor, so that
 * missing keys take the class defaults. toJson writes all seven keys in a fixed order through the
 * same delegate adapters.
 */
package com.sysazo.local.navitimedrive.data.freeword

import com.sysazo.local.navitimedrive.data.Coord
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class StationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Station>() {

    /**
     * The order of these names is the index selectName returns, so the when branches in fromJson
     * depend on it and must change with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "ruby", "type", "address_code", "address_name", "coord")

    /**
     * One adapter serves all five nullable string keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val coordAdapter: JsonAdapter<Coord> = moshi.adapter(Coord::class.java, emptySet(), "coord")

    /**
     * The reflective constructor is looked up on first use and kept here. Callers racing on the
     * first lookup may each find it, and either result works the same.
     */
    @Volatile
    private var constructorRef: Constructor<Station>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(Station)"
    }

    override fun fromJson(reader: JsonReader): Station {
        var id: String? = null
        var name: String? = null
        var ruby: String? = null
        var type: String? = null
        var addressCode: String? = null
        var addressName: String? = null
        var coord: Coord? = null
        // All bits start set, and each present defaulted key clears its own bit: id 0x1, ruby 0x4,
        // type 0x8, address_code 0x10, address_name 0x20, coord 0x40. The name bit 0x2 is never
        // cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv().toInt()
                }
                // name has no mask bit. An explicit null throws here, and a missing name throws
                // when the Station is built.
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> {
                    ruby = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv().toInt()
                }
                3 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv().toInt()
                }
                4 -> {
                    addressCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv().toInt()
                }
                5 -> {
                    addressName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv().toInt()
                }
                6 -> {
                    // An explicit null coord throws, while an absent coord leaves bit 0x40 set so
                    // the constructor default applies.
                    coord = coordAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coord", "coord", reader)
                    mask0 = mask0 and 0x40.inv().toInt()
                }
            }
        }
        reader.endObject()
        // The value equals -1 with only the six defaulted bits cleared. For example, JSON lacking
        // only ruby leaves mask0 at 0xffffff86, which takes the reflective path.
        if (mask0 == 0xffffff82.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Station(
                id = id,
                name = name ?: throw Util.missingProperty("name", "name", reader),
                ruby = ruby,
                type = type,
                addressCode = addressCode,
                addressName = addressName,
                coord = coord as Coord
            )
        } else {
            // The signature is the seven properties, then the int mask and the marker that Kotlin
            // adds for a constructor with default arguments.
            val localConstructor: Constructor<Station> = this.constructorRef ?:
            Station::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Coord::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // The mask's set bits tell the constructor which arguments to replace with their
            // defaults, so the nulls passed for those are ignored.
            return localConstructor.newInstance(
                id,
                name ?: throw Util.missingProperty("name", "name", reader),
                ruby,
                type,
                addressCode,
                addressName,
                coord,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Station?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including null ones, in the same order as options.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("ruby")
        nullableStringAdapter.toJson(writer, value_.ruby)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("address_code")
        nullableStringAdapter.toJson(writer, value_.addressCode)
        writer.name("address_name")
        nullableStringAdapter.toJson(writer, value_.addressName)
        writer.name("coord")
        coordAdapter.toJson(writer, value_.coord)
        writer.endObject()
    }
}
