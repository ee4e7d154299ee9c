/*
 * Converts MetaDataForFuzz to and from JSON objects with Moshi. fromJson matches each key to an
 * index through options and passes its value to a per-type adapter. It also records in a bit mask
 * which of the nullable fields appeared. It then builds the object either through the primary
 * constructor or through the Kotlin defaults constructor, which is found by reflection and cached
 * in constructorRef. toJson writes all eight keys in one fixed order, and the adapters are created
 * once per instance from the given Moshi.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import java.util.Objects

class MetaDataForFuzzJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MetaDataForFuzz>() {

    /**
     * Holds the reflected defaults constructor after its first lookup. It is volatile so a
     * reference stored by one thread is seen by others, and concurrent first calls at worst each
     * look it up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<MetaDataForFuzz>? = null

    /**
     * The order matters: selectName returns the position of the matched key in this list, and the
     * branches in fromJson depend on those positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "confidence",
        "sex",
        "age",
        "userProfile",
        "tag",
        "ruleName",
        "recognizer",
        "tokens",
    )

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType!!,
        emptySet(),
        "confidence",
    )
    private val nullableSexAdapter: JsonAdapter<Sex?> = moshi.adapter(
        Sex::class.java,
        emptySet(),
        "sex",
    )
    private val nullableAgeAdapter: JsonAdapter<Age?> = moshi.adapter(
        Age::class.java,
        emptySet(),
        "age",
    )
    private val nullableUserProfileAdapter: JsonAdapter<UserProfile?> = moshi.adapter(
        UserProfile::class.java,
        emptySet(),
        "userProfile",
    )
    /**
     * This one String adapter serves tag, ruleName, recognizer and tokens alike.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "tag",
    )

    override fun fromJson(reader: JsonReader): MetaDataForFuzz {
        // Starts with all bits set. Bits 1, 2 and 3 are cleared when the keys sex, age or
        // userProfile are read, even if their value is a JSON null.
        var mask = -1
        var confidence: Double? = null
        var sex: Sex? = null
        var age: Age? = null
        var userProfile: UserProfile? = null
        var tag: String? = null
        var ruleName: String? = null
        var recognizer: String? = null
        var tokens: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required fields fail at once on an explicit JSON null; a key that is missing
                // entirely is caught later by missingProperty.
                0 -> confidence = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("confidence", "confidence", reader)
                1 -> {
                    sex = nullableSexAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    age = nullableAgeAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    userProfile = nullableUserProfileAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> tag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag", "tag", reader)
                5 -> ruleName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ruleName", "ruleName", reader)
                6 -> recognizer = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("recognizer", "recognizer", reader)
                7 -> tokens = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tokens", "tokens", reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so reading continues
                    // with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All defaulted properties were present in the JSON: call the primary constructor directly.
        if (mask == -15) {
            // -1 with bits 1, 2 and 3 cleared is -1 - 2 - 4 - 8 = -15, so reaching here means all
            // three optional keys were read and no defaults are needed.
            return MetaDataForFuzz(
                confidence = confidence ?: throw Util.missingProperty("confidence", "confidence", reader),
                sex = sex,
                age = age,
                userProfile = userProfile,
                tag = tag ?: throw Util.missingProperty("tag", "tag", reader),
                ruleName = ruleName ?: throw Util.missingProperty("ruleName", "ruleName", reader),
                recognizer = recognizer ?: throw Util.missingProperty("recognizer", "recognizer", reader),
                tokens = tokens ?: throw Util.missingProperty("tokens", "tokens", reader),
            )
        }

        // Some defaulted properties were absent: use the synthetic defaults constructor with the mask.
        val localConstructor: Constructor<MetaDataForFuzz> = this.constructorRef
            ?: MetaDataForFuzz::class.java.getDeclaredConstructor(
                Double::class.javaPrimitiveType,
                Sex::class.java,
                Age::class.java,
                UserProfile::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }

        // Bits still set in mask tell the defaults constructor which of sex, age and userProfile
        // to fill from their declared defaults, and the trailing null fills the marker parameter.
        // For example, if only sex was absent, mask is -1 with bits 2 and 3 cleared, which is -13,
        // and bit 1 stays set.
        return localConstructor.newInstance(
            confidence ?: throw Util.missingProperty("confidence", "confidence", reader),
            sex,
            age,
            userProfile,
            tag ?: throw Util.missingProperty("tag", "tag", reader),
            ruleName ?: throw Util.missingProperty("ruleName", "ruleName", reader),
            recognizer ?: throw Util.missingProperty("recognizer", "recognizer", reader),
            tokens ?: throw Util.missingProperty("tokens", "tokens", reader),
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: MetaDataForFuzz?) {
        // A null value is rejected here with a NullPointerException carrying this message, so the
        // value!! below cannot fail.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("confidence")
        doubleAdapter.toJson(writer, value!!.confidence)

        // The nullable fields are always written with their key; whether a null value is actually
        // emitted depends on the writer's serializeNulls setting.
        writer.name("sex")
        nullableSexAdapter.toJson(writer, value.sex)

        writer.name("age")
        nullableAgeAdapter.toJson(writer, value.age)

        writer.name("userProfile")
        nullableUserProfileAdapter.toJson(writer, value.userProfile)

        writer.name("tag")
        stringAdapter.toJson(writer, value.tag)

        writer.name("ruleName")
        stringAdapter.toJson(writer, value.ruleName)

        writer.name("recognizer")
        stringAdapter.toJson(writer, value.recognizer)

        writer.name("tokens")
        stringAdapter.toJson(writer, value.tokens)

        writer.endObject()
    }

    /**
     * Names the target type, which helps when the adapter shows up in logs or debugging.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "MetaDataForFuzz" + ")"
    }
}
