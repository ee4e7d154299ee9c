/*
 * Converts HighwayGatewayInfo to and from a JSON object with snake_case keys, reading and writing
 * all eleven fields as strings through one shared String adapter. fromJson matches each key by
 * index against a fixed options table and keeps the last value seen for each field. It builds the
 * object only after the whole JSON object has been consumed. toJson writes the same keys in the
 * same order. A JSON null for a known key fails at once, and a key that never appears fails when
 * the object is built.
 */
package com.sysazo.local.navitimedrive.infra.net.response.trafficmap.draw

import com.sysazo.local.navitimedrive.presentation.evvoto.list.ValueExtractFunction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HighwayGatewayInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HighwayGatewayInfo>() {

    /**
     * The order of these names fixes the index that selectName returns, so it must match the when
     * branches in fromJson: ic_id is 0 and road_name_en is 10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ic_id", "ic_name", "ic_name_en", "ic_ruby", "is_ic_in", "is_ic_out", "is_jct", "lat",
        "lon", "road_name", "road_name_en"
    )

    /**
     * Every field, in both directions, goes through this one adapter, which is built from the
     * Moshi instance passed to the constructor.
     */
    private val stringAdapter: JsonAdapter<String> = ValueExtractFunction.adapterOf(
        moshi, String::class.java, "icId", "moshi.adapter(String::cl\u2026emptySet(),\n      \"icId\")"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(HighwayGatewayInfo)"
    }

    /**
     * Reads exactly one JSON object, so the reader must be positioned at its start; beginObject
     * throws otherwise.
     */
    override fun fromJson(reader: JsonReader): HighwayGatewayInfo {
        reader.beginObject()

        // Each field starts null so that a key absent from the input can be detected after the
        // loop; a repeated key simply overwrites the earlier value.
        var icId: String? = null
        var icName: String? = null
        var icNameEn: String? = null
        var icRuby: String? = null
        var isIcIn: String? = null
        var isIcOut: String? = null
        var isJct: String? = null
        var lat: String? = null
        var lon: String? = null
        var roadName: String? = null
        var roadNameEn: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped: skipName consumes the name that selectName did not
                    // match, then skipValue discards its whole value, nested or not.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    icId = stringAdapter.fromJson(reader)
                    // An explicit null, as in "ic_id": null, throws here rather than after the
                    // loop, so the error carries the field and the reader path at the point of
                    // failure.
                    icId ?: throw Util.unexpectedNull("icId", "ic_id", reader)
                }
                1 -> {
                    icName = stringAdapter.fromJson(reader)
                    icName ?: throw Util.unexpectedNull("icName", "ic_name", reader)
                }
                2 -> {
                    icNameEn = stringAdapter.fromJson(reader)
                    icNameEn ?: throw Util.unexpectedNull("icNameEn", "ic_name_en", reader)
                }
                3 -> {
                    icRuby = stringAdapter.fromJson(reader)
                    icRuby ?: throw Util.unexpectedNull("icRuby", "ic_ruby", reader)
                }
                4 -> {
                    isIcIn = stringAdapter.fromJson(reader)
                    isIcIn ?: throw Util.unexpectedNull("isIcIn", "is_ic_in", reader)
                }
                5 -> {
                    isIcOut = stringAdapter.fromJson(reader)
                    isIcOut ?: throw Util.unexpectedNull("isIcOut", "is_ic_out", reader)
                }
                6 -> {
                    isJct = stringAdapter.fromJson(reader)
                    isJct ?: throw Util.unexpectedNull("icJct", "is_jct", reader)
                }
                7 -> {
                    lat = stringAdapter.fromJson(reader)
                    lat ?: throw Util.unexpectedNull("lat", "lat", reader)
                }
                8 -> {
                    lon = stringAdapter.fromJson(reader)
                    lon ?: throw Util.unexpectedNull("lon", "lon", reader)
                }
                9 -> {
                    roadName = stringAdapter.fromJson(reader)
                    roadName ?: throw Util.unexpectedNull("roadName", "road_name", reader)
                }
                10 -> {
                    roadNameEn = stringAdapter.fromJson(reader)
                    roadNameEn ?: throw Util.unexpectedNull("roadNameEn", "road_name_en", reader)
                }
                else -> {
                    // Nothing to do
                }
            }
        }
        // endObject runs before the checks below, so a missing key is reported only after the
        // whole object has been read.
        reader.endObject()

        // Missing keys are checked in constructor order and the first absent one is reported: for
        // {"ic_id":"A"} the error names icName (ic_name), although nine more keys are absent too.
        return HighwayGatewayInfo(
            icId = icId ?: throw Util.missingProperty("icId", "ic_id", reader),
            icName = icName ?: throw Util.missingProperty("icName", "ic_name", reader),
            icNameEn = icNameEn ?: throw Util.missingProperty("icNameEn", "ic_name_en", reader),
            icRuby = icRuby ?: throw Util.missingProperty("icRuby", "ic_ruby", reader),
            isIcIn = isIcIn ?: throw Util.missingProperty("isIcIn", "is_ic_in", reader),
            isIcOut = isIcOut ?: throw Util.missingProperty("isIcOut", "is_ic_out", reader),
            icJct = isJct ?: throw Util.missingProperty("icJct", "is_jct", reader),
            lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
            lon = lon ?: throw Util.missingProperty("lon", "lon", reader),
            roadName = roadName ?: throw Util.missingProperty("roadName", "road_name", reader),
            roadNameEn = roadNameEn ?: throw Util.missingProperty("roadNameEn", "road_name_en", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HighwayGatewayInfo?) {
        // A null value is rejected rather than written as JSON null; callers that need nulls wrap
        // this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options-table order, whatever order they had when read.
        writer.beginObject()
        writer.name("ic_id")
        this.stringAdapter.toJson(writer, value.icId)
        writer.name("ic_name")
        this.stringAdapter.toJson(writer, value.icName)
        writer.name("ic_name_en")
        this.stringAdapter.toJson(writer, value.icNameEn)
        writer.name("ic_ruby")
        this.stringAdapter.toJson(writer, value.icRuby)
        writer.name("is_ic_in")
        this.stringAdapter.toJson(writer, value.isIcIn)
        writer.name("is_ic_out")
        this.stringAdapter.toJson(writer, value.isIcOut)
        writer.name("is_jct")
        this.stringAdapter.toJson(writer, value.icJct)
        writer.name("lat")
        this.stringAdapter.toJson(writer, value.lat)
        writer.name("lon")
        this.stringAdapter.toJson(writer, value.lon)
        writer.name("road_name")
        this.stringAdapter.toJson(writer, value.roadName)
        writer.name("road_name_en")
        this.stringAdapter.toJson(writer, value.roadNameEn)
        writer.endObject()
    }

}
