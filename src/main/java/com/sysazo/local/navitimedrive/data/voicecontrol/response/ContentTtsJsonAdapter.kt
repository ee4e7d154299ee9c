/*
 * Converts ContentTts to and from a JSON object with keys answer and question, passing each value
 * to an adapter obtained from the given Moshi. Reading fills local variables and records in a bit
 * mask whether question appeared. It then calls the primary constructor, or a reflected
 * constructor that applies the default when question was absent. Writing always emits both keys in
 * this order.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class ContentTtsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContentTts>() {
  private val options: JsonReader.Options = JsonReader.Options.of("answer", "question")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "answer")

  private val nullableQuestionAdapter: JsonAdapter<Question?> = moshi.adapter(Question::class.java,
      emptySet(), "question")

  @Volatile
  private var constructorRef: Constructor<ContentTts>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ContentTts").append(')') }

  override fun fromJson(reader: JsonReader): ContentTts {
    var answer: String? = null
    var question: Question? = null
    // All bits start set; bit 1 (0x2) stands for question and is cleared once that key is read,
    // even when its value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null for answer fails here at once, while a missing answer key fails only
            // after the whole object is consumed.
            answer = stringAdapter.fromJson(reader) ?: throw
                unexpectedNull("answer", "answer", reader)
        }
        1 -> {
            question = nullableQuestionAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"answer":"a","question":null} clears bit 1, giving 0xfffffffd, so question is
    // passed directly; {"answer":"a"} leaves the mask at -1 and takes the branch below.
    return if (mask0 == 0xfffffffd.toInt()) {
      ContentTts(
        answer = answer ?: throw missingProperty("answer", "answer", reader),
        question = question
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ContentTts> = this.constructorRef ?:
          ContentTts::class.java.getDeclaredConstructor(String::class.java, Question::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(
          answer ?: throw missingProperty("answer", "answer", reader),
          question,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ContentTts?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("answer")
    stringAdapter.toJson(writer, value_.answer)
    writer.name("question")
    nullableQuestionAdapter.toJson(writer, value_.question)
    writer.endObject()
  }
}
