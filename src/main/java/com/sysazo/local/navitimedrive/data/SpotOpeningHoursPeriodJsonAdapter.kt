/*
 * Converts SpotOpeningHoursPeriod to and from JSON using the snake_case keys open_time and
 * close_time, mapped to openTime and closeTime. Both keys are read and written through one shared
 * nullable String adapter. Reading follows a mask scheme: each key seen clears a bit, and any key
 * left unread sends construction through the cached reflective defaults constructor.
 */
package com.sysazo.local.navitimedrive.data

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SpotOpeningHoursPeriodJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SpotOpeningHoursPeriod>() {
  /**
   * selectName returns index 0 for open_time and index 1 for close_time.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("open_time", "close_time")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "openTime")

  @Volatile
  private var constructorRef: Constructor<SpotOpeningHoursPeriod>? = null

  override fun fromJson(reader: JsonReader): SpotOpeningHoursPeriod {
    var openTime: String? = null
    var closeTime: String? = null
    // Bit 0 tracks open_time and bit 1 tracks close_time; any bit still set after the loop marks a
    // property that takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still clears the bit, so the property is set to null rather than
          // defaulted.
          openTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          closeTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reading both keys gives 0xfffffffc. With only open_time present the mask is 0xfffffffe, so
    // closeTime comes from its default.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      SpotOpeningHoursPeriod(
          openTime = openTime,
          closeTime = closeTime
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SpotOpeningHoursPeriod> = this.constructorRef ?:
          SpotOpeningHoursPeriod::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The mask selects which arguments the constructor replaces with defaults; the final null
      // fills the marker parameter.
      localConstructor.newInstance(
          openTime,
          closeTime,
          mask0,
          null
          )
    }
  }

  override fun toJson(writer: JsonWriter, value: SpotOpeningHoursPeriod?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both keys are always written, using the JSON names rather than the property names.
    writer.name("open_time")
    nullableStringAdapter.toJson(writer, value.openTime)
    writer.name("close_time")
    nullableStringAdapter.toJson(writer, value.closeTime)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SpotOpeningHoursPeriod").append(')') }
}
