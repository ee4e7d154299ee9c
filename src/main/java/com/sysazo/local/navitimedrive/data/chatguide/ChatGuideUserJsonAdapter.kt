/*
 * Converts ChatGuideUser to and from a JSON object whose keys match its properties, with send_mail
 * for sendMail. fromJson reads keys in any order and records in a bit mask which ones appeared.
 * When every key appeared it calls the ordinary constructor; otherwise it calls a cached
 * reflective constructor that fills the missing properties with their defaults. toJson always
 * writes all eight keys in a fixed order.
 */
package com.sysazo.local.navitimedrive.data.chatguide

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [com.sysazo.local.navitimedrive.data.chatguide.ChatGuideUser] のJson変換アダプター
 */
class ChatGuideUserJsonAdapter(moshi: Moshi) : JsonAdapter<ChatGuideUser>() {
    /**
     * Key order here fixes the indices returned by selectName, which the branches of fromJson and
     * the mask bits depend on (index n clears bit n).
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "age", "sex", "job", "area", "family", "purpose", "send_mail")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "id"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "sendMail"
    )

    /**
     * Constructor taking the eight properties, an int mask and a marker; it is looked up on first
     * need and reused, and is volatile so other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<ChatGuideUser>? = null

    override fun fromJson(reader: JsonReader): ChatGuideUser {
        reader.beginObject()
        // Starts with every bit set; each key read clears its own bit, so set bits in the low
        // eight mark properties to take from their defaults.
        var mask0 = -1
        var id: String? = null
        var age: String? = null
        var sex: String? = null
        var job: String? = null
        var area: String? = null
        var family: String? = null
        var purpose: String? = null
        var sendMail: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so null is passed instead of the
                    // default; a repeated key overwrites the earlier value.
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    age = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    sex = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    job = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    area = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    family = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    purpose = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    sendMail = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // Equal only when all eight keys appeared; for example, a payload with just age and sex
        // leaves 0xfffffff9 and takes the reflective path.
        return if (mask0 == 0xffffff00.toInt()) {
            ChatGuideUser(
                id = id,
                age = age,
                sex = sex,
                job = job,
                area = area,
                family = family,
                purpose = purpose,
                sendMail = sendMail
            )
        } else {
            val localConstructor = constructorRef ?: ChatGuideUser::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The mask tells the constructor which arguments to replace with their declared
            // defaults; the trailing null fills the marker parameter.
            localConstructor.newInstance(
                id,
                age,
                sex,
                job,
                area,
                family,
                purpose,
                sendMail,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ChatGuideUser?) {
        if (value == null) {
            // Null input is rejected; callers needing nulls must wrap this adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("age")
        nullableStringAdapter.toJson(writer, value.age)
        writer.name("sex")
        nullableStringAdapter.toJson(writer, value.sex)
        writer.name("job")
        nullableStringAdapter.toJson(writer, value.job)
        writer.name("area")
        nullableStringAdapter.toJson(writer, value.area)
        writer.name("family")
        nullableStringAdapter.toJson(writer, value.family)
        writer.name("purpose")
        nullableStringAdapter.toJson(writer, value.purpose)
        writer.name("send_mail")
        nullableBooleanAdapter.toJson(writer, value.sendMail)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ChatGuideUser)"
}
