/*
 * Reads and writes DentsuSpot as a JSON object with the keys coord, duration and name, using one
 * child adapter per property. fromJson fills nullable locals by matching names against options and
 * skips unknown keys. It then throws if any key was absent or explicitly null. Because no property
 * has a default, the primary constructor is called directly and no bitmask or reflection is
 * needed.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.request

import com.sysazo.local.navitimedrive.presentation.evvoto.list.ValueExtractFunction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [DentsuSpot].
 */
class DentsuSpotJsonAdapter(moshi: Moshi) : JsonAdapter<DentsuSpot>() {

    /**
     * Indices 0 to 2 here are the branch values in fromJson, so this order and the when branches
     * must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "coord",
        "duration",
        "name"
    )

    private val coordAdapter: JsonAdapter<Coord> = ValueExtractFunction.adapterOf(
        moshi,
        Coord::class.java,
        "coord",
        "moshi.adapter(Coord::cla…mptySet(),\n      \"coord\")"
    )

    private val intAdapter: JsonAdapter<Int> = ValueExtractFunction.adapterOf(
        moshi,
        Int::class.java,
        "duration",
        "moshi.adapter(Int::class…, emptySet(), \"duration\")"
    )

    private val stringAdapter: JsonAdapter<String> = ValueExtractFunction.adapterOf(
        moshi,
        String::class.java,
        "name",
        "moshi.adapter(String::cl…emptySet(),\n      \"name\")"
    )

    /**
     * A repeated key overwrites the earlier value; an unknown key is skipped along with its value.
     */
    override fun fromJson(reader: JsonReader): DentsuSpot {
        var coord: Coord? = null
        var duration: Int? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> coord = coordAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("coord", "coord", reader)
                // duration is held as Int? so that a missing key stays distinguishable from a
                // duration of 0, which is a valid value.
                1 -> duration = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("duration", "duration", reader)
                2 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
            }
        }
        reader.endObject()

        // The checks run in declaration order, so when several keys are missing only the first of
        // coord, duration and name is reported.
        if (coord == null) {
            throw Util.missingProperty("coord", "coord", reader)
        } else if (duration == null) {
            throw Util.missingProperty("duration", "duration", reader)
        } else if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        } else {
            return DentsuSpot(coord, duration, name)
        }
    }

    /**
     * The three keys are always written in a fixed order, and a null DentsuSpot is rejected rather
     * than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: DentsuSpot?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("coord")
        coordAdapter.toJson(writer, value.coord)

        writer.name("duration")
        intAdapter.toJson(writer, value.duration)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DentsuSpot)"
}
