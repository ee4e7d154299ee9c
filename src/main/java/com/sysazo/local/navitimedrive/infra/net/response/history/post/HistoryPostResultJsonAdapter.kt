/*
 * Moshi adapter for HistoryPostResult. fromJson reads only the result key, hands its value to the
 * adapter Moshi supplies for Result, and tracks in a one-bit mask whether the key appeared. toJson
 * writes the same single key back.
 */
package com.sysazo.local.navitimedrive.infra.net.response.history.post

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HistoryPostResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HistoryPostResult>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "result"
    )

    private val nullableResultAdapter: JsonAdapter<Result?> =
        moshi.adapter(Result::class.java, emptySet(), "result")

    /**
     * Cached after the first response that lacks result, so later ones skip the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<HistoryPostResult>? = null

    override fun toString(): String = "GeneratedJsonAdapter(HistoryPostResult)"

    override fun fromJson(reader: JsonReader): HistoryPostResult {
        var result: Result? = null
        // Each cleared bit marks a field that was present in the JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result = nullableResultAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -2 means the key was seen. For example, {"result":null} reaches here and gives a null
        // result, while {} keeps mask at -1 and goes through the default-applying constructor,
        // which also yields null.
        if (mask == -2) {
            return HistoryPostResult(result)
        }
        // Field missing: use the synthetic constructor that applies the default
        val constructor = constructorRef ?: HistoryPostResult::class.java.getDeclaredConstructor(
            Result::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // The null argument fills the constructor's marker parameter.
        return constructor.newInstance(result, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: HistoryPostResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("result")
        nullableResultAdapter.toJson(writer, value_.result)

        writer.endObject()
    }
}
