/*
 * Reads and writes FareTable as a JSON object with snake_case keys for Moshi. fromJson reads each
 * known key into a local through a per-type delegate adapter and records in a bit mask which
 * optional keys appeared. It then builds the object with the plain constructor when every optional
 * key was seen, or otherwise with Kotlin's reflective defaults constructor, so that absent keys
 * get their declared defaults. toJson writes the same ten keys in a fixed order.
 */
package com.sysazo.local.navitimedrive.data.route

import com.sysazo.local.navitimedrive.data.RoadGroup
import com.sysazo.local.navitimedrive.presentation.evvoto.list.ListWrapFunction
import com.sysazo.local.navitimedrive.presentation.evvoto.list.ValueExtractFunction
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FareTableJsonAdapter(moshi: Moshi) : JsonAdapter<FareTable>() {
   /**
    * Key order fixes the index selectName returns (id is 0, note is 9), and the when branches in
    * fromJson depend on this order.
    */
   private val options: JsonReader.Options =
      JsonReader.Options.of("id", "key", "caption", "road_group", "discount", "payment",
         "vehicle_type", "apply_days", "apply_times", "note")

   /**
    * Shared by id, key and caption; fromJson rejects any null read through it.
    */
   private val stringAdapter: JsonAdapter<String> =
      ValueExtractFunction.adapterOf<String>(moshi, String::class.java, "id",
         "moshi.adapter(String::cl…, emptySet(),\n      \"id\")")

   private val nullableRoadGroupAdapter: JsonAdapter<RoadGroup?> =
      ValueExtractFunction.adapterOf<RoadGroup?>(moshi, RoadGroup::class.java, "roadGroup",
         "moshi.adapter(RoadGroup:… emptySet(), \"roadGroup\")")

   private val nullableStringAdapter: JsonAdapter<String?> =
      ValueExtractFunction.adapterOf<String?>(moshi, String::class.java, "discount",
         "moshi.adapter(String::cl…  emptySet(), \"discount\")")

   /**
    * Shared by vehicle_type, apply_days and apply_times.
    */
   private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      ListWrapFunction.adapterOf<List<String>?>(moshi, Types.newParameterizedType(List::class.java,
         String::class.java), "vehicleType",
         "moshi.adapter(Types.newP…t(),\n      \"vehicleType\")")

   /**
    * The defaults constructor is found by reflection on first need and then cached. Concurrent
    * first calls may each look it up, but they all find the same constructor.
    */
   @Volatile
   private var constructorRef: Constructor<FareTable>? = null

   override fun fromJson(reader: JsonReader): FareTable {
      var id: String? = null
      var key: String? = null
      var caption: String? = null
      var roadGroup: RoadGroup? = null
      var discount: String? = null
      var payment: String? = null
      var vehicleType: List<String>? = null
      var applyDays: List<String>? = null
      var applyTimes: List<String>? = null
      var note: String? = null
      reader.beginObject()
      // Every bit starts set. Bit n stands for constructor parameter n, and a set bit tells the
      // defaults constructor to use that parameter's declared default. Only bits 3 to 9, the
      // optional fields, are ever cleared.
      var mask = 0xFFFFFFFF.toInt()
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            0 -> {
               id = stringAdapter.fromJson(reader)
               // A JSON null for a required key fails here, at that value's path, rather than
               // later as a missing property.
               if (id == null) {
                  throw Util.unexpectedNull("id", "id", reader)
               }
            }

            1 -> {
               key = stringAdapter.fromJson(reader)
               if (key == null) {
                  throw Util.unexpectedNull("key", "key", reader)
               }
            }

            2 -> {
               caption = stringAdapter.fromJson(reader)
               if (caption == null) {
                  throw Util.unexpectedNull("caption", "caption", reader)
               }
            }

            3 -> {
               roadGroup = nullableRoadGroupAdapter.fromJson(reader)
               // The bit is cleared even when the JSON value is null, so an explicit null stays
               // null instead of taking the default.
               mask = mask and 0xFFFFFFF7.toInt()
            }

            4 -> {
               discount = nullableStringAdapter.fromJson(reader)
               // Example: if discount is absent, bit 4 (0x10) stays set and the mask is not
               // 0xFFFFFC07. The defaults constructor then fills discount with its declared
               // default instead of the local's null.
               mask = mask and 0xFFFFFFEF.toInt()
            }

            5 -> {
               payment = nullableStringAdapter.fromJson(reader)
               mask = mask and 0xFFFFFFDF.toInt()
            }

            6 -> {
               vehicleType = nullableListOfStringAdapter.fromJson(reader)
               mask = mask and 0xFFFFFFBF.toInt()
            }

            7 -> {
               applyDays = nullableListOfStringAdapter.fromJson(reader)
               mask = mask and 0xFFFFFF7F.toInt()
            }

            8 -> {
               applyTimes = nullableListOfStringAdapter.fromJson(reader)
               mask = mask and 0xFFFFFEFF.toInt()
            }

            9 -> {
               note = nullableStringAdapter.fromJson(reader)
               mask = mask and 0xFFFFFDFF.toInt()
            }

            -1 -> {
               // selectName leaves an unmatched name unread, so the name must be skipped before
               // its value.
               reader.skipName()
               reader.skipValue()
            }
         }
      }
      reader.endObject()
      // 0xFFFFFC07 is all ones with bits 3 to 9 cleared, which means every optional key appeared
      // and no defaults are needed.
      if (mask == 0xFFFFFC07.toInt()) {
         return FareTable(
            id
               ?: throw Util.missingProperty("id", "id", reader),
            key
               ?: throw Util.missingProperty("key", "key", reader),
            caption
               ?: throw Util.missingProperty("caption", "caption", reader),
            roadGroup,
            discount,
            payment,
            vehicleType,
            applyDays,
            applyTimes,
            note
         )
      } else {
         // The parameter types are the ten fields in order, followed by the Int mask and the
         // marker type that Kotlin's synthetic defaults constructor takes.
         val localConstructor = this.constructorRef ?:
         FareTable::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, RoadGroup::class.java,
            String::class.java, String::class.java, List::class.java, List::class.java,
            List::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

         // Required fields are checked again because a key that never appeared leaves its local
         // null. The trailing marker argument is passed as null.
         return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            key ?: throw Util.missingProperty("key", "key", reader),
            caption ?: throw Util.missingProperty("caption", "caption", reader),
            roadGroup,
            discount,
            payment,
            vehicleType,
            applyDays,
            applyTimes,
            note,
            mask,
            null
         )
      }
   }

   override fun toJson(writer: JsonWriter, value: FareTable?) {
      // Null input is refused; callers that need to write nulls must wrap this adapter with
      // nullSafe().
      if (value == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Every key is named here. Whether a null value and its name reach the output depends on the
      // writer's serializeNulls setting.
      writer.beginObject()
      writer.name("id")
      stringAdapter.toJson(writer, value.id)
      writer.name("key")
      stringAdapter.toJson(writer, value.key)
      writer.name("caption")
      stringAdapter.toJson(writer, value.caption)
      writer.name("road_group")
      nullableRoadGroupAdapter.toJson(writer, value.roadGroup)
      writer.name("discount")
      nullableStringAdapter.toJson(writer, value.discount)
      writer.name("payment")
      nullableStringAdapter.toJson(writer, value.payment)
      writer.name("vehicle_type")
      nullableListOfStringAdapter.toJson(writer, value.vehicleType)
      writer.name("apply_days")
      nullableListOfStringAdapter.toJson(writer, value.applyDays)
      writer.name("apply_times")
      nullableListOfStringAdapter.toJson(writer, value.applyTimes)
      writer.name("note")
      nullableStringAdapter.toJson(writer, value.note)
      writer.endObject()
   }

   override fun toString(): String {
      return "GeneratedJsonAdapter(FareTable)"
   }
}
