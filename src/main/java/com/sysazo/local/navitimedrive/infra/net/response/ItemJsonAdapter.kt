/*
 * Reads and writes Item<T> as a JSON object with one "item" key, handing the value to a Moshi
 * adapter built once in the constructor from the single type argument. fromJson matches each name
 * against options, so unknown keys are skipped, and a result is returned only if "item" appeared
 * with a non-null value.
 */
package com.sysazo.local.navitimedrive.infra.net.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class ItemJsonAdapter<T : Any>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<Item<T>>() {
  init {
    // Exactly one type argument is required, since only index 0 is used for T.
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("item")

  private val tNullableAnyAdapter: JsonAdapter<T?> = types.elementAt(0).let { t ->
    moshi.adapter(t, emptySet(), "item")
  }

  override fun toString(): String = "GeneratedJsonAdapter(Item)"

  override fun fromJson(reader: JsonReader): Item<T> {
    reader.beginObject()
    var item0: T? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null fails at once, and a repeated key keeps the last value.
          item0 = tNullableAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("item",
              "item", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key reaches here with item0 still null and throws.
    return Item<T>(
      item = item0 ?: throw Util.missingProperty("item", "item", reader)
    )
  }

  override fun toJson(writer: JsonWriter, item: Item<T>?) {
    if (item == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("item")
    tNullableAnyAdapter.toJson(writer, item.item)
    writer.endObject()
  }
}
