/*
 * Maps EditMyFolderResultListItem to and from a JSON object with five keys through Moshi:
 * registerTime, updateTime, folderName, isMergeSuccess and folderId. fromJson starts with a mask
 * of all ones and clears one bit per key it finds. After the object ends, the mask chooses the
 * path: if all five bits are cleared, it calls the ordinary constructor; otherwise a cached
 * reflective constructor receives the mask and applies defaults for the keys that never appeared.
 * toJson rejects a null item and writes every field in one fixed order.
 */
package com.sysazo.local.navitimedrive.infra.net.response.history.post

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EditMyFolderResultListItemJsonAdapter(moshi: Moshi) : JsonAdapter<EditMyFolderResultListItem>() {
    /**
     * Set lazily by the first fromJson call that finds a missing key; volatile so that other
     * threads see the cached value.
     */
    @Volatile
    private var constructorRef: Constructor<EditMyFolderResultListItem>? = null

    /**
     * Index order matters: selectName returns positions in this list, and the when branches and
     * mask bits 0x1 to 0x10 follow it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "registerTime",
            "updateTime",
            "folderName",
            "isMergeSuccess",
            "folderId",
        )

    /**
     * One String adapter serves all four string fields, for reading and for writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "registerTime",
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(),
        "isMergeSuccess",
    )

    override fun fromJson(reader: JsonReader): EditMyFolderResultListItem {
        // Each cleared bit marks a field that was present in the JSON.
        var mask0 = -1
        var registerTime: String? = null
        var updateTime: String? = null
        var folderName: String? = null
        var isMergeSuccess: Boolean? = null
        var folderId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key given as JSON null still clears its bit, so the field is set to null instead
            // of taking its default.
            when (reader.selectName(options)) {
                0 -> {
                    registerTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    updateTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    folderName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    isMergeSuccess = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    folderId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0x1 through 0x10 from -1 leaves -32, which means all five keys were read.
        if (mask0 == -32) {
            return EditMyFolderResultListItem(
                registerTime = registerTime,
                updateTime = updateTime,
                folderName = folderName,
                isMergeSuccess = isMergeSuccess,
                folderId = folderId,
            )
        }
        // Missing fields are filled in by the constructor's default values.
        val localConstructor: Constructor<EditMyFolderResultListItem> = this.constructorRef
            ?: EditMyFolderResultListItem::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Example: if only folderName and folderId arrive, the mask is -1 minus 0x4 and 0x10,
        // giving -21. Bits 0, 1 and 3 stay set, so registerTime, updateTime and isMergeSuccess
        // take their defaults.
        return localConstructor.newInstance(registerTime, updateTime, folderName, isMergeSuccess, folderId, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: EditMyFolderResultListItem?) {
        if (value == null) {
            // Writing a null item requires wrapping this adapter with nullSafe; without it, this
            // exception stops the write.
            throw NullPointerException("""value_ was null! Wrap in .nullSafe() to write nullable values.""")
        }
        // Keys are written in the same order as the options list, and null fields are written as
        // JSON null.
        writer.beginObject()
        writer.name("registerTime")
        nullableStringAdapter.toJson(writer, value.registerTime)
        writer.name("updateTime")
        nullableStringAdapter.toJson(writer, value.updateTime)
        writer.name("folderName")
        nullableStringAdapter.toJson(writer, value.folderName)
        writer.name("isMergeSuccess")
        nullableBooleanAdapter.toJson(writer, value.isMergeSuccess)
        writer.name("folderId")
        nullableStringAdapter.toJson(writer, value.folderId)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("EditMyFolderResultListItem").append(')')
    }
}
