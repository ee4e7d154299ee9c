/*
 * Reads and writes SyviNexStoreItem as a JSON object with eight fields, every one of them required
 * and non-null. fromJson walks the object key by key and matches each name against the options
 * table by index. It decodes each value through one of four shared value adapters built in the
 * constructor and keeps it in a nullable local until the object ends. After the object closes,
 * every local is checked, so a missing key and an explicit JSON null fail with different errors.
 * toJson writes the same eight names in a fixed order through the same adapters.
 */
package com.sysazo.local.navitimedrive.infra.net.response.syvinex.store

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Objects

/**
 * Moshi adapter that maps SyviNexStoreItem to and from a JSON object keyed by its property names.
 */
class SyviNexStoreItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SyviNexStoreItem>() {

    /**
     * The position of each name here is the index that selectName returns in fromJson, from 0 for
     * itemId to 7 for tags, so inserting or reordering a name means renumbering the when branches
     * to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "itemId",
            "thumbnailUrl",
            "bannerUrl",
            "isNew",
            "isBanner",
            "itemName",
            "price",
            "tags"
        )

    /**
     * One String adapter is shared by itemId, thumbnailUrl, bannerUrl and itemName; the trailing
     * "itemId" is only the name handed to Moshi with the lookup, not a limit on which fields use
     * it.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "itemId"
        )

    /**
     * Shared by isNew and isBanner, the same way the String adapter is shared by four fields.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "isNew"
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "price"
        )

    /**
     * The element type must be the boxed Integer from javaObjectType, because a type argument of a
     * parameterized List cannot be a primitive.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Int::class.javaObjectType
            ),
            emptySet(),
            "tags"
        )

    override fun fromJson(reader: JsonReader): SyviNexStoreItem {
        reader.beginObject()

        var itemId: String? = null
        var thumbnailUrl: String? = null
        var bannerUrl: String? = null
        var isNew: Boolean? = null
        var isBanner: Boolean? = null
        var itemName: String? = null
        var price: Int? = null
        var tags: List<Int>? = null

        while (reader.hasNext()) {
            // selectName returns the index of the matching name in options, or -1 when the key is
            // not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value are skipped so that the reader lands on the next
                    // key; for {"extra":1,"itemId":"a",...}, "extra" is dropped and parsing goes
                    // on.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    itemId =
                        stringAdapter.fromJson(reader)

                    // A key that is present but holds JSON null fails here at once with
                    // unexpectedNull; if a key appears twice, the later value replaces the earlier
                    // one.
                    if (itemId == null) {
                        throw Util.unexpectedNull(
                            "itemId",
                            "itemId",
                            reader
                        )
                    }
                }

                1 -> {
                    thumbnailUrl =
                        stringAdapter.fromJson(reader)

                    if (thumbnailUrl == null) {
                        throw Util.unexpectedNull(
                            "thumbnailUrl",
                            "thumbnailUrl",
                            reader
                        )
                    }
                }

                2 -> {
                    bannerUrl =
                        stringAdapter.fromJson(reader)

                    if (bannerUrl == null) {
                        throw Util.unexpectedNull(
                            "bannerUrl",
                            "bannerUrl",
                            reader
                        )
                    }
                }

                3 -> {
                    isNew =
                        booleanAdapter.fromJson(reader)

                    if (isNew == null) {
                        throw Util.unexpectedNull("isNew", "isNew", reader)
                    }
                }

                4 -> {
                    isBanner =
                        booleanAdapter.fromJson(reader)

                    if (isBanner == null) {
                        throw Util.unexpectedNull(
                            "isBanner",
                            "isBanner",
                            reader
                        )
                    }
                }

                5 -> {
                    itemName =
                        stringAdapter.fromJson(reader)

                    if (itemName == null) {
                        throw Util.unexpectedNull(
                            "itemName",
                            "itemName",
                            reader
                        )
                    }
                }

                6 -> {
                    price = intAdapter.fromJson(reader)

                    if (price == null) {
                        throw Util.unexpectedNull("price", "price", reader)
                    }
                }

                7 -> {
                    tags =
                        listOfIntAdapter.fromJson(reader)

                    if (tags == null) {
                        throw Util.unexpectedNull("tags", "tags", reader)
                    }
                }
            }
        }

        // The missing-key checks wait until the whole object is read because keys may arrive in
        // any order. For {"itemId":"x"}, the loop ends with thumbnailUrl still null, so
        // missingProperty is reported for thumbnailUrl, the first absent field in this order.
        reader.endObject()

        if (itemId == null) {
            throw Util.missingProperty("itemId", "itemId", reader)
        }

        if (thumbnailUrl == null) {
            throw Util.missingProperty("thumbnailUrl", "thumbnailUrl", reader)
        }

        if (bannerUrl == null) {
            throw Util.missingProperty("bannerUrl", "bannerUrl", reader)
        }

        if (isNew == null) {
            throw Util.missingProperty("isNew", "isNew", reader)
        }

        if (isBanner == null) {
            throw Util.missingProperty("isBanner", "isBanner", reader)
        }

        if (itemName == null) {
            throw Util.missingProperty("itemName", "itemName", reader)
        }

        if (price == null) {
            throw Util.missingProperty("price", "price", reader)
        }

        if (tags == null) {
            throw Util.missingProperty("tags", "tags", reader)
        }

        // The null checks above let Kotlin smart-cast every local to its non-null type for the
        // constructor.
        return SyviNexStoreItem(
            itemId = itemId,
            thumbnailUrl = thumbnailUrl,
            bannerUrl = bannerUrl,
            isNew = isNew,
            isBanner = isBanner,
            itemName = itemName,
            price = price,
            tags = tags
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SyviNexStoreItem?,
    ) {
        // A null value throws a NullPointerException with this message; to write a nullable item,
        // the caller must wrap this adapter with nullSafe().
        val item =
            Objects.requireNonNull<SyviNexStoreItem>(
                value,
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )

        // All eight names are always written, in the same order as options, with no branch that
        // omits a field.
        writer.beginObject()

        writer.name("itemId")
        stringAdapter.toJson(
            writer,
            item.itemId
        )

        writer.name("thumbnailUrl")
        stringAdapter.toJson(
            writer,
            item.thumbnailUrl
        )

        writer.name("bannerUrl")
        stringAdapter.toJson(
            writer,
            item.bannerUrl
        )

        writer.name("isNew")
        booleanAdapter.toJson(
            writer,
            item.isNew
        )

        writer.name("isBanner")
        booleanAdapter.toJson(
            writer,
            item.isBanner
        )

        writer.name("itemName")
        stringAdapter.toJson(
            writer,
            item.itemName
        )

        writer.name("price")
        intAdapter.toJson(
            writer,
            item.price
        )

        writer.name("tags")
        listOfIntAdapter.toJson(
            writer,
            item.tags
        )

        writer.endObject()
    }

    /**
     * The returned label only names the target class and has no effect on reading or writing.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(SyviNexStoreItem)"
}
