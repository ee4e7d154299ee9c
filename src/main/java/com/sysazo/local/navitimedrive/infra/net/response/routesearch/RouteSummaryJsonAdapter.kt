/*
 * Converts RouteSummary to and from a JSON object keyed id, no, start, goal and move. fromJson
 * stores each known value in a local and clears that field's bit in an int mask, skipping unknown
 * keys. It calls the constructor directly only when all five keys appeared. Otherwise it uses the
 * Kotlin defaults constructor, found by reflection and kept in constructorRef. toJson writes all
 * five keys in order through nested adapters.
 */
package com.sysazo.local.navitimedrive.infra.net.response.routesearch

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RouteSummaryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RouteSummary>() {
  /**
   * Indexes 0 to 4 from selectName follow this order and match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "no", "start", "goal", "move")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Shared by both start and goal.
   */
  private val nullableRouteSpotItemAdapter: JsonAdapter<RouteSpotItem?> =
      moshi.adapter(RouteSpotItem::class.java, emptySet(), "start")

  private val nullableRouteMoveItemAdapter: JsonAdapter<RouteMoveItem?> =
      moshi.adapter(RouteMoveItem::class.java, emptySet(), "move")

  /**
   * Null until the first object missing a key; later such reads reuse it.
   */
  @Volatile
  private var constructorRef: Constructor<RouteSummary>? = null

  override fun toString(): String = "GeneratedJsonAdapter(RouteSummary)"

  override fun fromJson(reader: JsonReader): RouteSummary {
    var id: String? = null
    var no: String? = null
    var start: RouteSpotItem? = null
    var goal: RouteSpotItem? = null
    var move: RouteMoveItem? = null
    // Bit i (1 for id up to 16 for move) is cleared once the key at index i is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue is needed as well, since skipName alone would leave the reader at the value
          // instead of the next name.
          reader.skipValue()
        }
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (0.inv() xor 1)
          mask0 = mask0 and -2
        }
        1 -> {
          no = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (0.inv() xor 2)
          mask0 = mask0 and -3
        }
        2 -> {
          start = nullableRouteSpotItemAdapter.fromJson(reader)
          // $mask = $mask and (0.inv() xor 4)
          mask0 = mask0 and -5
        }
        3 -> {
          goal = nullableRouteSpotItemAdapter.fromJson(reader)
          // $mask = $mask and (0.inv() xor 8)
          mask0 = mask0 and -9
        }
        4 -> {
          move = nullableRouteMoveItemAdapter.fromJson(reader)
          // $mask = $mask and (0.inv() xor 16)
          mask0 = mask0 and -17
        }
      }
    }
    reader.endObject()
    // -1 with bits 0 to 4 cleared is -32. Example: a body with only id and start gives -1 and -2
    // and -5 = -6, so bits 1, 3 and 4 remain set and no, goal and move take their defaults.
    if (mask0 == -32) {
      // All parameters with defaults are set, invoke the constructor directly
      return RouteSummary(id, no, start, goal, move)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<RouteSummary> = this.constructorRef ?:
          RouteSummary::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, RouteSpotItem::class.java, RouteSpotItem::class.java,
          RouteMoveItem::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(id, no, start, goal, move, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, `value`: RouteSummary?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("no")
    nullableStringAdapter.toJson(writer, value.no)
    writer.name("start")
    nullableRouteSpotItemAdapter.toJson(writer, value.start)
    writer.name("goal")
    nullableRouteSpotItemAdapter.toJson(writer, value.goal)
    writer.name("move")
    nullableRouteMoveItemAdapter.toJson(writer, value.move)
    writer.endObject()
  }
}
