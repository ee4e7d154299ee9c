/*
 * Reads and writes PolylineItem as a JSON object with the string keys id and points. fromJson
 * reads the object once, holding each known value in a local and skipping any other key, then
 * builds the item only after the object closes; toJson writes both keys back in a fixed order.
 */
package com.sysazo.local.navitimedrive.infra.net.response.trafficmap.draw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PolylineItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PolylineItem>() {
  /**
   * selectName returns a matched name's index in this list, so this order must match the when
   * branches in fromJson: 0 is id, 1 is points.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "points")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  override fun toString(): String = "GeneratedJsonAdapter(PolylineItem)"

  override fun fromJson(reader: JsonReader): PolylineItem {
    var id: String? = null
    var points: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and an explicit JSON null for either key
      // throws at once.
      when (reader.selectName(this.options)) {
        0 -> id = this.stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("id", "id", reader)

        1 -> points = this.stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("points", "points", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared throws here, so {"id":"7"} fails on points even though id was
    // read.
    return PolylineItem(
        id = id ?: throw missingProperty("id", "id", reader),
        points = points ?:
            throw missingProperty("points", "points", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PolylineItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.stringAdapter.toJson(writer, value_.id)
    writer.name("points")
    this.stringAdapter.toJson(writer, value_.points)
    writer.endObject()
  }
}
