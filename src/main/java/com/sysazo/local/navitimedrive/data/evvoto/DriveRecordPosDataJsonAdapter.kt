/*
 * Converts DriveRecordPosData to and from a JSON object keyed "time", "coord" and "direction",
 * with each value handled by a Moshi adapter for its type. The options indexes follow that key
 * order, so selectName returns 0, 1 or 2 for those keys and -1 for any other. All three keys are
 * required when reading, and toJson writes them in the same order.
 */
package com.sysazo.local.navitimedrive.data.evvoto

import com.sysazo.local.navitimedrive.data.Coord
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DriveRecordPosDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DriveRecordPosData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("time",
        "coord", "direction")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "time")

    private val coordAdapter: JsonAdapter<Coord> = moshi.adapter(Coord::class.java, emptySet(),
        "coord")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
        "direction")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("DriveRecordPosData").append(')')
    }

    override fun fromJson(reader: JsonReader): DriveRecordPosData {
        var time: Long? = null
        var coord: Coord? = null
        var direction: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order; a duplicate key overwrites the earlier value, and an
            // explicit null throws immediately.
            when (reader.selectName(this.options)) {
                0 -> time = this.longAdapter.fromJson(reader) ?: throw unexpectedNull("time",
                        "time", reader)
                1 -> coord = this.coordAdapter.fromJson(reader) ?: throw unexpectedNull("coord",
                        "coord", reader)
                2 -> direction = this.floatAdapter.fromJson(reader) ?: throw unexpectedNull("direction",
                        "direction", reader)
                -1 -> {
                    // Unrecognized keys are skipped together with their whole value, including
                    // nested objects.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A property still null here was never present, so a missing-property error names it; for
        // example, an object with only "time" and "coord" fails on "direction".
        return DriveRecordPosData(
            time = time ?: throw missingProperty("time", "time", reader),
            coord = coord ?: throw missingProperty("coord", "coord", reader),
            direction = direction ?: throw missingProperty("direction", "direction", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DriveRecordPosData?) {
        if (value_ == null) {
            // Null values need the nullSafe wrapper, because this adapter rejects null outright.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("time")
        this.longAdapter.toJson(writer, value_.time)
        writer.name("coord")
        this.coordAdapter.toJson(writer, value_.coord)
        writer.name("direction")
        this.floatAdapter.toJson(writer, value_.direction)
        writer.endObject()
    }
}
