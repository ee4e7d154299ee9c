/*
 * Converts JSON objects with code, name, level and ruby into Address values and back using Moshi.
 * fromJson reads fields by their index in options, rejects null or missing required strings, and
 * picks a constructor by whether ruby appeared. toJson always writes all four names in a fixed
 * order.
 */
package com.sysazo.local.navitimedrive.data.address

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Generated Moshi adapter for [Address].
 */
@Suppress("RedundantVisibilityModifier")
public class AddressJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Address>() {
  /**
   * The order of these names fixes the indexes that selectName returns, which the when branches in
   * fromJson match: 0 is code, 1 is name, 2 is level and 3 is ruby.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "code",
    "name",
    "level",
    "ruby",
  )

  /**
   * Serves the three required fields; when it yields null, the caller throws unexpectedNull
   * instead of storing it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java, emptySet(), "code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java, emptySet(), "ruby")

  /**
   * The reflective default-argument constructor, looked up the first time ruby is absent and
   * reused on later calls.
   */
  @Volatile
  private var constructorRef: Constructor<Address>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("Address").append(')') }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): Address {
    var code: String? = null
    var name: String? = null
    var level: String? = null
    var ruby: String? = null
    // Bit 3 is cleared once "ruby" has been read; otherwise the defaulting constructor is used.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
          code = stringAdapter.fromJson(reader) ?: throw unexpectedNull("code",
            "code", reader)
        1 ->
          name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name",
            "name", reader)
        2 ->
          level = stringAdapter.fromJson(reader) ?: throw unexpectedNull("level",
            "level", reader)
        3 -> {
          ruby = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If ruby was read, mask is -1 with bit 3 cleared, which is -9 and equals (1 shl 3).inv(), so
    // the plain constructor is used. Otherwise mask stays -1 and is passed to the synthetic
    // constructor, so Kotlin applies Address's own default for ruby.
    return if (mask == (1 shl 3).inv()) {
      Address(
        code = code ?: throw missingProperty("code", "code", reader),
        name = name ?: throw missingProperty("name", "name", reader),
        level = level ?: throw missingProperty("level", "level", reader),
        ruby = ruby,
        )
    } else {
      val localConstructor: Constructor<Address> = this.constructorRef ?:
          Address::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The required fields are still checked here, so a missing code, name or level throws
      // missingProperty on this path too.
      localConstructor.newInstance(
          code ?: throw missingProperty("code", "code", reader),
          name ?: throw missingProperty("name", "name", reader),
          level ?: throw missingProperty("level", "level", reader),
          ruby,
          mask,
          /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * Writes ruby through the nullable adapter, so an absent ruby still appears with a JSON null
   * value.
   */
  override fun toJson(writer: JsonWriter, value_: Address?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("level")
    stringAdapter.toJson(writer, value_.level)
    writer.name("ruby")
    nullableStringAdapter.toJson(writer, value_.ruby)
    writer.endObject()
  }
}
