/*
 * Converts CampaignInfo to and from a JSON object with six keys, using a Moshi-provided adapter
 * for each field type. The single string adapter is shared by campaignId, endTime and webviewUrl.
 * Because every field is nullable, fromJson never fails on a missing or null key; it simply leaves
 * that field null. toJson passes every field, null or not, to its adapter in a fixed order, but
 * throws if the CampaignInfo itself is null.
 */
package com.sysazo.local.navitimedrive.data.startupinfo

import com.sysazo.local.navitimedrive.data.account.OpeningPanel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CampaignInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CampaignInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("campaignId", "endTime",
      "webviewUrl", "isValid", "openingPanel", "openingPanelList")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "campaignId")

  /**
   * javaObjectType asks for the boxed Boolean type, so a JSON null can become a null isValid
   * instead of needing a primitive value.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isValid")

  private val nullableOpeningPanelAdapter: JsonAdapter<OpeningPanel?> =
      moshi.adapter(OpeningPanel::class.java, emptySet(), "openingPanel")

  /**
   * newParameterizedType builds the List<OpeningPanel> type at runtime, because List::class.java
   * alone carries no element type.
   */
  private val nullableListOfOpeningPanelAdapter: JsonAdapter<List<OpeningPanel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OpeningPanel::class.java),
      emptySet(), "openingPanelList")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CampaignInfo").append(')') }

  override fun fromJson(reader: JsonReader): CampaignInfo {
    var campaignId: String? = null
    var endTime: String? = null
    var webviewUrl: String? = null
    var isValid: Boolean? = null
    var openingPanel: OpeningPanel? = null
    var openingPanelList: List<OpeningPanel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Each index matches the position of its name in options, so reordering either list would
      // send values to the wrong field; for example, "isValid" is index 3.
      when (reader.selectName(options)) {
        0 -> campaignId = nullableStringAdapter.fromJson(reader)
        1 -> endTime = nullableStringAdapter.fromJson(reader)
        2 -> webviewUrl = nullableStringAdapter.fromJson(reader)
        3 -> isValid = nullableBooleanAdapter.fromJson(reader)
        4 -> openingPanel = nullableOpeningPanelAdapter.fromJson(reader)
        5 -> openingPanelList = nullableListOfOpeningPanelAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CampaignInfo(
      campaignId = campaignId,
      endTime = endTime,
      webviewUrl = webviewUrl,
      isValid = isValid,
      openingPanel = openingPanel,
      openingPanelList = openingPanelList
    )
  }

  override fun toJson(writer: JsonWriter, value: CampaignInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("campaignId")
    nullableStringAdapter.toJson(writer, value.campaignId)
    writer.name("endTime")
    nullableStringAdapter.toJson(writer, value.endTime)
    writer.name("webviewUrl")
    nullableStringAdapter.toJson(writer, value.webviewUrl)
    writer.name("isValid")
    nullableBooleanAdapter.toJson(writer, value.isValid)
    writer.name("openingPanel")
    nullableOpeningPanelAdapter.toJson(writer, value.openingPanel)
    writer.name("openingPanelList")
    nullableListOfOpeningPanelAdapter.toJson(writer, value.openingPanelList)
    writer.endObject()
  }
}
