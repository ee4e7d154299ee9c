/*
 * Converts TrafficMapCircleIcInfo to and from a JSON object with eleven named keys. fromJson reads
 * keys in any order into nullable locals, skips unknown keys and, once the object ends, requires
 * every property to have been seen. toJson writes all eleven keys in constructor order. Two shared
 * delegate adapters from the supplied Moshi instance handle the string and boolean values.
 */
package com.sysazo.local.navitimedrive.data.trafficmap.icsapa

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class TrafficMapCircleIcInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TrafficMapCircleIcInfo>() {

  /**
   * Each key's position here is the index that selectName returns and that the when branches in
   * fromJson match on. Reordering this list without changing those branches would assign values to
   * the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "icId",
    "pathCode",
    "icName",
    "icNameEn",
    "icRuby",
    "isIcIn",
    "isIcOut",
    "lat",
    "lon",
    "roadName",
    "roadNameEn",
  )

  /**
   * A single String adapter serves all nine string properties; the name argument only labels the
   * request.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java,
    emptySet(),
    "icId",
  )

  /**
   * Shared by isIcIn and isIcOut.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
    Boolean::class.java,
    emptySet(),
    "isIcIn",
  )

  /**
   * {@link Moshi} Json deserialization for [TrafficMapCircleIcInfo] in generated code
   */
  override fun fromJson(reader: JsonReader): TrafficMapCircleIcInfo {
    // Null here means the key has not been read yet; the missing-property checks after the loop
    // depend on that.
    var icId: String? = null
    var pathCode: String? = null
    var icName: String? = null
    var icNameEn: String? = null
    var icRuby: String? = null
    var isIcIn: Boolean? = null
    var isIcOut: Boolean? = null
    var lat: String? = null
    var lon: String? = null
    var roadName: String? = null
    var roadNameEn: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws at once, which differs from an absent key. If a key
          // appears twice, the later value overwrites the earlier one.
          icId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "icId",
            "icId",
            reader,
          )
        }
        1 -> {
          pathCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "pathCode",
            "pathCode",
            reader,
          )
        }
        2 -> {
          icName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "icName",
            "icName",
            reader,
          )
        }
        3 -> {
          icNameEn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "icNameEn",
            "icNameEn",
            reader,
          )
        }
        4 -> {
          icRuby = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "icRuby",
            "icRuby",
            reader,
          )
        }
        5 -> {
          isIcIn = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isIcIn",
            "isIcIn",
            reader,
          )
        }
        6 -> {
          isIcOut = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isIcOut",
            "isIcOut",
            reader,
          )
        }
        7 -> {
          lat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "lat",
            "lat",
            reader,
          )
        }
        8 -> {
          lon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "lon",
            "lon",
            reader,
          )
        }
        9 -> {
          roadName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "roadName",
            "roadName",
            reader,
          )
        }
        10 -> {
          roadNameEn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "roadNameEn",
            "roadNameEn",
            reader,
          )
        }
      }
    }
    reader.endObject()
    // A property that never appeared throws the missingProperty exception. The checks run in
    // argument order, so JSON lacking both "lat" and "lon" reports "lat".
    return TrafficMapCircleIcInfo(
      icId = icId ?: throw Util.missingProperty(
        "icId",
        "icId",
        reader,
      ),
      pathCode = pathCode ?: throw Util.missingProperty(
        "pathCode",
        "pathCode",
        reader,
      ),
      icName = icName ?: throw Util.missingProperty(
        "icName",
        "icName",
        reader,
      ),
      icNameEn = icNameEn ?: throw Util.missingProperty(
        "icNameEn",
        "icNameEn",
        reader,
      ),
      icRuby = icRuby ?: throw Util.missingProperty(
        "icRuby",
        "icRuby",
        reader,
      ),
      isIcIn = isIcIn ?: throw Util.missingProperty(
        "isIcIn",
        "isIcIn",
        reader,
      ),
      isIcOut = isIcOut ?: throw Util.missingProperty(
        "isIcOut",
        "isIcOut",
        reader,
      ),
      lat = lat ?: throw Util.missingProperty(
        "lat",
        "lat",
        reader,
      ),
      lon = lon ?: throw Util.missingProperty(
        "lon",
        "lon",
        reader,
      ),
      roadName = roadName ?: throw Util.missingProperty(
        "roadName",
        "roadName",
        reader,
      ),
      roadNameEn = roadNameEn ?: throw Util.missingProperty(
        "roadNameEn",
        "roadNameEn",
        reader,
      ),
    )
  }

  /**
   * {@link Moshi} Json serialization for [TrafficMapCircleIcInfo] in generated code
   *
   * @param writer {@link JsonWriter} to write serialized Json content to.
   * @param value_ [TrafficMapCircleIcInfo] to serialize.
   */
  override fun toJson(writer: JsonWriter, value_: TrafficMapCircleIcInfo?) {
    // A null value throws here; a caller who needs to write JSON null must wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is always written, because every property is non-null.
    writer.beginObject()
    writer.name("icId")
    stringAdapter.toJson(writer, value_.icId)
    writer.name("pathCode")
    stringAdapter.toJson(writer, value_.pathCode)
    writer.name("icName")
    stringAdapter.toJson(writer, value_.icName)
    writer.name("icNameEn")
    stringAdapter.toJson(writer, value_.icNameEn)
    writer.name("icRuby")
    stringAdapter.toJson(writer, value_.icRuby)
    writer.name("isIcIn")
    booleanAdapter.toJson(writer, value_.isIcIn)
    writer.name("isIcOut")
    booleanAdapter.toJson(writer, value_.isIcOut)
    writer.name("lat")
    stringAdapter.toJson(writer, value_.lat)
    writer.name("lon")
    stringAdapter.toJson(writer, value_.lon)
    writer.name("roadName")
    stringAdapter.toJson(writer, value_.roadName)
    writer.name("roadNameEn")
    stringAdapter.toJson(writer, value_.roadNameEn)
    writer.endObject()
  }

  /**
   * The result is "GeneratedJsonAdapter(TrafficMapCircleIcInfo)", which is 44 characters and fits
   * the 56-character initial capacity.
   */
  override fun toString(): String = buildString(56) {
    append("GeneratedJsonAdapter(")
    append("TrafficMapCircleIcInfo")
    append(')')
  }
}
