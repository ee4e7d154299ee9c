/*
 * Converts between a route-search item's JSON form and RouteItem using Moshi's streaming reader
 * and writer. fromJson walks the object once: it matches each key against options, hands the value
 * to an adapter for its type, and clears that key's bit in a presence mask. The mask then chooses
 * between the public constructor and Kotlin's default-arguments constructor, which is looked up by
 * reflection and cached. toJson writes the sixteen keys back in a fixed order. A key's position in
 * options, its when branch, its mask bit and its constructor argument slot must all stay aligned.
 */
package com.sysazo.local.navitimedrive.infra.net.response.routesearch

import com.sysazo.local.navitimedrive.data.Coord
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RouteItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RouteItem>() {
    /**
     * The positions here are the indices selectName returns, so index i selects branch i below and
     * mask bit 1 shl i; for example "walk_distance" is index 11 and bit 2048.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "coord",
        "name",
        "node_id",
        "node_types",
        "park_and_ride",
        "move",
        "time",
        "fare",
        "line_name",
        "detail",
        "walk_distance",
        "distance",
        "transport",
        "to_time",
        "from_time"
    )

    /**
     * One String adapter serves all seven string keys, and the Int adapter below serves time,
     * walk_distance and distance, because an adapter depends only on the value type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableCoordAdapter: JsonAdapter<Coord?> =
        moshi.adapter(Coord::class.java, emptySet(), "coord")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ), emptySet(), "nodeTypes"
        )

    private val nullableParkAndRideSpotAdapter: JsonAdapter<ParkAndRideSpot?> =
        moshi.adapter(ParkAndRideSpot::class.java, emptySet(), "parkAndRide")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "time")

    /**
     * Parameterized types built with Types carry the element types to Moshi. Boxed Integer, as in
     * the Int adapter above, keeps JSON null representable.
     */
    private val nullableMapOfStringIntAdapter: JsonAdapter<Map<String, Int>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Int::class.javaObjectType
            ), emptySet(), "fare"
        )

    @Volatile
    private var constructorRef: Constructor<RouteItem>? = null

    private val nullableCarSectionDetailAdapter: JsonAdapter<CarSectionDetail?> =
        moshi.adapter(CarSectionDetail::class.java, emptySet(), "detail")

    private val nullableTransportAdapter: JsonAdapter<Transport?> =
        moshi.adapter(Transport::class.java, emptySet(), "transport")

    /**
     * Even an empty object yields a RouteItem, since every property accepts null. An explicit JSON
     * null and a missing key both give null, but only a missing key leaves its mask bit set.
     */
    override fun fromJson(reader: JsonReader): RouteItem {
        var type: String? = null
        var coord: Coord? = null
        var name: String? = null
        var nodeId: String? = null
        var nodeTypes: List<String>? = null
        var parkAndRide: ParkAndRideSpot? = null
        var move: String? = null
        var time: Int? = null
        var fare: Map<String, Int>? = null
        var lineName: String? = null
        var detail: CarSectionDetail? = null
        var walkDistance: Int? = null
        var distance: Int? = null
        var transport: Transport? = null
        var toTime: String? = null
        var fromTime: String? = null
        // Starts with all 32 bits set; each key read clears its own bit among the low 16, so a bit
        // still set means that key never appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // type
                    type = nullableStringAdapter.fromJson(reader)
                    // A duplicate key overwrites the earlier value, and the mask stays the same
                    // because the bit is already cleared.
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    // coord
                    coord = nullableCoordAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    // name
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    // nodeId
                    nodeId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    // nodeTypes
                    nodeTypes = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    // parkAndRide
                    parkAndRide = nullableParkAndRideSpotAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    // move
                    move = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }

                7 -> {
                    // time
                    time = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }

                8 -> {
                    // fare
                    fare = nullableMapOfStringIntAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }

                9 -> {
                    // lineName
                    lineName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }

                10 -> {
                    // detail
                    detail = nullableCarSectionDetailAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }

                11 -> {
                    // walkDistance
                    walkDistance = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }

                12 -> {
                    // distance
                    distance = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }

                13 -> {
                    // transport
                    transport = nullableTransportAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }

                14 -> {
                    // toTime
                    toTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }

                15 -> {
                    // fromTime
                    fromTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32768.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unmatched keys are dropped together with their whole value, nested
                    // structures included, so extra response fields do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // When all sixteen keys were seen, only the high 16 bits remain set. Example: with just
        // type and name present, bits 0 and 2 are cleared, mask0 is 0xfffffffa, and the else
        // branch runs with bits 1 and 3 to 15 marking defaults.
        if (mask0 == 0xffff0000.toInt()) {
            return RouteItem(
                type = type,
                coord = coord,
                name = name,
                nodeId = nodeId,
                nodeTypes = nodeTypes,
                parkAndRide = parkAndRide,
                move = move,
                time = time,
                fare = fare,
                lineName = lineName,
                detail = detail,
                walkDistance = walkDistance,
                distance = distance,
                transport = transport,
                toTime = toTime,
                fromTime = fromTime
            )
        } else {
            // Fields left unset take their defaults through the synthetic constructor
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // This list must mirror the default-arguments constructor: the sixteen property
                // types in declaration order, with nullable Int as boxed Integer, then a primitive
                // int mask and the marker class.
                val paramTypes = listOf<Class<*>?>(
                    String::class.java,
                    Coord::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    ParkAndRideSpot::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Map::class.java as Class<*>,
                    String::class.java,
                    CarSectionDetail::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Transport::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                // If this list no longer matches RouteItem's properties, getDeclaredConstructor
                // throws NoSuchMethodException.
                localConstructor = RouteItem::class.java.getDeclaredConstructor(*paramTypes.toTypedArray()).also {
                    this.constructorRef = it
                }
            }

            // The arguments follow the order of paramTypes, and mask0 tells the constructor which
            // parameters take their defaults. Because every default in RouteItem is null, the
            // values match what the direct constructor would give.
            return localConstructor.newInstance(
                type, coord, name, nodeId, nodeTypes, parkAndRide, move, time, fare, lineName, detail, walkDistance,
                distance, transport, toTime, fromTime, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: RouteItem?) {
        // Callers that may pass null need this adapter wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written, null or not, in the order of options; whether null entries reach
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("coord")
        nullableCoordAdapter.toJson(writer, value.coord)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("node_id")
        nullableStringAdapter.toJson(writer, value.nodeId)
        writer.name("node_types")
        nullableListOfStringAdapter.toJson(writer, value.nodeTypes)
        writer.name("park_and_ride")
        nullableParkAndRideSpotAdapter.toJson(writer, value.parkAndRide)
        writer.name("move")
        nullableStringAdapter.toJson(writer, value.move)
        writer.name("time")
        nullableIntAdapter.toJson(writer, value.time)
        writer.name("fare")
        nullableMapOfStringIntAdapter.toJson(writer, value.fare)
        writer.name("line_name")
        nullableStringAdapter.toJson(writer, value.lineName)
        writer.name("detail")
        nullableCarSectionDetailAdapter.toJson(writer, value.detail)
        writer.name("walk_distance")
        nullableIntAdapter.toJson(writer, value.walkDistance)
        writer.name("distance")
        nullableIntAdapter.toJson(writer, value.distance)
        writer.name("transport")
        nullableTransportAdapter.toJson(writer, value.transport)
        writer.name("to_time")
        nullableStringAdapter.toJson(writer, value.toTime)
        writer.name("from_time")
        nullableStringAdapter.toJson(writer, value.fromTime)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RouteItem)"
}
