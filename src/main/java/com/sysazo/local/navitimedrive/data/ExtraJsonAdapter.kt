/*
 * Reads and writes Extra as a JSON object with the keys code, name and subcategories, handing the
 * values to a nullable string adapter and a nested list adapter. fromJson records in a bit mask
 * which keys appeared. It uses the plain constructor when all three keys appeared, and otherwise a
 * reflected defaults constructor that is looked up once and then cached. toJson names all three
 * keys on every call.
 */
package com.sysazo.local.navitimedrive.data

import com.sysazo.local.navitimedrive.presentation.evvoto.list.ListWrapFunction
import com.sysazo.local.navitimedrive.presentation.evvoto.list.ValueExtractFunction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ExtraJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Extra>() {
  /**
   * The key order here fixes the indices 0, 1 and 2 that selectName returns below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code",
      "name", "subcategories")

  private val nullableStringAdapter: JsonAdapter<String?> =
      ValueExtractFunction.adapterOf(moshi, String::class.java, "code", "moshi.adapter(String::cl…      emptySet(), \"code\")")

  private val nullableListOfNullableListOfNullableSubcategoriesItemItemAdapter:
      JsonAdapter<List<List<SubcategoriesItemItem?>?>?> = ListWrapFunction.adapterOf(moshi,
      Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java, SubcategoriesItemItem::class.java)),
      "subcategories", "moshi.adapter(Types.newP…),\n      \"subcategories\")")

  @Volatile
  private var constructorRef: Constructor<Extra>? = null

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("Extra").append(')') }

  public override fun fromJson(reader: JsonReader): Extra {
    var code: String? = null
    var name: String? = null
    var subcategories: List<List<SubcategoriesItemItem?>?>? = null
    // Starts with every bit set; bit 0, 1 or 2 is cleared when code, name or subcategories is
    // read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          subcategories =
              nullableListOfNullableListOfNullableSubcategoriesItemItemAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffff8 only when all three low bits are cleared; for example, JSON with
    // just code leaves 0xfffffffe, so the reflective path runs.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults were read
      return Extra(code, name, subcategories)
    }

    // Set bits in the mask passed to this constructor mark the parameters that take their declared
    // defaults, and the trailing null fills the marker slot.
    val localConstructor: Constructor<Extra> = this.constructorRef ?:
        Extra::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        code,
        name,
        subcategories,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Extra?) {
    // A null value is rejected here rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("subcategories")
    nullableListOfNullableListOfNullableSubcategoriesItemItemAdapter.toJson(writer, value_.subcategories)
    writer.endObject()
  }
}
