/*
 * Converts a GroupInfoResult to and from a JSON object with Moshi. fromJson reads four optional
 * keys into locals and hands them to the constructor by name. The nested groupInfo object is
 * parsed by whatever GroupInfo adapter Moshi resolves.
 */
package com.sysazo.local.navitimedrive.data.groupdrive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GroupInfoResultJsonAdapter(
    moshi: Moshi) : JsonAdapter<GroupInfoResult>() {
  /**
   * A name's position in this list is the index that fromJson's when branches match. Unlisted
   * names give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("groupInfo",
      "result", "message", "code")

  /**
   * Nullable, so "groupInfo": null or a missing groupInfo key leaves the field null instead of
   * failing.
   */
  private val nullableGroupInfoAdapter: JsonAdapter<GroupInfo?> =
      moshi.adapter(GroupInfo::class.java,
      emptySet(), "groupInfo")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java,
      emptySet(), "result")

  /**
   * No field is required, so an empty object yields a result whose four fields are all null. If a
   * key repeats, the last value wins.
   */
  override fun fromJson(reader: JsonReader): GroupInfoResult {
    var groupInfo: GroupInfo? = null
    var result: String? = null
    var message: String? = null
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> groupInfo = nullableGroupInfoAdapter.fromJson(reader)
        1 -> result = nullableStringAdapter.fromJson(reader)
        2 -> message = nullableStringAdapter.fromJson(reader)
        3 -> code = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value moves past an unknown key without failing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GroupInfoResult(
        groupInfo = groupInfo,
        result = result,
        message = message,
        code = code
    )
  }

  /**
   * A null result is rejected outright. Null fields are passed to the writer, and its
   * serializeNulls setting decides whether their keys appear.
   */
  override fun toJson(writer: JsonWriter, value_: GroupInfoResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("groupInfo")
    nullableGroupInfoAdapter.toJson(writer, value_.groupInfo)
    writer.name("result")
    nullableStringAdapter.toJson(writer, value_.result)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("GroupInfoResult").append(')')
    }
}
