/*
 * Converts OffPeekCampaign to and from JSON for Moshi by field name. fromJson reads the object
 * once, matches each name to an index in options, skips unknown names, and clears one bit of mask
 * for each property it reads. If all seven are read it calls the primary constructor directly.
 * Otherwise it calls the Kotlin defaults constructor by reflection and caches it in
 * constructorRef. toJson always writes all seven fields, in the same order as options.
 */
package com.sysazo.local.navitimedrive.data.campaign

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.util.Objects

class OffPeekCampaignJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OffPeekCampaign>() {
    /**
     * The position of each name here is the index selectName returns and the when branches in
     * fromJson test, so both must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "start_time",
            "end_time",
            "distance",
            "complete_title",
            "complete_message",
            "complete_message_dialog",
            "complete_url"
        )

    /**
     * One String adapter serves all six string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        setOf(),
        "startTime"
    )
    /**
     * Built for the primitive long type; the reader hands back a boxed Long, which is null-checked
     * below.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        setOf(),
        "distance"
    )

    /**
     * Volatile, so a constructor looked up by one thread is seen by others; two threads racing
     * both look up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<OffPeekCampaign>? = null
    override fun fromJson(reader: JsonReader): OffPeekCampaign {
        reader.beginObject()
        // Each bit still set marks a property that was not read and takes its default value
        var mask = -1
        var startTime: String? = null
        var endTime: String? = null
        // Starts at 0L, but while bit 4 of mask stays set, the defaults constructor uses the
        // property's own default instead.
        var distance: Long? = 0L
        var completeTitle: String? = null
        var completeMessage: String? = null
        var completeMessageDialog: String? = null
        var completeUrl: String? = null
        while (reader.hasNext()) {
            // selectName returns the matched index in options, or -1 for a name not in the list.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // JSON do not cause an error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    startTime = stringAdapter.fromJson(reader)
                    if (startTime == null) {
                        // An explicit JSON null fails here, while a missing key leaves the bit set
                        // and the property takes its default.
                        throw Util.unexpectedNull("startTime", "start_time", reader)
                    }
                    // Example: mask starts at -1 (all bits set), and reading start_time clears bit
                    // 0, giving -2.
                    mask = mask and 1.inv()
                }
                1 -> {
                    endTime = stringAdapter.fromJson(reader)
                    if (endTime == null) {
                        throw Util.unexpectedNull("endTime", "end_time", reader)
                    }
                    mask = mask and 2.inv()
                }
                2 -> {
                    // A duplicate key overwrites the earlier value; its bit is simply cleared
                    // again.
                    distance = longAdapter.fromJson(reader)
                    if (distance == null) {
                        throw Util.unexpectedNull("distance", "distance", reader)
                    }
                    mask = mask and 4.inv()
                }
                3 -> {
                    completeTitle = stringAdapter.fromJson(reader)
                    if (completeTitle == null) {
                        throw Util.unexpectedNull(
                            "completeTitle",
                            "complete_title",
                            reader
                        )
                    }
                    mask = mask and 8.inv()
                }
                4 -> {
                    completeMessage = stringAdapter.fromJson(reader)
                    if (completeMessage == null) {
                        throw Util.unexpectedNull(
                            "completeMessage",
                            "complete_message",
                            reader
                        )
                    }
                    mask = mask and 16.inv()
                }
                5 -> {
                    completeMessageDialog = stringAdapter.fromJson(reader)
                    if (completeMessageDialog == null) {
                        throw Util.unexpectedNull(
                            "completeMessageDialog",
                            "complete_message_dialog",
                            reader
                        )
                    }
                    mask = mask and 32.inv()
                }
                6 -> {
                    completeUrl = stringAdapter.fromJson(reader)
                    if (completeUrl == null) {
                        throw Util.unexpectedNull(
                            "completeUrl",
                            "complete_url",
                            reader
                        )
                    }
                    mask = mask and 64.inv()
                }
            }
        }
        // -128 is -1 with its low seven bits cleared; if only start_time and distance were read,
        // mask is -1 & ~1 & ~4 = -6, so the defaults path is taken.
        reader.endObject()
        // All seven properties were read, so the primary constructor can be called directly
        if (mask == -128) {
            // The casts succeed because each branch above threw instead of leaving a read property
            // null.
            return OffPeekCampaign(
                startTime = startTime as String,
                endTime = endTime as String,
                distance = distance as Long,
                completeTitle = completeTitle as String,
                completeMessage = completeMessage as String,
                completeMessageDialog = completeMessageDialog as String,
                completeUrl = completeUrl as String
            )
        }

        // Otherwise the synthetic defaults constructor fills in the missing properties
        val localConstructor: Constructor<OffPeekCampaign> = this.constructorRef
            ?: OffPeekCampaign::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Each bit still set in mask makes the constructor use that parameter's default, so the
        // null or 0L placeholders passed for unread fields are ignored; the final null fills the
        // marker parameter.
        return localConstructor.newInstance(
            startTime,
            endTime,
            distance,
            completeTitle,
            completeMessage,
            completeMessageDialog,
            completeUrl,
            mask,
            null
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: OffPeekCampaign?
    ) {
        // A null value throws a NullPointerException with this message instead of writing JSON
        // null.
        val v = Objects.requireNonNull<OffPeekCampaign>(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        // The key names match options, so toJson output can be read back by fromJson.
        writer.beginObject()
        writer.name("start_time")
        stringAdapter.toJson(writer, v.startTime)
        writer.name("end_time")
        stringAdapter.toJson(writer, v.endTime)
        writer.name("distance")
        longAdapter.toJson(writer, v.distance)
        writer.name("complete_title")
        stringAdapter.toJson(writer, v.completeTitle)
        writer.name("complete_message")
        stringAdapter.toJson(writer, v.completeMessage)
        writer.name("complete_message_dialog")
        stringAdapter.toJson(writer, v.completeMessageDialog)
        writer.name("complete_url")
        stringAdapter.toJson(writer, v.completeUrl)
        writer.endObject()
    }

    /**
     * Returns a fixed label that identifies this adapter when it is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(OffPeekCampaign)"
    }
}
