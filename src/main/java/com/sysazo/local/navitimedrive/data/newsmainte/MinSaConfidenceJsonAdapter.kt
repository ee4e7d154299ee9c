/*
 * Converts MinSaConfidence to and from a JSON object with the names hybrid and mwHybrid, and skips
 * any other name. fromJson tracks which of the two appeared in mask0, which starts at -1 with
 * every bit set. When both appear it calls the plain constructor. Otherwise the bits left set tell
 * the Kotlin defaults constructor which parameters take their defaults; that constructor is looked
 * up once and cached in constructorRef.
 */
package com.sysazo.local.navitimedrive.data.newsmainte

import com.sysazo.local.navitimedrive.presentation.evvoto.list.ValueExtractFunction
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MinSaConfidenceJsonAdapter(moshi: Moshi): JsonAdapter<MinSaConfidence>() {
  /**
   * Index 0 selects hybrid and index 1 selects mwHybrid in the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hybrid", "mwHybrid")

  private val nullableStringAdapter: JsonAdapter<String?> =
      ValueExtractFunction.adapterOf(moshi, String::class.java, "hybrid",
          "moshi.adapter(String::cl\u2026    emptySet(), \"hybrid\")")

  @Volatile
  private var constructorRef: Constructor<MinSaConfidence>? = null

  override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(").append("MinSaConfidence").append(')') }

  override fun fromJson(reader: JsonReader): MinSaConfidence {
    var mask0 = -1
    var hybrid: String? = null
    var mwHybrid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          hybrid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          mwHybrid = nullableStringAdapter.fromJson(reader)
          // Clears bit 1, so JSON holding only mwHybrid ends with mask0 at -3 and hybrid falls
          // back to its default.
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
    // Equals -4 only when both names appeared.
    if (mask0 == 0xfffffffc.toInt()) {
      return MinSaConfidence(
        hybrid = hybrid,
        mwHybrid = mwHybrid
      )
    }
    val localConstructor = this.constructorRef ?:
    MinSaConfidence::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
        it }
    return localConstructor.newInstance(
    hybrid,
    mwHybrid,
    mask0,
    null
    )
  }

  override fun toJson(writer: JsonWriter, value_: MinSaConfidence?) {
    // Rejects a null value rather than writing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hybrid")
    nullableStringAdapter.toJson(writer, value_.hybrid)
    writer.name("mwHybrid")
    nullableStringAdapter.toJson(writer, value_.mwHybrid)
    writer.endObject()
  }
}
