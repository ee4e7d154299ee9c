/*
 * Maps MyArea to and from a JSON object whose keys match its property names, using Moshi. fromJson
 * reads the keys in any order into locals and clears one bit of a mask for each key seen. It then
 * builds MyArea through the primary constructor when all eight keys appeared, or otherwise through
 * the reflective default-argument constructor cached in constructorRef. toJson writes all eight
 * keys in the options order.
 */
package com.sysazo.local.navitimedrive.data.my

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MyAreaJsonAdapter(moshi: Moshi) : JsonAdapter<MyArea>() {

    /**
     * selectName returns the position in this list, which fromJson maps to a property and to the
     * bit 1 shl position.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "areaCode",
        "areaLat",
        "areaLon",
        "areaName",
        "registerTime",
        "className",
        "updateTime",
        "isMergeSuccess"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "areaCode")

    /**
     * Requests the boxed Integer type so that a null areaLat or areaLon decodes to Kotlin null;
     * the same adapter serves both fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "areaLat")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "isMergeSuccess")

    /**
     * Looked up on the first object that lacks some key and reused afterwards; volatile makes the
     * stored reference visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<MyArea>? = null

    override fun fromJson(reader: JsonReader): MyArea {
        // -1 has all bits set, so a bit still set after the loop marks a key that did not appear.
        var mask: Int = -1
        var areaCode: String? = null
        var areaLat: Int? = null
        var areaLon: Int? = null
        var areaName: String? = null
        var registerTime: String? = null
        var className: String? = null
        var updateTime: String? = null
        var isMergeSuccess: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    areaCode = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 as Int).inv()
                }
                1 -> {
                    // A JSON null clears the bit just as a number does, so it reaches the
                    // constructor as an explicit null and not through the default.
                    areaLat = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and (2 as Int).inv()
                }
                2 -> {
                    areaLon = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and (4 as Int).inv()
                }
                3 -> {
                    areaName = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and (8 as Int).inv()
                }
                4 -> {
                    registerTime = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and (16 as Int).inv()
                }
                5 -> {
                    className = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and (32 as Int).inv()
                }
                6 -> {
                    updateTime = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and (64 as Int).inv()
                }
                7 -> {
                    isMergeSuccess = this.nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (128 as Int).inv()
                }
            }
        }
        reader.endObject()
        // -256 is -1 with bits 1 through 128 cleared, which is reached only when all eight keys
        // were read.
        if (mask == -256 as Int) {
            return MyArea(
                areaCode = areaCode,
                areaLat = areaLat,
                areaLon = areaLon,
                areaName = areaName,
                registerTime = registerTime,
                className = className,
                updateTime = updateTime,
                isMergeSuccess = isMergeSuccess
            )
        } else {
            // Matches the constructor Kotlin generates for MyArea's default arguments: the eight
            // property types, then an Int mask and a DefaultConstructorMarker.
            val localConstructor: Constructor<MyArea> = this.constructorRef ?: MyArea::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaObjectType,
                Int::class.javaObjectType, String::class.java,
                String::class.java, String::class.java,
                String::class.java, Boolean::class.javaObjectType,
                Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER /* =
                        kotlin.jvm.internal.DefaultConstructorMarker*/
            ).also {
                this.constructorRef = it
            }
            // An object lacking only isMergeSuccess leaves mask = -256 or 128 = -128, so that
            // parameter takes its default of null.
            val newInstance: MyArea = localConstructor.newInstance(
                areaCode, areaLat, areaLon, areaName, registerTime, className, updateTime,
                isMergeSuccess, mask, null
            )
            return newInstance
        }
    }

    override fun toJson(writer: JsonWriter, value: MyArea?) {
        if (value == null) {
            // Writing a null MyArea needs the nullSafe() wrapper, which emits JSON null itself.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("areaCode")
            this.nullableStringAdapter.toJson(writer, value.areaCode)
            writer.name("areaLat")
            this.nullableIntAdapter.toJson(writer, value.areaLat)
            writer.name("areaLon")
            this.nullableIntAdapter.toJson(writer, value.areaLon)
            writer.name("areaName")
            this.nullableStringAdapter.toJson(writer, value.areaName)
            writer.name("registerTime")
            this.nullableStringAdapter.toJson(writer, value.registerTime)
            writer.name("className")
            this.nullableStringAdapter.toJson(writer, value.className)
            writer.name("updateTime")
            this.nullableStringAdapter.toJson(writer, value.updateTime)
            writer.name("isMergeSuccess")
            this.nullableBooleanAdapter.toJson(writer, value.isMergeSuccess)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MyArea)"
    }
}
