/*
 * Reads and writes AppealPurchaseInfo as a JSON object with three required string fields. fromJson
 * walks the object key by key and keeps each known value in a local variable. It builds the object
 * only after endObject has been read. toJson writes the same three keys in a fixed order, and both
 * directions share one String adapter taken from the Moshi instance.
 */
package com.sysazo.local.navitimedrive.data.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppealPurchaseInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AppealPurchaseInfo>() {

    /**
     * The key order here sets the indices 0, 1 and 2 that selectName returns in fromJson, so it
     * must match the when branches.
     */
    private val options = JsonReader.Options.of("text", "buttonText", "productId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "text")

    override fun fromJson(reader: JsonReader): AppealPurchaseInfo {
        var text: String? = null
        var buttonText: String? = null
        var productId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, while a repeated key simply overwrites
                // the earlier value.
                0 -> text = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("text", "text", reader)
                1 -> buttonText = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("buttonText", "buttonText", reader)
                2 -> productId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("productId", "productId", reader)
                -1 -> {
                    // 未知のキーは名前と値を読み飛ばす
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A key that never appeared is reported as missing. The checks run in the order text,
        // buttonText, productId, so only the first absent key is named.
        return AppealPurchaseInfo(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            buttonText = buttonText ?: throw Util.missingProperty("buttonText", "buttonText", reader),
            productId = productId ?: throw Util.missingProperty("productId", "productId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AppealPurchaseInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("buttonText")
        stringAdapter.toJson(writer, value.buttonText)
        writer.name("productId")
        stringAdapter.toJson(writer, value.productId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${AppealPurchaseInfo::class.java.simpleName})"
    }
}
