/*
 * Converts Coord to and from a JSON object with keys lat and lon. Both keys must be present and
 * non-null, and keys not in the options are skipped. Because neither field has a default, the
 * reader calls the constructor directly and needs no presence mask.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CoordJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Coord>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lat", "lon")

  /**
   * One Double adapter serves both lat and lon.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "lat")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Coord").append(')') }

  override fun fromJson(reader: JsonReader): Coord {
    var lat: Double? = null
    var lon: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for lat and 1 for lon. It returns -1 for any other key, so that key
      // and its value are skipped.
      when (reader.selectName(options)) {
        0 -> {
            lat = doubleAdapter.fromJson(reader) ?: throw
                unexpectedNull("lat", "lat", reader)
        }
        1 -> {
            lon = doubleAdapter.fromJson(reader) ?: throw
                unexpectedNull("lon", "lon", reader)
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the object lacks lat or lon, the error comes only after endObject; for example,
    // {"lat":1.0} fails here for lon.
    return Coord(
        lat = lat ?:throw missingProperty("lat", "lat", reader),
        lon = lon ?:throw missingProperty("lon", "lon", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Coord?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lat")
    doubleAdapter.toJson(writer, value_.lat)
    writer.name("lon")
    doubleAdapter.toJson(writer, value_.lon)
    writer.endObject()
  }
}
