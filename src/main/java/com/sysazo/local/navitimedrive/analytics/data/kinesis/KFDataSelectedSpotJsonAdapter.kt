/*
 * Converts KFDataSelectedSpot objects to and from JSON objects with snake_case keys through Moshi.
 * Each field is handed to a String, nullable String, Int or KFDataPoi adapter, and these adapters
 * are obtained once when this adapter is built. fromJson reads keys in any order and rejects nulls
 * in non-null fields. It also uses a bit mask to record whether service and os were present. When
 * both were read, the class constructor is called directly; otherwise a reflected synthetic
 * constructor receives the mask so Kotlin defaults fill the gaps. toJson writes the fields in a
 * fixed order.
 */
package com.sysazo.local.navitimedrive.analytics.data.kinesis

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [KFDataSelectedSpot]のJsonAdapter.
 */
@Suppress("ConstructorParameterNaming", "MagicNumber")
class KFDataSelectedSpotJsonAdapter(moshi: Moshi) : JsonAdapter<KFDataSelectedSpot>() {

    /**
     * Holds the synthetic defaults constructor after its first reflective lookup so later fromJson
     * calls reuse it. Volatile makes a write from one thread visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<KFDataSelectedSpot>? = null

    /**
     * A name's position in this list is the index that selectName returns. The order must
     * therefore match the branches in fromJson and the bit positions in mask0; for example,
     * "service" is index 9 and clears bit 9.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "word",
        "word_cnt",
        "rank",
        "tab",
        "poi",
        "selected_datetime",
        "coord",
        "kind",
        "uuid",
        "service",
        "os"
    )

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "word")
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "wordCount")
    /**
     * Used for every non-nullable String field; a null result makes fromJson throw unexpectedNull.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "tab")
    private val kFDataPoiAdapter = moshi.adapter<KFDataPoi>(KFDataPoi::class.java, emptySet(), "poi")

    override fun toString(): String = "GeneratedJsonAdapter(KFDataSelectedSpot)"

    override fun fromJson(reader: JsonReader): KFDataSelectedSpot {
        var word: String? = null
        var wordCount: Int? = null
        var rank: Int? = null
        var tab: String? = null
        var poi: KFDataPoi? = null
        var selectedDatetime: String? = null
        var coord: String? = null
        var kind: String? = null
        var uuid: String? = null
        var service: String? = null
        var os: String? = null
        // A set bit marks a parameter that was not read, so the synthetic constructor applies its default
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped along with its value. A repeated key
            // overwrites the earlier value.
            when (reader.selectName(this.options)) {
                0 -> word = this.nullableStringAdapter.fromJson(reader)
                // A JSON null here fails at once with unexpectedNull. This is separate from the
                // missingProperty error that is raised after the loop when the key is absent.
                1 -> wordCount =
                    this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wordCount", "word_cnt", reader)
                2 -> rank =
                    this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rank", "rank", reader)
                3 -> tab =
                    this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tab", "tab", reader)
                4 -> poi =
                    this.kFDataPoiAdapter.fromJson(reader) ?: throw Util.unexpectedNull("poi", "poi", reader)
                5 -> selectedDatetime =
                    this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("selectedDatetime", "selected_datetime", reader)
                6 -> coord = this.nullableStringAdapter.fromJson(reader)
                7 -> kind = this.nullableStringAdapter.fromJson(reader)
                8 -> uuid =
                    this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
                9 -> {
                    service =
                        this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("service", "service", reader)
                    // Clearing bit 9 records that service was read: -1 and 0xfffffdff gives
                    // 0xfffffdff.
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    os =
                        this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("os", "os", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal only when bits 9 and 10 are both cleared, meaning service and os were both read,
        // so the casts below cannot fail. If only os is missing, mask0 stays 0xfffffdff and
        // control falls through to the reflective path.
        if (mask0 == 0xfffff9ff.toInt()) {
            return KFDataSelectedSpot(
                word,
                wordCount ?: throw Util.missingProperty("wordCount", "word_cnt", reader),
                rank ?: throw Util.missingProperty("rank", "rank", reader),
                tab ?: throw Util.missingProperty("tab", "tab", reader),
                poi ?: throw Util.missingProperty("poi", "poi", reader),
                selectedDatetime ?: throw Util.missingProperty("selectedDatetime", "selected_datetime", reader),
                coord,
                kind,
                uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
                service as String,
                os as String
            )
        }
        // These parameter types must match the synthetic constructor exactly: the eleven
        // properties in order, then the Int mask and the marker type.
        val localConstructor: Constructor<KFDataSelectedSpot> = this.constructorRef
            ?: KFDataSelectedSpot::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                KFDataPoi::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Set bits in mask0 tell the constructor which arguments to replace with their defaults,
        // so a null service or os passed here is not used. The final null fills the marker
        // parameter. Required fields are still checked before the call.
        return localConstructor.newInstance(
            word,
            wordCount ?: throw Util.missingProperty("wordCount", "word_cnt", reader),
            rank ?: throw Util.missingProperty("rank", "rank", reader),
            tab ?: throw Util.missingProperty("tab", "tab", reader),
            poi ?: throw Util.missingProperty("poi", "poi", reader),
            selectedDatetime ?: throw Util.missingProperty("selectedDatetime", "selected_datetime", reader),
            coord,
            kind,
            uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
            service,
            os,
            mask0,
            null
        )
    }

    /**
     * A null spot is rejected here; nullable values need the nullSafe wrapper instead.
     */
    override fun toJson(writer: JsonWriter, spot: KFDataSelectedSpot?) {
        if (spot == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options. Whether a null word, coord or kind
        // appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("word")
        this.nullableStringAdapter.toJson(writer, spot.word)
        writer.name("word_cnt")
        this.intAdapter.toJson(writer, spot.wordCount)
        writer.name("rank")
        this.intAdapter.toJson(writer, spot.rank)
        writer.name("tab")
        this.stringAdapter.toJson(writer, spot.tab)
        writer.name("poi")
        this.kFDataPoiAdapter.toJson(writer, spot.poi)
        writer.name("selected_datetime")
        this.stringAdapter.toJson(writer, spot.selectedDatetime)
        writer.name("coord")
        this.nullableStringAdapter.toJson(writer, spot.coord)
        writer.name("kind")
        this.nullableStringAdapter.toJson(writer, spot.kind)
        writer.name("uuid")
        this.stringAdapter.toJson(writer, spot.uuid)
        writer.name("service")
        this.stringAdapter.toJson(writer, spot.service)
        writer.name("os")
        this.stringAdapter.toJson(writer, spot.os)
        writer.endObject()
    }
}
