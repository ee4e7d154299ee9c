/*
 * Reads and writes MyRouteVias as a JSON object with the keys routeKey and vias through Moshi's
 * streaming API. Field values go to a Long adapter and a List<ViaSpot> adapter taken from the
 * supplied Moshi, so ViaSpot conversion depends on what that Moshi provides. fromJson fills local
 * nullables while scanning and builds the data class after endObject.
 */
package com.sysazo.local.navitimedrive.data.my

import java.util.Objects
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MyRouteViasJsonAdapter(moshi: Moshi) : JsonAdapter<MyRouteVias>() {

  private val options: JsonReader.Options = JsonReader.Options.of("routeKey", "vias")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "routeKey")

  private val listOfViaSpotAdapter: JsonAdapter<List<ViaSpot>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ViaSpot::class.java), emptySet(),
      "vias")

  override fun toString(): String {
    return "GeneratedJsonAdapter(MyRouteVias)"
  }

  override fun fromJson(reader: JsonReader): MyRouteVias {
    var routeKey: Long? = null
    var vias: List<ViaSpot>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for routeKey, 1 for vias, or -1 for any other name, and a repeated
      // key keeps its last value.
      when (reader.selectName(options)) {
        0 -> routeKey = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("routeKey", "routeKey", reader)
        1 -> vias = listOfViaSpotAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("vias", "vias", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input throws here; for example, {"routeKey":5} fails on vias.
    return MyRouteVias(
        routeKey = routeKey ?: throw Util.missingProperty("routeKey", "routeKey", reader),
        vias = vias ?: throw Util.missingProperty("vias", "vias", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MyRouteVias?) {
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("routeKey")
    longAdapter.toJson(writer, value?.routeKey)
    writer.name("vias")
    listOfViaSpotAdapter.toJson(writer, value?.vias)
    writer.endObject()
  }
}
