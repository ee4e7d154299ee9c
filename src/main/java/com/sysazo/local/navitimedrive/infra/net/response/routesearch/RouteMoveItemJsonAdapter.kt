/*
 * Converts a RouteMoveItem to and from a JSON object with nine snake_case keys. fromJson accepts
 * the keys in any order and skips unknown ones. For each key it finds, it clears one bit of a
 * mask. When all nine keys appeared, it calls the constructor directly; otherwise it passes the
 * mask to the Kotlin defaults constructor, which is looked up by reflection once and cached.
 * Adapters are shared by type: one String adapter serves four keys and one Int adapter serves two.
 * toJson writes every key in the same fixed order.
 */
package com.sysazo.local.navitimedrive.infra.net.response.routesearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RouteMoveItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RouteMoveItem>() {
  /**
   * Order must match the when branches below: option index n clears bit n of the mask, so
   * inserting a name means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "move", "time", "fare", "line_name", "detail", "walk_distance", "transport", "to_time",
      "from_time"
  )

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "move")

  /**
   * The boxed Integer type matches the nullable Int? properties; this adapter serves both time and
   * walk_distance.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "time")

  /**
   * Reads fare as a JSON object whose keys are strings and whose values are boxed Ints.
   */
  private val nullableMapOfStringIntAdapter: JsonAdapter<Map<String, Int>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Int::class.javaObjectType),
      emptySet(), "fare")

  private val nullableCarSectionDetailAdapter: JsonAdapter<CarSectionDetail?> =
      moshi.adapter(CarSectionDetail::class.java, emptySet(), "detail")

  private val nullableTransportAdapter: JsonAdapter<Transport?> =
      moshi.adapter(Transport::class.java, emptySet(), "transport")

  @Volatile
  private var constructorRef: Constructor<RouteMoveItem>? = null

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("RouteMoveItem").append(')')
  }

  override fun fromJson(reader: JsonReader): RouteMoveItem {
    // Starts with all bits set; a key that is read, even one with a JSON null value, clears its
    // bit, and a repeated key just overwrites the earlier value.
    var mask = -1
    var move: String? = null
    var time: Int? = null
    var fare: Map<String, Int>? = null
    var lineName: String? = null
    var detail: CarSectionDetail? = null
    var walkDistance: Int? = null
    var transport: Transport? = null
    var toTime: String? = null
    var fromTime: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed, name and value, so the reader stays positioned at the next
          // key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          move = nullableStringAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          time = nullableIntAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          fare = nullableMapOfStringIntAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        3 -> {
          lineName = nullableStringAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        4 -> {
          detail = nullableCarSectionDetailAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          walkDistance = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x20.inv()
        }
        6 -> {
          transport = nullableTransportAdapter.fromJson(reader)
          mask = mask and 0x40.inv()
        }
        7 -> {
          toTime = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x80.inv()
        }
        8 -> {
          fromTime = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x100.inv()
        }
      }
    }
    reader.endObject()

    // -512 is -1 with its low nine bits cleared, one bit per key.
    return if (mask == -512) {
      // All parameters with defaults are set, invoke the constructor directly
      RouteMoveItem(
        move = move,
        time = time,
        fare = fare,
        lineName = lineName,
        detail = detail,
        walkDistance = walkDistance,
        transport = transport,
        toTime = toTime,
        fromTime = fromTime
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<RouteMoveItem> = this.constructorRef ?:
          RouteMoveItem::class.java.getDeclaredConstructor(
      String::class.java, Int::class.javaObjectType, Map::class.java, String::class.java,
          CarSectionDetail::class.java, Int::class.javaObjectType, Transport::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
      Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Cached after the first lookup so later partial objects skip getDeclaredConstructor. The
        // parameter types mirror the properties in order, followed by the mask Int and the marker,
        // so they must change whenever the data class does.
        this.constructorRef = it
      }
      // Example: JSON with only move and time leaves mask -4; the seven bits still set make the
      // constructor use the defaults, which for this class are all null. The trailing null fills
      // the marker parameter.
      localConstructor.newInstance(
          move, time, fare,
          lineName, detail, walkDistance, transport,
          toTime, fromTime, mask, null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RouteMoveItem?) {
    // Null input is rejected here; wrapping the adapter with nullSafe() makes it write a JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written even when its value is null; whether a null pair reaches the output
    // depends on the writer's serializeNulls setting.
    writer.name("move")
    nullableStringAdapter.toJson(writer, value_.move)
    writer.name("time")
    nullableIntAdapter.toJson(writer, value_.time)
    writer.name("fare")
    nullableMapOfStringIntAdapter.toJson(writer, value_.fare)
    writer.name("line_name")
    nullableStringAdapter.toJson(writer, value_.lineName)
    writer.name("detail")
    nullableCarSectionDetailAdapter.toJson(writer, value_.detail)
    writer.name("walk_distance")
    nullableIntAdapter.toJson(writer, value_.walkDistance)
    writer.name("transport")
    nullableTransportAdapter.toJson(writer, value_.transport)
    writer.name("to_time")
    nullableStringAdapter.toJson(writer, value_.toTime)
    writer.name("from_time")
    nullableStringAdapter.toJson(writer, value_.fromTime)
    writer.endObject()
  }
}
