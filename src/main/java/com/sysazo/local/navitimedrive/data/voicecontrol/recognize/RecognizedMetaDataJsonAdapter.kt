/*
 * Converts RecognizedMetaData to and from a JSON object with Moshi. Each field value is handed to
 * one of three adapters built once from the Moshi instance: String, nullable String or Double.
 * Reading matches each key to an index in a fixed name list and keeps the values in local
 * variables. The object is built only after the closing brace, so keys can arrive in any order.
 * Writing emits all eight names in a fixed order.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.recognize

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecognizedMetaDataJsonAdapter(
    moshi:  Moshi
    ) : JsonAdapter<RecognizedMetaData>() {
    /**
     * selectName returns the index of a name in this list, and the when branches in fromJson match
     * on those indices, so adding or reordering a name means changing both; for example,
     * "confidence" is index 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tokens", "reserved", "recognizer", "confidence",
        "tags", "audioFileName", "ruleName", "timeTag")

    /**
     * This one String adapter serves all five required text fields; the nullable adapter below
     * serves reserved and audioFileName.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
    emptySet(), "tokens")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
    emptySet(), "reserved")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
    emptySet(), "confidence")

    override fun fromJson(reader: JsonReader): RecognizedMetaData {
        var tokens: String? = null
        var reserved: String? = null
        var recognizer: String? = null
        var confidence: Double? = null
        var tags: String? = null
        var audioFileName: String? = null
        var ruleName: String? = null
        var timeTag: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A required field rejects an explicit JSON null at once, while reserved and
            // audioFileName accept it; a repeated key just overwrites the earlier value.
            when (reader!!.selectName(options)) {
                0 -> tokens = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tokens", "tokens", reader)
                1 -> reserved = nullableStringAdapter.fromJson(reader)
                2 -> recognizer = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("recognizer", "recognizer", reader)
                3 -> confidence = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("confidence", "confidence", reader)
                4 -> tags = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tags", "tags", reader)
                5 -> audioFileName = nullableStringAdapter.fromJson(reader)
                6 -> ruleName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ruleName", "ruleName", reader)
                7 -> timeTag = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("timeTag", "timeTag", reader)
                -1 -> {
                    // An unknown key (index -1) is skipped along with its value, so extra JSON
                    // fields are ignored instead of causing a failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader!!.endObject()
        // A required key that never appeared leaves its local variable null and raises
        // missingProperty; for example, an object without "timeTag" fails here even if every other
        // field parsed.
        return RecognizedMetaData(
            tokens = tokens ?: throw Util.missingProperty("tokens", "tokens", reader),
            reserved = reserved,
            recognizer = recognizer ?: throw Util.missingProperty("recognizer", "recognizer", reader),
            confidence = confidence ?:
                    throw Util.missingProperty("confidence", "confidence", reader),
            tags = tags ?: throw Util.missingProperty("tags", "tags", reader),
            audioFileName = audioFileName,
            ruleName = ruleName ?: throw Util.missingProperty("ruleName", "ruleName", reader),
            timeTag = timeTag ?: throw Util.missingProperty("timeTag", "timeTag", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RecognizedMetaData?) {
        // Null is rejected because this adapter always writes an object; callers that need null
        // output wrap the adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tokens")
        stringAdapter.toJson(writer, value.tokens)
        writer.name("reserved")
        nullableStringAdapter.toJson(writer, value.reserved)
        writer.name("recognizer")
        stringAdapter.toJson(writer, value.recognizer)
        writer.name("confidence")
        doubleAdapter.toJson(writer, value.confidence)
        writer.name("tags")
        stringAdapter.toJson(writer, value.tags)
        writer.name("audioFileName")
        nullableStringAdapter.toJson(writer, value.audioFileName)
        writer.name("ruleName")
        stringAdapter.toJson(writer, value.ruleName)
        writer.name("timeTag")
        stringAdapter.toJson(writer, value.timeTag)
        writer.endObject()
    }

    /**
     * The 47 is only the initial capacity of the string builder.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("RecognizedMetaData").append(')')
    }
}
