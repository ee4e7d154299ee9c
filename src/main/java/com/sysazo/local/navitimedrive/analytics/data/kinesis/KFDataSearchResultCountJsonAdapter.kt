/*
 * Converts KFDataSearchResultCount records to and from JSON objects with snake_case keys, using
 * Moshi. fromJson reads keys in any order through the options table into nullable locals, and
 * fails on explicit nulls or on missing required keys. It also tracks in an int mask whether
 * service and os were seen. When both were seen it calls the primary constructor; otherwise it
 * reflectively calls a constructor that takes the mask plus a marker, caching that constructor in
 * constructorRef. toJson writes every property back under the same keys.
 */
package com.sysazo.local.navitimedrive.analytics.data.kinesis

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KFDataSearchResultCountJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KFDataSearchResultCount>() {
    /**
     * The order of these keys fixes the indices that selectName returns, so the when branches in
     * fromJson must stay in step with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "word", "count_all", "count_spot", "count_station", "count_address",
        "count_intersection", "search_datetime", "is_around_search", "uuid", "service", "os"
    )
    /**
     * One instance serves every string property: word, search_datetime, uuid, service and os.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "word"
    )
    /**
     * Shared by all five count properties.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.java, emptySet(), "countAll"
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.java, emptySet(), "isAroundSearch"
    )
    @Volatile
    private var constructorRef: Constructor<KFDataSearchResultCount>? = null
    /**
     * The reader must be positioned at a JSON object, since beginObject fails on anything else.
     */
    override fun fromJson(reader: JsonReader): KFDataSearchResultCount {
        reader.beginObject()
        // Bits 9 and 10 stay set while service and os are absent, so their defaults apply.
        var mask = -1
        // Each local stays null until its key is read, which is how missing required keys are
        // detected after the loop.
        var word: String? = null
        var countAll: Int? = null
        var countSpot: Int? = null
        var countStation: Int? = null
        var countAddress: Int? = null
        var countIntersection: Int? = null
        var searchDatetime: String? = null
        var isAroundSearch: Boolean? = null
        var uuid: String? = null
        var service: String? = null
        var os: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for any key, including service and os, throws here rather
                // than falling back to a default.
                0 -> word = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "word",
                    "word",
                    reader
                )
                1 -> countAll = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "countAll",
                    "count_all",
                    reader
                )
                2 -> countSpot = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "countSpot",
                    "count_spot",
                    reader
                )
                3 -> countStation = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "countStation",
                    "count_station",
                    reader
                )
                4 -> countAddress = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "countAddress",
                    "count_address",
                    reader
                )
                5 -> countIntersection = this.intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                    "countIntersection", "count_intersection", reader
                )
                6 -> searchDatetime = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                    "searchDatetime", "search_datetime", reader
                )
                7 -> isAroundSearch = this.booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                    "isAroundSearch", "is_around_search", reader
                )
                8 -> uuid = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "uuid",
                    "uuid",
                    reader
                )
                9 -> {
                    service = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("service", "service", reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    os = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "os",
                        "os",
                        reader
                    )
                    // Once both optional keys have been read, mask equals -1537.
                    mask = mask and 0x400.inv()
                }
            }
        }
        reader.endObject()
        // -1537 is -1 with 0x200 and 0x400 cleared, meaning service and os were both read, so the
        // casts below cannot see null. For example, a body without os leaves mask at -513 and
        // takes the else branch.
        if (mask == -1537) {
            return KFDataSearchResultCount(
                word = word ?: throw Util.missingProperty("word", "word", reader),
                countAll = countAll ?: throw Util.missingProperty("countAll", "count_all", reader),
                countSpot = countSpot ?: throw Util.missingProperty(
                    "countSpot",
                    "count_spot",
                    reader
                ),
                countStation = countStation ?: throw Util.missingProperty(
                    "countStation",
                    "count_station",
                    reader
                ),
                countAddress = countAddress ?: throw Util.missingProperty(
                    "countAddress",
                    "count_address",
                    reader
                ),
                countIntersection = countIntersection ?: throw Util.missingProperty(
                    "countIntersection", "count_intersection", reader
                ),
                searchDatetime = searchDatetime ?: throw Util.missingProperty(
                    "searchDatetime", "search_datetime", reader
                ),
                isAroundSearch = isAroundSearch ?: throw Util.missingProperty(
                    "isAroundSearch", "is_around_search", reader
                ),
                uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
                service = service as String,
                os = os as String
            )
        } else {
            // The lookup lists the eleven property types, then an Int for the mask and the marker
            // class. It must match the generated constructor exactly, or getDeclaredConstructor
            // throws NoSuchMethodException.
            val localConstructor = this.constructorRef ?: KFDataSearchResultCount::class.java.getDeclaredConstructor(
                String::class.java, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE,
                String::class.java, java.lang.Boolean.TYPE, String::class.java, String::class.java,
                String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Required properties are still checked one by one. service or os may be null here,
            // and the set bit for each tells the constructor to use its default instead; the
            // trailing null fills the marker slot.
            return localConstructor.newInstance(
                word ?: throw Util.missingProperty("word", "word", reader),
                countAll ?: throw Util.missingProperty("countAll", "count_all", reader),
                countSpot ?: throw Util.missingProperty("countSpot", "count_spot", reader),
                countStation ?: throw Util.missingProperty("countStation", "count_station", reader),
                countAddress ?: throw Util.missingProperty("countAddress", "count_address", reader),
                countIntersection ?: throw Util.missingProperty("countIntersection", "count_intersection", reader),
                searchDatetime ?: throw Util.missingProperty("searchDatetime", "search_datetime", reader),
                isAroundSearch ?: throw Util.missingProperty("isAroundSearch", "is_around_search", reader),
                uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
                service,
                os,
                mask,
                null
            )
        }
    }

    /**
     * Writes all eleven keys in the same order as options and never omits service or os, so output
     * read back always takes the primary-constructor path in fromJson. A null value throws
     * NullPointerException instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: KFDataSearchResultCount?) {
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("word")
        this.stringAdapter.toJson(writer, value.word)
        writer.name("count_all")
        this.intAdapter.toJson(writer, value.countAll)
        writer.name("count_spot")
        this.intAdapter.toJson(writer, value.countSpot)
        writer.name("count_station")
        this.intAdapter.toJson(writer, value.countStation)
        writer.name("count_address")
        this.intAdapter.toJson(writer, value.countAddress)
        writer.name("count_intersection")
        this.intAdapter.toJson(writer, value.countIntersection)
        writer.name("search_datetime")
        this.stringAdapter.toJson(writer, value.searchDatetime)
        writer.name("is_around_search")
        this.booleanAdapter.toJson(writer, value.isAroundSearch)
        writer.name("uuid")
        this.stringAdapter.toJson(writer, value.uuid)
        writer.name("service")
        this.stringAdapter.toJson(writer, value.service)
        writer.name("os")
        this.stringAdapter.toJson(writer, value.os)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(KFDataSearchResultCount)"
    }
}
