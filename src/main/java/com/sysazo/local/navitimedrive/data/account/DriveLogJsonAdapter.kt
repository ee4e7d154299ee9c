/*
 * Converts DriveLog to and from JSON objects with five string keys. One nullable string adapter
 * reads and writes every field. fromJson clears one mask bit for each key it finds. If all five
 * were found it calls the normal constructor; otherwise it calls the reflective defaults
 * constructor, cached in constructorRef, which fills the missing fields with their declared
 * defaults. toJson always writes all five keys, with null values included.
 */
package com.sysazo.local.navitimedrive.data.account

import com.sysazo.local.navitimedrive.presentation.evvoto.list.ValueExtractFunction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DriveLogJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DriveLog>() {
  /**
   * The position of each name here is the index that selectName returns and the when branches
   * below match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gpsSeq",
      "serviceType", "status", "registerTime", "lastAccessTime")

  /**
   * All five properties are nullable strings, so this one adapter serves every field.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      ValueExtractFunction.adapterOf(moshi, String::class.java, "gpsSeq",
      "moshi.adapter(String::cl…    emptySet(), \"gpsSeq\")")

  @Volatile
  private var constructorRef: Constructor<DriveLog>? = null

  override fun fromJson(reader: JsonReader): DriveLog {
    var gpsSeq: String? = null
    var serviceType: String? = null
    var status: String? = null
    var registerTime: String? = null
    var lastAccessTime: String? = null
    // Bits 0 to 4 stand for gpsSeq, serviceType, status, registerTime and lastAccessTime, in that
    // order.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unrecognised names and their values are skipped.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          gpsSeq = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          serviceType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          registerTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          lastAccessTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
      }
    }
    reader.endObject()
    // -32 means bits 0 to 4 are all cleared, so every key appeared. For example, with only gpsSeq
    // and status present, mask0 is -1 and ~1 and ~4 = -6, which takes the reflective path.
    if (mask0 == -32) {
      @Suppress("UNCHECKED_CAST")
      return DriveLog(
        gpsSeq = gpsSeq,
        serviceType = serviceType,
        status = status,
        registerTime = registerTime,
        lastAccessTime = lastAccessTime
      )
    } else {
      // The parameter types must follow the data class's constructor order, then the mask int and
      // the marker.
      val localConstructor: Constructor<DriveLog> = this.constructorRef ?:
          DriveLog::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          gpsSeq,
          serviceType,
          status,
          registerTime,
          lastAccessTime,
          mask0,
          null
      )
    }
  }

  /**
   * Null input throws instead of writing a JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: DriveLog?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("gpsSeq")
    nullableStringAdapter.toJson(writer, value_.gpsSeq)
    writer.name("serviceType")
    nullableStringAdapter.toJson(writer, value_.serviceType)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("registerTime")
    nullableStringAdapter.toJson(writer, value_.registerTime)
    writer.name("lastAccessTime")
    nullableStringAdapter.toJson(writer, value_.lastAccessTime)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("DriveLog").append(')') }
}
