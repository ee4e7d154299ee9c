/*
 * Converts Attribute to and from a JSON object with "label" and "value" keys, passing each string
 * through a nullable String adapter. While reading, fromJson clears one bit of a mask for each
 * known key it sees and skips unknown keys. If both keys were seen it calls the normal
 * constructor. Otherwise it calls, through cached reflection, the Kotlin constructor that fills in
 * default arguments, and the mask tells it which parameters to default. toJson writes the two keys
 * in a fixed order and rejects a null Attribute.
 */
package com.sysazo.local.navitimedrive.data.spotdetail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AttributeJsonAdapter(moshi: Moshi) : JsonAdapter<Attribute>() {
    @Volatile
    private var constructorRef: Constructor<Attribute>? = null
    /**
     * selectName returns an index into this list, so "label" is 0 and "value" is 1, matching the
     * when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "value")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "label")

    override fun fromJson(reader: JsonReader): Attribute {
        var label: String? = null
        var value: String? = null
        reader.beginObject()
        // Starts with every bit set; bit 0 stands for label and bit 1 for value, and a set bit
        // means "use the default".
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, because the key was
                    // present. A repeated key just overwrites the earlier value.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 are both cleared. For example, JSON with only "value"
        // leaves the mask at 0xfffffffd, so label falls back to its default.
        return if (mask == 0xfffffffc.toInt()) {
              Attribute(
                label = label,
                value = value
            )
        } else {
          // The constructor takes (String, String, int mask, DefaultConstructorMarker), and the
          // marker argument is passed as null.
          @Suppress("UNCHECKED_CAST")
          val localConstructor: Constructor<Attribute> = this.constructorRef ?:
              Attribute::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
            localConstructor.newInstance(
              label,
              value,
              mask,
              null)
          }
    }

    /**
     * Null input throws here, and a null-tolerant version comes from nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: Attribute?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)

        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Attribute)"
}
