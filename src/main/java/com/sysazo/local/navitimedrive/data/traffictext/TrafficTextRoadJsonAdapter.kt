/*
 * Converts JSON objects to and from TrafficTextRoad with Moshi, using the same scheme as the
 * road-info adapter. The keys count, name and ruby are read in any order, and each clears one mask
 * bit. The mask decides between the primary constructor and a reflective default-argument
 * constructor cached in constructorRef. count and name reject JSON null; ruby accepts it.
 */
package com.sysazo.local.navitimedrive.data.traffictext

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class TrafficTextRoadJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TrafficTextRoad>() {
    /**
     * Indices 0, 1 and 2 here match the when branches and the bits 0, 1 and 2 cleared in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "count",
            "name",
            "ruby",
        )
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "count",
        )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "ruby",
        )

    @Volatile
    private var constructorRef: Constructor<TrafficTextRoad>? = null

    /**
     * 37 is the length of GeneratedJsonAdapter(TrafficTextRoad).
     */
    override fun toString(): String =
        buildString(37) { append("GeneratedJsonAdapter(").append("TrafficTextRoad").append(')') }

    override fun fromJson(reader: JsonReader): TrafficTextRoad {
        // count starts at 0 so a primitive int can be passed even when the key is absent; its mask
        // bit then makes the constructor use its default.
        var count: Int? = 0
        var name: String? = null
        var ruby: String? = null
        // -1 has all bits set; only the low three are ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys other than the three options are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    count =
                        intAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "count",
                                "count",
                                reader,
                            )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    // A JSON null name throws rather than leaving name null, since the property is
                    // cast to a non-null String below.
                    name =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "name",
                                "name",
                                reader,
                            )
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    ruby = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0 to 2 are all cleared. Example: {"count":3,"name":"A"} leaves bit
        // 2 set, giving mask 0xfffffffc, so the reflective constructor supplies ruby's default.
        if (mask0 == 0xfffffff8.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return TrafficTextRoad(
                count = count as Int,
                name = name as String,
                ruby = ruby,
            )
        } else {
            // Some properties were absent; the synthetic constructor fills in their defaults from the mask.
            val localConstructor: Constructor<TrafficTextRoad> =
                constructorRef ?: TrafficTextRoad::class.java
                    .getDeclaredConstructor(
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        Integer.TYPE,
                        DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
            // Passes the mask and a null marker after the three values; the mask bit for each
            // absent key tells the constructor to ignore that argument.
            return localConstructor.newInstance(
                count,
                name,
                ruby,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: TrafficTextRoad?,
    ) {
        // Refuses a null top-level value; wrap the adapter with nullSafe() to write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("ruby")
        nullableStringAdapter.toJson(writer, value.ruby)
        writer.endObject()
    }
}
