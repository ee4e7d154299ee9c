/*
 * Converts between JSON objects and MyDataResult, reading and writing six keys: home and office
 * areas plus four lists. fromJson matches each name to an index in options, hands the value to
 * that field's adapter, and records in a bitmask which keys appeared. toJson writes the same six
 * names in a fixed order through the same adapters. The reflective constructor found on the first
 * read with missing keys is kept in constructorRef for later reads.
 */
package com.sysazo.local.navitimedrive.infra.net.response.history

import com.sysazo.local.navitimedrive.data.my.MyArea
import com.sysazo.local.navitimedrive.data.my.MyFolder
import com.sysazo.local.navitimedrive.data.my.LanraZo
import com.sysazo.local.navitimedrive.data.my.SpotHistory
import com.sysazo.local.navitimedrive.presentation.evvoto.list.ListWrapFunction
import com.sysazo.local.navitimedrive.presentation.evvoto.list.ValueExtractFunction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

class MyDataResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MyDataResult>() {
    /**
     * The index order here is the contract for the when branches in fromJson: index 0 is myHome
     * through 5 for spotHistoryList, and reading index i clears bit 1 shl i.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "myHome", "myOffice", "lanraZoList", "myFolderList", "myRouteList",
        "spotHistoryList",
    )

    /**
     * Shared by myHome and myOffice, since both are MyArea?.
     */
    private val nullableMyAreaAdapter: JsonAdapter<MyArea?> =
        ValueExtractFunction.adapterOf(moshi, MyArea::class.java, "myHome",
            "moshi.adapter(MyArea::cl\u2026    emptySet(), \"myHome\")")

    /**
     * Each list adapter is requested for a parameterized type such as List<LanraZo>, not a raw
     * List, so the element type is known.
     */
    private val nullableListOfLanraZoAdapter: JsonAdapter<List<LanraZo>?> =
        ListWrapFunction.adapterOf(moshi, Types.newParameterizedType(List::class.java, LanraZo::class.java), "lanraZoList",
            "moshi.adapter(Types.newP\u2026et(),\n      \"lanraZoList\")")

    private val nullableListOfMyFolderAdapter: JsonAdapter<List<MyFolder>?> =
        ListWrapFunction.adapterOf(moshi, Types.newParameterizedType(List::class.java, MyFolder::class.java), "myFolderList",
            "moshi.adapter(Types.newP\u2026(),\n      \"myFolderList\")")

    private val nullableListOfMyRouteListItemAdapter: JsonAdapter<List<MyRouteListItem>?> =
        ListWrapFunction.adapterOf(moshi, Types.newParameterizedType(List::class.java, MyRouteListItem::class.java), "myRouteList",
            "moshi.adapter(Types.newP\u2026mptySet(), \"myRouteList\")")

    private val nullableListOfSpotHistoryAdapter: JsonAdapter<List<SpotHistory>?> =
        ListWrapFunction.adapterOf(moshi, Types.newParameterizedType(List::class.java, SpotHistory::class.java), "spotHistoryList",
            "moshi.adapter(Types.newP\u2026Set(), \"spotHistoryList\")")

    /**
     * Volatile makes a stored reference visible to other threads; a race between threads only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MyDataResult>? = null

    override fun fromJson(reader: JsonReader): MyDataResult {
        var myHome: MyArea? = null
        var myOffice: MyArea? = null
        var lanraZoList: List<LanraZo>? = null
        var myFolderList: List<MyFolder>? = null
        var myRouteList: List<MyRouteListItem>? = null
        var spotHistoryList: List<SpotHistory>? = null
        // Each property read clears its bit; remaining set bits select default values
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // The whole value is skipped, including any nested object or array, so extra
                    // keys do not stop the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so null is passed on rather than
                    // the parameter's default.
                    myHome = this.nullableMyAreaAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    myOffice = this.nullableMyAreaAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    lanraZoList = this.nullableListOfLanraZoAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    myFolderList = this.nullableListOfMyFolderAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    myRouteList = this.nullableListOfMyRouteListItemAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    spotHistoryList = this.nullableListOfSpotHistoryAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
            }
        }
        reader.endObject()
        // Reading all six keys clears the low six bits of -1, giving 0xffffffc0, and the plain
        // constructor is used. Example: only myHome and myRouteList give -1 and ~1 and ~16 =
        // 0xffffffee, so bits 2, 4, 8 and 32 stay set and the else branch runs.
        return if (mask0 == 0xffffffc0.toInt()) {
            MyDataResult(
                myHome,
                myOffice,
                lanraZoList,
                myFolderList,
                myRouteList,
                spotHistoryList,
            )
        } else {
            // This is the Kotlin constructor that takes the six values plus an Int mask and a
            // DefaultConstructorMarker; it uses the declared default for each parameter whose mask
            // bit is set.
            val localConstructor = this.constructorRef ?: MyDataResult::class.java.getDeclaredConstructor(
                MyArea::class.java,
                MyArea::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            localConstructor.newInstance(
                myHome,
                myOffice,
                lanraZoList,
                myFolderList,
                myRouteList,
                spotHistoryList,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: MyDataResult?) {
        // Null is rejected rather than written; callers must wrap with nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; how that null appears is left to the
        // field adapter and the writer.
        writer.beginObject()
        writer.name("myHome")
        this.nullableMyAreaAdapter.toJson(writer, value.myHome)
        writer.name("myOffice")
        this.nullableMyAreaAdapter.toJson(writer, value.myOffice)
        writer.name("lanraZoList")
        this.nullableListOfLanraZoAdapter.toJson(writer, value.lanraZoList)
        writer.name("myFolderList")
        this.nullableListOfMyFolderAdapter.toJson(writer, value.myFolderList)
        writer.name("myRouteList")
        this.nullableListOfMyRouteListItemAdapter.toJson(writer, value.myRouteList)
        writer.name("spotHistoryList")
        this.nullableListOfSpotHistoryAdapter.toJson(writer, value.spotHistoryList)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MyDataResult)"
}
