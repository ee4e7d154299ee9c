/*
 * Converts a VehicleImageItem to and from a JSON object with four optional keys. fromJson reads
 * each matched key through the adapter for its type and clears one bit in a mask for each key it
 * sees. When all four keys appeared, it calls the constructor directly. Otherwise it calls a
 * reflective constructor that takes the mask, so absent fields get their declared defaults, and it
 * caches that constructor in a volatile field after the first lookup. toJson writes all four keys,
 * nulls included.
 */
package com.sysazo.local.navitimedrive.data.vehiclemanager

import android.graphics.Bitmap
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VehicleImageItemJsonAdapter(moshi: Moshi) : JsonAdapter<VehicleImageItem>() {

    /**
     * The index of a name here picks both its when branch and its mask bit: 0 to 0x1 up to 3 to
     * 0x8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "mycarId",
        "userCardColor",
        "vehicleIcon",
        "myLocationIconId"
    )

    /**
     * Shared by mycarId and userCardColor; javaObjectType lets the value be null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "mycarId")

    private val nullableBitmapAdapter: JsonAdapter<Bitmap?> = moshi.adapter(Bitmap::class.java,
        emptySet(), "vehicleIcon")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "myLocationIconId")

    /**
     * Volatile makes a constructor cached by one thread visible to other threads; a race only
     * repeats the lookup, which yields the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<VehicleImageItem>? = null

    override fun fromJson(reader: JsonReader): VehicleImageItem {
        var mycarId: Int? = null
        var userCardColor: Int? = null
        var vehicleIcon: Bitmap? = null
        var myLocationIconId: String? = null
        // All bits start set, and reading a key clears its bit, so a bit still set marks a
        // parameter left at its default. Reading only "mycarId" and "vehicleIcon" leaves mask0 =
        // 0xFFFFFFFA (-6).
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    mycarId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0001.inv()
                }
                1 -> {
                    userCardColor = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0002.inv()
                }
                2 -> {
                    vehicleIcon = nullableBitmapAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0004.inv()
                }
                3 -> {
                    myLocationIconId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0008.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means all four low bits are cleared, so every key appeared, even if its value
        // was null, and no defaults are needed.
        return if (mask0 == 0xfffffff0.toInt()) {
            VehicleImageItem(
                mycarId = mycarId,
                userCardColor = userCardColor,
                vehicleIcon = vehicleIcon,
                myLocationIconId = myLocationIconId
            )
        } else {
            // The parameter types must match exactly: the four fields, the int mask, then the
            // marker type; any mismatch makes getDeclaredConstructor throw.
            val localConstructor: Constructor<VehicleImageItem> = this.constructorRef ?:
            VehicleImageItem::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                Int::class.javaObjectType, Bitmap::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the constructor which arguments to replace with defaults, and the
            // marker argument is passed as null.
            localConstructor.newInstance(
                mycarId,
                userCardColor,
                vehicleIcon,
                myLocationIconId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, item: VehicleImageItem?) {
        // As in the error adapter, null is rejected unless the adapter is wrapped with nullSafe().
        if (item == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mycarId")
        nullableIntAdapter.toJson(writer, item.mycarId)
        writer.name("userCardColor")
        nullableIntAdapter.toJson(writer, item.userCardColor)
        writer.name("vehicleIcon")
        nullableBitmapAdapter.toJson(writer, item.vehicleIcon)
        writer.name("myLocationIconId")
        nullableStringAdapter.toJson(writer, item.myLocationIconId)
        writer.endObject()
    }

    /**
     * The 44 only sets the builder's initial capacity and does not limit the result.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("VehicleImageItem").append(')')
    }
}
