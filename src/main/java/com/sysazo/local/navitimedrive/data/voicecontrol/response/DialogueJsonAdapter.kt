/*
 * Converts Dialogue to and from a JSON object with keys contents and reply. Both fields have
 * defaults, so the reader tracks each key's presence in a bit mask. When both keys appear, it
 * calls the primary constructor. Otherwise it uses a cached reflected constructor that fills in
 * the defaults for the absent ones. Writing always emits both keys in order.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DialogueJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Dialogue>() {
  private val options: JsonReader.Options = JsonReader.Options.of("contents", "reply")

  /**
   * Built from a parameterized List<Content> type, so list elements are read and written through
   * Moshi's Content adapter.
   */
  private val nullableListOfContentAdapter: JsonAdapter<List<Content>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Content::class.java), emptySet(),
      "contents")

  private val nullableReplyAdapter: JsonAdapter<Reply?> = moshi.adapter(Reply::class.java,
      emptySet(), "reply")

  @Volatile
  private var constructorRef: Constructor<Dialogue>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Dialogue").append(')') }

  override fun fromJson(reader: JsonReader): Dialogue {
    var contents: List<Content>? = null
    var reply: Reply? = null
    // Bit 0 marks contents and bit 1 marks reply. Each bit is cleared when its key is read, even
    // with a null value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            contents = nullableListOfContentAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
            reply = nullableReplyAdapter.fromJson(reader)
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
    // 0xfffffffc means both bits are cleared. For {"contents":null} only bit 0 is cleared, giving
    // 0xfffffffe, so the constructor branch below runs and reply gets its default.
    return if (mask0 == 0xfffffffc.toInt()) {
      Dialogue(
        contents = contents,
        reply = reply
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Dialogue> = this.constructorRef ?:
          Dialogue::class.java.getDeclaredConstructor(List::class.java, Reply::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(
          contents,
          reply,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Dialogue?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contents")
    nullableListOfContentAdapter.toJson(writer, value_.contents)
    writer.name("reply")
    nullableReplyAdapter.toJson(writer, value_.reply)
    writer.endObject()
  }
}
