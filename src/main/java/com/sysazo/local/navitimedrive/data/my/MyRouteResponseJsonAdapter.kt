/*
 * Reads and writes MyRouteResponse with Moshi. The only recognised key is route_list, whose array
 * goes through the list adapter; every other key is skipped. An absent or null route_list leaves
 * routeList null rather than empty, so callers must handle null separately from an empty list.
 */
package com.sysazo.local.navitimedrive.data.my

import com.sysazo.local.navitimedrive.presentation.evvoto.list.ListWrapFunction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MyRouteResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MyRouteResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("route_list")
    /**
     * Types.newParameterizedType builds List<MyRoute> as a type, so the element type reaches the
     * adapter despite erasure of the List class.
     */
    private val nullableListOfMyRouteAdapter: JsonAdapter<List<MyRoute>?> = ListWrapFunction.adapterOf(moshi, Types.newParameterizedType(List::class.java, MyRoute::class.java), "routeList", "moshi.adapter(Types.newP…Set(),\n      \"routeList\")")

    override fun toString(): String = "GeneratedJsonAdapter(${"MyRouteResponse"})"

    override fun fromJson(reader: JsonReader): MyRouteResponse {
      var routeList: List<MyRoute>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
              routeList = nullableListOfMyRouteAdapter.fromJson(reader)
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      return MyRouteResponse(
          routeList = routeList
      )
    }

    override fun toJson(writer: JsonWriter, value_: MyRouteResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("route_list")
        nullableListOfMyRouteAdapter.toJson(writer, value_.routeList)
        writer.endObject()
    }
}
