/*
 * Reads and writes MemberInformation as a JSON object of eleven named fields through Moshi,
 * handing each field to a nested adapter for its type. fromJson records in a bit mask which fields
 * were seen. If all eleven appeared, it calls the normal constructor. Otherwise it calls the
 * Kotlin default-arguments constructor through reflection, so missing fields take the defaults
 * declared in MemberInformation. That constructor is cached in constructorRef after its first
 * lookup. toJson writes the same keys in the same order, so its output reads back through
 * fromJson.
 */
package com.sysazo.local.navitimedrive.data.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MemberInformationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MemberInformation>() {

    /**
     * A name's position in this list is the index selectName returns. Index i pairs with resultI
     * and with mask bit 1 shl i in fromJson, so reordering or inserting a name shifts all three
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "isMmAvailable",
        "accountInformation",
        "isBeneMember",
        "isDriveLicenseMember",
        "mileageInformation",
        "isDriveMemeber",
        "info",
        "registDate",
        "cancelDate",
        "updateDate",
        "beginnerDriverInfo",
    )

    /**
     * This one adapter is reused for all four Boolean fields. The name argument is taken from the
     * first of them only.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(), "isMmAvailable"
    )

    /**
     * A null JSON value here yields a null AccountInformation, not an empty one.
     */
    private val nullableAccountInformationAdapter: JsonAdapter<AccountInformation?> = moshi.adapter(
        AccountInformation::class.java,
        emptySet(), "accountInformation"
    )

    /**
     * Holds the reflective default-arguments constructor once it has been found. It is volatile so
     * a reference stored by one thread is seen by others; a race between threads only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MemberInformation>? = null

    private val nullableMileageInformationAdapter: JsonAdapter<MileageInformation?> = moshi.adapter(
        MileageInformation::class.java,
        emptySet(), "mileageInformation"
    )

    /**
     * Shared by info and the three date fields, which are read and written as plain strings with
     * no date parsing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "info"
    )

    private val nullableBeginnerDriverInfoAdapter: JsonAdapter<BeginnerDriverInfo?> =
        moshi.adapter(
            BeginnerDriverInfo::class.java,
            emptySet(), "beginnerDriverInfo"
        )

    /**
     * mask0 starts at -1, with every bit set. Each field found clears its own bit, so any bits
     * still set at the end mark the constructor parameters that were absent and need their
     * defaults.
     */
    override fun fromJson(reader: JsonReader): MemberInformation {
        var result0: Boolean? = null
        var result1: AccountInformation? = null
        var result2: Boolean? = null
        var result3: Boolean? = null
        var result4: MileageInformation? = null
        var result5: Boolean? = null
        var result6: String? = null
        var result7: String? = null
        var result8: String? = null
        var result9: String? = null
        var result10: BeginnerDriverInfo? = null
        var mask0 = -1
        reader.beginObject()
        // A repeated key overwrites the earlier value and clears the same bit again, so the last
        // occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // isMmAvailable
                    result0 = nullableBooleanAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null is
                    // passed on as null instead of being replaced by the default.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // accountInformation
                    result1 = nullableAccountInformationAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    // isBeneMember
                    result2 = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    // isDriveLicenseMember
                    result3 = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    // mileageInformation
                    result4 = nullableMileageInformationAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    // isDriveMemeber
                    result5 = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    // info
                    result6 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    // registDate
                    result7 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    // cancelDate
                    result8 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    // updateDate
                    result9 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    // beginnerDriverInfo
                    result10 = nullableBeginnerDriverInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips the whole value of an unmatched key, nested objects included, so
                    // unknown fields leave mask0 and every result untouched.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The eleven fields use bits 0 through 10 (0x7FF), so with all of them cleared mask0
        // equals 0xFFFFF800. For example, JSON holding only isMmAvailable leaves mask0 =
        // 0xFFFFFFFE, and the else branch runs.
        if (mask0 == 0xfffff800.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return MemberInformation(
                result0,
                result1,
                result2,
                result3,
                result4,
                result5,
                result6,
                result7,
                result8,
                result9,
                result10,
            )
        } else {
            // The synthetic constructor takes the eleven values, then the mask as a primitive int,
            // then the marker type. Kotlin substitutes the declared default for each parameter
            // whose bit is still set.
            val localConstructor = this.constructorRef ?: MemberInformation::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                AccountInformation::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                MileageInformation::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                BeginnerDriverInfo::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).apply { this@MemberInformationJsonAdapter.constructorRef = this }
            // mask0 is passed unchanged. The trailing null fills the marker parameter, which
            // exists only to tell this constructor apart from the others.
            return localConstructor.newInstance(
                result0,
                result1,
                result2,
                result3,
                result4,
                result5,
                result6,
                result7,
                result8,
                result9,
                result10,
                mask0,
                null
            )
        }
    }

    /**
     * Moshi adapters reject null by default; wrapping this adapter with nullSafe writes a JSON
     * null before this method is reached.
     */
    override fun toJson(writer: JsonWriter, value_: MemberInformation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isMmAvailable")
        nullableBooleanAdapter.toJson(writer, value_.isMmAvailable)

        writer.name("accountInformation")
        nullableAccountInformationAdapter.toJson(writer, value_.accountInformation)

        writer.name("isBeneMember")
        nullableBooleanAdapter.toJson(writer, value_.isBeneMember)

        writer.name("isDriveLicenseMember")
        nullableBooleanAdapter.toJson(writer, value_.isDriveLicenseMember)

        writer.name("mileageInformation")
        nullableMileageInformationAdapter.toJson(writer, value_.mileageInformation)

        // The key keeps the spelling "isDriveMemeber" used in options, while the property is
        // isDriveMember. Changing one side alone stops the written key from being read back.
        writer.name("isDriveMemeber")
        nullableBooleanAdapter.toJson(writer, value_.isDriveMember)

        writer.name("info")
        nullableStringAdapter.toJson(writer, value_.info)

        writer.name("registDate")
        nullableStringAdapter.toJson(writer, value_.registDate)

        writer.name("cancelDate")
        nullableStringAdapter.toJson(writer, value_.cancelDate)

        writer.name("updateDate")
        nullableStringAdapter.toJson(writer, value_.updateDate)

        writer.name("beginnerDriverInfo")
        nullableBeginnerDriverInfoAdapter.toJson(writer, value_.beginnerDriverInfo)

        writer.endObject()
    }

    /**
     * The capacity 42 only presizes the builder; the resulting text is fixed.
     */
    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("MemberInformation").append(')')
        }
    }
}
