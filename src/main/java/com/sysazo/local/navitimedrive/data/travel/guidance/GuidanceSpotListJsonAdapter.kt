/*
 * Converts GuidanceSpotList to and from a JSON object through Moshi. Each property goes to a
 * delegate adapter fetched from the Moshi instance at construction. Reading matches the object's
 * keys against a fixed name table and keeps each value in a local variable. The data class is
 * built only after the whole object is consumed. Writing emits all twelve properties in
 * declaration order.
 */
package com.sysazo.local.navitimedrive.data.travel.guidance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GuidanceSpotListJsonAdapter(moshi: Moshi) : JsonAdapter<GuidanceSpotList>() {

    /**
     * Each name's position in this table is the branch number in fromJson's when, so reordering or
     * inserting names here requires renumbering those branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "travelMasterId",
        "guidanceId",
        "spotId",
        "spotName",
        "speakText",
        "openingDate",
        "openingDayOfTheWeek",
        "openingHour",
        "isAd",
        "judgePoint",
        "speakPoint",
        "roadName"
    )

    /**
     * One String adapter is shared by all eight string properties; the trailing name argument does
     * not bind it to travelMasterId alone.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "travelMasterId"
    )

    /**
     * The List<Int> type is built with the boxed Integer class, because a generic list cannot hold
     * the primitive int.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Int::class.javaObjectType
            ), emptySet(), "openingDayOfTheWeek"
        )

    /**
     * Uses the boxed Boolean class rather than the primitive, so the adapter can yield null for a
     * null isAd.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(),
        "isAd"
    )

    private val nullableJudgePointAdapter: JsonAdapter<JudgePoint?> = moshi.adapter(
        JudgePoint::class.java, emptySet(),
        "judgePoint"
    )

    private val nullableSpeakPointAdapter: JsonAdapter<SpeakPoint?> = moshi.adapter(
        SpeakPoint::class.java, emptySet(),
        "speakPoint"
    )

    override fun fromJson(reader: JsonReader): GuidanceSpotList {
        reader.beginObject()

        // Every local starts null, so a key absent from the JSON leaves its property null; if a
        // key repeats, the later value overwrites the earlier one.
        var travelMasterId: String? = null
        var guidanceId: String? = null
        var spotId: String? = null
        var spotName: String? = null
        var speakText: String? = null
        var openingDate: String? = null
        var openingDayOfTheWeek: List<Int>? = null
        var openingHour: String? = null
        var isAd: Boolean? = null
        var judgePoint: JudgePoint? = null
        var speakPoint: SpeakPoint? = null
        var roadName: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value must be skipped to reach the next key; for example an extra
                    // "distance": 5 is dropped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> travelMasterId = nullableStringAdapter.fromJson(reader)
                1 -> guidanceId = nullableStringAdapter.fromJson(reader)
                2 -> spotId = nullableStringAdapter.fromJson(reader)
                3 -> spotName = nullableStringAdapter.fromJson(reader)
                4 -> speakText = nullableStringAdapter.fromJson(reader)
                5 -> openingDate = nullableStringAdapter.fromJson(reader)
                6 -> openingDayOfTheWeek = nullableListOfIntAdapter.fromJson(reader)
                7 -> openingHour = nullableStringAdapter.fromJson(reader)
                8 -> isAd = nullableBooleanAdapter.fromJson(reader)
                9 -> judgePoint = nullableJudgePointAdapter.fromJson(reader)
                10 -> speakPoint = nullableSpeakPointAdapter.fromJson(reader)
                11 -> roadName = nullableStringAdapter.fromJson(reader)
            }
        }

        // Must follow the loop: it consumes the closing brace, leaving the reader just past this
        // object.
        reader.endObject()

        return GuidanceSpotList(
            travelMasterId,
            guidanceId,
            spotId,
            spotName,
            speakText,
            openingDate,
            openingDayOfTheWeek,
            openingHour,
            isAd,
            judgePoint,
            speakPoint,
            roadName
        )
    }

    override fun toJson(writer: JsonWriter, value: GuidanceSpotList?) {
        // A null root value is rejected; callers that need null output should wrap this adapter
        // with nullSafe().
        val value_ = value
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // Every property is written even when null; whether a null appears as JSON null or is
        // dropped with its name depends on the writer's serializeNulls setting.
        writer.beginObject()

        writer.name("travelMasterId")
        nullableStringAdapter.toJson(writer, value_.travelMasterId)

        writer.name("guidanceId")
        nullableStringAdapter.toJson(writer, value_.guidanceId)

        writer.name("spotId")
        nullableStringAdapter.toJson(writer, value_.spotId)

        writer.name("spotName")
        nullableStringAdapter.toJson(writer, value_.spotName)

        writer.name("speakText")
        nullableStringAdapter.toJson(writer, value_.speakText)

        writer.name("openingDate")
        nullableStringAdapter.toJson(writer, value_.openingDate)

        writer.name("openingDayOfTheWeek")
        nullableListOfIntAdapter.toJson(writer, value_.openingDayOfTheWeek)

        writer.name("openingHour")
        nullableStringAdapter.toJson(writer, value_.openingHour)

        writer.name("isAd")
        nullableBooleanAdapter.toJson(writer, value_.isAd)

        writer.name("judgePoint")
        nullableJudgePointAdapter.toJson(writer, value_.judgePoint)

        writer.name("speakPoint")
        nullableSpeakPointAdapter.toJson(writer, value_.speakPoint)

        writer.name("roadName")
        nullableStringAdapter.toJson(writer, value_.roadName)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GuidanceSpotList)"
}
