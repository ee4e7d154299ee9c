/*
 * Converts AccountInformation to and from JSON objects with Moshi. init builds a name table and
 * one shared adapter each for nullable strings and nullable Booleans. fromJson walks the object,
 * matches each name to an index in that table, and records in a bit mask which fields appeared. It
 * then picks either the plain constructor or a reflective one that applies Kotlin defaults to the
 * missing fields. toJson writes all seven names in a fixed order.
 */
package com.sysazo.local.navitimedrive.data.account

import com.sysazo.local.navitimedrive.presentation.evvoto.list.ValueExtractFunction
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.util.Objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AccountInformationJsonAdapter(moshi: Moshi) : JsonAdapter<AccountInformation>() {

    /**
     * The index order here fixes the when branches in fromJson: 0 is courseName and 6 is
     * freePeriod.
     */
    private val options: JsonReader.Options
    private val nullableStringAdapter: JsonAdapter<String?>
    private val nullableBooleanAdapter: JsonAdapter<Boolean?>

    /**
     * Filled on first use by fromJson. Two threads may both look it up, and the last one to store
     * its result is kept.
     */
    @Volatile
    private var constructorRef: Constructor<AccountInformation>? = null

    init {
        this.options = JsonReader.Options.of(
                "courseName",
                "hasNewIcon",
                "hasLoginMailAddress",
                "subtitle",
                "title",
                "paymentName",
                "freePeriod"
        )
        this.nullableStringAdapter = ValueExtractFunction.adapterOf(
                moshi,
                String::class.java,
                "courseName",
                "moshi.adapter(String::cl\u2026emptySet(), \"courseName\")"
        )
        this.nullableBooleanAdapter = ValueExtractFunction.adapterOf(
                moshi,
                Boolean::class.javaObjectType,
                "hasNewIcon",
                "moshi.adapter(Boolean::c\u2026emptySet(), \"hasNewIcon\")"
        )
    }

    override fun fromJson(reader: JsonReader): AccountInformation {
        reader.beginObject()
        // All bits start set. Each field found clears its own bit, from bit 0 for courseName to
        // bit 6 for freePeriod, so a bit still set means that key was absent from the JSON.
        var mask = -1
        var courseName: String? = null
        var hasNewIcon: Boolean? = null
        var hasLoginMailAddress: Boolean? = null
        var subtitle: String? = null
        var title: String? = null
        var paymentName: String? = null
        var freePeriod: String? = null
        while (reader.hasNext()) {
            // A key given twice is read again and the later value wins. Clearing a bit that is
            // already clear changes nothing.
            when (reader.selectName(options)) {
                0 -> {
                    courseName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    hasNewIcon = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    hasLoginMailAddress = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    paymentName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    freePeriod = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops only the name, so the value must be skipped too; otherwise
                    // the next selectName would face a value.
                    reader.skipValue()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // This is -1 with bits 0 to 6 cleared, which happens only when all seven keys were
        // present. In that case the primary constructor takes every value as read, nulls included.
        return if (mask == 0xFFFFFF80.toInt()) {
            AccountInformation(
                    courseName,
                    hasNewIcon,
                    hasLoginMailAddress,
                    subtitle,
                    title,
                    paymentName,
                    freePeriod
            )
        } else {
            // The synthetic default-argument constructor takes the seven values, the mask and a
            // marker. For each set bit it ignores the passed value and uses the declared default.
            // Example: JSON with only courseName and title leaves the mask at 0xFFFFFFEE, so both
            // flags become false rather than null. An explicit JSON null still gives null.
            val localConstructor = constructorRef
                    ?: AccountInformation::class.java.getDeclaredConstructor(
                            String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, Int::class.java,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                                                                           ).also {
                        constructorRef = it
                    }
            localConstructor.newInstance(
                    courseName,
                    hasNewIcon,
                    hasLoginMailAddress,
                    subtitle,
                    title,
                    paymentName,
                    freePeriod,
                    mask,
                    null
                                        )
        }
    }

    override fun toJson(writer: JsonWriter, information: AccountInformation?) {
        // A null value throws NullPointerException with this message.
        Objects.requireNonNull(information, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Null fields are handed to the nullable adapters rather than skipped.
        writer.beginObject()
        writer.name("courseName")
        nullableStringAdapter.toJson(writer, information!!.courseName)
        writer.name("hasNewIcon")
        nullableBooleanAdapter.toJson(writer, information.hasNewIcon)
        writer.name("hasLoginMailAddress")
        nullableBooleanAdapter.toJson(writer, information.hasLoginMailAddress)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, information.subtitle)
        writer.name("title")
        nullableStringAdapter.toJson(writer, information.title)
        writer.name("paymentName")
        nullableStringAdapter.toJson(writer, information.paymentName)
        writer.name("freePeriod")
        nullableStringAdapter.toJson(writer, information.freePeriod)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AccountInformation)"
    }
}
