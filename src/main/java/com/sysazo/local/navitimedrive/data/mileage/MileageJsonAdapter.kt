/*
 * Converts a Mileage to and from a JSON object with keys day_id, applied and rules, passing each
 * value to an adapter taken from the given Moshi. fromJson records in a bitmask which keys
 * appeared. It then builds the object with the plain constructor when all three appeared, or
 * reflectively with declared defaults for the missing ones. toJson always writes the three keys in
 * a fixed order.
 */
package com.sysazo.local.navitimedrive.data.mileage

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MileageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Mileage>() {
    /**
     * Each name's index here is its case number in fromJson, so the two must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("day_id", "applied", "rules")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "dayId"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "applied"
    )

    private val nullableListOfMileageRulesAdapter: JsonAdapter<List<MileageRules>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                MileageRules::class.java
            ),
            emptySet(),
            "rules"
        )

    /**
     * Found on the first partial object and kept for reuse; a race may look it up twice, with the
     * same result.
     */
    @Volatile
    private var constructorRef: Constructor<Mileage>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Mileage)"

    override fun fromJson(reader: JsonReader): Mileage {
        var applied: Boolean? = false
        reader.beginObject()
        // Starts with all bits set; reading day_id, applied or rules clears bit 1, 2 or 4
        // respectively.
        var mask0 = -1
        var dayId: String? = null
        var rules: List<MileageRules>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dayId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    // A JSON null here throws rather than falling back to false.
                    applied = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("applied", "applied", reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    rules = nullableListOfMileageRulesAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 1, 2 and 4 cleared is -8, so this runs only when every key was read.
        if (mask0 == -8) {
            return Mileage(
                dayId,
                applied!!,
                rules,
            )
        } else {
            // Kotlin's default-argument constructor uses the declared default for each parameter
            // whose mask bit is set; for {"applied":true} the mask is -3, so dayId and rules stay
            // null.
            val localConstructor: Constructor<Mileage> = constructorRef
                ?: Mileage::class.java.getDeclaredConstructor(
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            return localConstructor.newInstance(
                dayId,
                applied,
                rules,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Mileage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("day_id")
        nullableStringAdapter.toJson(writer, value_.dayId)

        writer.name("applied")
        booleanAdapter.toJson(writer, value_.applied)

        writer.name("rules")
        nullableListOfMileageRulesAdapter.toJson(writer, value_.rules)

        writer.endObject()
    }
}
