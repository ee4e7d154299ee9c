/*
 * Reads and writes Reply as a JSON object with the keys "talk", "recommend" and "phone". fromJson
 * decodes the two lists through list adapters built by Moshi and records which keys it saw in a
 * bit mask. It uses the plain constructor when all three keys appeared and otherwise the
 * default-argument constructor, which it caches in constructorRef. Reply's defaults are all null,
 * so both paths yield null for an absent key. toJson writes all three keys in order.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReplyJsonAdapter(moshi: Moshi) : JsonAdapter<Reply>() {

    /**
     * This order fixes what selectName returns (talk 0, recommend 1, phone 2) and matches the mask
     * bits 1, 2 and 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("talk", "recommend", "phone")

    /**
     * Each list element is decoded by the adapter Moshi supplies for Talk, and the list itself may
     * be null.
     */
    private val nullableListOfTalkAdapter: JsonAdapter<List<Talk>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Talk::class.java), emptySet(), "talks")

    private val nullableListOfRecommendAdapter: JsonAdapter<List<Recommend>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Recommend::class.java), emptySet(), "recommend")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "phoneNumber")

    @Volatile
    private var constructorRef: Constructor<Reply>? = null

    override fun fromJson(reader: JsonReader): Reply {
        var talks: List<Talk>? = null
        var recommend: List<Recommend>? = null
        var phoneNumber: String? = null
        // Every bit starts set. For example, JSON that holds only "talk" ends with -1 and ~1,
        // which is -2.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    talks = nullableListOfTalkAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    recommend = nullableListOfRecommendAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 means bits 1, 2 and 4 are all cleared, so every key was seen, even if its value was
        // null.
        return if (mask0 == -8) {
            Reply(
                talks = talks,
                recommend = recommend,
                phoneNumber = phoneNumber
            )
        } else {
            // Some properties were absent: the synthetic constructor applies their defaults by mask.
            val constructor = constructorRef ?: Reply::class.java
                .getDeclaredConstructor(
                    List::class.java,
                    List::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // mask0 tells the constructor which arguments to replace with defaults, and the final
            // null fills the marker parameter; the also call stores the constructor, so later
            // partial replies skip the reflective lookup.
            constructor.newInstance(talks, recommend, phoneNumber, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Reply?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written even when their value is null; Moshi's writer drops such null pairs
        // unless serializeNulls is on.
        writer.name("talk")
        nullableListOfTalkAdapter.toJson(writer, value_.talks)
        writer.name("recommend")
        nullableListOfRecommendAdapter.toJson(writer, value_.recommend)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString {
            append("GeneratedJsonAdapter(Reply)")
        }
    }
}
