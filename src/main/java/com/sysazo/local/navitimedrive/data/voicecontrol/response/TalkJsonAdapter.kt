/*
 * Reads and writes Talk as a JSON object with keys action, target, tts, word and topic; the JSON
 * key tts fills the talkTts property. fromJson matches each key through the options table, hands
 * values to a nullable String or TalkTts adapter and skips unknown keys. It then builds Talk
 * through the plain constructor or a cached synthetic constructor that takes a presence mask.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TalkJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Talk>() {
    @Volatile
    private var constructorRef: Constructor<Talk>? = null
    /**
     * The key order fixes the indexes that selectName returns below: 0 action, 1 target, 2 tts, 3
     * word, 4 topic.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "target", "tts", "word", "topic")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "action")
    private val nullableTalkTtsAdapter: JsonAdapter<TalkTts?> = moshi.adapter(TalkTts::class.java, emptySet(), "talkTts")
    override fun toString(): String = "GeneratedJsonAdapter(Talk)"

    override fun fromJson(reader: JsonReader): Talk {
        // Bits cleared here mark properties that were present in the JSON
        var mask0 = -1
        var action: String? = null
        var target: String? = null
        var talkTts: TalkTts? = null
        var word: String? = null
        var topic: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> action = nullableStringAdapter.fromJson(reader)
                1 -> target = nullableStringAdapter.fromJson(reader)
                2 -> {
                    talkTts = nullableTalkTtsAdapter.fromJson(reader)
                    // Clears bit 2, which matches the third constructor parameter; no other key
                    // clears a bit.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> word = nullableStringAdapter.fromJson(reader)
                4 -> topic = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This holds only when tts appeared: -1 with bit 2 cleared is 0xfffffffb, so a body
        // containing tts takes the plain constructor, while one without tts keeps -1 and takes the
        // reflective path.
        if (mask0 == 0xfffffffb.toInt()) {
            return Talk(action, target, talkTts, word, topic)
        }
        // Use the synthetic constructor so missing properties take their default values
        val localConstructor: Constructor<Talk> = this.constructorRef
            ?: Talk::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                TalkTts::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The constructor is looked up once and then cached; concurrent calls may each look it up.
        // Bits still set ask Talk for those parameters' declared defaults, and the trailing null
        // fills the marker parameter.
        return localConstructor.newInstance(action, target, talkTts, word, topic, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: Talk?) {
        if (value == null) {
            // Null values are rejected; wrapping the adapter with nullSafe writes a JSON null
            // instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        nullableStringAdapter.toJson(writer, value.action)
        writer.name("target")
        nullableStringAdapter.toJson(writer, value.target)
        writer.name("tts")
        nullableTalkTtsAdapter.toJson(writer, value.talkTts)
        writer.name("word")
        nullableStringAdapter.toJson(writer, value.word)
        writer.name("topic")
        nullableStringAdapter.toJson(writer, value.topic)
        writer.endObject()
    }
}
