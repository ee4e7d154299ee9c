/*
 * Converts MyDataMergeResult to and from a JSON object with nine fixed keys. Each key is read
 * through one of five nested adapters taken from the Moshi instance at construction. The boolean,
 * MyArea, LanraZo-list and MyFolder-list adapters are each shared by two keys. fromJson records
 * which keys appeared in a bitmask. When all nine appeared it calls the plain constructor;
 * otherwise it calls a reflective defaults constructor cached in constructorRef. toJson writes
 * every key in the same order as the options table.
 */
package com.sysazo.local.navitimedrive.infra.net.response.history

import com.sysazo.local.navitimedrive.data.my.MyArea
import com.sysazo.local.navitimedrive.data.my.MyFolder
import com.sysazo.local.navitimedrive.data.my.LanraZo
import com.sysazo.local.navitimedrive.data.my.SpotHistory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MyDataMergeResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MyDataMergeResult>() {

    /**
     * The index order here is the contract for fromJson. selectName returns 0 to 8 by position,
     * and each when branch assumes that position, so inserting or reordering a name changes which
     * variable and mask bit a key lands in.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "isMyhomeDeleteResult", "isMyofficeDeleteResult", "editMyHomeResult", "editMyOfficeResult",
            "editLanraZoResultList", "deleteLanraZoResultList", "editMyFolderResultList", "deleteMyFolderResultList",
            "editSpotHistoryResultList"
        )

    /**
     * Shared by the two delete-flag keys, so a change to its type affects isMyhomeDeleteResult and
     * isMyofficeDeleteResult alike.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isMyhomeDeleteResult")

    /**
     * Shared by editMyHomeResult and editMyOfficeResult.
     */
    private val nullableMyAreaAdapter: JsonAdapter<MyArea?> =
        moshi.adapter(MyArea::class.java, emptySet(), "editMyHomeResult")

    /**
     * Kotlin's List and MutableList both map to java.util.List, so this type matches the
     * List<LanraZo> properties.
     */
    private val nullableListOfLanraZoAdapter: JsonAdapter<List<LanraZo>?> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, LanraZo::class.java),
            emptySet(),
            "editLanraZoResultList"
        )

    private val nullableListOfMyFolderAdapter: JsonAdapter<List<MyFolder>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                MyFolder::class.java
            ), emptySet(), "editMyFolderResultList"
        )

    private val nullableListOfSpotHistoryAdapter: JsonAdapter<List<SpotHistory>?> =
        moshi.adapter<List<SpotHistory>?>(
            Types.newParameterizedType(
                MutableList::class.java,
                SpotHistory::class.java
            ), emptySet(), "editSpotHistoryResultList"
        )

    /**
     * Holds the defaults constructor once the first partial object has been parsed. It is volatile
     * so other threads see the stored reference; if two threads race, both look it up and either
     * result is kept.
     */
    @Volatile
    private var constructorRef: Constructor<MyDataMergeResult>? = null

    override fun fromJson(reader: JsonReader): MyDataMergeResult {
        reader.beginObject()

        var isMyhomeDeleteResult: Boolean? = null
        var isMyofficeDeleteResult: Boolean? = null
        var editMyHomeResult: MyArea? = null
        var editMyOfficeResult: MyArea? = null
        var editLanraZoResultList: List<LanraZo>? = null
        var deleteLanraZoResultList: List<LanraZo>? = null
        var editMyFolderResultList: List<MyFolder>? = null
        var deleteMyFolderResultList: List<MyFolder>? = null
        var editSpotHistoryResultList: List<SpotHistory>? = null
        // All 32 bits start set, and each key read clears its own bit, bits 0 to 8 in options
        // order. A bit still set tells the defaults constructor to use that parameter's default.
        // Example: a body with only isMyhomeDeleteResult and editMyHomeResult clears bits 0 and 2,
        // leaving 0xFFFFFFFA.
        var mask11 = 0xFFFFFFFF.toInt()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values, so the loop stays
                    // positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null still clears the bit, so an explicit null is passed through
                    // instead of the default. A repeated key overwrites the earlier value.
                    isMyhomeDeleteResult = nullableBooleanAdapter.fromJson(reader)
                    mask11 = mask11 and 0x01.inv()
                }
                1 -> {
                    isMyofficeDeleteResult = nullableBooleanAdapter.fromJson(reader)
                    mask11 = mask11 and 0x02.inv()
                }
                2 -> {
                    editMyHomeResult = nullableMyAreaAdapter.fromJson(reader)
                    mask11 = mask11 and 0x04.inv()
                }
                3 -> {
                    editMyOfficeResult = nullableMyAreaAdapter.fromJson(reader)
                    mask11 = mask11 and 0x08.inv()
                }
                4 -> {
                    editLanraZoResultList = nullableListOfLanraZoAdapter.fromJson(reader)
                    mask11 = mask11 and 0x10.inv()
                }
                5 -> {
                    deleteLanraZoResultList = nullableListOfLanraZoAdapter.fromJson(reader)
                    mask11 = mask11 and 0x20.inv()
                }
                6 -> {
                    editMyFolderResultList = nullableListOfMyFolderAdapter.fromJson(reader)
                    mask11 = mask11 and 0x40.inv()
                }
                7 -> {
                    deleteMyFolderResultList = nullableListOfMyFolderAdapter.fromJson(reader)
                    mask11 = mask11 and 0x80.inv()
                }
                8 -> {
                    editSpotHistoryResultList = nullableListOfSpotHistoryAdapter.fromJson(reader)
                    mask11 = mask11 and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFE00 means bits 0 to 8 are all cleared, so every key was present and no default is
        // needed.
        return when (mask11) {
            0xFFFFFE00.toInt() -> MyDataMergeResult(
                isMyhomeDeleteResult = isMyhomeDeleteResult,
                isMyofficeDeleteResult = isMyofficeDeleteResult,
                editMyHomeResult = editMyHomeResult,
                editMyOfficeResult = editMyOfficeResult,
                editLanraZoResultList = editLanraZoResultList,
                deleteLanraZoResultList = deleteLanraZoResultList,
                editMyFolderResultList = editMyFolderResultList,
                deleteMyFolderResultList = deleteMyFolderResultList,
                editSpotHistoryResultList = editSpotHistoryResultList
            )
            else -> {
                var localConstructor = constructorRef
                if (localConstructor == null) {
                    // The parameter list must mirror MyDataMergeResult's primary constructor in
                    // order and type, followed by the Int mask and the marker. If the class
                    // changes, this lookup throws NoSuchMethodException on the first partial
                    // parse.
                    localConstructor = MyDataMergeResult::class.java.getDeclaredConstructor(
                        Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                        MyArea::class.java, MyArea::class.java,
                        List::class.java, List::class.java, List::class.java, List::class.java, List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                    constructorRef = localConstructor
                }
                // The trailing null fills the marker parameter. mask11 is passed unchanged,
                // including its set upper bits beyond the nine fields.
                localConstructor.newInstance(
                    isMyhomeDeleteResult, isMyofficeDeleteResult,
                    editMyHomeResult, editMyOfficeResult,
                    editLanraZoResultList, deleteLanraZoResultList,
                    editMyFolderResultList, deleteMyFolderResultList,
                    editSpotHistoryResultList,
                    mask11, null
                )
            }
        }
    }

    /**
     * Every property is written under its name, nulls included. Whether a null name and value pair
     * actually appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: MyDataMergeResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isMyhomeDeleteResult")
        nullableBooleanAdapter.toJson(writer, value_.isMyhomeDeleteResult)
        writer.name("isMyofficeDeleteResult")
        nullableBooleanAdapter.toJson(writer, value_.isMyofficeDeleteResult)
        writer.name("editMyHomeResult")
        nullableMyAreaAdapter.toJson(writer, value_.editMyHomeResult)
        writer.name("editMyOfficeResult")
        nullableMyAreaAdapter.toJson(writer, value_.editMyOfficeResult)
        writer.name("editLanraZoResultList")
        nullableListOfLanraZoAdapter.toJson(writer, value_.editLanraZoResultList)
        writer.name("deleteLanraZoResultList")
        nullableListOfLanraZoAdapter.toJson(writer, value_.deleteLanraZoResultList)
        writer.name("editMyFolderResultList")
        nullableListOfMyFolderAdapter.toJson(writer, value_.editMyFolderResultList)
        writer.name("deleteMyFolderResultList")
        nullableListOfMyFolderAdapter.toJson(writer, value_.deleteMyFolderResultList)
        writer.name("editSpotHistoryResultList")
        nullableListOfSpotHistoryAdapter.toJson(writer, value_.editSpotHistoryResultList)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(MyDataMergeResult)"
}
