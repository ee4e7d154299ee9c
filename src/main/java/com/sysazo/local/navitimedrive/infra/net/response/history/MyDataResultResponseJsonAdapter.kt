/*
 * Converts between JSON and MyDataResultResponse, whose only key is "result". fromJson skips any
 * other key, hands the result value to the MyDataResult adapter, and records in a one-bit mask
 * whether the key appeared. toJson always writes the key. The defaults constructor, looked up when
 * the key is missing, is cached for later reads.
 */
package com.sysazo.local.navitimedrive.infra.net.response.history

import com.sysazo.local.navitimedrive.presentation.evvoto.list.ValueExtractFunction

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MyDataResultResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MyDataResultResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val nullableMyDataResultAdapter: JsonAdapter<MyDataResult?> =
        ValueExtractFunction.adapterOf(moshi, MyDataResult::class.java, "result",
            "moshi.adapter(MyDataResu\u2026va, emptySet(), \"result\")")

    @Volatile
    private var constructorRef: Constructor<MyDataResultResponse>? = null

    override fun fromJson(reader: JsonReader): MyDataResultResponse {
        var result: MyDataResult? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result = this.nullableMyDataResultAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // Reading "result" clears bit 0, which leaves 0xfffffffe and selects the plain
        // constructor; an object without the key, such as {}, keeps -1 and goes to the defaults
        // constructor, which supplies the declared null default.
        return if (mask0 == 0xfffffffe.toInt()) {
            MyDataResultResponse(
                result,
            )
        } else {
            // Looked up on the first object that lacks "result", then reused through
            // constructorRef.
            val localConstructor = this.constructorRef ?: MyDataResultResponse::class.java.getDeclaredConstructor(
                MyDataResult::class.java,
                Int::class.javaPrimitiveType,
                com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            localConstructor.newInstance(
                result,
                mask0,
                null
            )
        }
    }

    /**
     * Throws on a null value; wrap the adapter in nullSafe() to write nullable values.
     */
    override fun toJson(writer: JsonWriter, value: MyDataResultResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        this.nullableMyDataResultAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MyDataResultResponse)"
}
