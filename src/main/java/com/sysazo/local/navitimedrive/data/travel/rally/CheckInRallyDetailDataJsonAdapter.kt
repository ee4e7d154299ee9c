/*
 * Converts between a JSON object and CheckInRallyDetailData using Moshi's streaming reader and
 * writer. The constructor asks Moshi once for the delegate adapters, and both directions share
 * them. fromJson matches each key by its index in the options table, decodes the value with the
 * delegate for that type, and builds the data object after the closing brace. toJson writes the
 * same twenty-one keys in the same order.
 */
package com.sysazo.local.navitimedrive.data.travel.rally

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The Moshi instance must be able to supply adapters for String, Boolean and lists of
 * CheckInRallySpotData. Each spot inside the two lists is decoded by whatever adapter Moshi
 * resolves for that class.
 */
class CheckInRallyDetailDataJsonAdapter(moshi: Moshi) : JsonAdapter<CheckInRallyDetailData>() {

    /**
     * selectName returns the position of the matched name in this list, and fromJson's when
     * branches are keyed by those positions. Inserting or reordering a name shifts every later
     * index, so the branches must be renumbered with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "travelMasterId",
        "rallyId",
        "address",
        "title",
        "description",
        "imageUrl",
        "imageCopyright",
        "mapImageUrl",
        "publishStartDate",
        "publishEndDate",
        "eventStartDate",
        "eventEndDate",
        "presentName",
        "presentDescription",
        "presentImageUrl",
        "presentImageCopyright",
        "presentCautionNote",
        "eventProvider",
        "canReceivePresent",
        "rallySpotList",
        "presentSpotList"
    )

    /**
     * One adapter serves all eighteen string fields, indices 0 to 17. The "travelMasterId"
     * argument only labels the adapter and does not restrict where it is used.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "travelMasterId")

    /**
     * javaObjectType requests the boxed Boolean, so a JSON null decodes to Kotlin null rather than
     * failing as a primitive boolean would.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canReceivePresent")

    /**
     * rallySpotList is declared as MutableList and presentSpotList as List. Each therefore gets
     * its own adapter parameterized with the collection type its property expects.
     */
    private val nullableMutableListOfCheckInRallySpotDataAdapter: JsonAdapter<MutableList<CheckInRallySpotData>?> =
        moshi.adapter<MutableList<CheckInRallySpotData>?>(
            Types.newParameterizedType(
                MutableList::class.java,
                CheckInRallySpotData::class.java
            ), emptySet(), "rallySpotList"
        )

    private val nullableListOfCheckInRallySpotDataAdapter: JsonAdapter<List<CheckInRallySpotData>?> =
        moshi.adapter<List<CheckInRallySpotData>?>(
            Types.newParameterizedType(
                List::class.java,
                CheckInRallySpotData::class.java
            ), emptySet(), "presentSpotList"
        )

    /**
     * Every local starts as null, so any key absent from the input leaves its property null. No
     * property is required, so a missing key never raises an error. If a key appears twice, the
     * later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): CheckInRallyDetailData {
        reader.beginObject()
        var travelMasterId: String? = null
        var rallyId: String? = null
        var address: String? = null
        var title: String? = null
        var description: String? = null
        var imageUrl: String? = null
        var imageCopyright: String? = null
        var mapImageUrl: String? = null
        var publishStartDate: String? = null
        var publishEndDate: String? = null
        var eventStartDate: String? = null
        var eventEndDate: String? = null
        var presentName: String? = null
        var presentDescription: String? = null
        var presentImageUrl: String? = null
        var presentImageCopyright: String? = null
        var presentCautionNote: String? = null
        var eventProvider: String? = null
        var canReceivePresent: Boolean? = null
        var rallySpotList: MutableList<CheckInRallySpotData>? = null
        var presentSpotList: List<CheckInRallySpotData>? = null
        while (reader.hasNext()) {
            // For example, the key "canReceivePresent" matches index 18 and is read as a nullable
            // Boolean. A key outside the table yields -1.
            when (reader.selectName(options)) {
                0 -> travelMasterId = nullableStringAdapter.fromJson(reader)
                1 -> rallyId = nullableStringAdapter.fromJson(reader)
                2 -> address = nullableStringAdapter.fromJson(reader)
                3 -> title = nullableStringAdapter.fromJson(reader)
                4 -> description = nullableStringAdapter.fromJson(reader)
                5 -> imageUrl = nullableStringAdapter.fromJson(reader)
                6 -> imageCopyright = nullableStringAdapter.fromJson(reader)
                7 -> mapImageUrl = nullableStringAdapter.fromJson(reader)
                8 -> publishStartDate = nullableStringAdapter.fromJson(reader)
                9 -> publishEndDate = nullableStringAdapter.fromJson(reader)
                10 -> eventStartDate = nullableStringAdapter.fromJson(reader)
                11 -> eventEndDate = nullableStringAdapter.fromJson(reader)
                12 -> presentName = nullableStringAdapter.fromJson(reader)
                13 -> presentDescription = nullableStringAdapter.fromJson(reader)
                14 -> presentImageUrl = nullableStringAdapter.fromJson(reader)
                15 -> presentImageCopyright = nullableStringAdapter.fromJson(reader)
                16 -> presentCautionNote = nullableStringAdapter.fromJson(reader)
                17 -> eventProvider = nullableStringAdapter.fromJson(reader)
                18 -> canReceivePresent = nullableBooleanAdapter.fromJson(reader)
                19 -> rallySpotList = nullableMutableListOfCheckInRallySpotDataAdapter.fromJson(reader)
                20 -> presentSpotList = nullableListOfCheckInRallySpotDataAdapter.fromJson(reader)
                -1 -> {
                    // skipName consumes the unknown key and skipValue consumes its whole value,
                    // including nested arrays or objects. This leaves the reader positioned on the
                    // next key. Without both calls the loop would misread the remaining stream.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, so an enclosing adapter, such as a list adapter,
        // can continue reading after this object.
        reader.endObject()
        // Named arguments keep the mapping correct even if the constructor's parameter order
        // differs from the order in which keys were read.
        return CheckInRallyDetailData(
            travelMasterId = travelMasterId,
            rallyId = rallyId,
            address = address,
            title = title,
            description = description,
            imageUrl = imageUrl,
            imageCopyright = imageCopyright,
            mapImageUrl = mapImageUrl,
            publishStartDate = publishStartDate,
            publishEndDate = publishEndDate,
            eventStartDate = eventStartDate,
            eventEndDate = eventEndDate,
            presentName = presentName,
            presentDescription = presentDescription,
            presentImageUrl = presentImageUrl,
            presentImageCopyright = presentImageCopyright,
            presentCautionNote = presentCautionNote,
            eventProvider = eventProvider,
            canReceivePresent = canReceivePresent,
            rallySpotList = rallySpotList,
            presentSpotList = presentSpotList
        )
    }

    /**
     * A null top-level value is rejected here. Callers that need to write null must wrap this
     * adapter with nullSafe(), which handles null before this method is reached.
     */
    override fun toJson(writer: JsonWriter, value_: CheckInRallyDetailData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including null ones. Null values go through the nullable
        // delegates as JSON null, and the writer's serializeNulls setting decides whether those
        // pairs actually appear in the output.
        writer.beginObject()
        writer.name("travelMasterId")
        nullableStringAdapter.toJson(writer, value_.travelMasterId)
        writer.name("rallyId")
        nullableStringAdapter.toJson(writer, value_.rallyId)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("imageCopyright")
        nullableStringAdapter.toJson(writer, value_.imageCopyright)
        writer.name("mapImageUrl")
        nullableStringAdapter.toJson(writer, value_.mapImageUrl)
        writer.name("publishStartDate")
        nullableStringAdapter.toJson(writer, value_.publishStartDate)
        writer.name("publishEndDate")
        nullableStringAdapter.toJson(writer, value_.publishEndDate)
        writer.name("eventStartDate")
        nullableStringAdapter.toJson(writer, value_.eventStartDate)
        writer.name("eventEndDate")
        nullableStringAdapter.toJson(writer, value_.eventEndDate)
        writer.name("presentName")
        nullableStringAdapter.toJson(writer, value_.presentName)
        writer.name("presentDescription")
        nullableStringAdapter.toJson(writer, value_.presentDescription)
        writer.name("presentImageUrl")
        nullableStringAdapter.toJson(writer, value_.presentImageUrl)
        writer.name("presentImageCopyright")
        nullableStringAdapter.toJson(writer, value_.presentImageCopyright)
        writer.name("presentCautionNote")
        nullableStringAdapter.toJson(writer, value_.presentCautionNote)
        writer.name("eventProvider")
        nullableStringAdapter.toJson(writer, value_.eventProvider)
        writer.name("canReceivePresent")
        nullableBooleanAdapter.toJson(writer, value_.canReceivePresent)
        writer.name("rallySpotList")
        // The list delegates write each spot with the adapter Moshi resolved for
        // CheckInRallySpotData. A null list is written as JSON null, not as an empty array.
        nullableMutableListOfCheckInRallySpotDataAdapter.toJson(writer, value_.rallySpotList)
        writer.name("presentSpotList")
        nullableListOfCheckInRallySpotDataAdapter.toJson(writer, value_.presentSpotList)
        writer.endObject()
    }

    /**
     * This label identifies the adapter in Moshi's debugging output and error messages.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(CheckInRallyDetailData)"
    }
}
