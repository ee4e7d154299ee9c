/*
 * Converts SpecificMileage to and from JSON under the keys "specific_day" and "rules", and hands
 * each value to an adapter obtained from Moshi. fromJson clears one bit of a mask for each key it
 * reads. When both keys were seen, it calls the normal constructor. Otherwise it uses the defaults
 * constructor found by reflection, passing it the mask so that unread properties get their
 * declared defaults. That constructor is looked up once and cached in constructorRef.
 */
package com.sysazo.local.navitimedrive.data.mileage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [SpecificMileage] のJSONアダプタ.
 */
class SpecificMileageJsonAdapter(moshi: Moshi) : JsonAdapter<SpecificMileage>() {

    override fun fromJson(reader: JsonReader): SpecificMileage {
        var specificDay: String? = null

        var rules: List<MileageRules>? = null

        // Each cleared bit marks a property that was read from the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the position of the key in options, or -1 for any other key.
            when (reader.selectName(options)) {
                0 -> {
                    specificDay = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // counts as read.
                    mask = mask and 1.inv()
                }
                1 -> {
                    rules = nullableListOfMileageRulesAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Starting from -1 (all bits set), clearing bits 0 and 1 gives -4. If only "specific_day"
        // was read, the mask is -2, and bit 1 tells the constructor to default rules.
        if (mask == -4) {
            return SpecificMileage(
                specificDay = specificDay,
                rules = rules,
            )
        }
        // Some properties are missing, so the defaults constructor fills them in
        val localConstructor: Constructor<SpecificMileage> = this.constructorRef
            ?: SpecificMileage::class.java.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The final null is passed as the marker argument that the defaults constructor signature
        // requires.
        return localConstructor.newInstance(specificDay, rules, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: SpecificMileage?) {
        if (value == null) {
            // A null value is rejected here and is not written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("specific_day")
        nullableStringAdapter.toJson(writer, value.specificDay)
        writer.name("rules")
        nullableListOfMileageRulesAdapter.toJson(writer, value.rules)
        writer.endObject()
    }

    /**
     * Volatile makes a cached constructor visible to other threads. If two threads race, each may
     * look the constructor up, and either result can be stored.
     */
    @Volatile
    private var constructorRef: Constructor<SpecificMileage>? = null

    /**
     * The order of these names must match the 0 and 1 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("specific_day", "rules")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "specificDay")

    private val nullableListOfMileageRulesAdapter: JsonAdapter<List<MileageRules>?> = moshi.adapter(Types.newParameterizedType(List::class.java, MileageRules::class.java), emptySet(), "rules")

    override fun toString(): String = "GeneratedJsonAdapter(SpecificMileage)"
}
