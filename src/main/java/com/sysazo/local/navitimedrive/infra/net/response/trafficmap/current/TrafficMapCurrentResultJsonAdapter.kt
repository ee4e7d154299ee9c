/*
 * Reads and writes TrafficMapCurrentResult as a JSON object by hand. It matches key names through
 * a prebuilt options table and hands the "items" array to a list adapter obtained from the given
 * Moshi. fromJson requires "items" to be present and non-null, and skips unknown keys. toJson
 * always writes exactly the one "items" key.
 */
package com.sysazo.local.navitimedrive.infra.net.response.trafficmap.current

import com.sysazo.local.navitimedrive.data.trafficmap.current.TrafficMapCurrent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TrafficMapCurrentResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TrafficMapCurrentResult>() {

  private val options: JsonReader.Options = JsonReader.Options.of("items")

  /**
   * Conversion of each element goes to whatever adapter Moshi resolves for TrafficMapCurrent; the
   * "items" argument only labels errors.
   */
  private val listOfTrafficMapCurrentAdapter: JsonAdapter<List<TrafficMapCurrent>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      TrafficMapCurrent::class.java), emptySet(), "items")

  override fun fromJson(reader: JsonReader): TrafficMapCurrentResult {
    reader.beginObject()
    var items: List<TrafficMapCurrent>? = null
    while (reader.hasNext()) {
      // selectName returns the key's index in options, so 0 means "items" and -1 means any other
      // key.
      when (reader.selectName(options)) {
        0 -> items = listOfTrafficMapCurrentAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("items", "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "items" key throws rather than defaulting to an empty list.
    return TrafficMapCurrentResult(
        items = items ?: throw Util.missingProperty("items", "items", reader))
  }

  override fun toJson(writer: JsonWriter, value_: TrafficMapCurrentResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    listOfTrafficMapCurrentAdapter.toJson(writer, value_.items)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("TrafficMapCurrentResult").append(')') }
}
