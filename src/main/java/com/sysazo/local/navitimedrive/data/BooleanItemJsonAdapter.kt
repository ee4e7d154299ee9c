/*
 * Reads and writes BooleanItem as a JSON object with the keys label and value, both nullable.
 * fromJson records in a bitmask which keys appeared. With both present it uses the plain
 * constructor; otherwise it uses the default-filling constructor, found by reflection and cached
 * in constructorRef.
 */
package com.sysazo.local.navitimedrive.data

import com.sysazo.local.navitimedrive.presentation.evvoto.list.ValueExtractFunction
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BooleanItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BooleanItem>() {

    private val options: JsonReader.Options = JsonReader.Options.of("label", "value")

    private val nullableStringAdapter: JsonAdapter<String?> =
        ValueExtractFunction.adapterOf(
            moshi,
            String::class.java,
            "label",
            "moshi.adapter(String::cl\u2026     emptySet(), \"label\")"
        )

    /**
     * The boxed Boolean type is used here so that a JSON null can be read as a null value.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        ValueExtractFunction.adapterOf(
            moshi,
            Boolean::class.javaObjectType,
            "value",
            "moshi.adapter(Boolean::c\u2026ype, emptySet(), \"value\")"
        )

    @Volatile
    private var constructorRef: Constructor<BooleanItem>? = null

    override fun toString(): String = "GeneratedJsonAdapter(BooleanItem)"

    override fun fromJson(reader: JsonReader): BooleanItem {
        // Bit 0 is cleared when label is read and bit 1 when value is read. Unknown keys leave the
        // mask unchanged.
        var constructorMask = -1
        var label: String? = null
        var value: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x1.inv()
                }
                1 -> {
                    value = nullableBooleanAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // With both keys present, the mask is -1 with bits 0 and 1 cleared, which is -4. If only
        // label appeared, the mask stays -2, so bit 1 tells the defaults constructor to use null
        // for value.
        return if (constructorMask == -0x4) {
            BooleanItem(
                label,
                value
            )
        } else {
            @Suppress("LocalVariableName")
            val localConstructor = this.constructorRef
                ?: BooleanItem::class.java.getDeclaredConstructor(
                    String::class.java, Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also {
                        this.constructorRef = it
                    }
            // The mask goes in the Int slot of the default-arguments constructor, and the final
            // null fills its marker slot.
            localConstructor.newInstance(
                label,
                value,
                constructorMask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: BooleanItem?) {
        // Writing a null BooleanItem throws, so a nullable value needs a nullSafe() wrapper around
        // this adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.name("value")
        nullableBooleanAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
