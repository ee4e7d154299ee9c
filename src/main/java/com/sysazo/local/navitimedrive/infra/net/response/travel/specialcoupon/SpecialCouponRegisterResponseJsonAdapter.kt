/*
 * Converts SpecialCouponRegisterResponse to and from a JSON object with the names "success" and
 * "error". Each field is handled by its own adapter, obtained from the Moshi instance passed to
 * the constructor. fromJson reads the names in any order and builds the object once the whole JSON
 * object has been consumed. toJson always writes both names, including null values.
 */
package com.sysazo.local.navitimedrive.infra.net.response.travel.specialcoupon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SpecialCouponRegisterResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SpecialCouponRegisterResponse>() {

    /**
     * The index of each name here is the number matched in fromJson's when branches, so the list
     * and the branches must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("success", "error")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "success"
        )

    private val nullableErrorResponseAdapter: JsonAdapter<ErrorResponse?> =
        moshi.adapter(
            ErrorResponse::class.java,
            emptySet(),
            "error"
        )

    override fun fromJson(reader: JsonReader): SpecialCouponRegisterResponse {
        // A name missing from the JSON leaves its field null. If a name appears twice, the later
        // value overwrites the earlier one.
        var success: String? = null
        var error: ErrorResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> success = nullableStringAdapter.fromJson(reader)

                1 -> error = nullableErrorResponseAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return SpecialCouponRegisterResponse(success, error)
    }

    override fun toJson(writer: JsonWriter, value: SpecialCouponRegisterResponse?) {
        // A null value makes this throw, so callers that need to write null must wrap the adapter
        // in nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("success")
        nullableStringAdapter.toJson(writer, value.success)
        writer.name("error")
        nullableErrorResponseAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(SpecialCouponRegisterResponse)"
}
