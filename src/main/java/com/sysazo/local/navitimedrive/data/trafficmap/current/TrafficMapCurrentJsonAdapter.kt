/*
 * Converts TrafficMapCurrent to and from a JSON object with seven named fields. The three delegate
 * adapters for double, string and int values are looked up from the Moshi instance once, when the
 * adapter is built, and then reused for every call. fromJson walks the object's keys, matches each
 * against the options table by index, and decodes the value with the matching delegate. It skips
 * keys it does not know, then builds the record and throws if any field never appeared. toJson
 * writes all seven fields in a fixed order and rejects a null value unless the adapter is wrapped
 * with nullSafe().
 */
package com.sysazo.local.navitimedrive.data.trafficmap.current

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrafficMapCurrentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TrafficMapCurrent>() {

    /**
     * The order of names here sets the indices matched by the when branches in fromJson, so
     * reordering them means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "pathCodeCenterPosX",
            "pathCodeCenterPosY",
            "pathCode",
            "meshNo",
            "areaTag",
            "linkNo",
            "carAngle"
        )

    /**
     * A single adapter serves both coordinate fields, even though it is requested under the first
     * field's name.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java,
        emptySet(),
        "pathCodeCenterPosX"
    )

    /**
     * Shared by the four string fields: pathCode, meshNo, areaTag and linkNo.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "pathCode"
    )

    /**
     * Used only for carAngle.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "carAngle"
    )

    /**
     * Reads exactly one JSON object; the reader must be positioned at its opening brace, or
     * beginObject throws.
     */
    override fun fromJson(reader: JsonReader): TrafficMapCurrent {
        reader.beginObject()

        // These nullable locals record which fields have been seen; null after the loop can only
        // mean a missing key, because an explicit JSON null throws inside the loop.
        var pathCodeCenterPosX: Double? = null
        var pathCodeCenterPosY: Double? = null
        var pathCode: String? = null
        var meshNo: String? = null
        var areaTag: String? = null
        var linkNo: String? = null
        var carAngle: Int? = null

        // Keys may come in any order; a repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // -1 means the name is not in options, so both the key and its value are
                    // consumed and dropped, e.g. {"extra":1} is ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null for a known field fails here with unexpectedNull rather than
                // being treated as missing.
                0 -> pathCodeCenterPosX = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "pathCodeCenterPosX",
                    "pathCodeCenterPosX",
                    reader
                )

                1 -> pathCodeCenterPosY = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "pathCodeCenterPosY",
                    "pathCodeCenterPosY",
                    reader
                )

                2 -> pathCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "pathCode",
                    "pathCode",
                    reader
                )

                3 -> meshNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "meshNo",
                    "meshNo",
                    reader
                )

                4 -> areaTag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "areaTag",
                    "areaTag",
                    reader
                )

                5 -> linkNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "linkNo",
                    "linkNo",
                    reader
                )

                6 -> carAngle = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "carAngle",
                    "carAngle",
                    reader
                )
            }
        }

        // Consumes the closing brace so the reader is left just after this object before the
        // record is built.
        reader.endObject()

        // Any field still null was absent from the JSON; the first such field in constructor order
        // is reported, e.g. an object lacking both meshNo and carAngle reports meshNo.
        return TrafficMapCurrent(
            pathCodeCenterPosX = pathCodeCenterPosX
                ?: throw Util.missingProperty(
                    "pathCodeCenterPosX",
                    "pathCodeCenterPosX",
                    reader
                ),
            pathCodeCenterPosY = pathCodeCenterPosY
                ?: throw Util.missingProperty(
                    "pathCodeCenterPosY",
                    "pathCodeCenterPosY",
                    reader
                ),
            pathCode = pathCode
                ?: throw Util.missingProperty(
                    "pathCode",
                    "pathCode",
                    reader
                ),
            meshNo = meshNo
                ?: throw Util.missingProperty(
                    "meshNo",
                    "meshNo",
                    reader
                ),
            areaTag = areaTag
                ?: throw Util.missingProperty(
                    "areaTag",
                    "areaTag",
                    reader
                ),
            linkNo = linkNo
                ?: throw Util.missingProperty(
                    "linkNo",
                    "linkNo",
                    reader
                ),
            carAngle = carAngle
                ?: throw Util.missingProperty(
                    "carAngle",
                    "carAngle",
                    reader
                )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: TrafficMapCurrent?
    ) {
        // The JsonAdapter signature allows null, so a non-null value is enforced by hand; callers
        // that need null must use nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Always writes all seven fields, in declaration order, so the output can be read back by
        // fromJson.
        writer.beginObject()

        writer.name("pathCodeCenterPosX")
        doubleAdapter.toJson(writer, value.pathCodeCenterPosX)

        writer.name("pathCodeCenterPosY")
        doubleAdapter.toJson(writer, value.pathCodeCenterPosY)

        writer.name("pathCode")
        stringAdapter.toJson(writer, value.pathCode)

        writer.name("meshNo")
        stringAdapter.toJson(writer, value.meshNo)

        writer.name("areaTag")
        stringAdapter.toJson(writer, value.areaTag)

        writer.name("linkNo")
        stringAdapter.toJson(writer, value.linkNo)

        writer.name("carAngle")
        intAdapter.toJson(writer, value.carAngle)

        writer.endObject()
    }

    /**
     * Fixed label returned when the adapter is printed.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(TrafficMapCurrent)"
}
