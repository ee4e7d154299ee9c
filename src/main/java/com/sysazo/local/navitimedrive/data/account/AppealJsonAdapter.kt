/*
 * Converts Appeal to and from a JSON object with the keys "route", "top", "campaignId", "etcetera"
 * and "purchaseInfo". Three of these share one AppealContents adapter, and the other two use
 * String and AppealPurchaseInfo adapters from Moshi. fromJson tracks the keys it reads in a
 * five-bit mask. When all five are present it calls Appeal's constructor directly; otherwise it
 * calls a reflectively found defaults constructor, which is cached in constructorRef. toJson
 * always writes all five keys in the same fixed order.
 */
package com.sysazo.local.navitimedrive.data.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppealJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Appeal>() {

    /**
     * The index of each name is its selectName case in fromJson and matches its mask bit: 0 is bit
     * 1, 1 is bit 2, 2 is bit 4, 3 is bit 8, and 4 is bit 0x10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "route", "top", "campaignId",
        "etcetera", "purchaseInfo"
    )

    /**
     * One adapter serves route, top and etcetera, because all three have the type AppealContents.
     */
    private val nullableAppealContentsAdapter: JsonAdapter<AppealContents?> =
        moshi.adapter<AppealContents?>(
            AppealContents::class.java,
            emptySet(),
            "route"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "campaignId"
        )

    private val nullableAppealPurchaseInfoAdapter: JsonAdapter<AppealPurchaseInfo?> =
        moshi.adapter<AppealPurchaseInfo?>(
            AppealPurchaseInfo::class.java,
            emptySet(),
            "purchaseInfo"
        )

    @Volatile
    private var constructorRef: Constructor<Appeal>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("Appeal").append(')')
    }

    override fun fromJson(reader: JsonReader): Appeal {
        var route: AppealContents? = null
        var top: AppealContents? = null
        var campaignId: String? = null
        var etcetera: AppealContents? = null
        var purchaseInfo: AppealPurchaseInfo? = null
        // Each known key clears its own bit; for example, "route" and "campaignId" alone give -1
        // and ~1 and ~4, which is -6.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown names are skipped along with their values, so newer server fields
                    // are ignored.
                    reader.skipValue()
                }
                0 -> {
                    route = nullableAppealContentsAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so that null is kept rather than
                    // replaced by a default.
                    mask = mask and 1.inv()
                }
                1 -> {
                    top = nullableAppealContentsAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    campaignId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    etcetera = nullableAppealContentsAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    purchaseInfo = nullableAppealPurchaseInfoAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // All properties were present: use the primary constructor; otherwise let the defaults fill the rest
        if (mask == -32) {
            return Appeal(
                route = route,
                top = top,
                campaignId = campaignId,
                etcetera = etcetera,
                purchaseInfo = purchaseInfo
            )
        }
        // Any bit still set marks a property that Appeal's own default must supply; with mask -6,
        // top, etcetera and purchaseInfo take their defaults.
        val localConstructor: Constructor<Appeal> = this.constructorRef ?: Appeal::class.java.getDeclaredConstructor(
            AppealContents::class.java, AppealContents::class.java, String::class.java,
            AppealContents::class.java, AppealPurchaseInfo::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
            this.constructorRef = it
        }
        // The arguments must match the parameter types passed to getDeclaredConstructor, in order:
        // the five properties, the mask, then null for the marker.
        return localConstructor.newInstance(
            route,
            top,
            campaignId,
            etcetera,
            purchaseInfo,
            mask,
            null
        )
    }

    override fun toJson(
        writer: JsonWriter,
        appeal: Appeal?
    ) {
        // Null is refused instead of written; callers must wrap this adapter with nullSafe().
        if (appeal == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null, and the delegate adapters decide how
        // each null is emitted.
        writer.beginObject()
        writer.name("route")
        nullableAppealContentsAdapter.toJson(
            writer,
            appeal.route
        )
        writer.name("top")
        nullableAppealContentsAdapter.toJson(
            writer,
            appeal.top
        )
        writer.name("campaignId")
        nullableStringAdapter.toJson(
            writer,
            appeal.campaignId
        )
        writer.name("etcetera")
        nullableAppealContentsAdapter.toJson(
            writer,
            appeal.etcetera
        )
        writer.name("purchaseInfo")
        nullableAppealPurchaseInfoAdapter.toJson(
            writer,
            appeal.purchaseInfo
        )
        writer.endObject()
    }
}
