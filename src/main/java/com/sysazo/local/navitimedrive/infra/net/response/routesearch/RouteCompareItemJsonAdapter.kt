/*
 * Reads and writes RouteCompareItem as a JSON object with Moshi, handing each value to a per-type
 * adapter fetched from the Moshi instance at construction. fromJson matches keys by index against
 * options and collects the values into locals. An int mask records which optional keys appeared.
 * After the object closes, fromJson checks the four required fields and builds the item. It uses
 * the plain constructor when every optional key was present, and a cached reflective defaults
 * constructor otherwise. toJson writes all nine keys in a fixed order.
 */
package com.sysazo.local.navitimedrive.infra.net.response.routesearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class RouteCompareItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RouteCompareItem>() {

    /**
     * The index order here is what selectName returns, and it must match the when branches in
     * fromJson: route is 0 and average is 8. Moving a name without moving its branch would store
     * values under the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "route",
        "s_name",
        "car",
        "s_station",
        "train",
        "g_station",
        "walk",
        "g_name",
        "average"
    )

    private val routeCompareTabItemAdapter: JsonAdapter<RouteCompareTabItem> =
        moshi.adapter(RouteCompareTabItem::class.java, emptySet(), "route")

    /**
     * Shared by s_name and g_name; a JSON null for either is rejected in fromJson by the ?: throw
     * after the read.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "startName")

    private val routeCompareMoveItemAdapter: JsonAdapter<RouteCompareMoveItem> =
        moshi.adapter(RouteCompareMoveItem::class.java, emptySet(), "car")

    /**
     * Shared by s_station and g_station, whose null is accepted and stored.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "startStation")

    /**
     * Shared by train and walk; the car adapter above serves the same type, but car is not allowed
     * to be null.
     */
    private val nullableRouteCompareMoveItemAdapter: JsonAdapter<RouteCompareMoveItem?> =
        moshi.adapter(RouteCompareMoveItem::class.java, emptySet(), "train")

    private val nullableRouteCompareParkingAverageAdapter: JsonAdapter<RouteCompareParkingAverage?> =
        moshi.adapter(RouteCompareParkingAverage::class.java, emptySet(), "parkingAverage")

    @Volatile
    private var constructorRef: Constructor<RouteCompareItem>? = null

    override fun fromJson(reader: JsonReader): RouteCompareItem {
        var route: RouteCompareTabItem? = null
        var startName: String? = null
        var car: RouteCompareMoveItem? = null
        var startStation: String? = null
        var train: RouteCompareMoveItem? = null
        var goalStation: String? = null
        var walk: RouteCompareMoveItem? = null
        var goalName: String? = null
        var parkingAverage: RouteCompareParkingAverage? = null
        // All 32 bits start set. Reading an optional key clears the bit whose position equals that
        // parameter's index in the constructor, so s_station (index 3) clears 8 and average (index
        // 8) clears 256. A bit still set later means that parameter takes its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                0 -> {
                    // A required value that is present but null fails here with unexpectedNull;
                    // one that is absent fails after the loop with missingProperty.
                    route = routeCompareTabItemAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("route", "route", reader)
                }

                1 -> {
                    startName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("startName", "s_name", reader)
                }

                2 -> {
                    car = routeCompareMoveItemAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("car", "car", reader)
                }

                3 -> {
                    startStation = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, since the key was
                    // present.
                    mask = mask and 8.inv()
                }

                4 -> {
                    train = nullableRouteCompareMoveItemAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    goalStation = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }

                6 -> {
                    walk = nullableRouteCompareMoveItemAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }

                7 -> {
                    goalName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("goalName", "g_name", reader)
                }

                8 -> {
                    parkingAverage = nullableRouteCompareParkingAverageAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }

                -1 -> {
                    // Unknown keys (-1) are consumed together with their values so the rest of the
                    // object can still be read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffe87 is -1 with bits 3, 4, 5, 6 and 8 cleared (8+16+32+64+256 = 376), so this
        // holds only when all five optional keys were seen.
        if (mask == 0xfffffe87.toInt()) {
            return RouteCompareItem(
                route = route ?: throw Util.missingProperty("route", "route", reader),
                startName = startName ?: throw Util.missingProperty("startName", "s_name", reader),
                car = car ?: throw Util.missingProperty("car", "car", reader),
                startStation = startStation,
                train = train,
                goalStation = goalStation,
                walk = walk,
                goalName = goalName ?: throw Util.missingProperty("goalName", "g_name", reader),
                parkingAverage = parkingAverage
            )
        } else {
            // Example: with only s_station and train present, mask is 0xffffffe7, so bits 5, 6 and
            // 8 stay set and goalStation, walk and parkingAverage take their null defaults. The
            // bits for route, s_name, car and g_name also stay set, but those parameters have no
            // default.
            var constructor = constructorRef
            if (constructor == null) {
                // The signature is the nine property types, followed by the int mask and the
                // marker type for Kotlin's defaults constructor. Any change to RouteCompareItem's
                // parameters must be mirrored here.
                constructor = RouteCompareItem::class.java.getDeclaredConstructor(
                    RouteCompareTabItem::class.java,
                    String::class.java,
                    RouteCompareMoveItem::class.java,
                    String::class.java,
                    RouteCompareMoveItem::class.java,
                    String::class.java,
                    RouteCompareMoveItem::class.java,
                    String::class.java,
                    RouteCompareParkingAverage::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = constructor
            }
            // Required values are still checked before the call, and the trailing null fills the
            // marker parameter.
            return constructor.newInstance(
                route ?: throw Util.missingProperty("route", "route", reader),
                startName ?: throw Util.missingProperty("startName", "s_name", reader),
                car ?: throw Util.missingProperty("car", "car", reader),
                startStation,
                train,
                goalStation,
                walk,
                goalName ?: throw Util.missingProperty("goalName", "g_name", reader),
                parkingAverage,
                mask,
                null
            )
        }
    }

    /**
     * Writes every key, passing null optionals to the nullable adapters instead of leaving the key
     * out. A null item is refused, so callers that need to write one must wrap the adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: RouteCompareItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("route")
        routeCompareTabItemAdapter.toJson(writer, value.route)
        writer.name("s_name")
        stringAdapter.toJson(writer, value.startName)
        writer.name("car")
        routeCompareMoveItemAdapter.toJson(writer, value.car)
        writer.name("s_station")
        nullableStringAdapter.toJson(writer, value.startStation)
        writer.name("train")
        nullableRouteCompareMoveItemAdapter.toJson(writer, value.train)
        writer.name("g_station")
        nullableStringAdapter.toJson(writer, value.goalStation)
        writer.name("walk")
        nullableRouteCompareMoveItemAdapter.toJson(writer, value.walk)
        writer.name("g_name")
        stringAdapter.toJson(writer, value.goalName)
        writer.name("average")
        nullableRouteCompareParkingAverageAdapter.toJson(writer, value.parkingAverage)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RouteCompareItem)"
    }
}
