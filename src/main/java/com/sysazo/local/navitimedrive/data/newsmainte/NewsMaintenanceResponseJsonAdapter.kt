/*
 * Converts NewsMaintenanceResponse to and from a JSON object with Moshi, giving each of the vc and
 * article keys its own nested adapter. fromJson skips unknown keys and clears one bit of maskBits
 * for each known key it reads. If both keys were seen, it calls the plain constructor. Otherwise
 * it hands the mask to a reflective defaults constructor that is cached in constructorRef after
 * the first lookup. toJson writes both keys in a fixed order and rejects a null response.
 */
package com.sysazo.local.navitimedrive.data.newsmainte

import com.sysazo.local.navitimedrive.presentation.evvoto.list.ValueExtractFunction
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NewsMaintenanceResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NewsMaintenanceResponse>() {
    /**
     * selectName returns the position in this list, 0 for vc and 1 for article, and that position
     * picks the branch in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "vc",
            "article",
        )

    private val nullableVoiceControlInitialPropertyAdapter: JsonAdapter<VoiceControlInitialProperty?> =
        ValueExtractFunction.adapterOf(
            moshi,
            VoiceControlInitialProperty::class.java,
            "vc",
            "moshi.adapter(VoiceContr\u2026s.java, emptySet(), \"vc\")",
        )

    private val nullableAnnounceArticleAdapter: JsonAdapter<AnnounceArticle?> =
        ValueExtractFunction.adapterOf(
            moshi,
            AnnounceArticle::class.java,
            "article",
            "moshi.adapter(AnnounceAr\u2026a, emptySet(), \"article\")",
        )

    /**
     * The reflective lookup happens only on the first read that is missing a key. Later partial
     * reads reuse the stored constructor.
     */
    @Volatile
    private var constructorRef: Constructor<NewsMaintenanceResponse>? = null

    override fun fromJson(reader: JsonReader): NewsMaintenanceResponse {
        var vc: VoiceControlInitialProperty? = null
        // Bit 0 stands for vc and bit 1 for article. A set bit means the key never appeared.
        var maskBits = -1
        var article: AnnounceArticle? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    vc = nullableVoiceControlInitialPropertyAdapter.fromJson(reader)
                    // A key that appears with an explicit null still clears its bit, so the
                    // property becomes null instead of taking its default.
                    maskBits = maskBits and 1.inv()
                }
                1 -> {
                    article = nullableAnnounceArticleAdapter.fromJson(reader)
                    // If article appears twice, the second value wins. Clearing the bit again
                    // leaves the mask unchanged.
                    maskBits = maskBits and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 means both low bits are clear. With only vc present, the mask stays at -3 (bit 1
        // set), so the code falls through to the defaults constructor.
        if (maskBits == -4) {
            return NewsMaintenanceResponse(vc, article)
        }
        val localConstructor: Constructor<NewsMaintenanceResponse> =
            constructorRef
                ?: NewsMaintenanceResponse::class.java.getDeclaredConstructor(
                    VoiceControlInitialProperty::class.java,
                    AnnounceArticle::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    constructorRef = it
                }
        // The mask goes in the Int slot so the constructor fills article's default when its bit is
        // set. The null goes in the marker slot.
        return localConstructor.newInstance(vc, article, maskBits, null)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: NewsMaintenanceResponse?,
    ) {
        // Callers that need to write null must wrap this adapter in nullSafe.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("vc")
        nullableVoiceControlInitialPropertyAdapter.toJson(writer, value_.vc)
        writer.name("article")
        nullableAnnounceArticleAdapter.toJson(writer, value_.article)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NewsMaintenanceResponse)"
}
