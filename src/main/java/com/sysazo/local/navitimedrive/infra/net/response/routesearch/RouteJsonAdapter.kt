/*
 * Reads and writes a Route as a JSON object with the keys summary, sections and shapes, each
 * handled by a nullable Moshi adapter built once in the constructor. fromJson records in a bit
 * mask which keys appeared. It then builds the Route through the normal constructor, or, when a
 * key was absent, through the Kotlin defaults constructor found by reflection and cached in
 * constructorRef. toJson writes the three keys in a fixed order.
 */
package com.sysazo.local.navitimedrive.infra.net.response.routesearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RouteJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Route>() {
  /**
   * The index of each name in this list is what selectName returns, and it is also the mask bit
   * that fromJson clears for that key.
   */
  private val options: JsonReader.Options =
     JsonReader.Options.of("summary", "sections", "shapes")

  private val nullableRouteSummaryAdapter: JsonAdapter<RouteSummary?> =
      moshi.adapter(RouteSummary::class.java, emptySet(), "summary")

  private val nullableListOfRouteItemAdapter: JsonAdapter<List<RouteItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RouteItem::class.java), emptySet(),
      "sections")

  private val nullableListOfRouteShapeAdapter: JsonAdapter<List<RouteShape>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RouteShape::class.java), emptySet(),
      "shapes")

  @Volatile
  private var constructorRef: Constructor<Route>? = null

  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("Route").append(')')
  }

  override fun fromJson(reader: JsonReader): Route {
    // Starts with every bit set; each key read clears its bit, so a key present with a JSON null
    // still counts as given, and a repeated key overwrites the earlier value.
    var mask = -1
    var summary: RouteSummary? = null
    var sections: List<RouteItem>? = null
    var shapes: List<RouteShape>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed, name and value, so the reader moves on to the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          summary = nullableRouteSummaryAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          sections = nullableListOfRouteItemAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          shapes = nullableListOfRouteShapeAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
      }
    }
    reader.endObject()

    // -8 is -1 with bits 0 to 2 cleared, which means all three keys were present.
    if (mask == -8) {
      return Route(
        summary,
        sections,
        shapes
      )
    }
    // Example: JSON with only summary gives mask -2, so bits 1 and 2 stay set, and the defaults
    // constructor uses those bits to take the default values for sections and shapes.
    val localConstructor = constructorRef ?: Route::class.java
      .getDeclaredConstructor(
        RouteSummary::class.java,
        List::class.java,
        List::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
      )
      .also { constructorRef = it }
    return localConstructor.newInstance(
      summary,
      sections,
      shapes,
      mask,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Route?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("summary")
    nullableRouteSummaryAdapter.toJson(writer, value_.summary)
    writer.name("sections")
    nullableListOfRouteItemAdapter.toJson(writer, value_.sections)
    writer.name("shapes")
    nullableListOfRouteShapeAdapter.toJson(writer, value_.shapes)
    writer.endObject()
  }
}
