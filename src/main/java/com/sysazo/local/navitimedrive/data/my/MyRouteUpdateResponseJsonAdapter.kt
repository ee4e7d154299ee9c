/*
 * Converts between MyRouteUpdateResponse and a JSON object with the single key is_success using
 * Moshi's streaming reader and writer. fromJson matches each name against a fixed options table
 * and hands the value to a Boolean adapter. It builds the response only after the object is
 * closed.
 */
package com.sysazo.local.navitimedrive.data.my

import java.util.Objects
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MyRouteUpdateResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MyRouteUpdateResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("is_success")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isSuccess")

  override fun toString(): String {
    return "GeneratedJsonAdapter(MyRouteUpdateResponse)"
  }

  override fun fromJson(reader: JsonReader): MyRouteUpdateResponse {
    var isSuccess: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws here at once. Only a key that is absent reaches the missing-property
        // check after endObject.
        0 -> isSuccess = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isSuccess", "is_success", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MyRouteUpdateResponse(
        isSuccess = isSuccess ?: throw Util.missingProperty("isSuccess", "is_success", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MyRouteUpdateResponse?) {
    // A null value fails immediately with this message, before anything is written.
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("is_success")
    booleanAdapter.toJson(writer, value?.isSuccess)
    writer.endObject()
  }
}
