/*
 * Converts AppealInAppResponse to and from a JSON object with the single key "appealInApp",
 * handing the value to Moshi's adapter for AppealInApp. Because the property has a default,
 * fromJson records in a mask whether the key appeared. When it did not, it builds the object
 * through the synthetic defaults constructor, which is found by reflection once and then cached.
 */
package com.sysazo.local.navitimedrive.data.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppealInAppResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppealInAppResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("appealInApp")

    private val nullableAppealInAppAdapter: JsonAdapter<AppealInApp?> =
        moshi.adapter<AppealInApp?>(
            AppealInApp::class.java,
            emptySet(),
            "appealInApp"
        )

    @Volatile
    private var constructorRef: Constructor<AppealInAppResponse>? = null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("AppealInAppResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): AppealInAppResponse {
        var appealInApp: AppealInApp? = null
        // Bit 0 stands for "appealInApp" and stays set until that key is read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys and their values are skipped, so extra fields from the server
                    // do not break parsing.
                    reader.skipValue()
                }
                0 -> {
                    appealInApp = nullableAppealInAppAdapter.fromJson(reader)
                    // Clearing the bit even for a JSON null keeps an explicit null instead of the
                    // default.
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()
        // All properties were present: use the primary constructor; otherwise let the defaults fill the rest
        if (mask == -2) {
            return AppealInAppResponse(
                appealInApp = appealInApp
            )
        }
        // Reached only when the key was missing; mask stays -1, so the constructor uses the
        // declared default of null for appealInApp.
        val localConstructor: Constructor<AppealInAppResponse> = this.constructorRef ?: AppealInAppResponse::class.java.getDeclaredConstructor(
            AppealInApp::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
            this.constructorRef = it
        }
        // Arguments follow the parameter types above: the property, the mask and a null marker.
        return localConstructor.newInstance(
            appealInApp,
            mask,
            null
        )
    }

    override fun toJson(
        writer: JsonWriter,
        response: AppealInAppResponse?
    ) {
        // Null is refused rather than written; use nullSafe() to allow it.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appealInApp")
        nullableAppealInAppAdapter.toJson(
            writer,
            response.appealInApp
        )
        writer.endObject()
    }
}
