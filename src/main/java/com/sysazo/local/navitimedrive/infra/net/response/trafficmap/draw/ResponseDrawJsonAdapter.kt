/*
 * Reads and writes ResponseDraw as one JSON object with eight required keys. Each field has its
 * own adapter, fetched from Moshi when this adapter is built, except width and height, which share
 * one string adapter. fromJson collects values by key in any order and skips unknown keys, then
 * checks that every key was present before building the response. toJson writes the keys back in
 * the same order as the options list.
 */
package com.sysazo.local.navitimedrive.infra.net.response.trafficmap.draw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ResponseDrawJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseDraw>() {
  /**
   * selectName returns a name's index in this list, so the branch numbers in fromJson depend on
   * this order; inserting a name here shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("circle_attr",
      "circle", "line_attr", "line", "polyline_attr", "polyline", "width", "height")

  /**
   * Moshi must be able to supply adapters for the nested attr and item types, or building this
   * adapter throws.
   */
  private val circleAttrAdapter: JsonAdapter<CircleAttr> =
      moshi.adapter(CircleAttr::class.java, emptySet(), "circleAttr")

  /**
   * Types.newParameterizedType builds the List<CircleItem> type, so each element is decoded with
   * Moshi's adapter for CircleItem.
   */
  private val listOfCircleItemAdapter: JsonAdapter<List<CircleItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CircleItem::class.java),
      emptySet(), "circle")

  private val lineAttrAdapter: JsonAdapter<LineAttr> =
      moshi.adapter(LineAttr::class.java, emptySet(), "lineAttr")

  private val listOfLineItemAdapter: JsonAdapter<List<LineItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LineItem::class.java),
      emptySet(), "line")

  private val polylineAttrAdapter: JsonAdapter<PolylineAttr> =
      moshi.adapter(PolylineAttr::class.java, emptySet(), "polylineAttr")

  private val listOfPolylineItemAdapter: JsonAdapter<List<PolylineItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PolylineItem::class.java),
      emptySet(), "polyline")

  /**
   * Width and height share this adapter because both are plain strings.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "width")

  override fun toString(): String = "GeneratedJsonAdapter(ResponseDraw)"

  override fun fromJson(reader: JsonReader): ResponseDraw {
    // Each local stays null until its key is read, so a null after the loop means that key was
    // absent.
    var circleAttr: CircleAttr? = null
    var circle: List<CircleItem>? = null
    var lineAttr: LineAttr? = null
    var line: List<LineItem>? = null
    var polylineAttr: PolylineAttr? = null
    var polyline: List<PolylineItem>? = null
    var width: String? = null
    var height: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may come in any order, and a key seen twice keeps its last value. A list may be
      // empty, but a JSON null for any known key throws unexpectedNull with both the Kotlin and
      // JSON names.
      when (reader.selectName(this.options)) {
        0 -> circleAttr = this.circleAttrAdapter.fromJson(reader) ?:
            throw unexpectedNull("circleAttr", "circle_attr", reader)

        1 -> circle = this.listOfCircleItemAdapter.fromJson(reader) ?:
            throw unexpectedNull("circle", "circle", reader)

        2 -> lineAttr = this.lineAttrAdapter.fromJson(reader) ?:
            throw unexpectedNull("lineAttr", "line_attr", reader)

        3 -> line = this.listOfLineItemAdapter.fromJson(reader) ?:
            throw unexpectedNull("line", "line", reader)

        4 -> polylineAttr = this.polylineAttrAdapter.fromJson(reader) ?:
            throw unexpectedNull("polylineAttr", "polyline_attr", reader)

        5 -> polyline = this.listOfPolylineItemAdapter.fromJson(reader) ?:
            throw unexpectedNull("polyline", "polyline", reader)

        6 -> width = this.stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("width", "width", reader)

        7 -> height = this.stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("height", "height", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in declaration order, so an object lacking both line and width
    // reports line first.
    return ResponseDraw(
        circleAttr = circleAttr ?: throw missingProperty("circleAttr", "circle_attr", reader),
        circle = circle ?: throw missingProperty("circle", "circle", reader),
        lineAttr = lineAttr ?: throw missingProperty("lineAttr", "line_attr", reader),
        line = line ?: throw missingProperty("line", "line", reader),
        polylineAttr = polylineAttr ?: throw missingProperty("polylineAttr", "polyline_attr",
            reader),
        polyline = polyline ?: throw missingProperty("polyline", "polyline", reader),
        width = width ?: throw missingProperty("width", "width", reader),
        height = height ?: throw missingProperty("height", "height", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResponseDraw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys go out in options order, so output read back by fromJson passes through the same
    // branches.
    writer.beginObject()
    writer.name("circle_attr")
    this.circleAttrAdapter.toJson(writer, value_.circleAttr)
    writer.name("circle")
    this.listOfCircleItemAdapter.toJson(writer, value_.circle)
    writer.name("line_attr")
    this.lineAttrAdapter.toJson(writer, value_.lineAttr)
    writer.name("line")
    this.listOfLineItemAdapter.toJson(writer, value_.line)
    writer.name("polyline_attr")
    this.polylineAttrAdapter.toJson(writer, value_.polylineAttr)
    writer.name("polyline")
    this.listOfPolylineItemAdapter.toJson(writer, value_.polyline)
    writer.name("width")
    this.stringAdapter.toJson(writer, value_.width)
    writer.name("height")
    this.stringAdapter.toJson(writer, value_.height)
    writer.endObject()
  }
}
