/*
 * Converts VoiceControlParam to and from a JSON object with seven nullable keys. Nested objects
 * use adapters for their own types, and the four String keys share one String adapter. fromJson
 * clears one mask bit for each key it sees. When all seven keys appear it uses the ordinary
 * constructor. Otherwise it builds the object through a cached, reflectively found constructor
 * that fills in defaults for the missing keys. toJson writes every key in a fixed order, including
 * those whose value is null.
 */
package com.sysazo.local.navitimedrive.data.newsmainte

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VoiceControlParamJsonAdapter(moshi: Moshi) : JsonAdapter<VoiceControlParam>() {
    /**
     * The position of each key in this list, from appConfidence at 0 to feeCountActivate at 6, is
     * both its when branch and its mask bit. Reordering the list shifts both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "appConfidence",
        "server",
        "mwConfidence",
        "confidence",
        "minSaConfidence",
        "embedded",
        "feeCountActivate"
    )
    private val nullableAppConfidenceAdapter: JsonAdapter<AppConfidence?> = moshi.adapter(
        AppConfidence::class.java, emptySet(),
        "appConfidence"
    )
    /**
     * This single adapter reads and writes server, confidence, embedded and feeCountActivate.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "server")
    private val nullableMwConfidenceAdapter: JsonAdapter<MwConfidence?> = moshi.adapter(
        MwConfidence::class.java, emptySet(),
        "mwConfidence"
    )
    private val nullableMinSaConfidenceAdapter: JsonAdapter<MinSaConfidence?> = moshi.adapter(
        MinSaConfidence::class.java, emptySet(),
        "minSaConfidence"
    )

    @Volatile
    private var constructorRef: Constructor<VoiceControlParam>? = null
    override fun toString(): String {
        return "GeneratedJsonAdapter(VoiceControlParam)"
    }

    /**
     * Every property is nullable, so a JSON null is stored as is and never raises unexpectedNull.
     * An unknown key is skipped together with its value.
     */
    override fun fromJson(reader: JsonReader): VoiceControlParam {
        var appConfidence: AppConfidence? = null
        var server: String? = null
        var mwConfidence: MwConfidence? = null
        var confidence: String? = null
        var minSaConfidence: MinSaConfidence? = null
        var embedded: String? = null
        var feeCountActivate: String? = null
        val mask0: Int
        // Each cleared bit marks a property read from the JSON; set bits take the constructor default.
        var mask1: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    appConfidence = nullableAppConfidenceAdapter.fromJson(reader)
                    mask1 = mask1 and 1.inv()
                }

                1 -> {
                    // An explicit null still counts as present and clears the bit, so a present
                    // null and a missing key take different constructor paths. Because every
                    // default in VoiceControlParam is null, both end with the same value.
                    server = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 2.inv()
                }

                2 -> {
                    mwConfidence = nullableMwConfidenceAdapter.fromJson(reader)
                    mask1 = mask1 and 4.inv()
                }

                3 -> {
                    confidence = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 8.inv()
                }

                4 -> {
                    minSaConfidence = nullableMinSaConfidenceAdapter.fromJson(reader)
                    mask1 = mask1 and 16.inv()
                }

                5 -> {
                    embedded = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 32.inv()
                }

                6 -> {
                    feeCountActivate = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 64.inv()
                }
            }
        }
        reader.endObject()
        mask0 = mask1
        // The seven low bits are cleared only when every key appeared. Example: JSON with only
        // server and confidence gives -1 with bits 2 and 8 cleared, which is 0xFFFFFFF5, so the
        // reflective path runs.
        if (mask0 == 0xFFFFFF80.toInt()) {
            return VoiceControlParam(
                appConfidence = appConfidence, server = server,
                mwConfidence = mwConfidence, confidence = confidence, minSaConfidence = minSaConfidence,
                embedded = embedded, feeCountActivate = feeCountActivate
            )
        } else {
            var localConstructor: Constructor<VoiceControlParam>? = constructorRef
            if (localConstructor == null) {
                // The seven property types in declaration order, then the Int mask, then the
                // marker type. This list must match the data class's constructor whenever
                // properties change.
                localConstructor = VoiceControlParam::class.java.getDeclaredConstructor(
                    AppConfidence::class.java, String::class.java,
                    MwConfidence::class.java, String::class.java, MinSaConfidence::class.java,
                    String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }
            // The mask marks which of the seven arguments the constructor should replace with its
            // defaults. Null fills the marker slot.
            return localConstructor.newInstance(
                appConfidence, server, mwConfidence, confidence,
                minSaConfidence, embedded, feeCountActivate, mask0, null
            )
        }
    }

    /**
     * A null value throws, so callers that write nullable values need nullSafe. Each property is
     * handed to its nullable adapter even when it is null, so the output always contains all seven
     * keys.
     */
    override fun toJson(writer: JsonWriter, value_: VoiceControlParam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("appConfidence")
            nullableAppConfidenceAdapter.toJson(writer, value_.appConfidence)
            writer.name("server")
            nullableStringAdapter.toJson(writer, value_.server)
            writer.name("mwConfidence")
            nullableMwConfidenceAdapter.toJson(writer, value_.mwConfidence)
            writer.name("confidence")
            nullableStringAdapter.toJson(writer, value_.confidence)
            writer.name("minSaConfidence")
            nullableMinSaConfidenceAdapter.toJson(writer, value_.minSaConfidence)
            writer.name("embedded")
            nullableStringAdapter.toJson(writer, value_.embedded)
            writer.name("feeCountActivate")
            nullableStringAdapter.toJson(writer, value_.feeCountActivate)
            writer.endObject()
        }
    }
}
