/*
 * Converts SpotOpeningHoursSchedule to and from a JSON object with Moshi. fromJson walks the
 * object's keys and reads each known one with a delegate adapter, which the Moshi instance
 * supplies when this adapter is built. It records which keys appeared in a bit mask. It then
 * builds the object directly, or through a cached reflective constructor that fills defaults when
 * any key was missing. toJson writes all four keys in a fixed order.
 */
package com.sysazo.local.navitimedrive.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SpotOpeningHoursScheduleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SpotOpeningHoursSchedule>() {
    /**
     * The indices 0 to 3 that selectName returns follow this order, and must keep matching the
     * when branches and mask bits in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("day_id", "close",
            "applied", "periods")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "dayId")

    /**
     * One boxed-Boolean adapter serves both close and applied, and the boxed type lets a JSON null
     * come through as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "close")

    private val nullableListOfSpotOpeningHoursPeriodAdapter: JsonAdapter<List<SpotOpeningHoursPeriod>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SpotOpeningHoursPeriod::class.java),
                    emptySet(), "periods")

    @Volatile
    private var constructorRef: Constructor<SpotOpeningHoursSchedule>? = null

    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("SpotOpeningHoursSchedule").append(')')
        }

    override fun fromJson(reader: JsonReader): SpotOpeningHoursSchedule {
        reader.beginObject()
        // Starts with all bits set, and reading key i clears bit i, so any low bit still set marks
        // a property that takes its default.
        var mask0 = -1
        var dayId: String? = null
        var close: Boolean? = null
        var applied: Boolean? = null
        var periods: List<SpotOpeningHoursPeriod>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    dayId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    close = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    applied = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    periods = nullableListOfSpotOpeningHoursPeriodAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the four low bits cleared, meaning every key was present, so the primary
        // constructor can be called.
        if (mask0 == -16) {
            return SpotOpeningHoursSchedule(
                    dayId = dayId,
                    close = close,
                    applied = applied,
                    periods = periods
            )
        } else {
            // Example: if only day_id and periods are present, -1 & ~1 & ~8 = -10, which leaves
            // bits 2 and 4 set, so close and applied take their defaults; an explicit JSON null
            // still clears its bit.
            val localConstructor: Constructor<SpotOpeningHoursSchedule> = this.constructorRef ?:
                SpotOpeningHoursSchedule::class.java.getDeclaredConstructor(
                    String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER) 
                    .also { this.constructorRef = it }
            return localConstructor.newInstance(
                    dayId,
                    close,
                    applied,
                    periods,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SpotOpeningHoursSchedule?) {
        // Whether null fields are written depends on the writer's serializeNulls setting.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("day_id")
        nullableStringAdapter.toJson(writer, value_.dayId)
        writer.name("close")
        nullableBooleanAdapter.toJson(writer, value_.close)
        writer.name("applied")
        nullableBooleanAdapter.toJson(writer, value_.applied)
        writer.name("periods")
        nullableListOfSpotOpeningHoursPeriodAdapter.toJson(writer, value_.periods)
        writer.endObject()
    }
}
