/*
 * Converts a TrafficInfo to and from a JSON object with eleven snake_case keys, handing each value
 * to a nullable adapter taken from the supplied Moshi instance. Reading collects each known key
 * into a local variable and records which keys appeared in a bit mask. When every key appeared,
 * the primary constructor is called directly. Otherwise a reflective constructor is called, and
 * the mask tells it which parameters take their declared defaults; that constructor is cached in
 * constructorRef after the first lookup. Writing emits the same eleven names in a fixed order.
 */
package com.sysazo.local.navitimedrive.data.traffic

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * The JSON serialization adapter for [TrafficInfo].
 */
class TrafficInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrafficInfo>() {
    /**
     * Position in this list is the index selectName returns, so branch 0 to 10 in fromJson and
     * bits 0x0001 to 0x0400 follow this order; inserting a key in the middle shifts every later
     * index and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "road_name",
        "from",
        "to",
        "congestion",
        "cause",
        "regulation",
        "direction",
        "time",
        "distance",
        "periods",
        "path_codes"
    )

    /**
     * One String adapter serves both road_name and direction, and one TrafficPoint adapter serves
     * both from and to.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "roadName")
    private val nullableTrafficPointAdapter: JsonAdapter<TrafficPoint?> =
        moshi.adapter(TrafficPoint::class.java, emptySet(), "from")
    private val nullableTrafficCodeAdapter: JsonAdapter<TrafficCode?> =
        moshi.adapter(TrafficCode::class.java, emptySet(), "congestion")
    /**
     * javaObjectType requests the boxed Integer adapter, so time and distance can hold null, as
     * their Int? variables require.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "time")
    /**
     * Types.newParameterizedType builds the List<TrafficPeriod> type, so Moshi resolves the
     * element adapter and reads the JSON array into a list.
     */
    private val nullableListOfTrafficPeriodAdapter: JsonAdapter<List<TrafficPeriod>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, TrafficPeriod::class.java),
            emptySet(),
            "periods"
        )
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "pathCodes"
        )

    @Volatile
    private var constructorRef: Constructor<TrafficInfo>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("TrafficInfo").append(')')
    }

    /**
     * Throws if the next token is not an object; otherwise consumes the whole object, including
     * any unknown keys.
     */
    override fun fromJson(reader: JsonReader): TrafficInfo {
        reader.beginObject()
        var roadName: String? = null
        var from: TrafficPoint? = null
        var to: TrafficPoint? = null
        var congestion: TrafficCode? = null
        var cause: TrafficCode? = null
        var regulation: TrafficCode? = null
        var direction: String? = null
        var time: Int? = null
        var distance: Int? = null
        var periods: List<TrafficPeriod>? = null
        var pathCodes: List<String>? = null
        // Starts with all bits set, meaning no key seen yet; reading the key at options index i
        // clears bit i, so a set bit marks a field that should take its default.
        var mask1 = -1

        while (reader.hasNext()) {
            // selectName gives -1 for a key not in options, and that key is skipped together with
            // its value; a repeated known key overwrites the earlier value and clears an already
            // cleared bit.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    roadName = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x0001.inv()
                }
                1 -> {
                    from = nullableTrafficPointAdapter.fromJson(reader)
                    mask1 = mask1 and 0x0002.inv()
                }
                2 -> {
                    to = nullableTrafficPointAdapter.fromJson(reader)
                    mask1 = mask1 and 0x0004.inv()
                }
                3 -> {
                    congestion = nullableTrafficCodeAdapter.fromJson(reader)
                    mask1 = mask1 and 0x0008.inv()
                }
                4 -> {
                    cause = nullableTrafficCodeAdapter.fromJson(reader)
                    mask1 = mask1 and 0x0010.inv()
                }
                5 -> {
                    regulation = nullableTrafficCodeAdapter.fromJson(reader)
                    mask1 = mask1 and 0x0020.inv()
                }
                6 -> {
                    direction = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x0040.inv()
                }
                7 -> {
                    time = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0x0080.inv()
                }
                8 -> {
                    distance = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0x0100.inv()
                }
                9 -> {
                    periods = nullableListOfTrafficPeriodAdapter.fromJson(reader)
                    mask1 = mask1 and 0x0200.inv()
                }
                10 -> {
                    pathCodes = nullableListOfStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x0400.inv()
                }
            }
        }
        reader.endObject()

        // The right side equals -2048 (only bits 0 to 10 clear), so this branch is taken only when
        // all eleven keys appeared, an explicit JSON null counting as present.
        if (mask1 == (0x0001.inv() and 0x0002.inv() and 0x0004.inv() and 0x0008.inv() and
                    0x0010.inv() and 0x0020.inv() and 0x0040.inv() and 0x0080.inv() and
                    0x0100.inv() and 0x0200.inv() and 0x0400.inv())
        ) {
            return TrafficInfo(
                roadName = roadName,
                from = from,
                to = to,
                congestion = congestion,
                cause = cause,
                regulation = regulation,
                direction = direction,
                time = time,
                distance = distance,
                periods = periods,
                pathCodes = pathCodes
            )
        } else {
            // Looks up the constructor that takes the eleven field types, an int mask and a marker
            // parameter; boxed Integer is used for time and distance, and the order must match
            // TrafficInfo's parameter order.
            val localConstructor: Constructor<TrafficInfo> = constructorRef ?:
            TrafficInfo::class.java.getDeclaredConstructor(
                String::class.java,
                TrafficPoint::class.java,
                TrafficPoint::class.java,
                TrafficCode::class.java,
                TrafficCode::class.java,
                TrafficCode::class.java,
                String::class.java,
                Integer::class.java,
                Integer::class.java,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            // Passes the mask so fields whose bit is still set get defaults; for an object holding
            // only road_name and time, bits 0 and 7 are cleared and mask1 is -130 (0xFFFFFF7E), so
            // the other nine fields get defaults; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                roadName,
                from,
                to,
                congestion,
                cause,
                regulation,
                direction,
                time,
                distance,
                periods,
                pathCodes,
                mask1,
                null
            )
        }
    }

    /**
     * A null TrafficInfo is rejected rather than written; every name is written for each call, and
     * whether a name with a null value appears in the output depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: TrafficInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("road_name")
        nullableStringAdapter.toJson(writer, value.roadName)
        writer.name("from")
        nullableTrafficPointAdapter.toJson(writer, value.from)
        writer.name("to")
        nullableTrafficPointAdapter.toJson(writer, value.to)
        writer.name("congestion")
        nullableTrafficCodeAdapter.toJson(writer, value.congestion)
        writer.name("cause")
        nullableTrafficCodeAdapter.toJson(writer, value.cause)
        writer.name("regulation")
        nullableTrafficCodeAdapter.toJson(writer, value.regulation)
        writer.name("direction")
        nullableStringAdapter.toJson(writer, value.direction)
        writer.name("time")
        nullableIntAdapter.toJson(writer, value.time)
        writer.name("distance")
        nullableIntAdapter.toJson(writer, value.distance)
        writer.name("periods")
        nullableListOfTrafficPeriodAdapter.toJson(writer, value.periods)
        writer.name("path_codes")
        nullableListOfStringAdapter.toJson(writer, value.pathCodes)
        writer.endObject()
    }
}
