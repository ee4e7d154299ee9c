/*
 * Converts Intersection to and from JSON through Moshi, handing each field to a String, nullable
 * String or Coord adapter obtained once at construction. fromJson reads keys in any order, skips
 * unknown ones and records in a bit mask which defaulted properties appeared. It then calls either
 * the primary constructor or, when some are absent, a cached reflective constructor that fills in
 * the Kotlin defaults. toJson writes all six keys back under their JSON names.
 */
package com.sysazo.local.navitimedrive.data.freeword

import com.sysazo.local.navitimedrive.data.Coord
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

internal class IntersectionJsonAdapter(moshi: Moshi) : JsonAdapter<Intersection>() {
    /**
     * These indices are what selectName returns in fromJson, so this order must match the when
     * branches; -1 means a name not in the list.
     */
    private val options = JsonReader.Options.of("id", "name", "ruby", "address_code",
            "address_name", "coord")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "id")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")
    private val coordAdapter = moshi.adapter<Coord>(Coord::class.java, emptySet(), "coord")

    @Volatile
    private var constructorRef: Constructor<Intersection>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("Intersection").append(')')
    }

    override fun fromJson(reader: JsonReader): Intersection {
        var name: String? = null
        reader.beginObject()
        var id: String? = null
        var ruby: String? = null
        var addressCode: String? = null
        var addressName: String? = null
        var coord: Coord? = null
        // All bits start set, and each defaulted property clears its own bit when read (id bit 0,
        // ruby 2, address_code 3, address_name 4, coord 5); name, bit 1, has no default and is
        // never cleared, so a full read leaves 0xffffffc2.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    // An explicit JSON null for name is rejected here, while an absent name is
                    // caught after the object ends by missingProperty.
                    if (name == null) {
                        throw unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    ruby = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    addressCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    addressName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    coord = coordAdapter.fromJson(reader)
                    // Although coord has a default, a JSON null is still an error rather than
                    // falling back to Coord().
                    if (coord == null) {
                        throw unexpectedNull("coord", "coord", reader)
                    }
                    mask = mask and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // Every property with a default was read: use the primary constructor, else the defaults constructor.
        if (mask == 0xffffffc2.toInt()) {
            if (name == null) {
                throw missingProperty("name", "name", reader)
            }
            return Intersection(id, name, ruby, addressCode, addressName, coord as Coord)
        } else {
            val localConstructor: Constructor<Intersection> = this.constructorRef
                    ?: Intersection::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Coord::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            val localName = name
            if (localName == null) {
                throw missingProperty("name", "name", reader)
            }
            // Set bits tell the constructor which parameters take their default: for input holding
            // only name and coord, the mask is 0xffffffdf, so id, ruby and both address fields get
            // their null defaults while coord is kept.
            return localConstructor.newInstance(id, localName, ruby, addressCode, addressName,
                    coord, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Intersection?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order using the same names that fromJson accepts, so output
        // read back maps to the same properties.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("ruby")
        nullableStringAdapter.toJson(writer, value.ruby)
        writer.name("address_code")
        nullableStringAdapter.toJson(writer, value.addressCode)
        writer.name("address_name")
        nullableStringAdapter.toJson(writer, value.addressName)
        writer.name("coord")
        coordAdapter.toJson(writer, value.coord)
        writer.endObject()
    }
}
