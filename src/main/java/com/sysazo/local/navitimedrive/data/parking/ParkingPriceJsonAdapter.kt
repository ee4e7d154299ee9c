/*
 * Converts ParkingPrice to and from JSON objects with the keys price_divisions, day_id and
 * max_price_divisions. The two lists go through list adapters that Moshi supplies for
 * ParkingPriceDivision and ParkingMaxPriceDivision, and the day id goes through a nullable string
 * adapter. fromJson marks the keys it finds in a bitmask. It then calls either the primary
 * constructor or, if a key was missing, a reflected constructor that takes the mask and applies
 * defaults.
 */
package com.sysazo.local.navitimedrive.data.parking

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ParkingPriceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ParkingPrice>() {
  /**
   * The indices 0, 1 and 2 that selectName returns for these names choose the matching branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("price_divisions", "day_id",
      "max_price_divisions")

  /**
   * Built with Types.newParameterizedType so that Moshi resolves an adapter for the full
   * List<ParkingPriceDivision> type; elements of the list may be null.
   */
  private val nullableListOfNullableParkingPriceDivisionAdapter:
      JsonAdapter<List<ParkingPriceDivision?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ParkingPriceDivision::class.java), emptySet(), "priceDivisions")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "dayId")

  private val nullableListOfNullableParkingMaxPriceDivisionAdapter:
      JsonAdapter<List<ParkingMaxPriceDivision?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ParkingMaxPriceDivision::class.java), emptySet(), "maxPriceDivisions")

  @Volatile
  private var constructorRef: Constructor<ParkingPrice>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ParkingPrice").append(')') }

  override fun fromJson(reader: JsonReader): ParkingPrice {
    var priceDivisions: List<ParkingPriceDivision?>? = null
    var dayId: String? = null
    var maxPriceDivisions: List<ParkingMaxPriceDivision?>? = null
    // A cleared bit marks a parameter that was read from the JSON
    var mask0 = -1
    reader.beginObject()
    // A repeated key is read again and its last value wins; its bit is already cleared, so the
    // mask does not change.
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          priceDivisions =
              this.nullableListOfNullableParkingPriceDivisionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          dayId = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          maxPriceDivisions =
              this.nullableListOfNullableParkingMaxPriceDivisionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Three keys clear bits 0 to 2, giving 0xfffffff8 when all are present. For example, a body
    // with only day_id leaves 0xfffffffd, with bits 0 and 2 still set, so both list parameters
    // take their defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      // Every parameter was read, so the primary constructor is called directly
      return ParkingPrice(
          priceDivisions = priceDivisions,
          dayId = dayId,
          maxPriceDivisions = maxPriceDivisions,
      )
    }
    // Missing values fall back to their defaults through the synthetic constructor
    val localConstructor: Constructor<ParkingPrice> = this.constructorRef
        ?: ParkingPrice::class.java.getDeclaredConstructor(List::class.java, String::class.java,
            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The constructor is found by its parameter types (List, String, List, an int mask and a
    // marker) and cached in constructorRef; the marker argument is passed as null.
    return localConstructor.newInstance(priceDivisions, dayId, maxPriceDivisions, mask0,
        /* DefaultConstructorMarker */ null)
  }

  override fun toJson(writer: JsonWriter, value: ParkingPrice?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("price_divisions")
    this.nullableListOfNullableParkingPriceDivisionAdapter.toJson(writer, value.priceDivisions)
    writer.name("day_id")
    this.nullableStringAdapter.toJson(writer, value.dayId)
    writer.name("max_price_divisions")
    this.nullableListOfNullableParkingMaxPriceDivisionAdapter.toJson(writer, value.maxPriceDivisions)
    writer.endObject()
  }
}
