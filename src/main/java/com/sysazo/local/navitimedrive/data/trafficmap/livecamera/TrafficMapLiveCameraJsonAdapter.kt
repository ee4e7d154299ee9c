/*
 * Converts TrafficMapLiveCamera to and from a JSON object with Moshi. fromJson matches each key
 * against the options table and reads its value with the shared String, Double or Int adapter into
 * a nullable local. It builds the object only after the whole JSON object has been consumed.
 * toJson writes the same six keys back in a fixed order. A null value or an absent key both end in
 * an exception, so all six keys must be present and non-null.
 */
package com.sysazo.local.navitimedrive.data.trafficmap.livecamera

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrafficMapLiveCameraJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrafficMapLiveCamera>() {

    /**
     * Order matters: selectName returns an index into this list, and the when branches in fromJson
     * depend on that index.
     */
    private val options = JsonReader.Options.of(
        "area_tag", "path_code", "coordinate_x", "coordinate_y", "angle", "livecam"
    )

    /**
     * This one String adapter serves area_tag, path_code and livecam.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "areaTag")
    private val doubleAdapter = moshi.adapter<Double>(Double::class.java, emptySet(), "coordX")
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "angle")

    override fun fromJson(reader: JsonReader): TrafficMapLiveCamera {
        var areaTag: String? = null
        var pathCode: String? = null
        var coordX: Double? = null
        var coordY: Double? = null
        var angle: Int? = null
        var id: String? = null

        reader.beginObject()
        // If a key repeats in the object, its later value overwrites the earlier one, because each
        // branch just reassigns its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> areaTag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("areaTag", "area_tag", reader)
                1 -> pathCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pathCode", "path_code", reader)
                2 -> coordX = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coordX", "coordinate_x", reader)
                3 -> coordY = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coordY", "coordinate_y", reader)
                4 -> angle = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("angle", "angle", reader)
                5 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "livecam", reader)
                -1 -> {
                    // Unknown keys make selectName return -1. Both the name and the value are
                    // skipped, so the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing keys are checked only here, after endObject. A key that is absent yields
        // missingProperty, while a key present with null already failed with unexpectedNull.
        return TrafficMapLiveCamera(
            areaTag = areaTag ?: throw Util.missingProperty("areaTag", "area_tag", reader),
            pathCode = pathCode ?: throw Util.missingProperty("pathCode", "path_code", reader),
            coordX = coordX ?: throw Util.missingProperty("coordX", "coordinate_x", reader),
            coordY = coordY ?: throw Util.missingProperty("coordY", "coordinate_y", reader),
            angle = angle ?: throw Util.missingProperty("angle", "angle", reader),
            id = id ?: throw Util.missingProperty("id", "livecam", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: TrafficMapLiveCamera?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six keys are always written, in the same order as options.
        writer.beginObject()
        writer.name("area_tag")
        stringAdapter.toJson(writer, value.areaTag)
        writer.name("path_code")
        stringAdapter.toJson(writer, value.pathCode)
        writer.name("coordinate_x")
        doubleAdapter.toJson(writer, value.coordX)
        writer.name("coordinate_y")
        doubleAdapter.toJson(writer, value.coordY)
        writer.name("angle")
        intAdapter.toJson(writer, value.angle)
        writer.name("livecam")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TrafficMapLiveCamera)"
}
