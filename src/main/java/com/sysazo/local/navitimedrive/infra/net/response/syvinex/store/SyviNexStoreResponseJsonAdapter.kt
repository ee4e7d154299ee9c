/*
 * Converts the store response to and from a JSON object holding four lists, handing each list to
 * an element-list adapter obtained from the Moshi instance passed in. Reading walks the object's
 * property names, matches them by index against a fixed name table, and builds the response only
 * once the closing brace is consumed. A list that is null or never appears raises an error that
 * names it. Writing always emits all four lists, in the order banners, items, tags, sorts.
 */
package com.sysazo.local.navitimedrive.infra.net.response.syvinex.store

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Objects

class SyviNexStoreResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SyviNexStoreResponse>() {
    /**
     * The index of each name here is what the when branches in fromJson match on (0 banners, 1
     * items, 2 tags, 3 sorts), so reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("banners",
        "items", "tags", "sorts")
    /**
     * This adapter serves both "banners" and "items", since both are lists of SyviNexStoreItem.
     */
    private val listOfSyviNexStoreItemAdapter: JsonAdapter<List<SyviNexStoreItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SyviNexStoreItem::class.java),
            emptySet(), "banners")
    /**
     * Reads and writes the "tags" list.
     */
    private val listOfSyviNexStoreTagAdapter: JsonAdapter<List<SyviNexStoreTag>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SyviNexStoreTag::class.java),
            emptySet(), "tags")
    /**
     * Reads and writes the "sorts" list.
     */
    private val listOfSyviNexStoreSortAdapter: JsonAdapter<List<SyviNexStoreSort>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SyviNexStoreSort::class.java),
            emptySet(), "sorts")

    /**
     * Each local stays null until its name is read, and a repeated name overwrites the earlier
     * value, so the last occurrence wins; for example {"banners":[],"items":[],"tags":[]} is read
     * without error until the end, then fails on "sorts".
     */
    override fun fromJson(reader: JsonReader): SyviNexStoreResponse {
        var banners: List<SyviNexStoreItem>? = null
        var items: List<SyviNexStoreItem>? = null
        var tags: List<SyviNexStoreTag>? = null
        var sorts: List<SyviNexStoreSort>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options, and an index otherwise.
            when (reader.selectName(options)) {
                // Unknown property: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for the list throws at once instead of being stored, so an
                    // explicit null and an absent key give different errors.
                    banners = listOfSyviNexStoreItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("banners", "banners", reader)
                }
                1 -> {
                    items = listOfSyviNexStoreItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                }
                2 -> {
                    tags = listOfSyviNexStoreTagAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags", "tags", reader)
                }
                3 -> {
                    sorts = listOfSyviNexStoreSortAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sorts", "sorts", reader)
                }
            }
        }
        // Consumes the closing brace so the reader is left after this object before the result is
        // built.
        reader.endObject()
        // The checks run in argument order, so if several lists are absent the error names banners
        // first.
        return SyviNexStoreResponse(
            banners ?: throw Util.missingProperty("banners", "banners", reader),
            items ?: throw Util.missingProperty("items", "items", reader),
            tags ?: throw Util.missingProperty("tags", "tags", reader),
            sorts ?: throw Util.missingProperty("sorts", "sorts", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: SyviNexStoreResponse?) {
        // A null response throws NullPointerException here; callers holding nullable values need
        // the nullSafe wrapper the message names.
        val nonNull: SyviNexStoreResponse = Objects.requireNonNull<SyviNexStoreResponse>(response, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("banners")
        listOfSyviNexStoreItemAdapter.toJson(writer, nonNull.banners)
        writer.name("items")
        listOfSyviNexStoreItemAdapter.toJson(writer, nonNull.items)
        writer.name("tags")
        listOfSyviNexStoreTagAdapter.toJson(writer, nonNull.tags)
        writer.name("sorts")
        listOfSyviNexStoreSortAdapter.toJson(writer, nonNull.sorts)
        writer.endObject()
    }

    /**
     * Text shown when the adapter itself is printed, as in diagnostics.
     */
    override fun toString(): String = "GeneratedJsonAdapter(SyviNexStoreResponse)"
}
