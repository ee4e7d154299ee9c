/*
 * Reads and writes EditMyRouteResultListItem as a JSON object with seven keys. fromJson collects
 * each key into a local variable and clears that key's bit in a mask. With all seven keys seen, it
 * calls the primary constructor; otherwise it calls a cached reflective constructor that takes the
 * mask, so the class's null defaults fill the absent keys. toJson writes every key in the options
 * order.
 */
package com.sysazo.local.navitimedrive.infra.net.response.history.post

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EditMyRouteResultListItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EditMyRouteResultListItem>() {

    /**
     * Looked up on the first object that lacks a key and reused afterwards; concurrent first uses
     * may each look it up before one is stored.
     */
    @Volatile
    private var constructorRef: Constructor<EditMyRouteResultListItem>? = null

    /**
     * Position in this list is both the selectName result and the mask bit: para is 0, key is 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "para", "registerTime", "name", "updateTime", "isMergeSuccess", "paraType", "key"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "para")

    /**
     * Boxed Boolean so a missing or null isMergeSuccess stays null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isMergeSuccess")

    override fun fromJson(reader: JsonReader): EditMyRouteResultListItem {
        var para: String? = null
        var registerTime: String? = null
        var name: String? = null
        var updateTime: String? = null
        var isMergeSuccess: Boolean? = null
        var paraType: String? = null
        var key: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here clears the bit too, so the result holds an explicit null;
                    // if a key repeats, the later value wins.
                    para = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    registerTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    updateTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    isMergeSuccess = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    paraType = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    key = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 6).inv()
                }
                -1 -> {
                    // Skips the key and its value for names not in options.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 to 6 of -1 gives -128. With only key absent, bit 6 stays set: -128 + 64
        // = -64, which takes the reflective path below.
        if (mask == -128) {
            return EditMyRouteResultListItem(
                para = para,
                registerTime = registerTime,
                name = name,
                updateTime = updateTime,
                isMergeSuccess = isMergeSuccess,
                paraType = paraType,
                key = key
            )
        }
        // Some properties are missing: use the synthetic constructor so their defaults apply
        val localConstructor: Constructor<EditMyRouteResultListItem> = this.constructorRef
            ?: EditMyRouteResultListItem::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                Boolean::class.javaObjectType, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // mask and the trailing null fill the Int and marker parameters declared above; each set
        // bit makes that parameter take its default of null.
        return localConstructor.newInstance(
            para, registerTime, name, updateTime, isMergeSuccess, paraType, key, mask, null
        )
    }

    override fun toJson(writer: JsonWriter, item: EditMyRouteResultListItem?) {
        // A null item throws; an adapter wrapped with nullSafe() writes JSON null instead.
        if (item == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options; nulls appear only if the writer
        // serializes nulls.
        writer.beginObject()
        writer.name("para")
        nullableStringAdapter.toJson(writer, item.para)
        writer.name("registerTime")
        nullableStringAdapter.toJson(writer, item.registerTime)
        writer.name("name")
        nullableStringAdapter.toJson(writer, item.name)
        writer.name("updateTime")
        nullableStringAdapter.toJson(writer, item.updateTime)
        writer.name("isMergeSuccess")
        nullableBooleanAdapter.toJson(writer, item.isMergeSuccess)
        writer.name("paraType")
        nullableStringAdapter.toJson(writer, item.paraType)
        writer.name("key")
        nullableStringAdapter.toJson(writer, item.key)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EditMyRouteResultListItem)"
}
