/*
 * Converts Content to and from a JSON object with Moshi, passing each field to an adapter taken
 * from the Moshi instance. fromJson records in a bit mask which defaulted keys appeared and
 * rejects a null or missing tts or is_highway. It then calls the constructor directly or through
 * the reflective defaults constructor, which is cached in constructorRef.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.response

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ContentJsonAdapter(moshi: Moshi) : JsonAdapter<Content>() {

  /**
   * Indexes 0 to 8 must line up with the branches of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "history_name", "coord", "tts", "code", "id", "specs", "filters", "is_highway")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableCoordAdapter: JsonAdapter<Coord?> =
      moshi.adapter(Coord::class.java, emptySet(), "coord")

  private val contentTtsAdapter: JsonAdapter<ContentTts> =
      moshi.adapter(ContentTts::class.java, emptySet(), "contentTts")

  /**
   * The parameterized List type makes Moshi read each element with the Spec adapter.
   */
  private val nullableListOfNullableSpecAdapter: JsonAdapter<List<Spec?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Spec::class.java), emptySet(), "specs")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "filters")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isHighway")

  @Volatile
  private var constructorRef: Constructor<Content>? = null

  override fun fromJson(reader: JsonReader): Content {
    var name: String? = null
    var historyName: String? = null
    var coord: Coord? = null
    var contentTts: ContentTts? = null
    var spotCode: String? = null
    var spotId: String? = null
    var specs: List<Spec?>? = null
    var filters: List<String>? = null
    // The required fields start as null so that a missing key can be detected after the loop.
    var isHighway: Boolean? = null

    reader.beginObject()
    // Each defaulted key clears its bit: name 0, history_name 1, coord 2, code 4, id 5, specs 6,
    // filters 7. Bits 3 and 8 belong to tts and is_highway and are never cleared.
    var _mask: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          _mask = _mask and 0xfffffffe.toInt()
        }
        1 -> {
          historyName = nullableStringAdapter.fromJson(reader)
          _mask = _mask and 0xfffffffd.toInt()
        }
        2 -> {
          coord = nullableCoordAdapter.fromJson(reader)
          _mask = _mask and 0xfffffffb.toInt()
        }
        // An explicit null fails at once; an absent key is only caught after the loop.
        3 -> contentTts = contentTtsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("contentTts", "tts", reader)
        4 -> {
          spotCode = nullableStringAdapter.fromJson(reader)
          _mask = _mask and 0xffffffef.toInt()
        }
        5 -> {
          spotId = nullableStringAdapter.fromJson(reader)
          _mask = _mask and 0xffffffdf.toInt()
        }
        6 -> {
          specs = nullableListOfNullableSpecAdapter.fromJson(reader)
          _mask = _mask and 0xffffffbf.toInt()
        }
        7 -> {
          filters = nullableListOfStringAdapter.fromJson(reader)
          _mask = _mask and 0xffffff7f.toInt()
        }
        // Same rule as for tts: a null is rejected here, a missing key later.
        8 -> isHighway = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isHighway", "is_highway", reader)
        -1 -> {
          // Unknown name, skip
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff08 means all seven defaulted keys appeared. For example, JSON with only tts and
    // is_highway leaves the mask at -1 and goes to the defaults constructor.
    if (_mask == 0xffffff08.toInt()) {
      // All parameters with defaults are set
      @Suppress("UNCHECKED_CAST")
      return Content(
        name = name,
        historyName = historyName,
        coord = coord,
        contentTts = contentTts ?: throw Util.missingProperty("contentTts", "tts", reader),
        spotCode = spotCode,
        spotId = spotId,
        specs = specs,
        filters = filters,
        isHighway = isHighway ?: throw Util.missingProperty("isHighway", "is_highway", reader)
      )
    }
    // The signature lists the nine property types, then the mask Int and the marker.
    val localConstructor: Constructor<Content> = this.constructorRef ?:
        Content::class.java.getDeclaredConstructor(String::class.java, String::class.java, Coord::class.java, ContentTts::class.java, String::class.java, String::class.java, List::class.java, List::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // The required fields are checked here too, since this path also runs when they never
    // appeared.
    return localConstructor.newInstance(
        name,
        historyName,
        coord,
        contentTts ?: throw Util.missingProperty("contentTts", "tts", reader),
        spotCode,
        spotId,
        specs,
        filters,
        isHighway ?: throw Util.missingProperty("isHighway", "is_highway", reader),
        _mask,
        null)
  }

  /**
   * Whether null fields appear in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: Content?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("history_name")
    nullableStringAdapter.toJson(writer, value_.historyName)
    writer.name("coord")
    nullableCoordAdapter.toJson(writer, value_.coord)
    writer.name("tts")
    contentTtsAdapter.toJson(writer, value_.contentTts)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.spotCode)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.spotId)
    writer.name("specs")
    nullableListOfNullableSpecAdapter.toJson(writer, value_.specs)
    writer.name("filters")
    nullableListOfStringAdapter.toJson(writer, value_.filters)
    writer.name("is_highway")
    booleanAdapter.toJson(writer, value_.isHighway)
    writer.endObject()
  }

  override fun toString(): String {
    return buildString {
        append("GeneratedJsonAdapter(").append("Content").append(')')
      }
  }
}
