/*
 * Converts MyFolder to and from a JSON object with six keys. fromJson reads keys in any order and
 * skips unknown ones. It keeps each value in a local and clears that key's bit in a mask. The mask
 * can then go to the class's default-argument constructor, which is found by reflection once and
 * cached, so keys that are absent take their declared defaults. toJson writes the keys in a fixed
 * order through the shared string and boolean adapters.
 */
package com.sysazo.local.navitimedrive.data.my

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MyFolderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MyFolder>() {
    /**
     * The position of each name here is the value selectName returns, so this order must match the
     * when branches 0 to 5 below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "registerTime", "updateTime", "folderName", "isMergeSuccess", "folderId", "dispIcon"
    )

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "registerTime")

    private val nullableBooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isMergeSuccess")

    @Volatile
    private var constructorRef: Constructor<MyFolder>? = null

    override fun toString(): String = "GeneratedJsonAdapter(MyFolder)"
    override fun fromJson(reader: JsonReader): MyFolder {
        var registerTime: String? = null
        var updateTime: String? = null
        var folderName: String? = null
        var isMergeSuccess: Boolean? = null
        var folderId: String? = null
        var dispIcon: String? = null
        // All bits start set, and each key read clears its own bit, from registerTime at bit 0
        // through dispIcon at bit 5. A bit still set marks a key absent from the JSON, while an
        // explicit JSON null still clears its bit.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    registerTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    updateTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    folderName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    isMergeSuccess = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    folderId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    dispIcon = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return if (mask0 == (1 shl 6).inv()) {
            MyFolder(
                registerTime = registerTime,
                updateTime = updateTime,
                folderName = folderName,
                isMergeSuccess = isMergeSuccess,
                folderId = folderId,
                dispIcon = dispIcon
            )
        } else {
            // The constructor is resolved with the six field types plus an Int mask and Moshi's
            // marker type, then stored in constructorRef for later calls.
            val localConstructor: Constructor<MyFolder> = constructorRef ?:
                    MyFolder::class.java.getDeclaredConstructor(
                        String::class.java,
                            String::class.java,
                            String::class.java,
                            Boolean::class.javaObjectType,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it}
            // The synthetic constructor uses the declared default for every parameter whose mask
            // bit is still set. For example, JSON holding only folderId and folderName clears bits
            // 4 and 2, so the other four fields get null. The trailing null fills the marker slot.
            localConstructor.newInstance(
                registerTime,
                updateTime,
                folderName,
                isMergeSuccess,
                folderId,
                dispIcon,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MyFolder?) {
        if (value_ == null) {
            // Null input throws; callers that must write null wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All six names are written on every call; whether a null value actually appears depends
        // on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("registerTime")
        nullableStringAdapter.toJson(writer, value_.registerTime)
        writer.name("updateTime")
        nullableStringAdapter.toJson(writer, value_.updateTime)
        writer.name("folderName")
        nullableStringAdapter.toJson(writer, value_.folderName)
        writer.name("isMergeSuccess")
        nullableBooleanAdapter.toJson(writer, value_.isMergeSuccess)
        writer.name("folderId")
        nullableStringAdapter.toJson(writer, value_.folderId)
        writer.name("dispIcon")
        nullableStringAdapter.toJson(writer, value_.dispIcon)
        writer.endObject()
    }
}
