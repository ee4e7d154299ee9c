/*
 * Reads and writes History JSON with Moshi and passes the result field to a MyDataResult adapter.
 * When the field is present, the primary constructor is called. When it is absent, a bitmask tells
 * a default-aware constructor, looked up by reflection and cached, to use the declared default.
 */
package com.sysazo.local.navitimedrive.infra.net.response.history

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("MagicNumber", "RedundantNullableReturnType", "DEPRECATION")
 class HistoryJsonAdapter(moshi: Moshi) : JsonAdapter<History>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")
  private val nullableMyDataResultAdapter: JsonAdapter<MyDataResult?> =
      moshi.adapter(MyDataResult::class.java, emptySet(), "result")

  @Volatile
  private var constructorRef: Constructor<History>? = null

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): History {
    var result0: MyDataResult? = null
    // Each cleared bit marks a parameter that was read; starting at -1 means every parameter still
    // wants its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result0 = nullableMyDataResultAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: when result is present, mask0 becomes 0xfffffffe and the direct call is used; when
    // it is absent, mask0 stays -1 and the reflective path runs.
    return if (mask0 == 0xfffffffe.toInt()) {
      History(
          result = result0,
      )
    } else {
      // The reference is volatile so other threads see a cached constructor; a race between
      // threads only repeats the lookup.
      val constructor = this.constructorRef ?: History::class.java.getDeclaredConstructor(MyDataResult::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      constructor.newInstance(
          result0,
          mask0,
          null
      )
    }
  }


  override fun toJson(writer: JsonWriter, value_: History?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    nullableMyDataResultAdapter.toJson(writer, value_.result)
    writer.endObject()
  }


  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("History").append(')')
  }
}
