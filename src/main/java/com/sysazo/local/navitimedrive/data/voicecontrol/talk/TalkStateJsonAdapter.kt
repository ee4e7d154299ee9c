/*
 * Reads and writes the talk_state wrapper object around a State with Moshi, passing the nested
 * object to a State adapter obtained from the same Moshi instance.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.talk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TalkStateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TalkState>() {
    private val options: JsonReader.Options = JsonReader.Options.of("talk_state")

    private val stateAdapter: JsonAdapter<State> = moshi.adapter(State::class.java, emptySet(), "state")

    override fun toString(): String = "GeneratedJsonAdapter(TalkState)"

    override fun fromJson(reader: JsonReader): TalkState {
        var state: State? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is talk_state, the only name in options; all other keys are skipped.
            when (reader.selectName(options)) {
                0 -> {
                    // A talk_state of null throws at once, while an absent key throws after
                    // endObject; a repeated key keeps the last value.
                    state = stateAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "state", "talk_state", reader
                    )
                }

                -1 -> {
                    // Unknown name: skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TalkState(
            state = state ?: throw com.squareup.moshi.internal.Util.missingProperty("state", "talk_state", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TalkState?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Output is always a single-key object, e.g. {"talk_state":{...}}, with the nested State
        // written by stateAdapter.
        writer.beginObject()
        writer.name("talk_state")
        stateAdapter.toJson(writer, value.state)
        writer.endObject()
    }
}
