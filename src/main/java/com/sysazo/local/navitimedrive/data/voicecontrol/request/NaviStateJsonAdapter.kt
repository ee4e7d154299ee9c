/*
 * Converts NaviState to and from a JSON object with snake_case keys, using Moshi adapters for
 * strings, ints, Spot and lists of Spot. fromJson scans the keys once and stores each value in a
 * local. It also records in a bitmask which of the four defaultable properties were present. When
 * all four appeared it calls the primary constructor; otherwise it calls a reflectively found
 * constructor that takes that mask and fills in defaults. direction and vias are required, and
 * toJson writes all six keys in a fixed order.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
internal class NaviStateJsonAdapter(moshi: Moshi) : JsonAdapter<NaviState>() {

    override fun toString() = "GeneratedJsonAdapter(NaviState)"

    /**
     * Each key's position in this list is what selectName returns, so the when branches in
     * fromJson depend on this exact order; a key not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "route_id",
        "direction",
        "goal",
        "vias",
        "route_match",
        "departure_time"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "routeId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "direction")

    private val nullableSpotAdapter: JsonAdapter<Spot?> =
        moshi.adapter(Spot::class.java, emptySet(), "goal")

    private val listOfSpotAdapter: JsonAdapter<List<Spot>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Spot::class.java), emptySet(), "viaList")

    @Volatile
    private var constructorRef: Constructor<NaviState>? = null

    override fun fromJson(reader: JsonReader): NaviState {
        var routeId: String? = null
        var direction: Int? = null
        var goal: Spot? = null
        var viaList: List<Spot>? = null
        var routeMatch: String? = null
        var departureTime: String? = null
        // A cleared bit marks an optional property that was read, so its default is not used
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown key: both its name and value are consumed, so extra fields in the
                    // input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    routeId = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is JSON null, because an
                    // explicit null still counts as present and must not be replaced by the
                    // default.
                    mask0 = mask0 and (1.inv())
                }

                // direction and vias have no mask bit because they are required: an explicit null
                // throws here, and an absent key throws after the loop.
                1 -> direction = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "direction",
                    "direction",
                    reader
                )

                2 -> {
                    goal = nullableSpotAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }

                3 -> viaList = listOfSpotAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("viaList", "vias", reader)

                4 -> {
                    routeMatch = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x10.inv())
                }

                5 -> {
                    departureTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x20.inv())
                }

            }
        }
        reader.endObject()
        // All optional properties were read: the primary constructor can be used directly
        if (mask0 == 0xFFFFFFCA.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return NaviState(
                routeId = routeId,
                direction = direction ?: throw Util.missingProperty(
                    "direction",
                    "direction", reader
                ),
                goal = goal,
                viaList = viaList ?: throw Util.missingProperty(
                    "viaList",
                    "vias", reader
                ),
                routeMatch = routeMatch,
                departureTime = departureTime
            )
        } else {
            // Example: if only route_id and goal were read, mask0 is 0xFFFFFFFA, so bits 4 and 5
            // stay set and the constructor applies the defaults of routeMatch and departureTime.
            // Its parameter list is the six properties, then the int mask, then the marker type,
            // matching the newInstance arguments.
            val localConstructor: Constructor<NaviState> = this.constructorRef ?:
            NaviState::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaPrimitiveType, Spot::class.java,
                List::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter; mask0 tells the constructor which
            // arguments to replace with defaults.
            return localConstructor.newInstance(
                routeId,
                direction ?: throw Util.missingProperty(
                    "direction",
                    "direction",
                    reader
                ),
                goal,
                viaList ?: throw Util.missingProperty("viaList", "vias", reader),
                routeMatch,
                departureTime,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: NaviState?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written, whatever its value; nullable properties go through the nullable
        // adapters so their null values can be written.
        writer.beginObject()
        writer.name("route_id")
        nullableStringAdapter.toJson(writer, value_.routeId)
        writer.name("direction")
        intAdapter.toJson(writer, value_.direction)
        writer.name("goal")
        nullableSpotAdapter.toJson(writer, value_.goal)
        writer.name("vias")
        listOfSpotAdapter.toJson(writer, value_.viaList)
        writer.name("route_match")
        nullableStringAdapter.toJson(writer, value_.routeMatch)
        writer.name("departure_time")
        nullableStringAdapter.toJson(writer, value_.departureTime)
        writer.endObject()
    }
}
