/*
 * Converts CategoryItem to and from JSON objects with the keys code, level, name, ruby and
 * categories. It reads recursively, because the categories list reuses a List<CategoryItem>
 * adapter obtained from the same Moshi instance. fromJson records in a bitmask which keys
 * appeared, then calls either the plain constructor or the Kotlin defaults constructor through
 * reflection. That reflective constructor is cached after its first lookup.
 */
package com.sysazo.local.navitimedrive.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class CategoryItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CategoryItem>() {

    /**
     * The position of each name here is the index that selectName returns and that the when
     * branches below match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "level", "name", "ruby", "categories")

    /**
     * One nullable String adapter is shared by all four string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

    private val nullableListOfCategoryItemAdapter: JsonAdapter<List<CategoryItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java, CategoryItem::class.java), emptySet(), "categories")

    /**
     * Volatile so a constructor looked up on one thread is seen by others; a lookup race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CategoryItem>? = null

    override fun fromJson(reader: JsonReader): CategoryItem {
        var code: String? = null
        var level: String? = null
        var name: String? = null
        var ruby: String? = null
        var categories: List<CategoryItem>? = null
        // Starts with every bit set; reading key i clears bit i, even when the JSON value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed and ignored, so extra server fields do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    level = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }

                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }

                3 -> {
                    ruby = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }

                4 -> {
                    categories = nullableListOfCategoryItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }

            }
        }
        reader.endObject()
        // When all five keys were seen, only the low five bits are clear, giving 0xffffffe0. If
        // only code and name appear, bits 0 and 2 clear and the mask becomes 0xfffffffa, so the
        // reflective path runs and level, ruby and categories take their defaults.
        if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CategoryItem(
                code,
                level,
                name,
                ruby,
                categories
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<CategoryItem> = this.constructorRef ?:
            CategoryItem::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The remaining set bits tell the defaults constructor which arguments to replace with
            // defaults; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                code,
                level,
                name,
                ruby,
                categories,
                mask0,
                null
            )
        }
    }

    /**
     * Every key is written in declaration order; how null values are emitted is up to the writer's
     * settings.
     */
    override fun toJson(writer: JsonWriter, value: CategoryItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)

        writer.name("level")
        nullableStringAdapter.toJson(writer, value.level)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)

        writer.name("ruby")
        nullableStringAdapter.toJson(writer, value.ruby)

        writer.name("categories")
        nullableListOfCategoryItemAdapter.toJson(writer, value.categories)

        writer.endObject()
    }

    /**
     * The capacity of 34 is exactly the length of "GeneratedJsonAdapter(CategoryItem)".
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("CategoryItem").append(')')
    }
}
