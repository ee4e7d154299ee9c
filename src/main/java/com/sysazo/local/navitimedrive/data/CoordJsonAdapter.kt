/*
 * Converts Coord to and from a JSON object with the keys lat, lon and alt. fromJson matches each
 * key against a prebuilt Options list and skips keys it does not know. It throws on an explicit
 * null and clears one bit of mask0 for each field it reads. If all three fields arrived, it calls
 * the primary constructor directly. Otherwise it looks up the defaults-aware constructor once,
 * caches it in a volatile field, and passes the mask so that missing fields take Coord's defaults.
 * toJson writes all three keys in a fixed order.
 */
package com.sysazo.local.navitimedrive.data

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class CoordJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Coord>() {
  /**
   * The position of each name here sets the selectName result, 0, 1 or 2, that fromJson branches
   * on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lat", "lon", "alt")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "lat")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "alt")

  @Volatile
  private var constructorRef: Constructor<Coord>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Coord").append(')') }

  override fun fromJson(reader: JsonReader): Coord {
    // These zeros are only placeholders, because a field whose mask bit stays set gets the
    // constructor default instead.
    var lat: Int? = 0
    var lon: Int? = 0
    var alt: Double? = 0.0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Both the name and the value must be consumed so the reader lands on the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          lat = intAdapter.fromJson(reader)
          if (lat == null) {
            throw Util.unexpectedNull("lat", "lat", reader)
          }
          // Bit 0 stands for lat, bit 1 for lon and bit 2 for alt. A repeated key overwrites the
          // earlier value, and its bit is already clear. For example, JSON {"lat":5} leaves mask0
          // at -2 (0xFFFFFFFE).
          mask0 = mask0 and 0x01.inv()
        }
        1 -> {
          lon = intAdapter.fromJson(reader)
          if (lon == null) {
            throw Util.unexpectedNull("lon", "lon", reader)
          }
          mask0 = mask0 and 0x02.inv()
        }
        2 -> {
          alt = doubleAdapter.fromJson(reader)
          if (alt == null) {
            throw Util.unexpectedNull("alt", "alt", reader)
          }
          mask0 = mask0 and 0x04.inv()
        }
      }
    }
    reader.endObject()
    // Bits still set in mask0 mark fields missing from the JSON; those take the constructor defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      // This branch is reached only when lat, lon and alt were all read, so the !! assertions
      // cannot fail.
      return Coord(
          lat = lat!!,
          lon = lon!!,
          alt = alt!!
      )
    } else {
      // The volatile field is read once into a local so the null check and the use see the same
      // value.
      val localConstructorRef = this.constructorRef
      return (if (localConstructorRef == null) {
        // The parameters are the three field types, then the int mask, then the marker. For
        // example, {"lat":5} calls it with (5, 0, 0.0, -2, null), so lon becomes Int.MAX_VALUE and
        // alt becomes Double.MAX_VALUE.
        Coord::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Double::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
            }
      } else {
        localConstructorRef
      }).newInstance(lat, lon, alt, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, nullableCoord: Coord?) {
    // Only non-null values are accepted; a nullable Coord must go through nullSafe() to be
    // written.
    if (nullableCoord == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    val coord = nullableCoord
    writer.beginObject()
    writer.name("lat")
    intAdapter.toJson(writer, coord.lat)
    writer.name("lon")
    intAdapter.toJson(writer, coord.lon)
    writer.name("alt")
    doubleAdapter.toJson(writer, coord.alt)
    writer.endObject()
  }
}
