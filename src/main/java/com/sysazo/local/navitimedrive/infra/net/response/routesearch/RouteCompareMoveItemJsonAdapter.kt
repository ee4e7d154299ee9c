package com.sysazo.local.navitimedrive.infra.net.response.routesearch

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Unknown fields are skipped, and a repeated field keeps its last value.
 */
internal class RouteCompareMoveItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RouteCompareMoveItem>() {

    /**
     * Names of the JSON fields read and written by this adapter.
     **/
    private val options: JsonReader.Options =
        JsonReader.Options.of("time",
                "fare")

    /**
     * Adapter for [RouteCompareMoveItem.minute].
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "minute")

    /**
     * Adapter for [RouteCompareMoveItem.fare].
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "fare")

    /**
     * Cached reflective constructor. If two threads race, both do the lookup and each stores an
     * equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<RouteCompareMoveItem>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("RouteCompareMoveItem").append(')')
    }

    override fun fromJson(reader: JsonReader): RouteCompareMoveItem {
        var minute: Int? = null
        var fare: Int? = null

        // Bits of the defaulted parameters whose values were not read
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // 0 -> non-null `time` of type <kotlin.Int>
                0 -> {
                    // A present but null "time" fails here; an absent one fails later through
                    // missingProperty.
                    minute = intAdapter.fromJson(reader) ?: throw unexpectedNull("minute", "time",
                            reader)
                }

                // Clearing bit 1 (value 2) marks fare as read even when its JSON value is null.
                // From -1, and 0xfffffffd leaves -3, which is the check below.
                1 -> {
                    // Nullable `Int?` value for `fare`
                    fare = nullableIntAdapter.fromJson(reader)
                    // Unset the bit to record that the value has been set
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                // Unknown name, skip it.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // All defaulted properties were read, so the primary constructor can be used
        if (mask0 == 0xfffffffd.toInt()) {
            // minute has no default, so it is required on this path as well.
            return RouteCompareMoveItem(
                minute = minute ?: throw missingProperty("minute", "time", reader),
            fare = fare,
          )
        }

        // Lazily get the synthetic constructor that fills in default values
        val constructor = constructorRef ?:
                RouteCompareMoveItem::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType,
                        Int::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).apply {
                    constructorRef = this
                }

        val minuteValue =
                minute ?: throw missingProperty("minute", "time", reader)

        // A still-set bit 1 in mask0 makes the synthetic constructor use fare's default of null.
        return constructor.newInstance(
            minuteValue,
            fare,
            mask0,
            null, // DefaultConstructorMarker
          )
    }

    override fun toJson(writer: JsonWriter, value: RouteCompareMoveItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("time")
        intAdapter.toJson(writer, value.minute)
        writer.name("fare")
        // Whether a null fare is actually emitted depends on the writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, value.fare)
        writer.endObject()
    }
}
