/*
 * Converts a circle item between JSON and CircleItem using Moshi. fromJson matches each key
 * against a fixed name table and hands its value to a per-type adapter. toJson writes the same
 * seven keys back. Five properties are required and raise an error when null or absent, while the
 * two info lists are optional. fromJson records in a bit mask which optional lists appeared, then
 * picks either the plain constructor or a cached reflective default-argument constructor.
 */
package com.sysazo.local.navitimedrive.infra.net.response.trafficmap.draw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

class CircleItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CircleItem>() {
    /**
     * The order here fixes the indices that selectName returns, so the when branches below rely on
     * "id" being 0 through "highway_gateway_info" being 6.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("id", "cx", "cy", "fill", "type", "sapa_info", "highway_gateway_info")

    /**
     * One adapter is shared by all four string properties: id, cx, cy and fill.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "type")
    private val nullableListOfSapaInfoItemAdapter: JsonAdapter<List<SapaInfoItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SapaInfoItem::class.java),
            emptySet(), "sapaInfo")
    private val nullableListOfHighwayGatewayInfoAdapter:
        JsonAdapter<List<HighwayGatewayInfo>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, HighwayGatewayInfo::class.java),
            emptySet(), "highwayGatewayInfo")

    override fun toString(): String = "GeneratedJsonAdapter(CircleItem)"

    @Volatile
    private var constructorRef: Constructor<CircleItem>? = null

    override fun fromJson(reader: JsonReader): CircleItem {
        // Starts with every bit set. Bits 5 and 6 are cleared when sapa_info and
        // highway_gateway_info are read, so a bit that is still set marks a list absent from the
        // JSON.
        var result = -1
        var id: String? = null
        var cx: String? = null
        var cy: String? = null
        var fill: String? = null
        var type: List<String>? = null
        var sapaInfo: List<SapaInfoItem>? = null
        var highwayGatewayInfo: List<HighwayGatewayInfo>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields never
                    // fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required field throws here, while a missing key
                    // is only caught after the loop. A repeated key overwrites the earlier one, so
                    // the last value wins.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    cx = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cx", "cx", reader)
                }
                2 -> {
                    cy = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cy", "cy", reader)
                }
                3 -> {
                    fill = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fill", "fill", reader)
                }
                4 -> {
                    type = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                5 -> {
                    // An explicit null is accepted and still clears the bit, so the property
                    // receives null instead of its default.
                    sapaInfo = nullableListOfSapaInfoItemAdapter.fromJson(reader)
                    result = result and 0x20.inv()
                }
                6 -> {
                    highwayGatewayInfo = nullableListOfHighwayGatewayInfoAdapter.fromJson(reader)
                    result = result and 0x40.inv()
                }
            }
        }
        reader.endObject()

        // Both optional properties were read, so the primary constructor can be used directly
        if (result == 0xFFFFFF9F.toInt()) {
            return CircleItem(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                cx = cx ?: throw Util.missingProperty("cx", "cx", reader),
                cy = cy ?: throw Util.missingProperty("cy", "cy", reader),
                fill = fill ?: throw Util.missingProperty("fill", "fill", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                sapaInfo = sapaInfo,
                highwayGatewayInfo = highwayGatewayInfo)
        } else {
            // Example: with only sapa_info present, result is 0xFFFFFFDF. Bit 6 stays set, and the
            // mask tells the synthetic constructor to apply the declared default for
            // highwayGatewayInfo.
            @Suppress("UNCHECKED_CAST")
            var constructor = constructorRef
            if (constructor == null) {
                // Looks up the Kotlin synthetic constructor that takes every parameter plus an int
                // mask and a marker; it exists only when CircleItem declares default values.
                constructor = CircleItem::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, List::class.java,
                    List::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = constructor
            }

            return constructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                cx ?: throw Util.missingProperty("cx", "cx", reader),
                cy ?: throw Util.missingProperty("cy", "cy", reader),
                fill ?: throw Util.missingProperty("fill", "fill", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                sapaInfo,
                highwayGatewayInfo,
                result,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, item: CircleItem?) {
        // A null item is rejected rather than written, so callers that want null output need the
        // nullSafe wrapper.
        val circleItem = Objects.requireNonNull<CircleItem>(item, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, circleItem.id)
        writer.name("cx")
        stringAdapter.toJson(writer, circleItem.cx)
        writer.name("cy")
        stringAdapter.toJson(writer, circleItem.cy)
        writer.name("fill")
        stringAdapter.toJson(writer, circleItem.fill)
        writer.name("type")
        listOfStringAdapter.toJson(writer, circleItem.type)
        writer.name("sapa_info")
        // Optional lists go through the nullable adapters, so a null property reaches the writer
        // as a null value instead of being left out here.
        nullableListOfSapaInfoItemAdapter.toJson(writer, circleItem.sapaInfo)
        writer.name("highway_gateway_info")
        nullableListOfHighwayGatewayInfoAdapter.toJson(writer, circleItem.highwayGatewayInfo)
        writer.endObject()
    }
}
