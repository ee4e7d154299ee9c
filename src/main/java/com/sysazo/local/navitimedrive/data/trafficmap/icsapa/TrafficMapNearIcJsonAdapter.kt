/*
 * Converts TrafficMapNearIc to and from a JSON object with snake_case keys. Each field is handed
 * to an adapter that is obtained once from the given Moshi instance. fromJson accepts keys in any
 * order and collects them into nullable locals, skipping any unknown key. It builds the result
 * only after endObject, once all five fields have been seen. toJson always writes the five keys in
 * one fixed order.
 */
package com.sysazo.local.navitimedrive.data.trafficmap.icsapa

import com.sysazo.local.navitimedrive.data.Coord
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrafficMapNearIcJsonAdapter(moshi: Moshi) : JsonAdapter<TrafficMapNearIc>() {

    /**
     * The position of each name here is the number selectName returns and the when in fromJson
     * branches on, so reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "path_code",
        "node_name",
        "coord",
        "area",
        "distance"
    )

    /**
     * This one String adapter serves both path_code and node_name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "pathCode")

    private val coordAdapter: JsonAdapter<Coord> = moshi.adapter(Coord::class.java, emptySet(), "coord")

    private val trafficMapNearIcAreaAdapter: JsonAdapter<TrafficMapNearIcArea> = moshi.adapter(TrafficMapNearIcArea::class.java, emptySet(), "area")

    /**
     * The adapter is built from the primitive int type, while fromJson keeps distance as Int? so
     * that null can mean the key never appeared.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "distance")

    override fun toString(): String {
        return "GeneratedJsonAdapter(TrafficMapNearIc)"
    }

    override fun fromJson(reader: JsonReader): TrafficMapNearIc {
        reader.beginObject()
        var pathCode: String? = null
        var nodeName: String? = null
        var coord: Coord? = null
        var area: TrafficMapNearIcArea? = null
        var distance: Int? = null
        while (reader.hasNext()) {
            // -1 means the key is not in options, and Moshi leaves that name unread, so both the
            // name and its value must be skipped to keep the reader aligned.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for any known key fails at once, and a repeated key overwrites the
                // earlier value.
                0 -> pathCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pathCode", "path_code", reader)
                1 -> nodeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nodeName", "node_name", reader)
                2 -> coord = coordAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coord", "coord", reader)
                3 -> area = trafficMapNearIcAreaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("area", "area", reader)
                4 -> distance = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("distance", "distance", reader)
            }
        }
        reader.endObject()
        // These checks run after endObject in field order, so the first absent field is reported
        // only once the whole object is consumed; an object lacking both node_name and area
        // reports node_name.
        if (pathCode == null) throw Util.missingProperty("pathCode", "path_code", reader)
        if (nodeName == null) throw Util.missingProperty("nodeName", "node_name", reader)
        if (coord == null) throw Util.missingProperty("coord", "coord", reader)
        if (area == null) throw Util.missingProperty("area", "area", reader)
        if (distance == null) throw Util.missingProperty("distance", "distance", reader)
        return TrafficMapNearIc(
            pathCode,
            nodeName,
            coord,
            area,
            distance
        )
    }

    override fun toJson(writer: JsonWriter, value_: TrafficMapNearIc?) {
        if (value_ == null) {
            // A null value is rejected here, so a caller that must write null has to wrap this
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("path_code")
        stringAdapter.toJson(writer, value_.pathCode)
        writer.name("node_name")
        stringAdapter.toJson(writer, value_.nodeName)
        writer.name("coord")
        coordAdapter.toJson(writer, value_.coord)
        writer.name("area")
        trafficMapNearIcAreaAdapter.toJson(writer, value_.area)
        writer.name("distance")
        intAdapter.toJson(writer, value_.distance)
        writer.endObject()
    }
}
