/*
 * Converts RouteSpotItem to and from a JSON object keyed coord, name, node_id and node_types.
 * fromJson reads each known key into a local and clears that field's bit in a mask. It then builds
 * the item directly, or through the Kotlin defaults constructor, whose reflected handle is cached
 * in constructorRef. toJson writes all four keys in fixed order through nested adapters.
 */
package com.sysazo.local.navitimedrive.infra.net.response.routesearch

import com.sysazo.local.navitimedrive.data.Coord
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class RouteSpotItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RouteSpotItem>() {
  /**
   * Key order here fixes the indexes selectName returns: 0 coord, 1 name, 2 node_id, 3 node_types.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("coord", "name", "node_id",
      "node_types")

  private val nullableCoordAdapter: JsonAdapter<Coord?> = moshi.adapter(Coord::class.java,
      emptySet(), "coord")

  /**
   * This one adapter decodes and encodes both name and nodeId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "nodeTypes")

  /**
   * Looked up lazily, so a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<RouteSpotItem>? = null

  override fun toString(): String = "GeneratedJsonAdapter(RouteSpotItem)"

  override fun fromJson(reader: JsonReader): RouteSpotItem {
    var coord: Coord? = null
    var name: String? = null
    var nodeId: String? = null
    var nodeTypes: List<String>? = null
    // Starts with all bits set; reading the key at option index i clears bit i, even when its
    // value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          coord = nullableCoordAdapter.fromJson(reader)
          // $mask = $mask and (0.inv() xor 1)
          mask0 = mask0 and -2
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (0.inv() xor 2)
          mask0 = mask0 and -3
        }
        2 -> {
          nodeId = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (0.inv() xor 4)
          mask0 = mask0 and -5
        }
        3 -> {
          nodeTypes = nullableListOfStringAdapter.fromJson(reader)
          // $mask = $mask and (0.inv() xor 8)
          mask0 = mask0 and -9
        }
      }
    }
    reader.endObject()
    // With all four keys read, -1 with bits 0 to 3 cleared is -16. Example: with only coord and
    // name present, -1 and -2 and -3 = -4, so bits 2 and 3 stay set and nodeId and nodeTypes get
    // their defaults.
    if (mask0 == -16) {
      // All parameters with defaults are set, invoke the constructor directly
      return RouteSpotItem(coord, name, nodeId, nodeTypes)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<RouteSpotItem> = this.constructorRef ?:
          RouteSpotItem::class.java.getDeclaredConstructor(Coord::class.java, String::class.java,
          String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter.
      return localConstructor.newInstance(coord, name, nodeId, nodeTypes, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: RouteSpotItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("coord")
    nullableCoordAdapter.toJson(writer, value_.coord)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("node_id")
    nullableStringAdapter.toJson(writer, value_.nodeId)
    writer.name("node_types")
    nullableListOfStringAdapter.toJson(writer, value_.nodeTypes)
    writer.endObject()
  }
}
