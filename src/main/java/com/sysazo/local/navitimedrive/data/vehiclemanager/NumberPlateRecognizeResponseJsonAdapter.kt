/*
 * Converts NumberPlateRecognizeResponse to and from a JSON object with the keys numberPlateInfo
 * and errorStatus. fromJson passes each value to an adapter that Moshi supplies for its type,
 * skips unknown keys, and tracks the keys present in a two-bit mask. A complete object goes to the
 * primary constructor; a partial one goes to the default-arguments constructor, found by
 * reflection and cached in constructorRef. toJson writes both keys in order.
 */
package com.sysazo.local.navitimedrive.data.vehiclemanager

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [NumberPlateRecognizeResponse] のJSONレスポンスを解析するアダプタクラスです。
 */
class NumberPlateRecognizeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NumberPlateRecognizeResponse>() {

    // NumberPlateRecognizeResponse クラスのプロパティと一致する項目名
    private val options: JsonReader.Options = JsonReader.Options.of(
        "numberPlateInfo",
        "errorStatus",
    )

    /**
     * The nested plate object is parsed by whatever adapter Moshi supplies for NumberPlateInfo, so
     * its fields follow that adapter's rules.
     */
    private val nullableNumberPlateInfoAdapter: JsonAdapter<NumberPlateInfo?> = moshi.adapter<NumberPlateInfo?>(
        NumberPlateInfo::class.java,
        emptySet(),
        "numberPlateInfo",
    )

    private val nullableVehicleUserCarDataNumberPlateErrorAdapter: JsonAdapter<VehicleUserCarDataNumberPlateError?> =
        moshi.adapter<VehicleUserCarDataNumberPlateError?>(
            VehicleUserCarDataNumberPlateError::class.java,
            emptySet(),
            "errorStatus",
        )

    override fun fromJson(reader: JsonReader): NumberPlateRecognizeResponse {
        var numberPlateInfo: NumberPlateInfo? = null
        var errorStatus: VehicleUserCarDataNumberPlateError? = null
        // Bit 0 marks numberPlateInfo as seen and bit 1 marks errorStatus; -1 means neither has
        // been seen yet.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    numberPlateInfo = nullableNumberPlateInfoAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    errorStatus = nullableVehicleUserCarDataNumberPlateErrorAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }

                -1 -> {
                    // Unknown keys and their values are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -4 is -1 with both low bits cleared; for example, a body holding only errorStatus leaves
        // mask at -3, so numberPlateInfo takes its default null through the else branch.
        return if (mask == -4) {
            NumberPlateRecognizeResponse(
                numberPlateInfo = numberPlateInfo,
                errorStatus = errorStatus,
            )
        } else {
            // Looked up once and reused; the parameters are the two properties, then the Int mask
            // and the default-constructor marker, which is passed as null below.
            val localConstructor: Constructor<NumberPlateRecognizeResponse> =
                this.constructorRef ?: NumberPlateRecognizeResponse::class.java
                    .getDeclaredConstructor(
                        NumberPlateInfo::class.java,
                        VehicleUserCarDataNumberPlateError::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(
                numberPlateInfo,
                errorStatus,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: NumberPlateRecognizeResponse?) {
        // Null is rejected; callers that need null output must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("numberPlateInfo")
        nullableNumberPlateInfoAdapter.toJson(writer, value.numberPlateInfo)

        writer.name("errorStatus")
        nullableVehicleUserCarDataNumberPlateErrorAdapter.toJson(writer, value.errorStatus)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NumberPlateRecognizeResponse)"

    /**
     * Volatile so a constructor cached by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<NumberPlateRecognizeResponse>? = null
}
