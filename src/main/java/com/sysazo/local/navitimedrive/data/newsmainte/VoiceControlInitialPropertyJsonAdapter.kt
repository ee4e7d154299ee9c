/*
 * Reads and writes VoiceControlInitialProperty as a JSON object with the keys param,
 * recommendDelay, recommendSpan and timeoutSecond. Three child adapters, taken from the Moshi
 * instance at construction, handle the values. fromJson records each key it reads in a bit mask.
 * When all four keys are present it calls the normal constructor. Otherwise it calls the
 * defaults-aware constructor through reflection and caches that constructor in constructorRef.
 * toJson always writes all four keys in a fixed order.
 */
package com.sysazo.local.navitimedrive.data.newsmainte

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VoiceControlInitialPropertyJsonAdapter(moshi: Moshi) :
    JsonAdapter<VoiceControlInitialProperty>() {
    /**
     * selectName returns a key's position in this list: param is 0, recommendDelay 1,
     * recommendSpan 2 and timeoutSecond 3. Those indexes choose the when branches and the mask
     * bits, so the list order must stay in step with them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "param",
        "recommendDelay",
        "recommendSpan",
        "timeoutSecond"
    )
    private val nullableVoiceControlParamAdapter: JsonAdapter<VoiceControlParam?> =
        moshi.adapter(
            VoiceControlParam::class.java, emptySet(),
            "param"
        )
    /**
     * One adapter serves both recommendDelay and recommendSpan. Its result is nullable, so
     * fromJson must reject a JSON null before assigning the value to a primitive.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(), "recommendDelay"
    )
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(),
        "timeoutSecond"
    )

    /**
     * Volatile, so a constructor looked up by one thread is seen by the others. Two threads that
     * start at the same time may each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<VoiceControlInitialProperty>? = null
    override fun toString(): String {
        return "GeneratedJsonAdapter(VoiceControlInitialProperty)"
    }

    /**
     * Properties that never appear keep their local zero or null only until the mask tells the
     * constructor to apply its own defaults. A duplicated key overwrites the earlier value and
     * clears the same bit again.
     */
    override fun fromJson(reader: JsonReader): VoiceControlInitialProperty {
        var param: VoiceControlParam? = null
        var recommendDelay: Long = 0
        var recommendSpan: Long = 0
        var timeoutSecond: Int = 0
        val mask0: Int
        // Each cleared bit marks a property read from the JSON; set bits take the constructor default.
        var mask1: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped along with its whole value, including any nested
                    // object or array.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    param = nullableVoiceControlParamAdapter.fromJson(reader)
                    mask1 = mask1 and 1.inv()
                }

                1 -> {
                    // A JSON null for a non-null Long throws a JsonDataException naming the
                    // property. It never stores 0.
                    recommendDelay = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "recommendDelay",
                            "recommendDelay", reader
                        )
                    mask1 = mask1 and 2.inv()
                }

                2 -> {
                    recommendSpan = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "recommendSpan", "recommendSpan",
                            reader
                        )
                    mask1 = mask1 and 4.inv()
                }

                3 -> {
                    timeoutSecond = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "timeoutSecond", "timeoutSecond",
                            reader
                        )
                    mask1 = mask1 and 8.inv()
                }
            }
        }
        reader.endObject()
        mask0 = mask1
        // Example: JSON with only param and timeoutSecond leaves the mask at -1 with bits 1 and 8
        // cleared, which is 0xFFFFFFF6. That is not 0xFFFFFFF0, so the reflective path runs and
        // recommendDelay and recommendSpan get their declared defaults.
        if (mask0 == 0xFFFFFFF0.toInt()) {
            return VoiceControlInitialProperty(
                param = param,
                recommendDelay = recommendDelay,
                recommendSpan = recommendSpan,
                timeoutSecond = timeoutSecond
            )
        } else {
            var localConstructor: Constructor<VoiceControlInitialProperty>? = constructorRef
            if (localConstructor == null) {
                // The parameter list is the four property types in declaration order, then the Int
                // mask, then the marker type. Adding, removing or reordering properties must be
                // matched here.
                localConstructor = VoiceControlInitialProperty::class.java.getDeclaredConstructor(
                    VoiceControlParam::class.java, Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }
            // The mask tells the constructor which arguments to replace with defaults. Null fills
            // the marker slot.
            return localConstructor.newInstance(
                param,
                recommendDelay,
                recommendSpan,
                timeoutSecond,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null. param is handed to its nullable adapter as
     * it is, so a null param is still written under its key.
     */
    override fun toJson(writer: JsonWriter, value_: VoiceControlInitialProperty?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("param")
            nullableVoiceControlParamAdapter.toJson(writer, value_.param)
            writer.name("recommendDelay")
            longAdapter.toJson(writer, value_.recommendDelay)
            writer.name("recommendSpan")
            longAdapter.toJson(writer, value_.recommendSpan)
            writer.name("timeoutSecond")
            intAdapter.toJson(writer, value_.timeoutSecond)
            writer.endObject()
        }
    }
}
