/*
 * Reads one FrameGroup object from an Android JsonReader and also holds small static helpers. read
 * collects name, importance and frames field by field, skipping unknown keys, and tracks
 * importance with a bit flag because an int has no absent state. After the object closes it builds
 * the FrameGroup if all three were seen, otherwise it throws IllegalStateException listing every
 * missing property. Frames are parsed through ReportJsonParser.parseArray with
 * Response2.frameParser.
 */
package json.adapter

import android.util.JsonReader
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Intrinsics
import model.FrameGroup
import parsers.Response2

object FrameGroupJsonAdapter : ReportJsonParser.ElementParser {
    override fun read(reader: JsonReader): Any {
        var name: String? = null
        var importance = 0
        var presentFlags = 0.toByte()
        var frames: List<*>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "name" -> name = reader.nextString() ?: throw NullPointerException("Null name")
                "importance" -> {
                    importance = reader.nextInt()
                    // Bit 1 records that importance appeared, even when its value is 0.
                    presentFlags = (presentFlags.toInt() or 1).toByte()
                }
                "frames" -> {
                    frames = ReportJsonParser.parseArray(reader, Response2.frameParser)
                        ?: throw NullPointerException("Null frames")
                }
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // E.g. an object holding only name fails with "Missing required properties: importance
        // frames".
        return if (presentFlags.toInt() == 1 && name != null && frames != null) {
            FrameGroup(name, importance, frames)
        } else {
            val sb = StringBuilder()
            if (name == null) {
                sb.append(" name")
            }
            if (presentFlags.toInt() and 1 == 0) {
                sb.append(" importance")
            }
            if (frames == null) {
                sb.append(" frames")
            }
            throw IllegalStateException("Missing required properties:$sb")
        }
    }

    /**
     * Checks both arguments against null, reporting them under the given
     * parameter names, and returns the length of [sequence].
     */
    @JvmStatic
    fun checkedLength(
        sequence: CharSequence?,
        sequenceName: String,
        function: Function1<*, *>?,
        functionName: String,
    ): Int {
        Intrinsics.checkNotNullParameter(sequence, sequenceName)
        Intrinsics.checkNotNullParameter(function, functionName)
        // The !! cannot fail here, because the check above already throws for a null sequence.
        return sequence!!.length
    }

    /**
     * Returns "" for 1 and throws [NullPointerException] for any other value.
     */
    @JvmStatic
    fun fallbackText(value: Int): String {
        if (value != 1) throw NullPointerException()
        return ""
    }

    /**
     * Returns -10 for 1 and throws [NullPointerException] for any other value.
     */
    @JvmStatic
    fun fallbackCode(value: Int): Int {
        if (value != 1) throw NullPointerException()
        return -10
    }

    /**
     * Name of the given state number, "null" for an unknown one.
     */
    @JvmStatic
    fun stateName(value: Int): String {
        // Numbers outside 1 to 5, including 0, return the text "null" rather than a Kotlin null.
        return when (value) {
            1 -> "PENDING_OPEN"
            2 -> "OPENING"
            3 -> "OPEN"
            4 -> "CLOSING"
            5 -> "CLOSED"
            else -> "null"
        }
    }
}
