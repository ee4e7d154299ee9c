/*
 * Converts LanraZo to and from JSON using three shared value adapters, for nullable strings, ints
 * and booleans, which the init block gets from the Moshi instance. Reading matches each name to
 * its index in options, stores the value in a local and clears that property's bit in the mask i.
 * The mask then decides whether the plain constructor or the defaults constructor builds the
 * result. Writing hands each of the sixteen properties to its adapter under its own name, in a
 * fixed order.
 */
package com.sysazo.local.navitimedrive.data.my

import com.sysazo.local.navitimedrive.presentation.evvoto.list.ValueExtractFunction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

/**
 * Reads and writes LanraZo as a JSON object with one name per property. Unknown names are skipped,
 * and a property missing from the input gets its constructor default.
 */
class LanraZoJsonAdapter(moshi: Moshi) : JsonAdapter<LanraZo>() {
    override fun toString(): String = "GeneratedJsonAdapter(LanraZo)"
    private val nullableStringAdapter: JsonAdapter<String?>

    private val nullableIntAdapter: JsonAdapter<Int?>

    /**
     * A name's position in this list is its case number in fromJson and its bit in the mask.
     * Reordering it without also changing the when branches and bit values would put values into
     * the wrong property.
     */
    private val options: JsonReader.Options

    private val nullableBooleanAdapter: JsonAdapter<Boolean?>

    @Volatile
    private var constructorRef: Constructor<LanraZo>? = null

    /**
     * beginObject throws if the next token is not an object. A name that appears twice keeps its
     * last value, because each branch overwrites its local.
     */
    override fun fromJson(reader: JsonReader): LanraZo {
        reader.beginObject()
        // Each cleared bit marks a property that was present in the JSON.
        var i = -1;
        // For a property absent from the JSON this null is never used, because its still-set bit
        // makes the constructor apply the declared default.
        var name: String? = null;
        var nameKana: String? = null;
        var provId: String? = null;
        var spotId: String? = null;
        var nodeId: String? = null;
        var tel: String? = null;
        var folderId: String? = null;
        var address: String? = null;
        var registerTime: String? = null;
        var updateTime: String? = null;
        var isMergeSuccess: Boolean? = null

        var key: String? = null
        var dispList: String? = null
        var note: String? = null
        var lat: Int? = null
        var lon: Int? = null

        while (reader.hasNext()) {
            // selectName gives the matched index in options, or -1 for any other name. In that
            // case the name has not been consumed, so it and its value are both skipped.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    key = nullableStringAdapter.fromJson(reader)
                    // Bit n stands for option index n: key is bit 0 (mask 1), name bit 1 (mask 2),
                    // doubling up to isMergeSuccess at bit 15. An explicit JSON null still clears
                    // the bit, since the bit records presence, not value.
                    i = i and 1.inv()
                }

                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    i = i and 2.inv()
                }

                2 -> {
                    nameKana = nullableStringAdapter.fromJson(reader)
                    i = i and 4.inv()
                }

                3 -> {
                    provId = nullableStringAdapter.fromJson(reader)
                    i = i and 8.inv()
                }

                4 -> {
                    spotId = nullableStringAdapter.fromJson(reader)
                    i = i and 0x10.inv()
                }

                5 -> {
                    nodeId = nullableStringAdapter.fromJson(reader)
                    i = i and 0x20.inv()
                }

                6 -> {
                    address = nullableStringAdapter.fromJson(reader)
                    i = i and 0x40.inv()
                }

                7 -> {
                    lat = nullableIntAdapter.fromJson(reader)
                    i = i and 0x80.inv()
                }

                8 -> {
                    lon = nullableIntAdapter.fromJson(reader)
                    i = i and 0x100.inv()
                }

                9 -> {
                    tel = nullableStringAdapter.fromJson(reader)
                    i = i and 0x200.inv()
                }

                10 -> {
                    folderId = nullableStringAdapter.fromJson(reader)
                    i = i and 0x400.inv()
                }

                11 -> {
                    dispList = nullableStringAdapter.fromJson(reader)
                    i = i and 0x800.inv()
                }

                12 -> {
                    note = nullableStringAdapter.fromJson(reader)
                    i = i and 0x1000.inv()
                }

                13 -> {
                    registerTime = nullableStringAdapter.fromJson(reader)
                    // -8193 is the inverse of 0x2000, so this clears bit 13. The next two branches
                    // clear bits 14 and 15 with the inverses of 0x4000 and 0x8000.
                    i = i and -8193
                }

                14 -> {
                    updateTime = nullableStringAdapter.fromJson(reader)
                    i = i and -16385
                }

                15 -> {
                    isMergeSuccess = nullableBooleanAdapter.fromJson(reader)
                    i = i and -32769
                }
            }
        }
        reader.endObject()
        // i starts at -1 with all 32 bits set. If all sixteen properties were read, only bits 16
        // to 31 remain, which is -65536 (0xFFFF0000). Example: if only lat is absent, bit 7 stays
        // set and i is -65536 + 128 = -65408, so the else branch runs.
        return if (i == -65536) {
            LanraZo(
                key,
                name,
                nameKana,
                provId,
                spotId,
                nodeId,
                address,
                lat,
                lon,
                tel,
                folderId,
                dispList,
                note,
                registerTime,
                updateTime,
                isMergeSuccess
            )
        } else {
            // Missing properties take their defaults through the synthetic defaults constructor.
            val constructorRef: Constructor<LanraZo> = this.constructorRef ?: LanraZo::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also { this.constructorRef = it }
            // Set bits in i tell the defaults constructor which arguments to replace by their
            // declared defaults. Bits 16 to 31, still set from the start value, match no
            // parameter. The trailing null fills the marker parameter, and the type list above
            // must be the property order followed by Int and the marker, or getDeclaredConstructor
            // throws.
            constructorRef.newInstance(
                key,
                name,
                nameKana,
                provId,
                spotId,
                nodeId,
                address,
                lat,
                lon,
                tel,
                folderId,
                dispList,
                note,
                registerTime,
                updateTime,
                isMergeSuccess,
                i,

                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: LanraZo?) {
        // A null value fails here with NullPointerException, which is what lets the value!! calls
        // below go unchecked.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("key")
        this.nullableStringAdapter.toJson(writer, value!!.key)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value!!.name)
        writer.name("nameKana")
        this.nullableStringAdapter.toJson(writer, value!!.nameKana)
        writer.name("provId")
        this.nullableStringAdapter.toJson(writer, value!!.provId)
        writer.name("spotId")
        this.nullableStringAdapter.toJson(writer, value!!.spotId)
        writer.name("nodeId")
        this.nullableStringAdapter.toJson(writer, value!!.nodeId)
        writer.name("address")
        this.nullableStringAdapter.toJson(writer, value!!.address)
        writer.name("lat")
        this.nullableIntAdapter.toJson(writer, value!!.lat)
        writer.name("lon")
        this.nullableIntAdapter.toJson(writer, value!!.lon)
        writer.name("tel")
        this.nullableStringAdapter.toJson(writer, value!!.tel)
        writer.name("folderId")
        this.nullableStringAdapter.toJson(writer, value!!.folderId)
        writer.name("dispList")
        this.nullableStringAdapter.toJson(writer, value!!.dispList)
        writer.name("note")
        this.nullableStringAdapter.toJson(writer, value!!.note)
        writer.name("registerTime")
        this.nullableStringAdapter.toJson(writer, value!!.registerTime)
        writer.name("updateTime")
        this.nullableStringAdapter.toJson(writer, value!!.updateTime)
        writer.name("isMergeSuccess")
        this.nullableBooleanAdapter.toJson(writer, value!!.isMergeSuccess)
        writer.endObject()
    }

    init {
        val a = JsonReader.Options.of(
            "key",
            "name",
            "nameKana",
            "provId",
            "spotId",
            "nodeId",
            "address",
            "lat",
            "lon",
            "tel",
            "folderId",
            "dispList",
            "note",
            "registerTime",
            "updateTime",
            "isMergeSuccess"
        )
        this.options = a
        // This one string adapter serves all thirteen String properties, not only key.
        val createChecked = ValueExtractFunction.adapterOf<String?>(
            moshi,
            String::class.java,
            "key",
            "moshi.adapter(String::cl\u2026\n      emptySet(), \"key\")"
        )
        this.nullableStringAdapter = createChecked
        // javaObjectType requests boxed Integer so that lat and lon may be null. Both share this
        // adapter.
        val createChecked2 =
            ValueExtractFunction.adapterOf<Int?>(
                moshi,
                Int::class.javaObjectType,
                "lat",
                "moshi.adapter(Int::class\u2026\n      emptySet(), \"lat\")"
            )
        this.nullableIntAdapter = createChecked2

        val createChecked3 =
            ValueExtractFunction.adapterOf<Boolean?>(
                moshi,
                Boolean::class.javaObjectType,
                "isMergeSuccess",
                "moshi.adapter(Boolean::c\u2026ySet(), \"isMergeSuccess\")"
            )
        this.nullableBooleanAdapter = createChecked3
    }
}
