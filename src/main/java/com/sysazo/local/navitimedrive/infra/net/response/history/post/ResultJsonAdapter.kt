/*
 * Converts the JSON body of a history post result to and from a Result object, using one Moshi
 * adapter per property, each obtained once in the constructor. Reading matches each key against a
 * fixed option table and hands the value to the matching property adapter. It also records in a
 * bitmask which of the eight optional properties appeared, and that mask decides whether the
 * primary constructor or a cached reflective defaults constructor builds the Result. Writing emits
 * all nine properties in option-table order, and the cached constructor is the only state kept
 * between calls.
 */
package com.sysazo.local.navitimedrive.infra.net.response.history.post

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

/**
 * Needs a Moshi instance that can build adapters for every nested result type, so adapter lookups
 * happen here once rather than on every parse.
 */
class ResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Result>() {
    /**
     * The position of each name is what selectName returns, so this order must match the when
     * branches in fromJson and the bit each branch clears; reordering would map values onto the
     * wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "deleteMyFolderResultListItem",
        "deleteMyRouteResultListItem",
        "deleteLanraZoResultListItem",
        "editMyFolderResultListItem",
        "editMyHomeResult",
        "editMyRouteResultListItem",
        "editLanraZoResultListItem",
        "editSpotHistoryResultList",
        "isMyhomeDeleteResult"
    )

    /**
     * Each adapter is requested with no qualifier annotations, and the trailing string is the
     * property name Moshi uses in its error messages.
     */
    private val nullableListOfDeleteMyFolderResultListItemAdapter: JsonAdapter<List<DeleteMyFolderResultListItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DeleteMyFolderResultListItem::class.java
            ), emptySet(), "deleteMyFolderResultListItem"
        )

    private val nullableListOfDeleteMyRouteResultListItemAdapter: JsonAdapter<List<DeleteMyRouteResultListItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DeleteMyRouteResultListItem::class.java
            ), emptySet(), "deleteMyRouteResultListItem"
        )

    private val nullableListOfDeleteLanraZoResultListItemAdapter: JsonAdapter<List<DeleteLanraZoResultListItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DeleteLanraZoResultListItem::class.java
            ), emptySet(), "deleteLanraZoResultListItem"
        )

    private val nullableListOfEditMyFolderResultListItemAdapter: JsonAdapter<List<EditMyFolderResultListItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                EditMyFolderResultListItem::class.java
            ), emptySet(), "editMyFolderResultListItem"
        )

    /**
     * This property is a single object rather than a list, so its adapter is looked up by class
     * alone.
     */
    private val nullableEditMyHomeResultAdapter: JsonAdapter<EditMyHomeResult?> =
        moshi.adapter(EditMyHomeResult::class.java, emptySet(), "editMyHomeResult")

    private val nullableListOfEditMyRouteResultListItemAdapter: JsonAdapter<List<EditMyRouteResultListItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                EditMyRouteResultListItem::class.java
            ), emptySet(), "editMyRouteResultListItem"
        )

    private val nullableListOfEditLanraZoResultListItemAdapter: JsonAdapter<List<EditLanraZoResultListItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                EditLanraZoResultListItem::class.java
            ), emptySet(), "editLanraZoResultListItem"
        )

    private val nullableListOfEditSpotHistoryResultListItemAdapter: JsonAdapter<List<EditSpotHistoryResultListItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                EditSpotHistoryResultListItem::class.java
            ), emptySet(), "editSpotHistoryResultList"
        )

    /**
     * In Kotlin, Boolean::class.java is the primitive boolean class, which matches the primitive
     * slot in the defaults constructor signature.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isMyhomeDeleteResult")

    /**
     * Lazily filled cache of the defaults constructor, marked volatile so a value stored by one
     * thread is seen by others; a race at worst repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Result>? = null

    /**
     * Expects the reader to sit at a JSON object, otherwise beginObject throws. Example:
     * {"editMyHomeResult":{...},"isMyhomeDeleteResult":true} clears only bit 4, leaving mask0 =
     * 0xffffffef, so the defaults path runs and the other seven properties take their defaults.
     */
    override fun fromJson(reader: JsonReader): Result {
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        // All locals start null. An absent property stays null here, but its mask bit also stays
        // set, so the constructor's default is used instead of this null.
        var deleteMyFolderResultListItem: List<DeleteMyFolderResultListItem>? = null
        var deleteMyRouteResultListItem: List<DeleteMyRouteResultListItem>? = null
        var deleteLanraZoResultListItem: List<DeleteLanraZoResultListItem>? = null
        var editMyFolderResultListItem: List<EditMyFolderResultListItem>? = null
        var editMyHomeResult: EditMyHomeResult? = null
        var editMyRouteResultListItem: List<EditMyRouteResultListItem>? = null
        var editLanraZoResultListItem: List<EditLanraZoResultListItem>? = null
        var editSpotHistoryResultList: List<EditSpotHistoryResultListItem>? = null
        // Kept boxed only to detect absence. Unlike the others it clears no mask bit, and if it
        // never appears, missingProperty is thrown after the loop.
        var isMyhomeDeleteResult: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the option index, or -1 for a name that is not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // response do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                // Bit i is cleared for option i. A JSON null still clears the bit, so an explicit
                // null overrides the default while an absent key keeps it. A repeated key
                // overwrites the earlier value.
                0 -> {
                    deleteMyFolderResultListItem =
                        nullableListOfDeleteMyFolderResultListItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    deleteMyRouteResultListItem =
                        nullableListOfDeleteMyRouteResultListItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    deleteLanraZoResultListItem =
                        nullableListOfDeleteLanraZoResultListItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    editMyFolderResultListItem =
                        nullableListOfEditMyFolderResultListItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    editMyHomeResult = nullableEditMyHomeResultAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    editMyRouteResultListItem =
                        nullableListOfEditMyRouteResultListItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    editLanraZoResultListItem =
                        nullableListOfEditLanraZoResultListItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    editSpotHistoryResultList =
                        nullableListOfEditSpotHistoryResultListItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                // A JSON null here throws unexpectedNull with the reader's path, rather than being
                // treated as an absent key.
                8 -> {
                    isMyhomeDeleteResult =
                        booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "isMyhomeDeleteResult",
                            "isMyhomeDeleteResult",
                            reader
                        )
                }
            }
        }
        reader.endObject()
        // 0xffffff00 means bits 0 to 7 are all cleared, so every optional property appeared, no
        // default is needed, and the primary constructor is called without reflection.
        if (mask0 == 0xffffff00.toInt()) {
            return Result(
                deleteMyFolderResultListItem = deleteMyFolderResultListItem,
                deleteMyRouteResultListItem = deleteMyRouteResultListItem,
                deleteLanraZoResultListItem = deleteLanraZoResultListItem,
                editMyFolderResultListItem = editMyFolderResultListItem,
                editMyHomeResult = editMyHomeResult,
                editMyRouteResultListItem = editMyRouteResultListItem,
                editLanraZoResultListItem = editLanraZoResultListItem,
                editSpotHistoryResultList = editSpotHistoryResultList,
                isMyhomeDeleteResult = isMyhomeDeleteResult
                    ?: throw missingProperty("isMyhomeDeleteResult", "isMyhomeDeleteResult", reader)
            )
        }
        // Some properties were absent: use the synthetic constructor so their defaults apply
        val localConstructor: Constructor<Result> = this.constructorRef
            ?: Result::class.java.getDeclaredConstructor(
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                EditMyHomeResult::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments follow the parameter types listed above: the nine values, then mask0, whose
        // still-set low bits tell the constructor which parameters to replace with defaults, then
        // null for the marker slot.
        return localConstructor.newInstance(
            deleteMyFolderResultListItem,
            deleteMyRouteResultListItem,
            deleteLanraZoResultListItem,
            editMyFolderResultListItem,
            editMyHomeResult,
            editMyRouteResultListItem,
            editLanraZoResultListItem,
            editSpotHistoryResultList,
            isMyhomeDeleteResult
                ?: throw missingProperty("isMyhomeDeleteResult", "isMyhomeDeleteResult", reader),
            mask0,
            null
        )
    }

    /**
     * Writes every property in option-table order, whether or not it was present when read;
     * whether null values appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: Result?) {
        // A null Result is rejected here; callers that need null handling must wrap this adapter
        // with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("deleteMyFolderResultListItem")
        nullableListOfDeleteMyFolderResultListItemAdapter.toJson(
            writer,
            value.deleteMyFolderResultListItem
        )
        writer.name("deleteMyRouteResultListItem")
        nullableListOfDeleteMyRouteResultListItemAdapter.toJson(
            writer,
            value.deleteMyRouteResultListItem
        )
        writer.name("deleteLanraZoResultListItem")
        nullableListOfDeleteLanraZoResultListItemAdapter.toJson(
            writer,
            value.deleteLanraZoResultListItem
        )
        writer.name("editMyFolderResultListItem")
        nullableListOfEditMyFolderResultListItemAdapter.toJson(
            writer,
            value.editMyFolderResultListItem
        )
        writer.name("editMyHomeResult")
        nullableEditMyHomeResultAdapter.toJson(writer, value.editMyHomeResult)
        writer.name("editMyRouteResultListItem")
        nullableListOfEditMyRouteResultListItemAdapter.toJson(
            writer,
            value.editMyRouteResultListItem
        )
        writer.name("editLanraZoResultListItem")
        nullableListOfEditLanraZoResultListItemAdapter.toJson(writer, value.editLanraZoResultListItem)
        writer.name("editSpotHistoryResultList")
        nullableListOfEditSpotHistoryResultListItemAdapter.toJson(
            writer,
            value.editSpotHistoryResultList
        )
        // Always written as a boolean, because the property is non-null.
        writer.name("isMyhomeDeleteResult")
        booleanAdapter.toJson(writer, value.isMyhomeDeleteResult)
        writer.endObject()
    }

    /**
     * Yields "GeneratedJsonAdapter(Result)"; the 29 only presizes the builder.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(")
        append("Result")
        append(')')
    }
}
