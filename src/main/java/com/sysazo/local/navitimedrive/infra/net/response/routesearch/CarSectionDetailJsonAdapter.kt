/*
 * Converts CarSectionDetail to and from JSON objects with Moshi, using a map-of-String-to-Int
 * adapter for fare and a String adapter for fare_season. fromJson skips unknown keys and clears a
 * bit in a mask for each of the two fields it reads. If both fields were read it calls the normal
 * constructor; otherwise it uses a cached reflective lookup of the Kotlin defaults constructor, so
 * absent fields keep their defaults. toJson always writes both keys and throws on a null value.
 */
package com.sysazo.local.navitimedrive.infra.net.response.routesearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CarSectionDetailJsonAdapter(moshi: Moshi) : JsonAdapter<CarSectionDetail>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "fare",
        "fare_season"
    )

    /**
     * Int::class.javaObjectType supplies boxed Integer map values, because a generic type argument
     * needs an object type.
     */
    private val nullableMapOfStringIntAdapter: JsonAdapter<Map<String, Int>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Int::class.javaObjectType
            ),
            emptySet(),
            "fare"
        )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "fareSeason"
    )

    @Volatile
    private var constructorRef: Constructor<CarSectionDetail>? = null

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader): CarSectionDetail {
        var fare: Map<String, Int>? = null
        var fare_season: String? = null
        reader.beginObject()
        // Bit 1 stands for fare and bit 2 for fare_season; a bit that is still set means that key
        // never appeared.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    fare = nullableMapOfStringIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    fare_season = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }

        reader.endObject()
        // -4 means both low bits were cleared; with only fare present, mask0 is -2, which leaves
        // bit 2 set so fareSeason takes its default.
        return if (mask0 == -4) {
            CarSectionDetail(fare, fare_season)
        } else {
            val constructorRef = constructorRef
            val constructor = constructorRef ?: CarSectionDetail::class.java.getDeclaredConstructor(
                Map::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            constructor.newInstance(fare, fare_season, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CarSectionDetail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fare")
        nullableMapOfStringIntAdapter.toJson(writer, value.fare)
        writer.name("fare_season")
        nullableStringAdapter.toJson(writer, value.fareSeason)
        writer.endObject()
    }

    override fun toString(): String {

        return "GeneratedJsonAdapter(CarSectionDetail)"
    }
}
