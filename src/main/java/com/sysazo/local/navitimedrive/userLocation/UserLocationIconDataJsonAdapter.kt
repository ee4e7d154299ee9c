/*
 * Converts UserLocationIconData to and from JSON with Moshi, field by field. The constructor
 * fetches delegate adapters once, and both directions reuse them: the string adapter serves five
 * fields and the int adapter two. Reading collects values into nullable locals in any key order
 * and builds the object only after the closing brace. Writing emits all nine names in one fixed
 * order.
 */
package com.sysazo.local.navitimedrive.userLocation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class UserLocationIconDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserLocationIconData>() {
    /**
     * Positions here must match the when branches in fromJson, since selectName returns the
     * matched index: "itemGroup" is 0 and "point" is 8. Reordering one side alone would route
     * values to the wrong field.
     */
    val options = JsonReader.Options.of(
        "itemGroup", "itemGroupName", "new", "itemType", "dlCount",
        "description", "category", "items", "point"
    )

    /**
     * No qualifier annotations are passed, and this one adapter is shared by all five string
     * fields despite the single field name given.
     */
    val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "itemGroup")

    val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "new")

    val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "dlCount")

    /**
     * Built for the parameterized type List<UserLocationIconDetail>, so nested items go through
     * whatever adapter Moshi has for UserLocationIconDetail.
     */
    val itemsAdapter = moshi.adapter<List<UserLocationIconDetail>>(
        Types.newParameterizedType(
            List::
            class.java, UserLocationIconDetail::class.java
        ), emptySet(), "items"
    )

    override fun fromJson(reader: JsonReader): UserLocationIconData? {
        // After the loop, a null local means the key never appeared, because a JSON null for a
        // present key already throws inside the loop.
        var itemGroup: String? = null
        var itemGroupName: String? = null
        var new: Boolean? = null
        var itemType: String? = null
        var dlCount: Int? = null
        var description: String? = null
        var category: String? = null
        var items: List<UserLocationIconDetail>? = null
        var point: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is overwritten, so the last value wins. Example: {"extra": 1,
            // "point": 3} gives -1 for "extra", which is skipped, and 8 for "point".
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // A present key whose value reads as null fails here with unexpectedNull, separate
                // from the missingProperty error for an absent key.
                0 -> itemGroup = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "itemGroup", "itemGroup", reader
                    )

                1 -> itemGroupName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "itemGroupName", "itemGroupName", reader
                    )

                2 -> new = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("new", "new", reader)

                3 -> itemType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("itemType", "itemType", reader)

                4 -> dlCount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dlCount", "dlCount", reader)

                5 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "description", "description", reader
                    )

                6 -> category = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("category", "category", reader)

                7 -> items = itemsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("items", "items", reader)

                8 -> point = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("point", "point", reader)
            }
        }
        reader.endObject()
        // Required fields are checked in argument order, so with several absent the error names
        // the first, e.g. itemGroup before itemGroupName.
        return UserLocationIconData(
            itemGroup = itemGroup
                ?: throw Util.missingProperty(
                    "itemGroup", "itemGroup", reader
                ),
            itemGroupName = itemGroupName
                ?: throw Util.missingProperty(
                    "itemGroupName", "itemGroupName", reader
                ),
            new = new ?: throw Util.missingProperty("new", "new", reader),
            itemType = itemType ?: throw Util.missingProperty("itemType", "itemType", reader),
            dlCount = dlCount ?: throw Util.missingProperty("dlCount", "dlCount", reader),
            description = description
                ?: throw Util.missingProperty("description", "description", reader),
            category = category ?: throw Util.missingProperty("category", "category", reader),
            items = items ?: throw Util.missingProperty("items", "items", reader),
            point = point ?: throw Util.missingProperty("point", "point", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserLocationIconData?) {
        // Null is rejected rather than written as JSON null; callers wanting that must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("itemGroup")
        stringAdapter.toJson(writer, value_.itemGroup)
        writer.name("itemGroupName")
        stringAdapter.toJson(writer, value_.itemGroupName)
        writer.name("new")
        booleanAdapter.toJson(writer, value_.new)
        writer.name("itemType")
        stringAdapter.toJson(writer, value_.itemType)
        writer.name("dlCount")
        intAdapter.toJson(writer, value_.dlCount)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)
        writer.name("items")
        itemsAdapter.toJson(writer, value_.items)
        writer.name("point")
        intAdapter.toJson(writer, value_.point)
        writer.endObject()
    }

    /**
     * Labels the adapter by its target type when it is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(UserLocationIconData)"
}
