/*
 * Converts Campaign to and from JSON objects with the keys campaignStatus and campaignUrl.
 * fromJson matches each name against options, passes the value to the matching sub-adapter and
 * clears a bit in a mask for each key it reads. If both keys were read it calls the plain
 * constructor. Otherwise it calls, through reflection, Kotlin's synthetic constructor that takes
 * the mask, so any missing field gets its declared default. That constructor is looked up once and
 * cached in constructorRef.
 */
package com.sysazo.local.navitimedrive.data.account

import com.sysazo.local.navitimedrive.presentation.evvoto.list.ValueExtractFunction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CampaignJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Campaign>() {
  /**
   * Index 0 is campaignStatus and index 1 is campaignUrl, which matches the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("campaignStatus",
      "campaignUrl")

  private val booleanAdapter: JsonAdapter<Boolean> =
      ValueExtractFunction.adapterOf(moshi, Boolean::class.java,
      "campaignStatus", "moshi.adapter(Boolean::c…,\n      \"campaignStatus\")")

  private val nullableStringAdapter: JsonAdapter<String?> =
      ValueExtractFunction.adapterOf(moshi, String::class.java, "campaignUrl",
      "moshi.adapter(String::cl…mptySet(), \"campaignUrl\")")

  @Volatile
  private var constructorRef: Constructor<Campaign>? = null

  override fun fromJson(reader: JsonReader): Campaign {
    var campaignStatus: Boolean? = false
    var campaignUrl: String? = null
    // All bits start set, and each key read clears its own bit. A bit still set tells the defaults
    // constructor to use the declared default for that parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields in the payload
          // are ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for campaignStatus throws here instead of falling back to the
          // default false.
          campaignStatus = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("campaignStatus",
              "campaignStatus", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          campaignUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
      }
    }
    reader.endObject()
    // -4 is all ones with bits 0 and 1 cleared, so both keys were present. For example, if only
    // campaignUrl arrives, mask0 is -1 and ~2 = -3, so the else branch runs and campaignStatus
    // becomes false.
    if (mask0 == -4) {
      @Suppress("UNCHECKED_CAST")
      return Campaign(
        campaignStatus = campaignStatus!!,
        campaignUrl = campaignUrl
      )
    } else {
      // Two threads calling this at the same time may both do the lookup; the volatile field makes
      // sure each thread sees the stored constructor.
      val localConstructor: Constructor<Campaign> = this.constructorRef ?:
          Campaign::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The trailing null fills the marker parameter of the synthetic constructor.
      return localConstructor.newInstance(
          campaignStatus,
          campaignUrl,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Campaign?) {
    // A null value throws; callers need to wrap the adapter with nullSafe to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("campaignStatus")
    booleanAdapter.toJson(writer, value_.campaignStatus)
    writer.name("campaignUrl")
    nullableStringAdapter.toJson(writer, value_.campaignUrl)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Campaign").append(')') }
}
