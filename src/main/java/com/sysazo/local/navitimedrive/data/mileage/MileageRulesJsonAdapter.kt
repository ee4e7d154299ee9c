/*
 * Reads and writes a MileageRules as a JSON object with start_time, end_time and point. Keys seen
 * are tracked in a bitmask. A fully populated object goes through the plain constructor, and a
 * partial one through Kotlin's default-argument constructor, found reflectively once and cached.
 * toJson writes all three keys every time.
 */
package com.sysazo.local.navitimedrive.data.mileage

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MileageRulesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MileageRules>() {
    private val options: JsonReader.Options = JsonReader.Options.of("start_time", "end_time", "point")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "startTime"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "point"
    )

    @Volatile
    private var constructorRef: Constructor<MileageRules>? = null

    override fun toString(): String = "GeneratedJsonAdapter(MileageRules)"

    override fun fromJson(reader: JsonReader): MileageRules {
        // The 0 is only a placeholder: when point is absent its mask bit stays set and the
        // constructor substitutes the declared default Int.MAX_VALUE instead.
        var point: Int? = 0
        reader.beginObject()
        // Bit 1 is start_time, 2 is end_time, 4 is point; a cleared bit means that key was read,
        // and a repeated key just overwrites the earlier value.
        var mask0 = -1
        var startTime: String? = null
        var endTime: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    startTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    endTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    // A JSON null for point throws rather than taking the default.
                    point = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("point", "point", reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only when all three keys were read, since -1 with bits 1, 2 and 4 cleared equals
        // -8.
        if (mask0 == -8) {
            return MileageRules(
                startTime,
                endTime,
                point!!,
            )
        } else {
            // For {"start_time":"x"} the mask is -2, so endTime becomes null and point becomes
            // Int.MAX_VALUE.
            val localConstructor: Constructor<MileageRules> = constructorRef
                ?: MileageRules::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            return localConstructor.newInstance(
                startTime,
                endTime,
                point,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MileageRules?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("start_time")
        nullableStringAdapter.toJson(writer, value_.startTime)

        writer.name("end_time")
        nullableStringAdapter.toJson(writer, value_.endTime)

        writer.name("point")
        intAdapter.toJson(writer, value_.point)

        writer.endObject()
    }
}
