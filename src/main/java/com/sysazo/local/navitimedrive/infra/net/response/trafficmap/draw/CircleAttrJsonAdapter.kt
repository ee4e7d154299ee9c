/*
 * Parses and writes CircleAttr as a JSON object with three required string keys, "r", "opacity"
 * and "stroke", which all share one String adapter. fromJson accepts the keys in any order and
 * skips unknown ones. It throws if any of the three keys is absent or null. toJson writes the keys
 * in a fixed order.
 */
package com.sysazo.local.navitimedrive.infra.net.response.trafficmap.draw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CircleAttrJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CircleAttr>() {

  private val options: JsonReader.Options = JsonReader.Options.of("r", "opacity", "stroke")

  /**
   * This one String adapter serves all three fields; the "r" argument only labels errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "r")

  override fun fromJson(reader: JsonReader): CircleAttr {
    reader.beginObject()
    var r: String? = null
    var opacity: String? = null
    var stroke: String? = null
    while (reader.hasNext()) {
      // Indices follow the order in options: 0 is r, 1 is opacity, 2 is stroke and -1 is unknown.
      // A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> r = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("r", "r",
            reader)
        1 -> opacity = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("opacity", "opacity", reader)
        2 -> stroke = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("stroke", "stroke", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-key checks run after endObject, so an object such as {"r":"5","opacity":"1"} is
    // read fully and then fails on stroke.
    return CircleAttr(
        r = r ?: throw Util.missingProperty("r", "r", reader),
        opacity = opacity ?: throw Util.missingProperty("opacity", "opacity", reader),
        stroke = stroke ?: throw Util.missingProperty("stroke", "stroke", reader)
    )
  }

  override fun toJson(writer: JsonWriter, attr: CircleAttr?) {
    if (attr == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("r")
    stringAdapter.toJson(writer, attr.r)
    writer.name("opacity")
    stringAdapter.toJson(writer, attr.opacity)
    writer.name("stroke")
    stringAdapter.toJson(writer, attr.stroke)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CircleAttr").append(')') }
}
