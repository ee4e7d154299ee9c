/*
 * Converts EditLanraZoResultListItem to and from JSON with Moshi. fromJson matches each key
 * against the options table and hands the value to one of two shared nullable adapters. It clears
 * one mask bit per key it sees, and the final mask decides whether the primary constructor or a
 * reflectively found defaults constructor builds the item. toJson writes every property back in
 * the same key order.
 */
package com.sysazo.local.navitimedrive.infra.net.response.history.post

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EditLanraZoResultListItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<EditLanraZoResultListItem>() {
    /**
     * The order of these names fixes the indexes that selectName returns, and index i owns bit i
     * of the mask in fromJson. Inserting or reordering a name means shifting the when branches and
     * the bit constants to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "note",
        "address",
        "registerTime",
        "spotId",
        "lon",
        "updateTime",
        "isMergeSuccess",
        "folderId",
        "dispList",
        "name",
        "tel",
        "provId",
        "lat",
        "key",
    )

    /**
     * Shared by all thirteen String properties, so any of them may read or write a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "note",
    )

    /**
     * Uses the boxed Boolean class so isMergeSuccess can hold null as well as true or false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isMergeSuccess",
    )

    @Volatile
    private var constructorRef: Constructor<EditLanraZoResultListItem>? = null

    /**
     * Returns a fixed label; the capacity of 40 is only an initial size, and the builder grows
     * past it for this 47-character text.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(")
        append("EditLanraZoResultListItem")
        append(')')
    }

    /**
     * Unknown keys are skipped and a repeated key keeps its last value. A key holding JSON null
     * stores null but still counts as present.
     */
    override fun fromJson(reader: JsonReader): EditLanraZoResultListItem {
        reader.beginObject()
        // A cleared bit marks a property that was present in the JSON
        var mask = 0xFFFF_FFFF.toInt()
        var stringNote: String? = null
        var stringAddress: String? = null
        var stringRegisterTime: String? = null
        var stringSpotId: String? = null
        var stringLon: String? = null
        var stringUpdateTime: String? = null
        var booleanIsMergeSuccess: Boolean? = null
        var stringFolderId: String? = null
        var stringDispList: String? = null
        var stringName: String? = null
        var stringTel: String? = null
        var stringProvId: String? = null
        var stringLat: String? = null
        var stringKey: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    stringNote = nullableStringAdapter.fromJson(reader)
                    // Bit 0 belongs to note, and each later branch clears the next bit, up to bit
                    // 13 for key.
                    mask = mask and 0xFFFF_FFFE.toInt()
                }
                1 -> {
                    stringAddress = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFF_FFFD.toInt()
                }
                2 -> {
                    stringRegisterTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFF_FFFB.toInt()
                }
                3 -> {
                    stringSpotId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFF_FFF7.toInt()
                }
                4 -> {
                    stringLon = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFF_FFEF.toInt()
                }
                5 -> {
                    stringUpdateTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFF_FFDF.toInt()
                }
                6 -> {
                    booleanIsMergeSuccess = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xFFFF_FFBF.toInt()
                }
                7 -> {
                    stringFolderId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFF_FF7F.toInt()
                }
                8 -> {
                    stringDispList = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFF_FEFF.toInt()
                }
                9 -> {
                    stringName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFF_FDFF.toInt()
                }
                10 -> {
                    stringTel = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFF_FBFF.toInt()
                }
                11 -> {
                    stringProvId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFF_F7FF.toInt()
                }
                12 -> {
                    stringLat = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFF_EFFF.toInt()
                }
                13 -> {
                    stringKey = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFF_DFFF.toInt()
                }
            }
        }
        reader.endObject()
        // All properties present: no defaults needed
        if (mask == 0xFFFF_C000.toInt()) {
            return EditLanraZoResultListItem(
                stringNote,
                stringAddress,
                stringRegisterTime,
                stringSpotId,
                stringLon,
                stringUpdateTime,
                booleanIsMergeSuccess,
                stringFolderId,
                stringDispList,
                stringName,
                stringTel,
                stringProvId,
                stringLat,
                stringKey,
            )
        } else {
            // The lookup runs only when nothing is cached yet. It finds the constructor that takes
            // the 14 property types plus an Int mask and a marker; a set mask bit tells it to use
            // that parameter's default instead of the passed value.
            val localConstructor: Constructor<EditLanraZoResultListItem> = this.constructorRef
                ?: EditLanraZoResultListItem::class.java.getDeclaredConstructor(
                    *arrayOf(
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, java.lang.Boolean::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ),
                ).also {
                    this.constructorRef = it
                }
            // Absent properties arrive as null from the locals and are then replaced by their
            // defaults, which are also null. The result therefore matches what the primary
            // constructor would give, but it costs a reflective call.
            return localConstructor.newInstance(
                stringNote, stringAddress, stringRegisterTime, stringSpotId,
                stringLon, stringUpdateTime, booleanIsMergeSuccess, stringFolderId,
                stringDispList, stringName, stringTel, stringProvId, stringLat, stringKey, mask, null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: EditLanraZoResultListItem?) {
        // A null item is rejected with NullPointerException rather than being written as JSON
        // null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all 14 names in the order of options, passing each null property to its adapter
        // as null.
        writer.beginObject()
        writer.name("note")
        nullableStringAdapter.toJson(writer, value.note)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value.address)
        writer.name("registerTime")
        nullableStringAdapter.toJson(writer, value.registerTime)
        writer.name("spotId")
        nullableStringAdapter.toJson(writer, value.spotId)
        writer.name("lon")
        nullableStringAdapter.toJson(writer, value.lon)
        writer.name("updateTime")
        nullableStringAdapter.toJson(writer, value.updateTime)
        writer.name("isMergeSuccess")
        nullableBooleanAdapter.toJson(writer, value.isMergeSuccess)
        writer.name("folderId")
        nullableStringAdapter.toJson(writer, value.folderId)
        writer.name("dispList")
        nullableStringAdapter.toJson(writer, value.dispList)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("tel")
        nullableStringAdapter.toJson(writer, value.tel)
        writer.name("provId")
        nullableStringAdapter.toJson(writer, value.provId)
        writer.name("lat")
        nullableStringAdapter.toJson(writer, value.lat)
        writer.name("key")
        nullableStringAdapter.toJson(writer, value.key)
        writer.endObject()
    }
}
