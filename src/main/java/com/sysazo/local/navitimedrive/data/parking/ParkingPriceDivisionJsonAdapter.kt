/*
 * Converts ParkingPriceDivision to and from JSON objects with the keys from_time, to_time,
 * unit_time and unit_price, each read and written as a nullable string. While reading, it records
 * in a bitmask which keys appeared. When all four appeared, it calls the primary constructor.
 * Otherwise it looks up the class's defaults-aware constructor by reflection once, caches it, and
 * passes it the mask so that absent fields take their default values.
 */
package com.sysazo.local.navitimedrive.data.parking

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ParkingPriceDivisionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ParkingPriceDivision>() {
  /**
   * The indices 0 to 3 that selectName returns for these names pick the when branches in fromJson,
   * so this order must stay in step with those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("from_time",
      "to_time", "unit_time", "unit_price")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "fromTime")

  @Volatile
  private var constructorRef: Constructor<ParkingPriceDivision>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ParkingPriceDivision").append(')') }

  override fun fromJson(reader: JsonReader): ParkingPriceDivision {
    var fromTime: String? = null
    var toTime: String? = null
    var unitTime: String? = null
    var unitPrice: String? = null
    // A cleared bit marks a parameter that was read from the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          fromTime = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          toTime = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          unitTime = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          unitPrice = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each of the four keys clears one of bits 0 to 3, so a full object leaves 0xfffffff0. For
    // example, a body with only from_time and unit_price leaves 0xfffffff6, so the reflective path
    // runs and toTime and unitTime fall back to their null defaults.
    if (mask0 == 0xfffffff0.toInt()) {
      // Every parameter was read, so the primary constructor is called directly
      return ParkingPriceDivision(
          fromTime = fromTime,
          toTime = toTime,
          unitTime = unitTime,
          unitPrice = unitPrice,
      )
    }
    // Missing values fall back to their defaults through the synthetic constructor
    val localConstructor: Constructor<ParkingPriceDivision> = this.constructorRef
        ?: ParkingPriceDivision::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    return localConstructor.newInstance(fromTime, toTime, unitTime, unitPrice, mask0,
        /* DefaultConstructorMarker */ null)
  }

  /**
   * A null value throws instead of producing JSON null. All four names are written in a fixed
   * order, and null fields are handed to the nullable string adapter.
   */
  override fun toJson(writer: JsonWriter, value: ParkingPriceDivision?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("from_time")
    this.nullableStringAdapter.toJson(writer, value.fromTime)
    writer.name("to_time")
    this.nullableStringAdapter.toJson(writer, value.toTime)
    writer.name("unit_time")
    this.nullableStringAdapter.toJson(writer, value.unitTime)
    writer.name("unit_price")
    this.nullableStringAdapter.toJson(writer, value.unitPrice)
    writer.endObject()
  }
}
