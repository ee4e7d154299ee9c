/*
 * Reads and writes a SapaGasStation as a JSON object whose only key is "category". The value is
 * handed to Moshi's SpotCategory adapter, keys it does not know are skipped, and an absent or null
 * category throws.
 */
package com.sysazo.local.navitimedrive.data.sapa

import com.sysazo.local.navitimedrive.data.spot.SpotCategory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SapaGasStationJsonAdapter(moshi: Moshi) : JsonAdapter<SapaGasStation>() {

    /**
     * selectName returns index 0 for "category" and -1 for any other key.
     */
    private val options = JsonReader.Options.of("category")

    private val spotCategoryAdapter: JsonAdapter<SpotCategory> =
        moshi.adapter(SpotCategory::class.java, emptySet(), "category")

    override fun fromJson(reader: JsonReader): SapaGasStation {
        var category: SpotCategory? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here rather than being stored, because the property
                // is non-null.
                0 -> category = spotCategoryAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("category", "category", reader)
                -1 -> {
                    // Both the name and the value must be skipped to keep the reader in step for
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // category is still null only if the key never appeared, which throws a missing-property
        // error.
        return SapaGasStation(category ?: throw Util.missingProperty("category", "category", reader))
    }

    override fun toJson(writer: JsonWriter, value: SapaGasStation?) {
        if (value == null) {
            // Only a nullSafe() wrapper lets null be written.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category")
        spotCategoryAdapter.toJson(writer, value.category)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SapaGasStation)"
}
