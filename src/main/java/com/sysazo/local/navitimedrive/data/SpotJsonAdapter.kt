/*
 * Converts Spot objects to and from JSON objects with Moshi, reading and writing fifty properties
 * under fixed JSON names. The constructor builds one delegate adapter per value type from the
 * Moshi instance, and both directions reuse these fields, so every String? property shares
 * nullableStringAdapter. fromJson matches each key by its index in options, keeps the values in
 * locals, and clears one bit per seen property across two Int masks. It then calls the Spot
 * constructor directly when every property was present, or else a reflective defaults constructor
 * that receives the masks. toJson writes every property inside a single JSON object, in the same
 * order as options.
 */
package com.sysazo.local.navitimedrive.data

import com.sysazo.local.navitimedrive.data.ad.Ad
import com.sysazo.local.navitimedrive.data.exactcoord.ExactCoordSet
import com.sysazo.local.navitimedrive.data.mileage.SpotMileage
import com.sysazo.local.navitimedrive.data.partnership.PartnerShips
import com.sysazo.local.navitimedrive.data.partnership.PartnershipCount
import com.sysazo.local.navitimedrive.data.realtimestatus.RealtimeStatus
import com.sysazo.local.navitimedrive.data.roadinfo.RoadInfo
import com.sysazo.local.navitimedrive.data.route.IcType
import com.sysazo.local.navitimedrive.data.spotdetail.Attribute
import com.sysazo.local.navitimedrive.data.ticket.TicketSalesInfo
import com.sysazo.local.navitimedrive.presentation.evvoto.list.ListWrapFunction
import com.sysazo.local.navitimedrive.presentation.evvoto.list.ValueExtractFunction
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * The moshi argument is used only while the delegate adapter fields below are built; it is not
 * kept as a property.
 */
class SpotJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Spot>() {

    @Volatile
    private var constructorRef: Constructor<Spot>? = null

    /**
     * Names are matched by position: the index selectName returns for a key selects the when
     * branch in fromJson. Inserting, removing or reordering a name here shifts every later branch
     * and its mask bit. Indexes 0 to 31 map to bits of mask0, and 32 to 49 map to bits 0 to 17 of
     * mask1; for example, "nodeId" at index 34 clears bit 2 of mask1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address_code", "types", "code", "distance", "ad_individual_store", "search_score", "address_name", "on_tv", "spot_tags", "ruby", "partner_count", "display_phone", "coord", "partnerships", "provider", "phone", "extra", "name", "categories", "postal_code", "open", "highwayFlag", "note", "business_hours_for_today", "can_park", "opening_hours", "details", "current_fee", "affiliates", "spot_mileage", "spot_mileage_today", "spot_mileage_specific_summary", "spot_mileage_max_point_summary", "detailKeys", "nodeId", "intersectionId", "exact_coord", "road_info", "side", "ad", "realtime_status", "ticketSalesInfo", "with_parking", "mapIconTags", "isHighway", "isGuideLocation", "icType", "attributes", "parentSpotList", "isExcludeTunnel")

    /**
     * This one adapter serves every String? property (addressCode, code, ruby, phone, nodeId and
     * the rest), both when reading and when writing, although the property name passed to it is
     * addressCode.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = ValueExtractFunction.adapterOf(moshi, String::class.java, "addressCode", "moshi.adapter(String::cl\u2026mptySet(), \"addressCode\")")

    /**
     * Built from a parameterized List<String> type so the element type is kept; it is reused for
     * both types and mapIconTags.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = ListWrapFunction.adapterOf(moshi, Types.newParameterizedType(List::class.java, String::class.java), "types", "moshi.adapter(Types.newP\u2026mptySet(),\n      \"types\")")

    /**
     * Uses the boxed Integer type, which matches distance being Int? in Spot and in the
     * defaults-constructor signature.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = ValueExtractFunction.adapterOf(moshi, Int::class.javaObjectType, "distance", "moshi.adapter(Int::class\u2026  emptySet(), \"distance\")")

    /**
     * Primitive boolean type. The non-null flags adIndividualStore, onTv, canPark, isGuideLocation
     * and isExcludeTunnel all share this adapter, and fromJson turns a null result from it into
     * Util.unexpectedNull.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = ValueExtractFunction.adapterOf(moshi, Boolean::class.javaPrimitiveType!!, "adIndividualStore", "moshi.adapter(Boolean::c\u2026     \"adIndividualStore\")")

    /**
     * Only searchScore uses this adapter; a null result while reading is rejected with
     * Util.unexpectedNull.
     */
    private val doubleAdapter: JsonAdapter<Double> = ValueExtractFunction.adapterOf(moshi, Double::class.javaPrimitiveType!!, "searchScore", "moshi.adapter(Double::cl\u2026t(),\n      \"searchScore\")")

    /**
     * Used only for spotTags, read and written under the JSON key "spot_tags".
     */
    private val nullableListOfSpotTagItemAdapter: JsonAdapter<List<SpotTagItem>?> = ListWrapFunction.adapterOf(moshi, Types.newParameterizedType(List::class.java, SpotTagItem::class.java), "spotTags", "moshi.adapter(Types.newP\u2026  emptySet(), \"spotTags\")")

    /**
     * Only partnerCount, key "partner_count", goes through this adapter; a null result is stored
     * as it is.
     */
    private val nullablePartnershipCountAdapter: JsonAdapter<PartnershipCount?> = ValueExtractFunction.adapterOf(moshi, PartnershipCount::class.java, "partnerCount", "moshi.adapter(Partnershi\u2026ptySet(), \"partnerCount\")")

    /**
     * coord is the one object-typed property that fromJson refuses to read as null.
     */
    private val coordAdapter: JsonAdapter<Coord> = ValueExtractFunction.adapterOf(moshi, Coord::class.java, "coord", "moshi.adapter(Coord::cla\u2026mptySet(),\n      \"coord\")")

    private val nullablePartnerShipsAdapter: JsonAdapter<PartnerShips?> = ValueExtractFunction.adapterOf(moshi, PartnerShips::class.java, "partnerships", "moshi.adapter(PartnerShi\u2026ptySet(), \"partnerships\")")

    private val nullableProviderAdapter: JsonAdapter<Provider?> = ValueExtractFunction.adapterOf(moshi, Provider::class.java, "provider", "moshi.adapter(Provider::\u2026  emptySet(), \"provider\")")

    private val nullableExtraAdapter: JsonAdapter<Extra?> = ValueExtractFunction.adapterOf(moshi, Extra::class.java, "extra", "moshi.adapter(Extra::cla\u2026     emptySet(), \"extra\")")

    /**
     * Element type CategoryItem, used only for the categories property.
     */
    private val nullableListOfCategoryItemAdapter: JsonAdapter<List<CategoryItem>?> = ListWrapFunction.adapterOf(moshi, Types.newParameterizedType(List::class.java, CategoryItem::class.java), "categories", "moshi.adapter(Types.newP\u2026emptySet(), \"categories\")")

    private val nullableSpotOpeningHoursAdapter: JsonAdapter<SpotOpeningHours?> = ValueExtractFunction.adapterOf(moshi, SpotOpeningHours::class.java, "openingHours", "moshi.adapter(SpotOpenin\u2026ptySet(), \"openingHours\")")

    private val nullableListOfSpotDetailAdapter: JsonAdapter<List<SpotDetail>?> = ListWrapFunction.adapterOf(moshi, Types.newParameterizedType(List::class.java, SpotDetail::class.java), "details", "moshi.adapter(Types.newP\u2026   emptySet(), \"details\")")

    private val nullableListOfAffiliateAdapter: JsonAdapter<List<Affiliate>?> = ListWrapFunction.adapterOf(moshi, Types.newParameterizedType(List::class.java, Affiliate::class.java), "affiliates", "moshi.adapter(Types.newP\u2026et(),\n      \"affiliates\")")

    private val nullableListOfSpotMileageAdapter: JsonAdapter<List<SpotMileage>?> = ListWrapFunction.adapterOf(moshi, Types.newParameterizedType(List::class.java, SpotMileage::class.java), "spotMileage", "moshi.adapter(Types.newP\u2026mptySet(), \"spotMileage\")")

    /**
     * Built through ListWrapFunction.adapterOf like the list fields, but with a parameterized
     * Map<String, String> type, for detailKeys.
     */
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> = ListWrapFunction.adapterOf(moshi, Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), "detailKeys", "moshi.adapter(Types.newP\u2026emptySet(), \"detailKeys\")")

    private val nullableExactCoordSetAdapter: JsonAdapter<ExactCoordSet?> = ValueExtractFunction.adapterOf(moshi, ExactCoordSet::class.java, "exactCoord", "moshi.adapter(ExactCoord\u2026emptySet(), \"exactCoord\")")

    private val nullableRoadInfoAdapter: JsonAdapter<RoadInfo?> = ValueExtractFunction.adapterOf(moshi, RoadInfo::class.java, "roadInfo", "moshi.adapter(RoadInfo::\u2026  emptySet(), \"roadInfo\")")

    private val nullableAdAdapter: JsonAdapter<Ad?> = ValueExtractFunction.adapterOf(moshi, Ad::class.java, "ad", "moshi.adapter(Ad::class.java, emptySet(), \"ad\")")

    private val nullableRealtimeStatusAdapter: JsonAdapter<RealtimeStatus?> = ValueExtractFunction.adapterOf(moshi, RealtimeStatus::class.java, "realtimeStatus", "moshi.adapter(RealtimeSt\u2026ySet(), \"realtimeStatus\")")

    private val nullableListOfTicketSalesInfoAdapter: JsonAdapter<List<TicketSalesInfo>?> = ListWrapFunction.adapterOf(moshi, Types.newParameterizedType(List::class.java, TicketSalesInfo::class.java), "ticketSalesInfo", "moshi.adapter(Types.newP\u2026Set(), \"ticketSalesInfo\")")

    /**
     * Boxed Boolean adapter for the nullable flags withParking and isHighway; unlike with
     * booleanAdapter, a null result here is kept.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = ValueExtractFunction.adapterOf(moshi, Boolean::class.javaObjectType, "withParking", "moshi.adapter(Boolean::c\u2026mptySet(), \"withParking\")")

    private val nullableIcTypeAdapter: JsonAdapter<IcType?> = ValueExtractFunction.adapterOf(moshi, IcType::class.java, "icType", "moshi.adapter(IcType::cl\u2026    emptySet(), \"icType\")")

    private val nullableListOfAttributeAdapter: JsonAdapter<List<Attribute>?> = ListWrapFunction.adapterOf(moshi, Types.newParameterizedType(List::class.java, Attribute::class.java), "attributes", "moshi.adapter(Types.newP\u2026et(),\n      \"attributes\")")

    /**
     * The element type is Spot itself, so parentSpotList nests spots within a spot. A JSON null
     * for this key is rejected in fromJson.
     */
    private val mutableListOfSpotAdapter: JsonAdapter<MutableList<Spot>> = ListWrapFunction.adapterOf(moshi, Types.newParameterizedType(MutableList::class.java, Spot::class.java), "parentSpotList", "moshi.adapter(Types.newP\u2026ySet(), \"parentSpotList\")")

    /**
     * Label for debugging output only; it plays no part in conversion.
     */
    override fun toString(): String = "GeneratedJsonAdapter(Spot)"

    /**
     * Reads one JSON object into a Spot. Each property starts at a placeholder (null, false or
     * 0.0) that only matters when its key is present. For absent keys the masks tell the defaults
     * constructor to apply Spot's own defaults instead. Keys may arrive in any order, and a
     * repeated key overwrites the earlier value while its bit stays cleared.
     */
    override fun fromJson(reader: JsonReader): Spot {
        // There is one local per Spot property, in constructor order, so both constructor calls
        // below can list them in the same sequence.
        var addressCode: String? = null
        var types: List<String>? = null
        var code: String? = null
        var distance: Int? = null
        var adIndividualStore: Boolean = false
        var searchScore: Double = 0.0
        var addressName: String? = null
        var onTv: Boolean = false
        var spotTags: List<SpotTagItem>? = null
        var ruby: String? = null
        var partnerCount: PartnershipCount? = null
        var displayPhone: String? = null
        var coord: Coord? = null
        var partnerships: PartnerShips? = null
        var provider: Provider? = null
        var phone: String? = null
        var extra: Extra? = null
        var name: String? = null
        var categories: List<CategoryItem>? = null
        var postalCode: String? = null
        var open: String? = null
        var highwayFlag: String? = null
        var note: String? = null
        var businessHoursForToday: String? = null
        var canPark: Boolean = false
        var openingHours: SpotOpeningHours? = null
        var details: List<SpotDetail>? = null
        var currentFee: String? = null
        var affiliates: List<Affiliate>? = null
        var spotMileage: List<SpotMileage>? = null
        var spotMileageToday: String? = null
        var spotMileageSpecificSummary: String? = null
        var spotMileageMaxPointSummary: String? = null
        var detailKeys: Map<String, String>? = null
        var nodeId: String? = null
        var intersectionId: String? = null
        var exactCoord: ExactCoordSet? = null
        var roadInfo: RoadInfo? = null
        var side: String? = null
        var ad: Ad? = null
        var realtimeStatus: RealtimeStatus? = null
        var ticketSalesInfo: List<TicketSalesInfo>? = null
        var withParking: Boolean? = null
        var mapIconTags: List<String>? = null
        var isHighway: Boolean? = null
        // isGuideLocation and isExcludeTunnel are the non-null flags among the mask1 properties.
        // They start false, but that value only reaches Spot if their keys were read.
        var isGuideLocation: Boolean = false
        var icType: IcType? = null
        var attributes: List<Attribute>? = null
        var parentSpotList: MutableList<Spot>? = null
        var isExcludeTunnel: Boolean = false
        // Each set bit marks a parameter that was absent and must take its default value
        var mask0 = -1
        // mask1 uses only bits 0 to 17, for properties 32 to 49. Bits 18 to 31 are never cleared
        // and always stay 1.
        var mask1 = -1
        // Fails through the reader if the next token is not the start of an object.
        reader.beginObject()
        // Loops until the object's closing brace. Every branch must consume exactly one value so
        // that the next selectName call sees a name.
        while (reader.hasNext()) {
            // selectName returns the index of the key in options, or -1 for a name that is not
            // listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // On -1 the name has not been consumed, so both the name and its whole value,
                    // nested or not, are skipped. This keeps the reader positioned at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }

                // A present key clears its bit even when its value is JSON null. An explicit null
                // for a nullable property is therefore passed to Spot as null instead of being
                // replaced by a default.
                0 -> {
                    addressCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }

                1 -> {
                    types = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }

                2 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }

                3 -> {
                    distance = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }

                // A JSON null for a non-null primitive aborts the whole read with
                // Util.unexpectedNull, naming both the Kotlin property and the JSON key, so no
                // Spot is returned.
                4 -> {
                    adIndividualStore = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "adIndividualStore", "ad_individual_store", reader
                        )
                    mask0 = mask0 and (1 shl 4).inv()
                }

                // searchScore needs a numeric value: a null throws, while an absent key leaves bit
                // 5 set so Spot's default applies.
                5 -> {
                    searchScore = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "searchScore", "search_score", reader
                        )
                    mask0 = mask0 and (1 shl 5).inv()
                }

                6 -> {
                    addressName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }

                7 -> {
                    onTv = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "onTv", "on_tv", reader
                        )
                    mask0 = mask0 and (1 shl 7).inv()
                }

                8 -> {
                    spotTags = nullableListOfSpotTagItemAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }

                9 -> {
                    ruby = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }

                10 -> {
                    partnerCount = nullablePartnershipCountAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }

                11 -> {
                    displayPhone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }

                // A null coord throws here, which is what later lets the direct-constructor branch
                // cast coord without a check.
                12 -> {
                    coord = coordAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "coord", "coord", reader
                        )
                    mask0 = mask0 and (1 shl 12).inv()
                }

                13 -> {
                    partnerships = nullablePartnerShipsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }

                14 -> {
                    provider = nullableProviderAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }

                15 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }

                16 -> {
                    extra = nullableExtraAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }

                17 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }

                18 -> {
                    categories = nullableListOfCategoryItemAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }

                19 -> {
                    postalCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }

                20 -> {
                    open = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }

                21 -> {
                    highwayFlag = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }

                22 -> {
                    note = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }

                23 -> {
                    businessHoursForToday = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }

                24 -> {
                    canPark = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "canPark", "can_park", reader
                        )
                    mask0 = mask0 and (1 shl 24).inv()
                }

                25 -> {
                    openingHours = nullableSpotOpeningHoursAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }

                26 -> {
                    details = nullableListOfSpotDetailAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }

                27 -> {
                    currentFee = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }

                28 -> {
                    affiliates = nullableListOfAffiliateAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }

                29 -> {
                    spotMileage = nullableListOfSpotMileageAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 29).inv()
                }

                30 -> {
                    spotMileageToday = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 30).inv()
                }

                // Index 31 clears the sign bit: 1 shl 31 is Int.MIN_VALUE, its inverse is
                // 0x7fffffff, and mask0 reaches exactly 0 only once all of the first 32 keys were
                // seen.
                31 -> {
                    spotMileageSpecificSummary = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 31).inv()
                }

                // From index 32 on, bits restart at 0 in mask1, so the bit is the index minus 32;
                // for example, 49 - 32 = 17 for isExcludeTunnel.
                32 -> {
                    spotMileageMaxPointSummary = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 0).inv()
                }

                33 -> {
                    detailKeys = nullableMapOfStringStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 1).inv()
                }

                34 -> {
                    nodeId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 2).inv()
                }

                35 -> {
                    intersectionId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 3).inv()
                }

                36 -> {
                    exactCoord = nullableExactCoordSetAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 4).inv()
                }

                37 -> {
                    roadInfo = nullableRoadInfoAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 5).inv()
                }

                38 -> {
                    side = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 6).inv()
                }

                39 -> {
                    ad = nullableAdAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 7).inv()
                }

                40 -> {
                    realtimeStatus = nullableRealtimeStatusAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 8).inv()
                }

                41 -> {
                    ticketSalesInfo = nullableListOfTicketSalesInfoAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 9).inv()
                }

                // The JSON key "with_parking" sets withParking, and a null here is kept because
                // the property is Boolean?.
                42 -> {
                    withParking = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 10).inv()
                }

                43 -> {
                    // mapIconTags reuses the same List<String> adapter as types.
                    mapIconTags = nullableListOfStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 11).inv()
                }

                44 -> {
                    isHighway = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 12).inv()
                }

                45 -> {
                    isGuideLocation = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isGuideLocation", "isGuideLocation", reader
                        )
                    mask1 = mask1 and (1 shl 13).inv()
                }

                46 -> {
                    icType = nullableIcTypeAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 14).inv()
                }

                47 -> {
                    attributes = nullableListOfAttributeAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 15).inv()
                }

                // parentSpotList may be absent, in which case Spot's default applies, but an
                // explicit null is rejected.
                48 -> {
                    parentSpotList = mutableListOfSpotAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "parentSpotList", "parentSpotList", reader
                        )
                    mask1 = mask1 and (1 shl 16).inv()
                }

                49 -> {
                    isExcludeTunnel = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isExcludeTunnel", "isExcludeTunnel", reader
                        )
                    mask1 = mask1 and (1 shl 17).inv()
                }
            }
        }
        // Pairs with beginObject so the reader sits just after this object, letting an enclosing
        // adapter continue with the next value.
        reader.endObject()
        // All 50 properties were present: call the primary constructor directly
        if (mask0 == 0x0 && mask1 == 0xfffc0000.toInt()) {
            // This branch is reached only when all 50 keys were read. A payload missing only
            // "ruby", for example, leaves mask0 = 1 shl 9 = 0x200 and goes to the else branch
            // instead. The casts of coord and parentSpotList cannot fail here, since both keys
            // were read and a null for either one throws.
            return Spot(
                addressCode = addressCode,
                types = types,
                code = code,
                distance = distance,
                adIndividualStore = adIndividualStore,
                searchScore = searchScore,
                addressName = addressName,
                onTv = onTv,
                spotTags = spotTags,
                ruby = ruby,
                partnerCount = partnerCount,
                displayPhone = displayPhone,
                coord = coord as Coord,
                partnerships = partnerships,
                provider = provider,
                phone = phone,
                extra = extra,
                name = name,
                categories = categories,
                postalCode = postalCode,
                open = open,
                highwayFlag = highwayFlag,
                note = note,
                businessHoursForToday = businessHoursForToday,
                canPark = canPark,
                openingHours = openingHours,
                details = details,
                currentFee = currentFee,
                affiliates = affiliates,
                spotMileage = spotMileage,
                spotMileageToday = spotMileageToday,
                spotMileageSpecificSummary = spotMileageSpecificSummary,
                spotMileageMaxPointSummary = spotMileageMaxPointSummary,
                detailKeys = detailKeys,
                nodeId = nodeId,
                intersectionId = intersectionId,
                exactCoord = exactCoord,
                roadInfo = roadInfo,
                side = side,
                ad = ad,
                realtimeStatus = realtimeStatus,
                ticketSalesInfo = ticketSalesInfo,
                withParking = withParking,
                mapIconTags = mapIconTags,
                isHighway = isHighway,
                isGuideLocation = isGuideLocation,
                icType = icType,
                attributes = attributes,
                parentSpotList = parentSpotList as MutableList<Spot>,
                isExcludeTunnel = isExcludeTunnel
            )
        } else {
            // Some properties were absent: use the synthetic defaults constructor with the masks
            val localConstructor: Constructor<Spot> = this.constructorRef
                ?: Spot::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Boolean::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    List::class.java,
                    String::class.java,
                    PartnershipCount::class.java,
                    String::class.java,
                    Coord::class.java,
                    PartnerShips::class.java,
                    Provider::class.java,
                    String::class.java,
                    Extra::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    SpotOpeningHours::class.java,
                    List::class.java,
                    String::class.java,
                    List::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Map::class.java,
                    String::class.java,
                    String::class.java,
                    ExactCoordSet::class.java,
                    RoadInfo::class.java,
                    String::class.java,
                    Ad::class.java,
                    RealtimeStatus::class.java,
                    List::class.java,
                    Boolean::class.javaObjectType,
                    List::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaPrimitiveType,
                    IcType::class.java,
                    List::class.java,
                    List::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The types passed to getDeclaredConstructor above must match Spot's primary
            // constructor order exactly, followed by two Int masks and the marker. Adding,
            // removing or reordering a Spot property without updating them makes the lookup throw
            // NoSuchMethodException. newInstance takes the arguments in the same order, with null
            // in the marker slot. Bits still set in mask0 and mask1 make the constructor use
            // Spot's defaults for those parameters and ignore the placeholders. An exception
            // thrown by Spot's constructor arrives wrapped in InvocationTargetException.
            return localConstructor.newInstance(
                addressCode,
                types,
                code,
                distance,
                adIndividualStore,
                searchScore,
                addressName,
                onTv,
                spotTags,
                ruby,
                partnerCount,
                displayPhone,
                coord,
                partnerships,
                provider,
                phone,
                extra,
                name,
                categories,
                postalCode,
                open,
                highwayFlag,
                note,
                businessHoursForToday,
                canPark,
                openingHours,
                details,
                currentFee,
                affiliates,
                spotMileage,
                spotMileageToday,
                spotMileageSpecificSummary,
                spotMileageMaxPointSummary,
                detailKeys,
                nodeId,
                intersectionId,
                exactCoord,
                roadInfo,
                side,
                ad,
                realtimeStatus,
                ticketSalesInfo,
                withParking,
                mapIconTags,
                isHighway,
                isGuideLocation,
                icType,
                attributes,
                parentSpotList,
                isExcludeTunnel,
                mask0,
                mask1,
                null
            )
        }
    }

    /**
     * Writes every property of a non-null Spot as one JSON object, with keys in the same spelling
     * as options, so output written here can be read back by fromJson.
     */
    override fun toJson(writer: JsonWriter, spot: Spot?) {
        // Null is refused rather than written as JSON null; as the message says, callers that need
        // nulls must wrap this adapter with nullSafe().
        if (spot == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Nullable properties are still handed to their adapters with a null value. Whether the
        // name and a null then appear in the output is up to those adapters and the writer.
        writer.name("address_code")
        nullableStringAdapter.toJson(writer, spot.addressCode)
        writer.name("types")
        nullableListOfStringAdapter.toJson(writer, spot.types)
        writer.name("code")
        nullableStringAdapter.toJson(writer, spot.code)
        writer.name("distance")
        nullableIntAdapter.toJson(writer, spot.distance)
        writer.name("ad_individual_store")
        // The primitive properties are boxed when they are passed to booleanAdapter and
        // doubleAdapter.
        booleanAdapter.toJson(writer, spot.adIndividualStore)
        writer.name("search_score")
        doubleAdapter.toJson(writer, spot.searchScore)
        writer.name("address_name")
        nullableStringAdapter.toJson(writer, spot.addressName)
        writer.name("on_tv")
        booleanAdapter.toJson(writer, spot.onTv)
        writer.name("spot_tags")
        nullableListOfSpotTagItemAdapter.toJson(writer, spot.spotTags)
        writer.name("ruby")
        nullableStringAdapter.toJson(writer, spot.ruby)
        writer.name("partner_count")
        nullablePartnershipCountAdapter.toJson(writer, spot.partnerCount)
        writer.name("display_phone")
        nullableStringAdapter.toJson(writer, spot.displayPhone)
        writer.name("coord")
        coordAdapter.toJson(writer, spot.coord)
        writer.name("partnerships")
        nullablePartnerShipsAdapter.toJson(writer, spot.partnerships)
        writer.name("provider")
        nullableProviderAdapter.toJson(writer, spot.provider)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, spot.phone)
        writer.name("extra")
        nullableExtraAdapter.toJson(writer, spot.extra)
        writer.name("name")
        nullableStringAdapter.toJson(writer, spot.name)
        writer.name("categories")
        nullableListOfCategoryItemAdapter.toJson(writer, spot.categories)
        writer.name("postal_code")
        nullableStringAdapter.toJson(writer, spot.postalCode)
        writer.name("open")
        nullableStringAdapter.toJson(writer, spot.open)
        writer.name("highwayFlag")
        nullableStringAdapter.toJson(writer, spot.highwayFlag)
        writer.name("note")
        nullableStringAdapter.toJson(writer, spot.note)
        writer.name("business_hours_for_today")
        nullableStringAdapter.toJson(writer, spot.businessHoursForToday)
        writer.name("can_park")
        booleanAdapter.toJson(writer, spot.canPark)
        writer.name("opening_hours")
        nullableSpotOpeningHoursAdapter.toJson(writer, spot.openingHours)
        writer.name("details")
        nullableListOfSpotDetailAdapter.toJson(writer, spot.details)
        writer.name("current_fee")
        nullableStringAdapter.toJson(writer, spot.currentFee)
        writer.name("affiliates")
        nullableListOfAffiliateAdapter.toJson(writer, spot.affiliates)
        writer.name("spot_mileage")
        nullableListOfSpotMileageAdapter.toJson(writer, spot.spotMileage)
        writer.name("spot_mileage_today")
        nullableStringAdapter.toJson(writer, spot.spotMileageToday)
        writer.name("spot_mileage_specific_summary")
        nullableStringAdapter.toJson(writer, spot.spotMileageSpecificSummary)
        writer.name("spot_mileage_max_point_summary")
        nullableStringAdapter.toJson(writer, spot.spotMileageMaxPointSummary)
        writer.name("detailKeys")
        nullableMapOfStringStringAdapter.toJson(writer, spot.detailKeys)
        writer.name("nodeId")
        nullableStringAdapter.toJson(writer, spot.nodeId)
        writer.name("intersectionId")
        nullableStringAdapter.toJson(writer, spot.intersectionId)
        writer.name("exact_coord")
        nullableExactCoordSetAdapter.toJson(writer, spot.exactCoord)
        writer.name("road_info")
        nullableRoadInfoAdapter.toJson(writer, spot.roadInfo)
        writer.name("side")
        nullableStringAdapter.toJson(writer, spot.side)
        writer.name("ad")
        nullableAdAdapter.toJson(writer, spot.ad)
        writer.name("realtime_status")
        nullableRealtimeStatusAdapter.toJson(writer, spot.realtimeStatus)
        writer.name("ticketSalesInfo")
        nullableListOfTicketSalesInfoAdapter.toJson(writer, spot.ticketSalesInfo)
        writer.name("with_parking")
        // Written under "with_parking", the same key that index 42 of options reads back into
        // withParking.
        nullableBooleanAdapter.toJson(writer, spot.withParking)
        writer.name("mapIconTags")
        nullableListOfStringAdapter.toJson(writer, spot.mapIconTags)
        writer.name("isHighway")
        nullableBooleanAdapter.toJson(writer, spot.isHighway)
        writer.name("isGuideLocation")
        booleanAdapter.toJson(writer, spot.isGuideLocation)
        writer.name("icType")
        nullableIcTypeAdapter.toJson(writer, spot.icType)
        writer.name("attributes")
        nullableListOfAttributeAdapter.toJson(writer, spot.attributes)
        writer.name("parentSpotList")
        // The nested Spot list is written through the same delegate adapter that fromJson uses to
        // read it.
        mutableListOfSpotAdapter.toJson(writer, spot.parentSpotList)
        writer.name("isExcludeTunnel")
        booleanAdapter.toJson(writer, spot.isExcludeTunnel)
        // Closes the object opened by beginObject, after which the writer can take the next value
        // of any enclosing array or object.
        writer.endObject()
    }

}
