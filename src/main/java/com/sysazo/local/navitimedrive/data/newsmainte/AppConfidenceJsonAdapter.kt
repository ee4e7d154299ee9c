/*
 * Converts AppConfidence to and from a JSON object with the names sysazo and voicecontrol, and
 * skips any other name. fromJson clears one mask bit for each known name it meets, so the final
 * mask shows which fields came from the JSON. When both names appear it calls the plain
 * constructor. Otherwise it passes the mask to the Kotlin defaults constructor, which is found
 * once by reflection and cached in constructorRef.
 */
package com.sysazo.local.navitimedrive.data.newsmainte

import com.sysazo.local.navitimedrive.presentation.evvoto.list.ValueExtractFunction
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppConfidenceJsonAdapter(moshi: Moshi): JsonAdapter<AppConfidence>() {
  /**
   * The when branches below depend on this name order, with 0 for sysazo and 1 for voicecontrol.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sysazo", "voicecontrol")

  /**
   * Serves both fields, although it is requested under the sysazo name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      ValueExtractFunction.adapterOf(moshi, String::class.java, "sysazo",
          "moshi.adapter(String::cl\u2026  emptySet(), \"sysazo\")")

  @Volatile
  private var constructorRef: Constructor<AppConfidence>? = null

  override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(").append("AppConfidence").append(')') }

  override fun fromJson(reader: JsonReader): AppConfidence {
    var mask0 = -1
    var sysazo: String? = null
    var voicecontrol: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          sysazo = nullableStringAdapter.fromJson(reader)
          // Clears bit 0, and a JSON null still counts as present; a repeated name keeps the last
          // value.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          voicecontrol = nullableStringAdapter.fromJson(reader)
          // Bit 1 records voicecontrol and bit 0 records sysazo.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 means both bits were cleared, so every field came from the JSON and no defaults are
    // needed.
    if (mask0 == 0xfffffffc.toInt()) {
      return AppConfidence(
        sysazo = sysazo,
        voicecontrol = voicecontrol
      )
    }
    // Any bit still set makes the Kotlin defaults constructor use that parameter's default. For
    // example, mask0 is -2 when only sysazo appeared.
    val localConstructor = this.constructorRef ?: AppConfidence::class.java.getDeclaredConstructor(
    String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    return localConstructor.newInstance(
    sysazo,
    voicecontrol,
    mask0,
    null
    )
  }

  override fun toJson(writer: JsonWriter, value_: AppConfidence?) {
    if (value_ == null) {
      // Fails on a null value instead of writing JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both names are written every time, in this order, whatever their values.
    writer.name("sysazo")
    nullableStringAdapter.toJson(writer, value_.sysazo)
    writer.name("voicecontrol")
    nullableStringAdapter.toJson(writer, value_.voicecontrol)
    writer.endObject()
  }
}
