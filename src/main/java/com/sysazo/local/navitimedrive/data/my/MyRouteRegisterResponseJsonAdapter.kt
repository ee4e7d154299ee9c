/*
 * Reads and writes MyRouteRegisterResponse with Moshi. fromJson matches each key of the object
 * against three names and passes the value to the adapter for that property; the nested route and
 * error objects are decoded by their own adapters. Every property is nullable, so any key may be
 * absent or null and the result still builds, which leaves callers to check isSuccess, route and
 * error themselves. toJson writes the three keys in the same order that options lists them.
 */
package com.sysazo.local.navitimedrive.data.my

import com.sysazo.local.navitimedrive.presentation.evvoto.list.ValueExtractFunction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MyRouteRegisterResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MyRouteRegisterResponse>() {
    /**
     * selectName returns 0 for is_success, 1 for route and 2 for error; the when branches in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_success", "route", "error")
    /**
     * Boolean::class.javaObjectType is the boxed Boolean class, which matches a property that may
     * be null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = ValueExtractFunction.adapterOf(moshi, Boolean::class.javaObjectType, "isSuccess", "moshi.adapter(Boolean::c… emptySet(), \"isSuccess\")")
    private val nullableMyRouteAdapter: JsonAdapter<MyRoute?> = ValueExtractFunction.adapterOf(moshi, MyRoute::class.java, "route", "moshi.adapter(MyRoute::c…     emptySet(), \"route\")")
    private val nullableMyRouteErrorAdapter: JsonAdapter<MyRouteError?> = ValueExtractFunction.adapterOf(moshi, MyRouteError::class.java, "error", "moshi.adapter(MyRouteErr…ava, emptySet(), \"error\")")

    override fun toString(): String = "GeneratedJsonAdapter(${"MyRouteRegisterResponse"})"

    override fun fromJson(reader: JsonReader): MyRouteRegisterResponse {
      // The locals start null, and a repeated key overwrites the earlier value, so the last
      // occurrence wins.
      var isSuccess: Boolean? = null
      var route: MyRoute? = null
      var error: MyRouteError? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
              isSuccess = nullableBooleanAdapter.fromJson(reader)
          }
          1 -> {
              route = nullableMyRouteAdapter.fromJson(reader)
          }
          2 -> {
              error = nullableMyRouteErrorAdapter.fromJson(reader)
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // No missing-property checks happen here: {} yields a response whose three fields are all
      // null.
      return MyRouteRegisterResponse(
          isSuccess = isSuccess,
          route = route,
          error = error
      )
    }

    override fun toJson(writer: JsonWriter, value_: MyRouteRegisterResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_success")
        nullableBooleanAdapter.toJson(writer, value_.isSuccess)
        writer.name("route")
        nullableMyRouteAdapter.toJson(writer, value_.route)
        writer.name("error")
        nullableMyRouteErrorAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}
