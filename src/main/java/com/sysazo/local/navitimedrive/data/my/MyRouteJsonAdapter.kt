/*
 * Converts between JSON objects and MyRoute values with Moshi, mapping snake_case JSON keys to the
 * Kotlin property names. fromJson walks the object once. It matches each key against the options
 * table and stores the decoded value in a nullable local. Only after the object closes does it
 * check that every required property arrived, and then it builds the MyRoute. toJson writes the
 * same eleven keys back. The per-type adapters are created once in the constructor and shared by
 * both directions. In fromJson, road_names and memo are the only keys that may be null or absent.
 */
package com.sysazo.local.navitimedrive.data.my

import com.sysazo.local.navitimedrive.presentation.evvoto.list.ValueExtractFunction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MyRouteJsonAdapter(moshi: Moshi) : JsonAdapter<MyRoute>() {
    /**
     * The order of these names is what the when in fromJson relies on: selectName returns the
     * index into this list, so "key" is 0 and "s3_location" is 10, and inserting or reordering a
     * name shifts every branch below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "title", "road_names", "memo", "dest_name", "dest_lat", "dest_lon", "org_name", "org_lat", "org_lon", "s3_location")
    private val longAdapter: JsonAdapter<Long> = ValueExtractFunction.adapterOf(moshi, Long::class.java, "routeKey", "moshi.adapter(Long::clas…ySet(),\n      \"routeKey\")")
    /**
     * Shared by title, dest_name, org_name and s3_location, all of which are required.
     */
    private val stringAdapter: JsonAdapter<String> = ValueExtractFunction.adapterOf(moshi, String::class.java, "title", "moshi.adapter(String::cl…mptySet(),\n      \"title\")")
    /**
     * Built from the same String class as stringAdapter; the difference lies in fromJson, which
     * keeps a null result here instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = ValueExtractFunction.adapterOf(moshi, String::class.java, "roadNames", "moshi.adapter(String::cl… emptySet(), \"roadNames\")")
    /**
     * Shared by dest_lat, dest_lon, org_lat and org_lon, all held as Int.
     */
    private val intAdapter: JsonAdapter<Int> = ValueExtractFunction.adapterOf(moshi, Int::class.java, "destLat", "moshi.adapter(Int::class…a, emptySet(), \"destLat\")")

    override fun toString(): String = "GeneratedJsonAdapter(${"MyRoute"})"

    override fun fromJson(reader: JsonReader): MyRoute {
      // Each local stays null until its key is seen; a repeated key overwrites the earlier value,
      // so the last occurrence wins.
      var routeKey: Long? = null
      var title: String? = null
      var roadNames: String? = null
      var memo: String? = null
      var destName: String? = null
      var destLat: Int? = null
      var destLon: Int? = null
      var orgName: String? = null
      var orgLat: Int? = null
      var orgLon: Int? = null
      var s3Location: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
        // selectName compares the next key against options and returns -1 when the key is not in
        // the table.
        when (reader.selectName(options)) {
          0 -> {
              // An explicit JSON null for a required key fails at once with unexpectedNull, which
              // names both the Kotlin property and the JSON key, before the missing-property
              // checks are reached.
              routeKey = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("routeKey", "key", reader)
          }
          1 -> {
              title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
          }
          2 -> {
              // For road_names and memo, an explicit null and an absent key both leave the value
              // null in the result.
              roadNames = nullableStringAdapter.fromJson(reader)

          }
          3 -> {
              memo = nullableStringAdapter.fromJson(reader)

          }
          4 -> {
              destName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("destName", "dest_name", reader)
          }
          5 -> {
              destLat = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("destLat", "dest_lat", reader)
          }
          6 -> {
              destLon = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("destLon", "dest_lon", reader)
          }
          7 -> {
              orgName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orgName", "org_name", reader)
          }
          8 -> {
              orgLat = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orgLat", "org_lat", reader)
          }
          9 -> {
              orgLon = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orgLon", "org_lon", reader)
          }
          10 -> {
              s3Location = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("s3Location", "s3_location", reader)
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // skipValue also consumes a nested object or array, so an extra key of any shape does
            // not break parsing.
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // Required properties are checked only here, in argument order; for example
      // {"key":1,"title":"a"} fails with missingProperty at destName, before the later properties
      // are checked.
      return MyRoute(
          routeKey = routeKey ?: throw Util.missingProperty("routeKey", "key", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          roadNames = roadNames,
          memo = memo,
          destName = destName ?: throw Util.missingProperty("destName", "dest_name", reader),
          destLat = destLat ?: throw Util.missingProperty("destLat", "dest_lat", reader),
          destLon = destLon ?: throw Util.missingProperty("destLon", "dest_lon", reader),
          orgName = orgName ?: throw Util.missingProperty("orgName", "org_name", reader),
          orgLat = orgLat ?: throw Util.missingProperty("orgLat", "org_lat", reader),
          orgLon = orgLon ?: throw Util.missingProperty("orgLon", "org_lon", reader),
          s3Location = s3Location ?: throw Util.missingProperty("s3Location", "s3_location", reader)
      )
    }

    override fun toJson(writer: JsonWriter, value_: MyRoute?) {
        if (value_ == null) {
            // A null MyRoute is refused; a caller that needs to write null wraps this adapter with
            // Moshi's nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each call writes every key, in the same order and under the same names that options uses
        // for reading.
        writer.beginObject()
        writer.name("key")
        longAdapter.toJson(writer, value_.routeKey)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("road_names")
        nullableStringAdapter.toJson(writer, value_.roadNames)
        writer.name("memo")
        nullableStringAdapter.toJson(writer, value_.memo)
        writer.name("dest_name")
        stringAdapter.toJson(writer, value_.destName)
        writer.name("dest_lat")
        intAdapter.toJson(writer, value_.destLat)
        writer.name("dest_lon")
        intAdapter.toJson(writer, value_.destLon)
        writer.name("org_name")
        stringAdapter.toJson(writer, value_.orgName)
        writer.name("org_lat")
        intAdapter.toJson(writer, value_.orgLat)
        writer.name("org_lon")
        intAdapter.toJson(writer, value_.orgLon)
        writer.name("s3_location")
        stringAdapter.toJson(writer, value_.s3Location)
        writer.endObject()
    }
}
