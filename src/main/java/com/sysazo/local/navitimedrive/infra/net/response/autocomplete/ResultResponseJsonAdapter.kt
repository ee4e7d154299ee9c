/*
 * Converts between a JSON object and ResultResponse with Moshi. fromJson reads only the "items"
 * key through a nested list adapter and skips every other key. toJson writes the single "items"
 * key back. The list adapter is resolved once in the constructor and shared by both directions.
 */
package com.sysazo.local.navitimedrive.infra.net.response.autocomplete

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ResultResponseJsonAdapter(
    moshi: Moshi
): JsonAdapter<ResultResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("items")

    /**
     * The nested adapter turns each array element into a SpotCandidate; its nullable type lets
     * "items": null come through as null.
     */
    private val nullableListOfSpotCandidateAdapter: JsonAdapter<List<SpotCandidate>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SpotCandidate::class.java),
        emptySet(), "items")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ResultResponse").append(')')
    }

    @Throws(JsonDataException::class)
    override fun fromJson(reader: JsonReader): ResultResponse {
        reader.beginObject()
        // An object without "items", or with "items": null, yields ResultResponse(null); if the
        // key repeats, the last value wins.
        var items: List<SpotCandidate>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> items = this.nullableListOfSpotCandidateAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed name and value together so the reader stays on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ResultResponse(items)
    }

    override fun toJson(writer: JsonWriter, response: ResultResponse?) {
        if (response == null) {
            // A null response is rejected here; callers that must write null need to wrap the
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("items")
        this.nullableListOfSpotCandidateAdapter.toJson(writer, response.items)

        writer.endObject()
    }
}
