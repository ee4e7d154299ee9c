/*
 * Converts DeleteMyRouteResultListItem to and from a JSON object with the keys isMergeSuccess and
 * key, using Moshi. fromJson reads the known keys into locals and tracks in a two-bit mask which
 * ones appeared. It constructs the item directly when both keys are present, and otherwise through
 * the reflective default-argument constructor cached in constructorRef. toJson always emits both
 * keys in that order.
 */
package com.sysazo.local.navitimedrive.infra.net.response.history.post

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeleteMyRouteResultListItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeleteMyRouteResultListItem>() {
    /**
     * Index 0 is isMergeSuccess and index 1 is key; the when branches and mask bits below rely on
     * this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("isMergeSuccess", "key")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "isMergeSuccess"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "key"
    )

    @Volatile
    private var constructorRef: Constructor<DeleteMyRouteResultListItem>? = null

    override fun fromJson(reader: JsonReader): DeleteMyRouteResultListItem {
        var isMergeSuccess: Boolean? = null
        var key: String? = null
        // Each property read from JSON clears its bit; remaining set bits select default values.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            // A result of -1 marks an unrecognised key, which is skipped with its value; a
            // repeated key keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isMergeSuccess = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000001).inv()
                }
                1 -> {
                    key = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000002).inv()
                }
            }
        }
        reader.endObject()
        // ~0x3 means both bits were cleared. If only isMergeSuccess is present, bit 0x2 stays set,
        // so key falls back to its default of null.
        if (mask0 == (0x00000003).inv()) {
            return DeleteMyRouteResultListItem(
                isMergeSuccess = isMergeSuccess,
                key = key
            )
        } else {
            // Looked up on the first incomplete object and cached. The signature is the two
            // properties, the int mask and the marker, which receives null.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor =
                    DeleteMyRouteResultListItem::class.java.getDeclaredConstructor(
                        Boolean::class.javaObjectType, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                this.constructorRef = localConstructor
            }
            return localConstructor!!.newInstance(isMergeSuccess, key, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: DeleteMyRouteResultListItem?) {
        // Null items are refused here; nullSafe() is the wrapper that writes JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isMergeSuccess")
        nullableBooleanAdapter.toJson(writer, value_.isMergeSuccess)

        writer.name("key")
        nullableStringAdapter.toJson(writer, value_.key)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DeleteMyRouteResultListItem)"
    }
}
