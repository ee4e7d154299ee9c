/*
 * Reads and writes SapaInfoItem as a JSON object with the keys sapa_id and direction, sharing one
 * String adapter for both. Reading collects each field into a local variable, rejects an explicit
 * null at once, and skips unknown keys. After the object closes, it throws if either key never
 * appeared. Writing always emits both keys in a fixed order.
 */
package com.sysazo.local.navitimedrive.infra.net.response.trafficmap.draw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SapaInfoItemJsonAdapter(moshi: Moshi) : JsonAdapter<SapaInfoItem>() {

    /**
     * The position of each name here is the index selectName returns, so it must match the when
     * branches in fromJson: 0 is sapa_id and 1 is direction.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sapa_id", "direction")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sapaId")

    override fun fromJson(reader: JsonReader): SapaInfoItem {
        var sapaId: String? = null
        var direction: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here, naming the offending key, rather than surfacing later as
                // a missing property; a repeated key simply overwrites the earlier value.
                0 -> sapaId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sapaId", "sapa_id", reader)
                1 -> direction = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("direction", "direction", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return SapaInfoItem(
            sapaId = sapaId ?: throw Util.missingProperty("sapaId", "sapa_id", reader),
            direction = direction ?: throw Util.missingProperty("direction", "direction", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: SapaInfoItem?) {
        val nonNullValue = value
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("sapa_id")
        stringAdapter.toJson(writer, nonNullValue.sapaId)
        writer.name("direction")
        stringAdapter.toJson(writer, nonNullValue.direction)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SapaInfoItem)"
}
