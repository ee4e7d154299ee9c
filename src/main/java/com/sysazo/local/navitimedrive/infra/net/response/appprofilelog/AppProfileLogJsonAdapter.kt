/*
 * Reads and writes AppProfileLog as JSON, mapping the five option names in order to the class's
 * fields. The four string fields share one string adapter and must be present and non-null, while
 * params goes through a map adapter and may be absent. A bit mask records whether params arrived.
 * If it did, the public constructor is used; otherwise the Kotlin synthetic defaults constructor
 * is looked up by reflection, cached, and called so the class default applies.
 */
package com.sysazo.local.navitimedrive.infra.net.response.appprofilelog

import com.sysazo.local.navitimedrive.presentation.evvoto.list.ListWrapFunction
import com.sysazo.local.navitimedrive.presentation.evvoto.list.ValueExtractFunction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppProfileLogJsonAdapter constructor(
  moshi: Moshi
) : JsonAdapter<AppProfileLog>() {
  /**
   * Positions here are the indices selectName returns in fromJson, so reordering them requires
   * renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amzn_trace_id", "type", "action", "server_group", "params")
  private val stringAdapter: JsonAdapter<String> = ValueExtractFunction.adapterOf(moshi, String::class.java, "amazonTraceId", "moshi.adapter(String::cl\u2026),\n      \"amazonTraceId\")")
  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> = ListWrapFunction.adapterOf(moshi, Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.java), "params", "moshi.adapter(Types.newP\u2026a), emptySet(), \"params\")")
  /**
   * Cached after the first object read without params; concurrent first reads may each do the
   * lookup and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<AppProfileLog>? = null
  override fun fromJson(reader: JsonReader): AppProfileLog {
    var amazonTraceId: String? = null
    var type: String? = null
    var action: String? = null
    var serverGroup: String? = null
    var params: Map<String, String>? = null
    // All bits set means every defaulted parameter still needs its default; only bit 4, for
    // params, is ever cleared.
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          amazonTraceId = stringAdapter.fromJson(reader)
          if (amazonTraceId == null) {
            // An explicit null is rejected here, unlike a missing key, which is reported only
            // after the object ends.
            throw Util.unexpectedNull("amazonTraceId",
                "amzn_trace_id", reader)
          }
        }
        1 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
        }
        2 -> {
          action = stringAdapter.fromJson(reader)
          if (action == null) {
            throw Util.unexpectedNull("action", "action", reader)
          }
        }
        3 -> {
          serverGroup = stringAdapter.fromJson(reader)
          if (serverGroup == null) {
            throw Util.unexpectedNull("serverGroup",
                "server_group", reader)
          }
        }
        4 -> {
          params = mapOfStringStringAdapter.fromJson(reader)
          if (params == null) {
            throw Util.unexpectedNull("params", "params", reader)
          }
          // Clearing bit 4 marks params as supplied, so -1 (0xffffffff) becomes 0xffffffef.
          mask1 = mask1 and 0x10.inv()
        }
      }
    }
    reader.endObject()
    // Equal only when params was read; a missing params leaves mask1 at -1 and takes the
    // reflective branch.
    if (mask1 == 0xffffffef.toInt()) {
      // We know all fields for AppProfileLog arrived
      return AppProfileLog(
          amazonTraceId = amazonTraceId ?: throw Util.missingProperty("amazonTraceId",
            "amzn_trace_id", reader),
          type = type ?: throw Util.missingProperty("type", "type", reader),
          action = action ?: throw Util.missingProperty("action", "action",
              reader),
          serverGroup = serverGroup ?: throw Util.missingProperty("serverGroup", "server_group", reader),
          params = params as Map<String, String>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AppProfileLog> = this.constructorRef ?:
          AppProfileLog::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Map::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The synthetic constructor takes the mask and a marker after the fields; with bit 4 set it
      // ignores the null params and uses emptyMap().
      return localConstructor.newInstance(
          amazonTraceId ?: throw Util.missingProperty("amazonTraceId",
            "amzn_trace_id", reader),
          type ?: throw Util.missingProperty("type", "type", reader),
          action ?: throw Util.missingProperty("action", "action", reader),
          serverGroup ?: throw Util.missingProperty("serverGroup",
              "server_group", reader),
          params,
          mask1,
          null
      )
    }
  }

  /**
   * Always writes all five keys, including params when it is empty, so output read back takes the
   * first branch.
   */
  override fun toJson(writer: JsonWriter, log: AppProfileLog?) {
    if (log == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amzn_trace_id")
    stringAdapter.toJson(writer, log.amazonTraceId)
    writer.name("type")
    stringAdapter.toJson(writer, log.type)
    writer.name("action")
    stringAdapter.toJson(writer, log.action)
    writer.name("server_group")
    stringAdapter.toJson(writer, log.serverGroup)
    writer.name("params")
    mapOfStringStringAdapter.toJson(writer, log.params)

    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(" + "AppProfileLog" + ")"
  }
}
