/*
 * Converts RoadTypeItem to and from JSON with Moshi. fromJson walks the object's keys, decodes the
 * known ones through the int and boolean adapters, skips the rest, and records in a bitmask which
 * properties appeared. When both appeared it calls the plain constructor. Otherwise it calls, by
 * reflection, the constructor that applies Kotlin defaults to the missing ones, and caches that
 * lookup in constructorRef. toJson always writes both keys.
 */
package com.sysazo.local.navitimedrive.data.roadtype

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RoadTypeItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RoadTypeItem>() {

    /**
     * The position of each name here is the value selectName returns, so the 0 and 1 branches
     * below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("road_type", "is_tunnel")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "roadType")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isTunnel")

    /**
     * Looked up on the first object that lacks a key and reused after that; volatile so that a
     * value cached on one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<RoadTypeItem>? = null

    override fun fromJson(reader: JsonReader): RoadTypeItem {
        var roadType: Int = 0
        var isTunnel: Boolean = false
        // Each cleared bit marks a property read from JSON; otherwise the defaults constructor fills it in
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for road_type throws instead of falling back to the
                    // default 0; is_tunnel below is handled the same way.
                    roadType = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "roadType",
                            "road_type",
                            reader
                        )
                    mask = mask and 1.inv()
                }

                1 -> {
                    isTunnel = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isTunnel",
                            "is_tunnel",
                            reader
                        )
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 has bits 0 and 1 cleared, meaning both keys were present. For {"road_type":3} the
        // mask ends at -2, so the else branch runs and isTunnel takes its default false.
        return if (mask == -4) {
            RoadTypeItem(
                roadType = roadType,
                isTunnel = isTunnel
            )
        } else {
            val localConstructor: Constructor<RoadTypeItem> =
                constructorRef ?: RoadTypeItem::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // The mask tells the constructor which arguments to replace with defaults; the
            // trailing null fills Moshi's marker parameter.
            localConstructor.newInstance(
                roadType,
                isTunnel,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RoadTypeItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("road_type")
        intAdapter.toJson(writer, value_.roadType)
        writer.name("is_tunnel")
        booleanAdapter.toJson(writer, value_.isTunnel)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RoadTypeItem)"
}
