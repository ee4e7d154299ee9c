/*
 * Converts Question objects to and from a JSON object with three keys using Moshi. fromJson reads
 * each known key into a local and records in a bit mask which keys it saw. When all three were
 * seen it calls the plain constructor. Otherwise it calls Kotlin's default-argument constructor,
 * which it finds by reflection and caches in constructorRef, so that absent properties take
 * Question's own defaults. toJson writes all three keys in a fixed order.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuestionJsonAdapter(moshi: Moshi) : JsonAdapter<Question>() {

    /**
     * selectName returns 0, 1 or 2 for these keys in this order, and the branches and mask bits in
     * fromJson follow that order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("destination", "via", "via_update")

    /**
     * This one adapter serves all three nullable string properties; Moshi uses the name passed
     * here in its error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "destination")

    @Volatile
    private var constructorRef: Constructor<Question>? = null

    override fun fromJson(reader: JsonReader): Question {
        var destination: String? = null
        var via: String? = null
        var viaUpdate: String? = null
        // Every bit starts set, and each key that is read clears one bit (destination 1, via 2,
        // via_update 4). An explicit JSON null still clears its bit, so a null value replaces the
        // default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    destination = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    via = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    viaUpdate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, whatever shape those
                    // values have.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 1, 2 and 4 cleared is -8, so this branch means every key was present. For
        // example, if only destination is present the mask ends at -2, bits 2 and 4 stay set, and
        // the other branch gives via and viaUpdate their defaults.
        if (mask0 == -8) {
            return Question(
                destination = destination,
                via = via,
                viaUpdate = viaUpdate
            )
        } else {
            // Some properties were absent: the synthetic constructor applies their defaults by mask.
            val localConstructor: Constructor<Question>? = constructorRef
            // The lookup happens only for the first partial object; threads that arrive here
            // together may each look it up and store it.
            if (localConstructor == null) {
                constructorRef =
                    Question::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
            }
            // The arguments follow the constructor's parameter order: the three values, then the
            // mask, then a null for the marker parameter.
            val newInstance = constructorRef!!.newInstance(destination, via, viaUpdate, mask0, null)
            return newInstance as Question
        }
    }

    override fun toJson(writer: JsonWriter, value_: Question?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written even when their value is null; whether such pairs reach the output
        // depends on the writer's serializeNulls setting.
        writer.name("destination")
        nullableStringAdapter.toJson(writer, value_.destination)
        writer.name("via")
        nullableStringAdapter.toJson(writer, value_.via)
        writer.name("via_update")
        nullableStringAdapter.toJson(writer, value_.viaUpdate)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString {
            append("GeneratedJsonAdapter(Question)")
        }
    }
}
