/*
 * Converts Count to and from a JSON object with the keys total, offset and limit, all read and
 * written through one shared Int adapter. During parsing, unknown keys are skipped and explicit
 * nulls throw. Each field that is read clears its own bit in mask0. When the three low bits end up
 * clear, the primary constructor builds the object. Any other mask sends the values through the
 * cached, reflectively found defaults constructor, which takes the mask and fills in the missing
 * fields.
 */
package com.sysazo.local.navitimedrive.data

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class CountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Count>() {
  /**
   * The names are matched by index, so this order must stay aligned with the cases 0, 1 and 2
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total", "offset", "limit")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "total")

  @Volatile
  private var constructorRef: Constructor<Count>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Count").append(')') }

  override fun fromJson(reader: JsonReader): Count {
    var total: Int? = 0
    var offset: Int? = 0
    // These zeros never reach the object for any field that is missing from the JSON.
    var limit: Int? = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          total = intAdapter.fromJson(reader)
          if (total == null) {
            throw Util.unexpectedNull("total", "total", reader)
          }
          // For example, {"total":10,"offset":0} clears bits 0 and 1, which leaves mask0 at -4
          // (0xFFFFFFFC).
          mask0 = mask0 and 0x01.inv()
        }
        1 -> {
          offset = intAdapter.fromJson(reader)
          if (offset == null) {
            throw Util.unexpectedNull("offset", "offset", reader)
          }
          mask0 = mask0 and 0x02.inv()
        }
        2 -> {
          limit = intAdapter.fromJson(reader)
          if (limit == null) {
            throw Util.unexpectedNull("limit", "limit", reader)
          }
          mask0 = mask0 and 0x04.inv()
        }
      }
    }
    reader.endObject()
    // Bits still set in mask0 mark fields missing from the JSON; those take the constructor defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      // This path runs only after all three keys were read, so none of the values is still a
      // placeholder.
      return Count(
          total = total!!,
          offset = offset!!,
          limit = limit!!
      )
    } else {
      val localConstructorRef = this.constructorRef
      return (if (localConstructorRef == null) {
        // With mask -4, the call becomes newInstance(10, 0, 0, -4, null), and limit falls back to
        // Int.MAX_VALUE. The constructor lookup happens only while constructorRef is null, and
        // later calls reuse it.
        Count::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
            }
      } else {
        localConstructorRef
      }).newInstance(total, offset, limit, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, nullableCount: Count?) {
    // A null Count is rejected here; callers must wrap the adapter in nullSafe() to write one.
    if (nullableCount == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    val count = nullableCount
    writer.beginObject()
    writer.name("total")
    intAdapter.toJson(writer, count.total)
    writer.name("offset")
    intAdapter.toJson(writer, count.offset)
    writer.name("limit")
    intAdapter.toJson(writer, count.limit)
    writer.endObject()
  }
}
