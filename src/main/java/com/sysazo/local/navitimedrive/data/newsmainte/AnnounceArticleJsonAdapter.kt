/*
 * Converts AnnounceArticle to and from a JSON object whose one known name is version, and skips
 * any other name. fromJson records in a bit mask whether version appeared. It builds the object
 * directly when version appeared and through the Kotlin defaults constructor when it did not.
 * toJson writes the name every time.
 */
package com.sysazo.local.navitimedrive.data.newsmainte

import com.sysazo.local.navitimedrive.presentation.evvoto.list.ValueExtractFunction
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AnnounceArticleJsonAdapter(moshi: Moshi): JsonAdapter<AnnounceArticle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("version")

  private val nullableStringAdapter: JsonAdapter<String?> =
      ValueExtractFunction.adapterOf(moshi, String::class.java, "version",
          "moshi.adapter(String::cl\u2026   emptySet(), \"version\")")

  @Volatile
  private var constructorRef: Constructor<AnnounceArticle>? = null

  override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(").append("AnnounceArticle").append(')') }

  override fun fromJson(reader: JsonReader): AnnounceArticle {
    var mask0 = -1
    var version: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          version = nullableStringAdapter.fromJson(reader)
          // Clearing bit 0 marks version as present even when its JSON value was null, and a
          // repeated name overwrites the earlier value.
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
    // Only -2, meaning version appeared, takes this path, while an absent version leaves mask0 at
    // -1.
    if (mask0 == 0xfffffffe.toInt()) {
      return AnnounceArticle(
        version = version
      )
    }
    val localConstructor = this.constructorRef ?: AnnounceArticle::class.java.getDeclaredConstructor(String::class.java,
    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
        it }
    return localConstructor.newInstance(
    version,
    mask0,
    null
    )
  }

  override fun toJson(writer: JsonWriter, value_: AnnounceArticle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("version")
    nullableStringAdapter.toJson(writer, value_.version)
    writer.endObject()
  }
}
