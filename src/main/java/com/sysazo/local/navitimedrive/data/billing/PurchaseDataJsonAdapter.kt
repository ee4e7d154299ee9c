/*
 * Converts PurchaseData to and from JSON with Moshi. fromJson reads "status" and "message" by key,
 * skips other keys, and records the keys it saw in a bit mask. If both keys were seen, it calls
 * the constructor directly. Otherwise the cached default-argument constructor fills in the missing
 * values. toJson writes both keys in a fixed order.
 */
package com.sysazo.local.navitimedrive.data.billing

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PurchaseDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PurchaseData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("status", "message")
    /**
     * One adapter serves both properties because both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<PurchaseData>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(PurchaseData)"
    }

    override fun fromJson(reader: JsonReader): PurchaseData {
        reader.beginObject()
        // One bit per property; a bit still set means the default value is used
        var mask = -1
        var status: String? = null
        var message: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, so both keys were present. With only "status"
        // present the mask is -2, and the mask-taking constructor applies message's default of
        // null.
        if (mask == -4) {
            return PurchaseData(status, message)
        }
        // Looked up once and stored in the volatile field so later decodes reuse it.
        val localConstructor = this.constructorRef ?: PurchaseData::class.java
            .getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
        return localConstructor.newInstance(status, message, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: PurchaseData?) {
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
