/*
 * Converts KFDataPoi to and from a JSON object with the required keys "selected" and "candidates".
 * Reading stores each field in a nullable local and skips unknown keys. The object is built only
 * after endObject, once both fields are present. An explicit JSON null for either key fails at
 * once with unexpectedNull. An absent key fails with missingProperty, but only after the whole
 * object has been consumed. Writing emits both keys in a fixed order through the same delegate
 * adapters.
 */
package com.sysazo.local.navitimedrive.analytics.data.kinesis

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class KFDataPoiJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KFDataPoi>() {
    private val options: JsonReader.Options = JsonReader.Options.of("selected",
            "candidates")

    /**
     * The delegates for the nested candidate and for the candidate list are looked up once at
     * construction and reused for every read and write.
     */
    private val kFDataCandidateAdapter: JsonAdapter<KFDataCandidate> =
            moshi.adapter(KFDataCandidate::class.java, emptySet(), "selected")

    private val listOfKFDataCandidateAdapter: JsonAdapter<List<KFDataCandidate>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, KFDataCandidate::class.java),
                    emptySet(), "candidates")

    override fun fromJson(reader: JsonReader): KFDataPoi {
        var selected: KFDataCandidate? = null
        var candidates: List<KFDataCandidate>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> selected = kFDataCandidateAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("selected", "selected", reader)
                // Converting each element is left to the list adapter; only a null for the list
                // itself is rejected here.
                1 -> candidates = listOfKFDataCandidateAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("candidates", "candidates", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var result: KFDataPoi
        run {
            // Example: for {"candidates":[]} the loop ends with selected still null, so this
            // throws missingProperty naming "selected".
            if (selected == null) {
                throw Util.missingProperty("selected", "selected",
                        reader)
            }
            if (candidates == null) {
                throw Util.missingProperty("candidates", "candidates",
                        reader)
            }

            result = KFDataPoi(
            selected = selected,
            candidates = candidates
            )}

        return result
    }

    override fun toJson(writer: JsonWriter, value_: KFDataPoi?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("selected")
        kFDataCandidateAdapter.toJson(writer, value_.selected)
        writer.name("candidates")
        listOfKFDataCandidateAdapter.toJson(writer, value_.candidates)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("KFDataPoi").append(')') }
}
