/*
 * Converts MyDataMergeResultResponse to and from a JSON object whose only known key is result. The
 * nested object is delegated to the MyDataMergeResult adapter obtained from Moshi. fromJson uses a
 * one-bit presence mask to choose between the plain constructor and a cached reflective defaults
 * constructor.
 */
package com.sysazo.local.navitimedrive.infra.net.response.history

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MyDataMergeResultResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MyDataMergeResultResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val nullableMyDataMergeResultAdapter: JsonAdapter<MyDataMergeResult?> =
        moshi.adapter(MyDataMergeResult::class.java, emptySet(), "result")

    @Volatile
    private var constructorRef: Constructor<MyDataMergeResultResponse>? = null

    override fun fromJson(reader: JsonReader): MyDataMergeResultResponse {
        reader.beginObject()

        var result: MyDataMergeResult? = null
        // Bit 0 is cleared when result is read. If the key never appears, the mask stays
        // 0xFFFFFFFF and the defaults constructor supplies result.
        var mask11 = 0xFFFFFFFF.toInt()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    result = nullableMyDataMergeResultAdapter.fromJson(reader)
                    mask11 = mask11 and 0x01.inv()
                }
            }
        }
        reader.endObject()
        return when (mask11) {
            // 0xFFFFFFFE means the key was present, even as JSON null, so result is passed exactly
            // as read.
            0xFFFFFFFE.toInt() -> MyDataMergeResultResponse(result = result)
            else -> {
                var localConstructor = constructorRef
                if (localConstructor == null) {
                    localConstructor = MyDataMergeResultResponse::class.java.getDeclaredConstructor(
                        MyDataMergeResult::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                    constructorRef = localConstructor
                }
                // The arguments are the read value (still null here), the mask telling the
                // constructor to default it, and null for the marker.
                localConstructor.newInstance(result, mask11, null)
            }
        }
    }

    /**
     * A null response throws instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, response: MyDataMergeResultResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        nullableMyDataMergeResultAdapter.toJson(writer, response.result)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(MyDataMergeResultResponse)"
}
