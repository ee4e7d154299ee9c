/*
 * Converts GroupDriveInformation to and from a JSON object with a single apikey field. Because
 * that property has no default value, fromJson needs no mask or reflection. A missing key or an
 * explicit null both give apiKey as null, and toJson always writes the key, even when the value is
 * null.
 */
package com.sysazo.local.navitimedrive.data.account

import com.sysazo.local.navitimedrive.presentation.evvoto.list.ValueExtractFunction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GroupDriveInformationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GroupDriveInformation>() {
  /**
   * The JSON name is apikey, not the property name apiKey, because of the Json annotation.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("apikey")

  private val nullableStringAdapter: JsonAdapter<String?> = ValueExtractFunction.adapterOf(moshi,
      String::class.java, "apiKey", "moshi.adapter(String::cl…    emptySet(), \"apiKey\")")

  override fun fromJson(reader: JsonReader): GroupDriveInformation {
    var apiKey: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Any key other than apikey is skipped with its value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> apiKey = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return GroupDriveInformation(
      apiKey = apiKey
    )
  }

  override fun toJson(writer: JsonWriter, value_: GroupDriveInformation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    // The name written here has to be apikey so that fromJson can read it back.
    writer.name("apikey")
    nullableStringAdapter.toJson(writer, value_.apiKey)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("GroupDriveInformation").append(')') }
}
