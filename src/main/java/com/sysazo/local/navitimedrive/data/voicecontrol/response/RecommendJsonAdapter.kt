/*
 * Reads and writes Recommend as a JSON object with four keys. fromJson collects each known key
 * into a nullable local and skips unknown keys. It builds a Recommend once the object closes, and
 * fails if tts was null or never seen. Nested tts objects are decoded by whatever adapter Moshi
 * supplies for RecommendTts, and toJson writes the four keys in order.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecommendJsonAdapter(moshi: Moshi) : JsonAdapter<Recommend>() {

    /**
     * selectName returns indexes in this order: action 0, target 1, tts 2, word 3.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("action", "target", "tts", "word")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "action")

    private val recommendTtsAdapter: JsonAdapter<RecommendTts> =
        moshi.adapter(RecommendTts::class.java, emptySet(), "recommendTts")

    override fun fromJson(reader: JsonReader): Recommend {
        var action: String? = null
        var target: String? = null
        // This local is nullable only to mark "not seen yet"; the property it fills is non-null.
        var recommendTts: RecommendTts? = null
        var word: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> action = nullableStringAdapter.fromJson(reader)
                1 -> target = nullableStringAdapter.fromJson(reader)
                // An explicit "tts": null fails at once, and the error names both the property and
                // the JSON key. If the key appears twice, the later value overwrites the earlier
                // one.
                2 -> recommendTts = recommendTtsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("recommendTts", "tts", reader)
                3 -> word = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing tts key is reported only after the whole object has been read, so any unknown
        // keys are consumed first.
        return Recommend(
            action = action,
            target = target,
            recommendTts = recommendTts
                ?: throw Util.missingProperty("recommendTts", "tts", reader),
            word = word
        )
    }

    override fun toJson(writer: JsonWriter, value_: Recommend?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        nullableStringAdapter.toJson(writer, value_.action)
        writer.name("target")
        nullableStringAdapter.toJson(writer, value_.target)
        writer.name("tts")
        recommendTtsAdapter.toJson(writer, value_.recommendTts)
        writer.name("word")
        nullableStringAdapter.toJson(writer, value_.word)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString {
            append("GeneratedJsonAdapter(Recommend)")
        }
    }
}
