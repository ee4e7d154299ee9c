/*
 * Converts Command to and from a JSON object with Moshi. fromJson reads the four string keys in
 * any order and records in a bit mask which ones appeared. It then builds Command either directly
 * or through the Kotlin defaults constructor, which it finds by reflection once and caches in
 * constructorRef. toJson writes the four fields back under the same key names.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.response

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommandJsonAdapter(moshi: Moshi) : JsonAdapter<Command>() {

  /**
   * The index of each name here is the branch number in fromJson's when, from 0 for action to 3
   * for property.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("action", "target", "scope", "property")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "action")

  @Volatile
  private var constructorRef: Constructor<Command>? = null

  override fun fromJson(reader: JsonReader): Command {
    var action: String? = null
    var target: String? = null
    var scope: String? = null
    var property: String? = null

    reader.beginObject()
    // Starts with every bit set. Each key read clears its own bit, action bit 0 through property
    // bit 3, even when its value is JSON null.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          action = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          target = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          scope = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          property = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip
          reader.skipName()
          // selectName does not consume a name it fails to match, so the name must be skipped
          // before its value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When all four keys were seen the mask is 0xfffffff0 and the plain constructor is enough. For
    // example, {"action":"x"} leaves 0xfffffffe and takes the reflective path.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set
      @Suppress("UNCHECKED_CAST")
      return Command(action, target, scope, property)
    }
    // Volatile makes the cached constructor visible to other threads; a race between threads only
    // repeats the lookup.
    val localConstructor: Constructor<Command> = this.constructorRef ?:
        Command::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // Set bits tell Kotlin to use the declared default (null) for those parameters; the trailing
    // null fills the marker parameter.
    return localConstructor.newInstance(action, target, scope, property, mask0, null)
  }

  /**
   * A null Command is rejected rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: Command?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    nullableStringAdapter.toJson(writer, value_.action)
    writer.name("target")
    nullableStringAdapter.toJson(writer, value_.target)
    writer.name("scope")
    nullableStringAdapter.toJson(writer, value_.scope)
    writer.name("property")
    nullableStringAdapter.toJson(writer, value_.property)
    writer.endObject()
  }

  override fun toString(): String {
    return buildString {
        append("GeneratedJsonAdapter(").append("Command").append(')')
    }
  }
}
