/*
 * Converts UserProfile to and from a JSON object with the keys sex and age, passing each value to
 * the adapter Moshi supplies for Sex and Age. fromJson accepts the keys in any order and skips
 * unknown ones. It fails if either key is absent or holds null. toJson always writes sex and then
 * age.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class UserProfileJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserProfile>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sex", "age")

    private val sexAdapter: JsonAdapter<Sex> = moshi.adapter(Sex::class.java, emptySet(), "sex")
    private val ageAdapter: JsonAdapter<Age> = moshi.adapter(Age::class.java, emptySet(), "age")

    override fun fromJson(reader: JsonReader): UserProfile {
        var sex: Sex? = null
        var age: Age? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Following the order in options, selectName gives 0 for sex, 1 for age and -1 for any
            // other key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> sex = sexAdapter.fromJson(reader) ?: throw unexpectedNull("sex", "sex", reader)
                1 -> age = ageAdapter.fromJson(reader) ?: throw unexpectedNull("age", "age", reader)
            }
        }
        reader.endObject()
        // An absent key leaves its variable null and raises missingProperty here; an explicit null
        // was already rejected inside the loop.
        return UserProfile(
            sex = sex ?: throw missingProperty("sex", "sex", reader),
            age = age ?: throw missingProperty("age", "age", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UserProfile?) {
        // A null profile is refused; wrapping the adapter with nullSafe() writes it as JSON null
        // instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sex")
        sexAdapter.toJson(writer, value.sex)
        writer.name("age")
        ageAdapter.toJson(writer, value.age)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserProfile)"
    }
}
