/*
 * Converts NumberPlateInfo to and from a JSON object whose keys match its five property names.
 * fromJson reads each known key with one shared String adapter, skips unknown keys, and records in
 * a bit mask which keys appeared. When all five appeared, the primary constructor is called;
 * otherwise Kotlin's default-arguments constructor is found by reflection, cached in
 * constructorRef, and given the mask. toJson writes the five keys in a fixed order and refuses a
 * null value.
 */
package com.sysazo.local.navitimedrive.data.vehiclemanager

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [NumberPlateInfo] のJSONレスポンスを解析するアダプタクラスです。
 */
class NumberPlateInfoJsonAdapter(moshi: Moshi) : JsonAdapter<NumberPlateInfo>() {

    // NumberPlateInfo クラスのプロパティと一致する項目名
    private val options: JsonReader.Options = JsonReader.Options.of(
        "rawText",
        "area",
        "classifiedNumber",
        "useType",
        "number",
    )

    /**
     * All five properties are String?, so this one adapter serves every field.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "rawText",
    )

    override fun fromJson(reader: JsonReader): NumberPlateInfo {
        var rawText: String? = null
        var area: String? = null
        var classifiedNumber: String? = null
        var useType: String? = null
        var number: String? = null
        // Starts with every bit set; each key found clears its own bit, bit 0 for rawText through
        // bit 4 for number, even when the JSON value is null.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    rawText = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    area = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    classifiedNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    useType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    number = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                -1 -> {
                    // Keys not in options are dropped with their value, so extra keys do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -32 is -1 with the low five bits cleared, meaning every key was present; for example, a
        // body with only area gives -1 and not 2, which is -3, so the else branch runs.
        return if (mask == -32) {
            NumberPlateInfo(
                rawText = rawText,
                area = area,
                classifiedNumber = classifiedNumber,
                useType = useType,
                number = number,
            )
        } else {
            // Bits still set tell this constructor to use the declared default, null here, for
            // that parameter; the trailing marker argument is passed as null.
            val localConstructor: Constructor<NumberPlateInfo> = this.constructorRef ?: NumberPlateInfo::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(
                rawText,
                area,
                classifiedNumber,
                useType,
                number,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: NumberPlateInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All five names are always written; whether null values show up depends on the writer's
        // serializeNulls setting.
        writer.beginObject()

        writer.name("rawText")
        nullableStringAdapter.toJson(writer, value.rawText)

        writer.name("area")
        nullableStringAdapter.toJson(writer, value.area)

        writer.name("classifiedNumber")
        nullableStringAdapter.toJson(writer, value.classifiedNumber)

        writer.name("useType")
        nullableStringAdapter.toJson(writer, value.useType)

        writer.name("number")
        nullableStringAdapter.toJson(writer, value.number)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NumberPlateInfo)"

    /**
     * Volatile so a constructor cached by one thread is seen by others; two first calls at once
     * may both reflect, which only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<NumberPlateInfo>? = null
}
