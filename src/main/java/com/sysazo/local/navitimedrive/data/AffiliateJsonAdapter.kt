/*
 * Reads and writes Affiliate as a JSON object with the keys provider, linkback and
 * display_required. Each value is delegated to a per-type adapter obtained through
 * ValueExtractFunction.adapterOf. fromJson records in a bitmask which keys were present. With all
 * keys present it calls the constructor directly; otherwise it calls a reflective default-filling
 * constructor, cached in constructorRef.
 */
package com.sysazo.local.navitimedrive.data

import com.sysazo.local.navitimedrive.presentation.evvoto.list.ValueExtractFunction
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AffiliateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Affiliate>() {

    /**
     * The index of each name here is the value selectName returns, and the when branches below
     * rely on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("provider", "linkback", "display_required")

    private val nullableProviderAdapter: JsonAdapter<Provider?> =
        ValueExtractFunction.adapterOf(
            moshi,
            Provider::class.java,
            "provider",
            "moshi.adapter(Provider::\u2026  emptySet(), \"provider\")"
        )

    private val nullableLinkBackAdapter: JsonAdapter<LinkBack?> =
        ValueExtractFunction.adapterOf(
            moshi,
            LinkBack::class.java,
            "linkback",
            "moshi.adapter(LinkBack::\u2026  emptySet(), \"linkback\")"
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        ValueExtractFunction.adapterOf(
            moshi,
            Boolean::class.java,
            "displayRequired",
            "moshi.adapter(Boolean::c\u2026\n      \"displayRequired\")"
        )

    /**
     * The cache is Volatile so other threads see it once set. If two threads race, each looks up
     * the same constructor, which does no harm.
     */
    @Volatile
    private var constructorRef: Constructor<Affiliate>? = null
    override fun toString(): String {
        return "GeneratedJsonAdapter(Affiliate)"
    }

    override fun fromJson(reader: JsonReader): Affiliate {
        // All bits start set. Reading a key clears its bit: bit 0 for provider, bit 1 for
        // linkback, bit 2 for display_required.
        var constructorMask = -1
        var provider: Provider? = null
        var linkback: LinkBack? = null
        var displayRequired: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values and do not change the mask.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    provider = nullableProviderAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x1.inv()
                }

                1 -> {
                    linkback = nullableLinkBackAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0b10.inv()
                }

                2 -> {
                    // provider and linkback accept JSON null, but a null display_required throws
                    // through Util.unexpectedNull.
                    displayRequired = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "displayRequired",
                            "display_required",
                            reader
                        )
                    constructorMask = constructorMask and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // With all three keys present, the mask is -1 with bits 0 to 2 cleared, which is -8. If
        // only provider was present, the mask is -2. Bits 1 and 2 stay set, so the defaults
        // constructor fills linkback with null and displayRequired with false.
        return if (constructorMask == -0x8) {
            Affiliate(
                provider,
                linkback,
                displayRequired
            )
        } else {
            @Suppress("LocalVariableName")
            val localConstructor = this.constructorRef
                ?: Affiliate::class.java.getDeclaredConstructor(
                    Provider::class.java,
                    LinkBack::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also {
                        this.constructorRef = it
                    }
            // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER slot of the Kotlin
            // default-arguments constructor.
            localConstructor.newInstance(
                provider,
                linkback,
                displayRequired,
                constructorMask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Affiliate?) {
        if (value_ == null) {
            // A null Affiliate is rejected here. Callers that need null must wrap the adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are written in a fixed order, each through its field's adapter.
        writer.beginObject()
        writer.name("provider")
        nullableProviderAdapter.toJson(writer, value_.provider)
        writer.name("linkback")
        nullableLinkBackAdapter.toJson(writer, value_.linkback)
        writer.name("display_required")
        booleanAdapter.toJson(writer, value_.displayRequired)
        writer.endObject()
    }
}
