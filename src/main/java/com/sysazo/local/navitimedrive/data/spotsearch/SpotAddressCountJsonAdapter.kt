/*
 * Reads and writes SpotAddressCount as a JSON object with the keys "address" and "count", handing
 * each value to an adapter from the shared Moshi instance. fromJson gathers the fields in any
 * order into nullable locals and skips unknown keys. It builds the object only after the whole
 * JSON object is consumed, and fails if either key was absent or null. toJson rejects a null value
 * instead of writing JSON null.
 */
package com.sysazo.local.navitimedrive.data.spotsearch

import com.sysazo.local.navitimedrive.data.address.Address

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class SpotAddressCountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SpotAddressCount>() {
  private val options: JsonReader.Options = JsonReader.Options.of("address", "count")

  private val addressAdapter: JsonAdapter<Address> = moshi.adapter(Address::class.java, emptySet(),
      "address")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "count")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SpotAddressCount").append(')') }

  override fun fromJson(reader: JsonReader): SpotAddressCount {
    var address: Address? = null
    var count: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of a matched key in options, or -1 otherwise; for example,
      // "count" gives 1.
      when (reader.selectName(options)) {
        0 -> address = addressAdapter.fromJson(reader) ?: throw unexpectedNull("address",
            "address", reader)
        1 -> count = intAdapter.fromJson(reader) ?: throw unexpectedNull("count", "count",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A duplicate key keeps its last value, and a missing key is reported only after endObject has
    // read the whole object.
    return SpotAddressCount(
      address = address ?: throw missingProperty("address", "address", reader),
      count = count ?: throw missingProperty("count", "count", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SpotAddressCount?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    addressAdapter.toJson(writer, value.address)
    writer.name("count")
    intAdapter.toJson(writer, value.count)
    writer.endObject()
  }
}
