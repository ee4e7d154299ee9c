/*
 * Converts TrafficMapAreaInfo to and from a JSON object with Moshi, using one shared String
 * adapter for all three fields. Reading skips unknown names and builds the object after the
 * closing brace; writing emits area, lon, lat in that order.
 */
package com.sysazo.local.navitimedrive.data.trafficmap.area

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrafficMapAreaInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TrafficMapAreaInfo>() {
  /**
   * Index order here (area=0, lon=1, lat=2) must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("area", "lon", "lat")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "area")

  override fun toString(): String = "GeneratedJsonAdapter(TrafficMapAreaInfo)"

  override fun fromJson(reader: JsonReader): TrafficMapAreaInfo {
    var area: String? = null
    var lon: String? = null
    var lat: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a name outside the options; a duplicate key overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        0 -> area = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("area", "area",
            reader)
        1 -> lon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lon", "lon", reader)
        2 -> lat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input leaves its variable null, which fails here as a missing property
    // rather than as the explicit JSON null checked above.
    return TrafficMapAreaInfo(
        area = area ?: throw Util.missingProperty("area", "area", reader),
        lon = lon ?: throw Util.missingProperty("lon", "lon", reader),
        lat = lat ?: throw Util.missingProperty("lat", "lat", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: TrafficMapAreaInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("area")
    stringAdapter.toJson(writer, value.area)
    writer.name("lon")
    stringAdapter.toJson(writer, value.lon)
    writer.name("lat")
    stringAdapter.toJson(writer, value.lat)
    writer.endObject()
  }
}
