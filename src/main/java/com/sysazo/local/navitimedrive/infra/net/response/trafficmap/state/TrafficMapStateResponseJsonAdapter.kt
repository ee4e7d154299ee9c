/*
 * Converts TrafficMapStateResponse to and from JSON. The "states" array is handed to a
 * TrafficMapState list adapter taken from the Moshi instance. While reading, it records in a
 * bitmask which properties appeared. It then picks either the primary constructor or a reflective
 * one that applies the empty-list default.
 */
package com.sysazo.local.navitimedrive.infra.net.response.trafficmap.state

import com.sysazo.local.navitimedrive.data.trafficmap.states.TrafficMapState
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TrafficMapStateResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TrafficMapStateResponse>() {
    /**
     * Looked up lazily on first need; volatile so the cached constructor is visible across
     * threads.
     */
    @Volatile
    private var constructorRef: Constructor<TrafficMapStateResponse>? = null
    /**
     * Index order must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("states")
    private val listOfTrafficMapStateAdapter: JsonAdapter<List<TrafficMapState>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, TrafficMapState::class.java),
        emptySet(),
        "states",
    )

    override fun toString(): String = "GeneratedJsonAdapter(TrafficMapStateResponse)"

    override fun toJson(
        writer: JsonWriter,
        value_: TrafficMapStateResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("states")
        listOfTrafficMapStateAdapter.toJson(writer, value_.states)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): TrafficMapStateResponse {
        var states: List<TrafficMapState>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for "states" throws instead of falling back to the
                    // empty-list default.
                    states =
                        listOfTrafficMapStateAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull("states", "states", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }

                -1 -> {
                    // Unknown names (-1) are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A value of -2 (~1) means "states" was read; if it was absent, mask0 stays -1 and bit 0
        // asks for its default.
        return if (mask0 == 0x00000001.inv()) {
            TrafficMapStateResponse(
                states = states!!,
            )
        } else {
            // Kotlin's defaults constructor reads the set bit and fills states with emptyList();
            // the trailing null is the marker argument.
            val localConstructor =
                this.constructorRef
                    ?: TrafficMapStateResponse::class.java.getDeclaredConstructor(
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            localConstructor.newInstance(
                states,
                mask0,
                null,
            )
        }
    }
}
