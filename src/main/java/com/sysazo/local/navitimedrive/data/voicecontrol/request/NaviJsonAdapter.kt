/*
 * Converts Navi to and from JSON with Moshi, passing each property to an adapter that is fetched
 * from the Moshi instance when the adapter is built. Reading collects fields into nullable locals
 * in whatever order they appear, matching names by index against a fixed option list. Navi is
 * built only after the object closes, and any missing or null required field fails. Writing emits
 * the property names in one fixed order.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NaviJsonAdapter(moshi: Moshi) : JsonAdapter<Navi>() {

    /**
     * The index order here must match the when branches in fromJson: selectName returns 0 for
     * coord through 6 for via, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("coord", "goal", "next_guidance", "road", "speed_limit", "start_time", "via")

    /**
     * The last argument is the property name Moshi uses in its error messages for this adapter.
     */
    private val coordAdapter: JsonAdapter<Coord> = moshi.adapter(Coord::class.java, emptySet(), "coord")

    private val dentsuSpotAdapter: JsonAdapter<DentsuSpot> = moshi.adapter(DentsuSpot::class.java, emptySet(), "goal")

    /**
     * This adapter is shared by next_guidance and speed_limit, just as stringAdapter is shared by
     * road and start_time.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "nextGuidance")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "road")

    /**
     * The list is requested as MutableList of DentsuSpot and typed as nullable, because fromJson
     * stores its result without a null check.
     */
    private val nullableListOfDentsuSpotAdapter: JsonAdapter<List<DentsuSpot>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, DentsuSpot::class.java), emptySet(), "via")

    override fun fromJson(reader: JsonReader): Navi {
        // Each local stays null until its name is read. A repeated name overwrites the earlier
        // value, so the last occurrence wins.
        var coord: Coord? = null
        var goal: DentsuSpot? = null
        var nextGuidance: Int? = null
        var road: String? = null
        var speedLimit: Int? = null
        var startTime: String? = null
        var via: List<DentsuSpot>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a required field fails at once, before the object is finished,
                // and the error names both the Kotlin property and the JSON key.
                0 -> coord = coordAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coord", "coord", reader)
                1 -> goal = dentsuSpotAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goal", "goal", reader)
                2 -> nextGuidance = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nextGuidance", "next_guidance", reader)
                3 -> road = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("road", "road", reader)
                4 -> speedLimit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("speedLimit", "speed_limit", reader)
                5 -> startTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime", "start_time", reader)
                // Only via accepts null. An explicit null or an absent key both leave via null in
                // the result.
                6 -> via = nullableListOfDentsuSpotAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required fields never seen in the object throw here in argument order. For example, a
        // body with only coord and goal fails on nextGuidance first.
        return Navi(
            coord = coord ?: throw Util.missingProperty("coord", "coord", reader),
            goal = goal ?: throw Util.missingProperty("goal", "goal", reader),
            nextGuidance = nextGuidance ?: throw Util.missingProperty("nextGuidance", "next_guidance", reader),
            road = road ?: throw Util.missingProperty("road", "road", reader),
            speedLimit = speedLimit ?: throw Util.missingProperty("speedLimit", "speed_limit", reader),
            startTime = startTime ?: throw Util.missingProperty("startTime", "start_time", reader),
            via = via
        )
    }

    override fun toJson(writer: JsonWriter, value_: Navi?) {
        // A null value is rejected rather than written, so callers that need null output must use
        // the nullSafe wrapper the message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("coord")
        coordAdapter.toJson(writer, value_.coord)
        writer.name("goal")
        dentsuSpotAdapter.toJson(writer, value_.goal)
        writer.name("next_guidance")
        intAdapter.toJson(writer, value_.nextGuidance)
        writer.name("road")
        stringAdapter.toJson(writer, value_.road)
        writer.name("speed_limit")
        intAdapter.toJson(writer, value_.speedLimit)
        writer.name("start_time")
        stringAdapter.toJson(writer, value_.startTime)
        writer.name("via")
        nullableListOfDentsuSpotAdapter.toJson(writer, value_.via)
        writer.endObject()
    }

    override fun toString(): String = buildString(24) {
        append("GeneratedJsonAdapter(").append("Navi").append(')')
    }
}
