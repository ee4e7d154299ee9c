/*
 * Converts SpotOpeningHours to and from JSON objects with the keys open, status, open24h and
 * schedule. Each value goes through its own type adapter, taken from the Moshi instance at
 * construction. fromJson reads the keys in any order and records in a bit mask which ones
 * appeared. It then calls the primary constructor, or calls the defaults constructor reflectively
 * so that missing keys take the data class defaults. toJson writes all four keys in a fixed order.
 */
package com.sysazo.local.navitimedrive.data

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SpotOpeningHoursJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SpotOpeningHours>() {
  /**
   * The key order here fixes the indices that selectName returns: open 0, status 1, open24h 2,
   * schedule 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("open", "status", "open24h", "schedule")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "open")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "status")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "open24h")

  private val nullableListOfSpotOpeningHoursScheduleAdapter: JsonAdapter<List<SpotOpeningHoursSchedule>?> = moshi.adapter(Types.newParameterizedType(List::class.java, SpotOpeningHoursSchedule::class.java), emptySet(), "schedule")

  @Volatile
  private var constructorRef: Constructor<SpotOpeningHours>? = null

  override fun fromJson(reader: JsonReader): SpotOpeningHours {
    var open: Boolean? = null
    var status: String? = null
    var open24h: Boolean? = false
    var schedule: List<SpotOpeningHoursSchedule>? = null
    // All bits start set, and each key read clears its own bit (open bit 0, status bit 1, open24h
    // bit 2, schedule bit 3), so a bit still set afterwards means that property uses its default.
    var mask0 = -1
    reader.beginObject()
    // If a key appears more than once, the later value overwrites the earlier one and clears the
    // same bit again.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          open = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // An explicit JSON null for open24h is rejected rather than defaulted, because the
          // property is non-null.
          open24h = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("open24h",
              "open24h", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          schedule = nullableListOfSpotOpeningHoursScheduleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means all four low bits were cleared. For example, with only open24h present the
    // mask is 0xfffffffb: bits 0, 1 and 3 stay set, so open, status and schedule get their
    // defaults.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      SpotOpeningHours(
          open = open,
          status = status,
          open24h = open24h!!,
          schedule = schedule
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SpotOpeningHours> = this.constructorRef ?:
          SpotOpeningHours::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
              String::class.java, Boolean::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter. The mask tells the constructor which
      // arguments to replace with defaults, so the placeholder false in open24h is ignored when
      // its bit is set.
      localConstructor.newInstance(
          open,
          status,
          open24h,
          schedule,
          mask0,
          null
          )
    }
  }

  override fun toJson(writer: JsonWriter, value: SpotOpeningHours?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("open")
    nullableBooleanAdapter.toJson(writer, value.open)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.name("open24h")
    booleanAdapter.toJson(writer, value.open24h)
    writer.name("schedule")
    nullableListOfSpotOpeningHoursScheduleAdapter.toJson(writer, value.schedule)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SpotOpeningHours").append(')') }
}
