/*
 * Converts MileageInformation to and from a JSON object of six fields using Moshi, with nested
 * adapters for the two point-info objects. fromJson tracks the fields it sees in a bit mask. When
 * any field is missing, it builds the object through the reflective default-arguments constructor
 * cached in constructorRef, so defaults such as mileagePoint = 0 and mileageMember = false apply.
 * toJson writes the same six keys, including the lowercase "mileagedistance" that maps to
 * mileageDistance.
 */
package com.sysazo.local.navitimedrive.data.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MileageInformationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MileageInformation>() {

    /**
     * The order here sets the selectName result, the resultN variable and the mask bit used for
     * each field in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "mileagePoint",
        "pointInfo",
        "latestGrantPlusPointInfo",
        "accumulatedPoint",
        "mileagedistance",
        "mileageMember",
    )

    /**
     * One Int adapter serves both mileagePoint and accumulatedPoint.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(), "mileagePoint"
    )

    private val nullableMileagePointInfoAdapter: JsonAdapter<MileagePointInfo?> = moshi.adapter(
        MileagePointInfo::class.java,
        emptySet(), "pointInfo"
    )

    /**
     * Filled on the first fromJson call that has a missing field, then reused. It is volatile so
     * the stored reference is visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<MileageInformation>? = null

    private val nullableLatestGrantPlusPointInfoAdapter: JsonAdapter<LatestGrantPlusPointInfo?> =
        moshi.adapter(
            LatestGrantPlusPointInfo::class.java,
            emptySet(), "latestGrantPlusPointInfo"
        )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "mileageDistance"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(), "mileageMember"
    )

    override fun fromJson(reader: JsonReader): MileageInformation {
        var result0: Int? = null
        var result1: MileagePointInfo? = null
        var result2: LatestGrantPlusPointInfo? = null
        var result3: Int? = null
        var result4: String? = null
        var result5: Boolean? = null
        // All bits start set, and each field seen clears its bit, so the final mask marks absent
        // parameters.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // mileagePoint
                    result0 = nullableIntAdapter.fromJson(reader)
                    // An explicit null still clears the bit. {"mileagePoint": null} yields null,
                    // while omitting the key yields the default 0.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // pointInfo
                    result1 = nullableMileagePointInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    // latestGrantPlusPointInfo
                    result2 = nullableLatestGrantPlusPointInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    // accumulatedPoint
                    result3 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    // mileagedistance
                    result4 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    // mileageMember
                    result5 = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips the whole value of an unknown key so that parsing continues at the
                    // next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The six fields occupy bits 0 to 5 (0x3F), so all present gives 0xFFFFFFC0. For example,
        // {"mileagePoint": 5} leaves mask0 = 0xFFFFFFFE, so the default constructor runs and sets
        // accumulatedPoint to 0 and mileageMember to false.
        if (mask0 == 0xffffffc0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return MileageInformation(
                result0,
                result1,
                result2,
                result3,
                result4,
                result5,
            )
        } else {
            // The parameters are the six values, the mask as a primitive int, and the marker class
            // supplied by Moshi's Util, matching Kotlin's synthetic constructor.
            val localConstructor = this.constructorRef ?: MileageInformation::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                MileagePointInfo::class.java,
                LatestGrantPlusPointInfo::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).apply { this@MileageInformationJsonAdapter.constructorRef = this }
            // The trailing null fills the marker slot.
            return localConstructor.newInstance(result0, result1, result2, result3, result4, result5, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MileageInformation?) {
        if (value_ == null) {
            // A null value is refused here; callers wrap the adapter with nullSafe to write a JSON
            // null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mileagePoint")
        nullableIntAdapter.toJson(writer, value_.mileagePoint)

        writer.name("pointInfo")
        nullableMileagePointInfoAdapter.toJson(writer, value_.pointInfo)

        writer.name("latestGrantPlusPointInfo")
        nullableLatestGrantPlusPointInfoAdapter.toJson(writer, value_.latestGrantPlusPointInfo)

        writer.name("accumulatedPoint")
        nullableIntAdapter.toJson(writer, value_.accumulatedPoint)

        // The lowercase key keeps the output readable by fromJson, whose options list the same
        // spelling.
        writer.name("mileagedistance")
        nullableStringAdapter.toJson(writer, value_.mileageDistance)

        writer.name("mileageMember")
        nullableBooleanAdapter.toJson(writer, value_.mileageMember)

        writer.endObject()
    }

    override fun toString(): String {
        return buildString(45) {
            append("GeneratedJsonAdapter(").append("MileageInformation").append(')')
        }
    }
}
