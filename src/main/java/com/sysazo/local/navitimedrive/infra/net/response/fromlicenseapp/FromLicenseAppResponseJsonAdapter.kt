/*
 * Converts FromLicenseAppResponse to and from JSON through Moshi, passing each field to a nullable
 * sub-adapter that is built once from the Moshi instance. Reading walks the object's names, fills
 * local variables and builds the value at the end. Writing emits both names in a fixed order.
 */
package com.sysazo.local.navitimedrive.infra.net.response.fromlicenseapp

import com.sysazo.local.navitimedrive.infra.net.response.travel.specialcoupon.ErrorResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("MagicNumber", "RedundantNullableReturnType", "DEPRECATION")
 class FromLicenseAppResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FromLicenseAppResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success", "error")
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "success")
  private val nullableErrorResponseAdapter: JsonAdapter<ErrorResponse?> =
      moshi.adapter(ErrorResponse::class.java, emptySet(), "error")


  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): FromLicenseAppResponse {
    reader.beginObject()
    var success: String? = null
    var error: ErrorResponse? = null
    while (reader.hasNext()) {
      // selectName returns the name's index in options, so 0 is success and 1 is error; any other
      // name yields -1.
      when (reader.selectName(options)) {
        0 -> success = nullableStringAdapter.fromJson(reader)
        1 -> error = nullableErrorResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader aligned, so extra server
          // fields are ignored instead of causing a failure.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FromLicenseAppResponse(
        success = success,
        error = error
    )
  }


  override fun toJson(writer: JsonWriter, value_: FromLicenseAppResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    nullableStringAdapter.toJson(writer, value_.success)
    writer.name("error")
    // A null error is still written, because its name is always emitted and the nullable adapter
    // writes a JSON null for it.
    nullableErrorResponseAdapter.toJson(writer, value_.error)
    writer.endObject()
  }


  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("FromLicenseAppResponse").append(')')
  }
}
