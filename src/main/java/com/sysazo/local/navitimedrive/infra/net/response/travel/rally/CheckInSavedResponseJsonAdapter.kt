/*
 * Converts CheckInSavedResponse to and from JSON via Moshi, using one adapter per field created in
 * the constructor. fromJson collects each recognised key into a local variable while scanning the
 * object. It then builds the response, enforcing that is_complete appeared and was not null.
 * toJson writes all four keys in fixed order, including those whose values are null.
 */
package com.sysazo.local.navitimedrive.infra.net.response.travel.rally

import com.sysazo.local.navitimedrive.data.travel.rally.CheckInFailData
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CheckInSavedResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CheckInSavedResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("success", "point",
        "is_complete", "error")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "success")

    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null point can be read as null
     * instead of failing as a primitive.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "point")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isComplete")

    private val nullableCheckInFailDataAdapter: JsonAdapter<CheckInFailData?> =
        moshi.adapter(CheckInFailData::class.java, emptySet(), "error")

    override fun fromJson(reader: JsonReader): CheckInSavedResponse {
        var success: String? = null
        var point: Int? = null
        // Kept nullable, unlike the property, so that after the loop a null value shows the
        // is_complete key was absent.
        var isComplete: Boolean? = null
        var error: CheckInFailData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> success = nullableStringAdapter.fromJson(reader)
                1 -> point = nullableIntAdapter.fromJson(reader)
                // A literal null for is_complete is rejected here. For example,
                // {"is_complete":null} throws an unexpected-null error naming both the property
                // and the JSON key.
                2 -> isComplete = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isComplete", "is_complete",
                            reader)
                3 -> error = nullableCheckInFailDataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If is_complete was never seen, construction throws a missing-property error; the other
        // three fields default to null when absent.
        return CheckInSavedResponse(
            success = success,
            point = point,
            isComplete = isComplete ?: throw Util.missingProperty("isComplete",
                "is_complete", reader),
            error = error
        )
    }

    override fun toJson(writer: JsonWriter, value: CheckInSavedResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        nullableStringAdapter.toJson(writer, value.success)
        writer.name("point")
        nullableIntAdapter.toJson(writer, value.point)
        writer.name("is_complete")
        booleanAdapter.toJson(writer, value.isComplete)
        writer.name("error")
        nullableCheckInFailDataAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("CheckInSavedResponse").append(')')
    }
}
