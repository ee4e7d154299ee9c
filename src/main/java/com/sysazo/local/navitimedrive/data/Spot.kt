/*
 * Holds one place as parsed from JSON and exposes values derived from it for screens, saved
 * history and reservation flows. Most derived values read the first entry of details or
 * categories, while priorDetail picks the entry that PriorDetailComparator ranks first.
 * Conversions build history and LanraZo records from this spot, or copy LanraZo data back onto it.
 * A child parking spot can be made that keeps its source in parentSpotList. The class is parcelled
 * by hand: writeToParcel and Creator must read and write the same fields in the same order.
 */
package com.sysazo.local.navitimedrive.data

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.resources.StringResources
import com.sysazo.local.navitimedrive.data.ad.Ad
import com.sysazo.local.navitimedrive.data.category.CategoryTopType
import com.sysazo.local.navitimedrive.data.exactcoord.ExactCoordSet
import com.sysazo.local.navitimedrive.data.mileage.SpotMileage
import com.sysazo.local.navitimedrive.data.my.LanraZo
import com.sysazo.local.navitimedrive.data.my.SpotHistory
import com.sysazo.local.navitimedrive.data.parking.ParkingBuildingType
import com.sysazo.local.navitimedrive.data.parking.ParkingCategory
import com.sysazo.local.navitimedrive.data.parking.ParkingStatus
import com.sysazo.local.navitimedrive.data.partnership.PartnerShips
import com.sysazo.local.navitimedrive.data.partnership.PartnershipCount
import com.sysazo.local.navitimedrive.data.realtimestatus.RealtimeStatus
import com.sysazo.local.navitimedrive.data.reserveparking.ReserveParking
import com.sysazo.local.navitimedrive.data.reserveparking.ReserveParkingProvider
import com.sysazo.local.navitimedrive.data.roadinfo.RoadInfo
import com.sysazo.local.navitimedrive.data.route.IcType
import com.sysazo.local.navitimedrive.data.route.RoadCategory
import com.sysazo.local.navitimedrive.data.setting.MapSpotKt
import com.sysazo.local.navitimedrive.data.setting.MapSpot
import com.sysazo.local.navitimedrive.data.spotdetail.Attribute
import com.sysazo.local.navitimedrive.data.spotdetail.AttributeLabel
import com.sysazo.local.navitimedrive.data.spotdetail.SpotDetailInfoType
import com.sysazo.local.navitimedrive.data.ticket.TicketSalesInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@Keep
@JsonClass(generateAdapter = true)
data class Spot(
    @Json(name = "address_code") val addressCode: String? = null,
    val types: List<String>? = null,
    val code: String? = null,  // 施設コード
    var distance: Int? = null,
    @Json(name = "ad_individual_store") val adIndividualStore: Boolean = false,
    @Json(name = "search_score") val searchScore: Double = 0.0,
    @Json(name = "address_name") var addressName: String? = null,
    @Json(name = "on_tv") val onTv: Boolean = false,
    @Json(name = "spot_tags") val spotTags: List<SpotTagItem>? = null, // spotに対するタグ
    val ruby: String? = null,
    @Json(name = "partner_count") val partnerCount: PartnershipCount? = null,
    @Json(name = "display_phone") val displayPhone: String? = null,
    var coord: Coord = Coord(),
    val partnerships: PartnerShips? = null,  // 提携
    val provider: Provider? = null, // nullの可能性あり
    var phone: String? = null,
    val extra: Extra? = null,
    var name: String? = null,
    val categories: List<CategoryItem>? = null,
    @Json(name = "postal_code") var postalCode: String? = null,
    val open: String? = null,
    val highwayFlag: String? = null,
    val note: String? = null,
    @Json(name = "business_hours_for_today") val businessHoursForToday: String? = null,
    @Json(name = "can_park") val canPark: Boolean = false,
    @Json(name = "opening_hours") val openingHours: SpotOpeningHours? = null,
    val details: List<SpotDetail>? = null,
    @Json(name = "current_fee") val currentFee: String? = null,
    @Json(name = "affiliates") val affiliates: List<Affiliate>? = null,
    @Json(name = "spot_mileage") val spotMileage: List<SpotMileage>? = null,
    @Json(name = "spot_mileage_today") val spotMileageToday: String? = null,
    @Json(name = "spot_mileage_specific_summary") val spotMileageSpecificSummary: String? = null,
    @Json(name = "spot_mileage_max_point_summary") val spotMileageMaxPointSummary: String? = null,
    val detailKeys: Map<String, String>? = null,
    val nodeId: String? = null,
    val intersectionId: String? = null, // 交差点IDが存在するもの
    @Json(name = "exact_coord") val exactCoord: ExactCoordSet? = null,
    @Json(name = "road_info") val roadInfo: RoadInfo? = null,
    val side: String? = null,
    val ad: Ad? = null,
    @Json(name = "realtime_status") val realtimeStatus: RealtimeStatus? = null,
    @Json(name = "ticketSalesInfo") val ticketSalesInfo: List<TicketSalesInfo>? = null,
    @Json(name = "with_parking") val withParking: Boolean? = null,
    val mapIconTags: List<String>? = null, // 0101017001 などのタグ
    var isHighway: Boolean? = null,
    val isGuideLocation: Boolean = false,
    val icType: IcType? = null,
    val attributes: List<Attribute>? = null,
    val parentSpotList: MutableList<Spot> = mutableListOf(),
    var isExcludeTunnel: Boolean = false
): Parcelable {
    // メインの詳細情報
    fun priorDetail(): SpotDetail? {
        // Sorts a copy of details and takes its head. The result is null when details is null or
        // empty, because the fallback then also finds nothing.
        return details?.sortedWith(PriorDetailComparator())?.firstOrNull() ?: details?.firstOrNull()
    }

    // Reads the first detail as given, not priorDetail, so the two can differ when the comparator
    // reorders details.
    fun parkingStatus(): ParkingStatus? {
        return details?.firstOrNull()?.parkingStatus
    }

    // Returns an empty string, not null, when there is no category or the first one has no name.
    // The code version works the same way.
    fun categoryName(): String = categories?.firstOrNull()?.name ?: ""

    fun categoryCode(): String = categories?.firstOrNull()?.code ?: ""

    // Looked up from categoryCode, so a spot without categories searches with an empty code.
    val categoryTopType: CategoryTopType? get() {
        return CategoryTopType.findByCode(categoryCode())
    }

    // Keeps only the first detail's URL items whose value is non-null. It gives an empty list when
    // details, the first detail or its urls are missing.
    fun urlList(): List<TextItem> {
        return details?.firstOrNull()?.urls?.filter { it.value != null } ?: listOf()
    }

    // False when extra is null or its code differs from the fixed value.
    fun canReserveHotel(): Boolean {
        return extra?.code == "00008" // ホテル
    }

    // Takes the text from the first detail, unlike the openingHours property (SpotOpeningHours)
    // that isOpen and parkingInfo read. It gives an empty string when missing.
    fun openingHours(): String {
        return details?.firstOrNull()?.openingHours ?: ""
    }

    fun eparkReserveData(): EparkReserveData? {
        // Nothing is built without a realtime status.
        val status = realtimeStatus?: return null
        val reserve = if (status.reserve == true) {
            // Only the first affiliate is checked. Its smartphone linkback counts only when
            // status.reserve is true and that affiliate's provider name equals the fixed name;
            // otherwise reserve stays null.
            affiliates?.firstOrNull()?.takeIf {
                it.provider?.name == "EPARK"
            }?.linkback?.smartphone
        } else null
        // The pair is returned only when EparkReserveData.isValid accepts it, so a status with a
        // null link may still come back.
        return EparkReserveData(status, reserve).takeIf { it.isValid() }
    }

    private fun hasCouponLink(): Boolean {
        // Both the coupon flag and a URL must come from the prior detail; a missing detail, flags
        // or urls yields false.
        return priorDetail()?.flags?.any { it.hasCoupon() } == true && priorDetail()?.urls?.any { it.isUrl() } == true
    }

    // Uses the raw first category code, which may be null, not the empty-string form from
    // categoryCode.
    fun infoType(): SpotDetailInfoType {
        val code = categories?.firstOrNull()?.code
        return SpotDetailInfoType.findByCategory(code)
    }

    // An empty intersectionId counts as no intersection, the same as null.
    fun isIntersection(): Boolean {
        return !intersectionId.isNullOrEmpty()
    }

    // Joins up to three parts with ", ". Example: capacity 50, types that map to two labels, and
    // open24h true give "capacity text, A/B, 24h text". Capacity 0 or less is left out, as are
    // types that ParkingBuildingType does not know. Null is returned when the first detail has no
    // parking or all three parts are absent.
    fun parkingInfo(context: Context): String? {
        val parking = details?.firstOrNull()?.parking ?: return null
        val capacity = if (parking.capacity > 0) context.getString(StringResources.parking_building_capacity, parking.capacity) else null
        val buildingTypes = parking.buildingType?.mapNotNull {
            ParkingBuildingType.findByType(it)
        }?.joinToString("/", transform = BuildingTypeLabelFunction(context)).takeIf { !it.isNullOrEmpty() }
        // When not open 24 hours, today's business hours are used, which may be null and are then
        // dropped.
        val openingHours = if (openingHours?.open24h == true) {
            context.getString(StringResources.open_24)
        } else businessHoursForToday
        val text = listOfNotNull(capacity, buildingTypes, openingHours)
        if (text.isEmpty()) return null
        return text.joinToString(", ")
    }

    // FLAT wins whenever it appears anywhere in the list. Example: [X, FLAT] gives FLAT, while [X,
    // Y] gives whatever findByType(X) returns, possibly null.
    val parkingBuildingType: ParkingBuildingType?
        get() {
            val buildingType = details?.firstOrNull()?.parking?.buildingType ?: return null
            return if (!buildingType.contains(ParkingBuildingType.FLAT.buildingType)) ParkingBuildingType.findByType(
                buildingType.firstOrNull()) else ParkingBuildingType.FLAT
        }

    // Gathers images from every detail, not only the first, and drops those whose securePath is
    // null.
    fun imageList(): List<Image> {
        return details?.mapNotNull { it.images }?.flatten()?.filter { it.securePath() != null }
            ?: emptyList()
    }

    // Partnership parking takes precedence. Otherwise each attribute is turned into a parking
    // partnership named after this spot. When name is null every mapping gives null and the result
    // is an empty list; when attributes is also null the result is null.
    val discountParking get() = partnerships?.parking ?: attributes?.mapNotNull { attribute ->
        name?.let { parkingName ->
            attribute.toParkingPartnership(parkingName, code)
        }
    }

    // Null when no opening hours were parsed; otherwise true if open 24 hours or open is exactly
    // true.
    val isOpen: Boolean?
        get() = openingHours?.let { it.open24h || it.open == true }

    // Keeps items with a value and turns each full-width backslash into a line break, so "a＼b"
    // becomes two lines.
    fun copyList(): List<TextItem> {
        return details?.firstOrNull()?.copies?.filter { it.value != null }
            ?.map { TextItem(it.label, it.value?.replace("＼", "\n")) }
            ?: emptyList()
    }

    // Same filtering and line-break conversion as copyList, applied to the first detail's texts.
    fun detailInfoList(): List<TextItem> {
        return details?.firstOrNull()?.texts?.filter { it.value != null }
            ?.map { TextItem(it.label, it.value?.replace("＼", "\n")) }
            ?: emptyList()
    }

    // Splits code on "-" and takes the second part: "P-S" gives "S", and a code without a hyphen
    // gives null. provId takes the first part.
    fun spotId(): String? {
        val split = code?.split("-")
        return split?.getOrNull(1)
    }

    fun provId(): String? {
        val split = code?.split("-")
        return split?.getOrNull(0)
    }

    // Falls back to addressName when name is null; lon is passed before lat.
    fun toSpotHistory() =
        SpotHistory(name ?: addressName, coord.lon, coord.lat, phone, provId(), spotId(), categoryCode())

    /**
     * A copy of this spot that takes the data of the my spot [lanraZo] (name, reading, address,
     * phone, note), and its coordinate too when [withCoord]; a field the my spot lacks keeps this
     * spot's value.
     */
    fun copyFromLanraZo(lanraZo: LanraZo, withCoord: Boolean): Spot = copy(
        name = lanraZo.name ?: name,
        ruby = lanraZo.nameKana ?: ruby,
        addressName = lanraZo.address ?: addressName,
        phone = lanraZo.tel ?: phone,
        note = lanraZo.note ?: note,
        coord = if (withCoord) lanraZo.coord() else coord,
    )

    // Name is cut to its first 40 characters. A null category id is stored as "0", and so is a
    // null oldCategoryId in dispList.
    fun convertToLanraZo(categoryId: String? = null, oldCategoryId: String? = null): LanraZo {
        return LanraZo(
            name = name?.let { if (it.length > 40) it.substring(0, 40) else it },
            nameKana = ruby,
            provId = provId(),
            spotId = spotId(),
            nodeId = nodeId,
            address = addressName,
            lat = coord.lat,
            lon = coord.lon,
            tel = phone,
            folderId = categoryId ?: "0",
            dispList = oldCategoryId ?: "0",
            note = note
        )
    }

    fun toChildDiscountParkingSpot(): Spot? {
        // Null unless a parking-discount attribute exists. The copy drops partnership parking,
        // gets one fixed parking category and loses the discount attribute, so
        // hasChildDiscountParkingSpot is false on the child. parentSpotList is replaced by a list
        // holding only this spot, and other list fields are shared with it.
        return takeIf { hasChildDiscountParkingSpot() }?.copy(
            partnerships = partnerships?.copy(parking = null),
            categories = listOf(CategoryItem(code = ParkingCategory.PARKING.categoryCode, name = "駐車場")),
            attributes = attributes?.filter { it.label != AttributeLabel.PARKING_DISCOUNT.label },
            parentSpotList = mutableListOf(this)
        )
    }

    // Matches on label text; null attributes give false.
    fun hasChildDiscountParkingSpot(): Boolean {
        return attributes?.any {
            it.label == AttributeLabel.PARKING_DISCOUNT.label
        } == true
    }

    // Null when side is null or findByKey has no match.
    fun side(): SideType? {
        return side?.let { SideType.findByKey(it) }
    }

    // Returns nothing unless hasCouponLink holds; the link then comes from the same prior detail.
    fun hotPepperGourmetCouponLink(): String? {
        if (!hasCouponLink()) return null
        val detail = priorDetail()
        return detail?.hotPepperGourmetLink()
    }

    // Searches every detail in order and returns the first non-null link.
    fun hotPepperBeautyLink(): String? = details?.mapNotNull { it.hotPepperBeautyLink() }?.firstOrNull()

    // True if the first detail has a parking object, or has a text whose label contains 駐車 and
    // whose value contains あり or 有 anywhere. Null label or value counts as empty.
    fun hasParkingInfo(): Boolean {
        val detail = details?.firstOrNull() ?: return false
        return detail.parking != null || detail.texts?.any {
            (it.label ?: "").contains("駐車") && (it.value ?: "").contains("あり|有".toRegex())
        } == true
    }

    // Compares each tag id with a fixed id; null tags give false.
    fun hasParkAndRideTag(): Boolean {
        return spotTags?.any { "900001" == it.id } == true
    }

    // A missing provider id becomes "", which is then looked up like any other id.
    fun isReserveParking(): Boolean {
        val providerId = priorDetail()?.provider?.id ?: ""
        return ReserveParkingProvider.findById(providerId) != null
    }

    // Every guard returns null rather than throwing, so callers must treat null as no reservation.
    fun reserveParkingData(): ReserveParking? {
        // 予約フローに必要な値が揃っていない場合はnull
        if (name == null ||
            code == null ||
            provider?.id == null ||
            addressCode == null ||
            addressName == null ||
            affiliates.isNullOrEmpty()
        ) return null
        // The detail itself must also report that it is a reservable parking.
        val detail = priorDetail()
        if (detail?.isReserveParking() != true) return null

        // 以下のプロバイダは対象外
        val providerId = priorDetail()?.provider?.id ?: ""
        // The exclusion uses the prior detail's provider, while the guard above checks the
        // spot-level provider.
        val provider = ReserveParkingProvider.findById(providerId)
        if (
            provider == ReserveParkingProvider.NOKISAKI ||
            provider == ReserveParkingProvider.BTIMES ||
            provider == ReserveParkingProvider.TOPPI ||
            provider == ReserveParkingProvider.TOMERETA
        ) return null

        // The id passed on comes from the prior detail's provider.
        val reserveProvider = priorDetail()?.provider?.id ?: return null
        // affiliates is known to be non-empty here from the guard above. The first affiliate that
        // has a smartphone linkback is used, and none gives null.
        val smartPhone = affiliates.mapNotNull { it.linkback?.smartphone }.firstOrNull() ?: return null
        return ReserveParking(smartPhone, reserveProvider)
    }

    // Decided only by the first category code.
    val isParking: Boolean
        get() = SpecialSearchType.getType(categoryCode()) == SpecialSearchType.Parking

    // True only when mapIconTags holds this exact tag.
    val isEvent: Boolean
        get() = mapIconTags?.contains("0101017001") == true

    // First looks for a map spot whose tags include the full category code. If none matches, it
    // takes the first map spot with a tag that is a substring of the code, so a short tag can
    // match many codes.
    val mapSpot: MapSpot? get() {
        return MapSpotKt.getALL_MAP_SPOT().find { mapSpot ->
            mapSpot.tags.contains(categoryCode())
        } ?: MapSpotKt.getALL_MAP_SPOT().find { mapSpot ->
            mapSpot.tags.any { categoryCode().contains(it) }
        }
    }

    // Drops null codes; null when there is no partnership parking.
    val partnershipParkingCodeList: List<String>? get() {
        return partnerships?.parking?.mapNotNull {
            it.code
        }
    }

    // Checks run in order and the first match wins: the isHighway flag, highwayFlag equal to
    // "highway", the road info, then any category code that contains either fixed fragment.
    // Everything else is ORDINARY_UNWARRANTED.
    fun roadCategory(): RoadCategory {
        if (isHighway == true) return RoadCategory.EXPRESS
        if ("highway" == highwayFlag) return RoadCategory.EXPRESS
        if (roadInfo?.isHighway()?: false) return RoadCategory.EXPRESS
        categories?.mapNotNull{ it.code }?.forEach {
            if (it.contains("0803")) return RoadCategory.EXPRESS
            if (it.contains("0804001")) return RoadCategory.EXPRESS
        }
        return RoadCategory.ORDINARY_UNWARRANTED
    }

    override fun describeContents(): Int = 0

    // Writes fields in a fixed order that createFromParcel must read back in the same order.
    // Nullable objects and lists get a 0/1 presence int before their data, lists then give their
    // size before their elements, and booleans go as 0/1 ints.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(addressCode)
        dest.writeStringList(types)
        dest.writeString(code)
        // distance goes as 0 when absent, or as 1 followed by the value, so the reader must read
        // two ints for a present value.
        if (distance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(distance!!)
        }
        dest.writeInt(if (adIndividualStore) 1 else 0)
        dest.writeDouble(searchScore)
        dest.writeString(addressName)
        dest.writeInt(if (onTv) 1 else 0)
        if (spotTags == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(spotTags.size)
            spotTags.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(ruby)
        if (partnerCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            partnerCount.writeToParcel(dest, flags)
        }
        dest.writeString(displayPhone)
        // coord is never null, so it is written with no presence flag.
        coord.writeToParcel(dest, flags)
        if (partnerships == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            partnerships.writeToParcel(dest, flags)
        }
        if (provider == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            provider.writeToParcel(dest, flags)
        }
        dest.writeString(phone)
        if (extra == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            extra.writeToParcel(dest, flags)
        }
        dest.writeString(name)
        if (categories == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(categories.size)
            // Only categories go through writeParcelable, which also records the class name. The
            // reader must therefore use readParcelable for them, while other lists read with their
            // creators directly.
            categories.forEach { dest.writeParcelable(it, flags) }
        }
        dest.writeString(postalCode)
        dest.writeString(open)
        dest.writeString(highwayFlag)
        dest.writeString(note)
        dest.writeString(businessHoursForToday)
        dest.writeInt(if (canPark) 1 else 0)
        if (openingHours == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            openingHours.writeToParcel(dest, flags)
        }
        if (details == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(details.size)
            details.forEach {it.writeToParcel(dest, flags) }
        }
        dest.writeString(currentFee)
        if (affiliates == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(affiliates.size)
            affiliates.forEach { it.writeToParcel(dest, flags) }
        }
        if (spotMileage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(spotMileage.size)
            spotMileage.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(spotMileageToday)
        dest.writeString(spotMileageSpecificSummary)
        dest.writeString(spotMileageMaxPointSummary)
        if (detailKeys == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(detailKeys.size)
            // Each map entry is written as a key string followed by its value string.
            detailKeys.forEach {
                dest.writeString(it.key)
                dest.writeString(it.value)
            }
        }
        dest.writeString(nodeId)
        dest.writeString(intersectionId)
        if (exactCoord == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            exactCoord.writeToParcel(dest, flags)
        }
        if (roadInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            roadInfo.writeToParcel(dest, flags)
        }
        dest.writeString(side)
        if (ad == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            ad.writeToParcel(dest, flags)
        }
        if (realtimeStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            realtimeStatus.writeToParcel(dest, flags)
        }
        if (ticketSalesInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ticketSalesInfo.size)
            ticketSalesInfo.forEach { it.writeToParcel(dest, flags) }
        }
        // Three states in up to two ints: 0 for null, or 1 followed by 1 or 0 for true or false.
        // isHighway uses the same layout.
        if (withParking == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (withParking == true) 1 else 0)
        }
        dest.writeStringList(mapIconTags)
        if (isHighway == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isHighway == true) 1 else 0)
        }
        dest.writeInt(if (isGuideLocation) 1 else 0)
        if (icType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum goes by constant name, and the reader rebuilds it with valueOf, which
            // throws on a name that does not exist.
            dest.writeString(icType.name)
        }
        if (attributes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(attributes.size)
            attributes.forEach { it.writeToParcel(dest, flags) }
        }
        // parentSpotList has no presence flag, only a size, and each parent Spot is written
        // recursively in full.
        dest.writeInt(parentSpotList.size)
        parentSpotList.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(if (isExcludeTunnel) 1 else 0)
    }

    // Android looks up a static field named CREATOR; @JvmField exposes this property as that
    // field.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Spot> = Creator()
    }

    // Kotlin evaluates named arguments in the order written, so each argument below performs its
    // reads in turn. Reordering them, or reading a presence flag in a different place, shifts
    // every later field.
    class Creator : Parcelable.Creator<Spot> {
        override fun createFromParcel(parcel: Parcel): Spot {
            return Spot(
                addressCode = parcel.readString(),
                types = parcel.createStringArrayList(),
                code = parcel.readString(),
                distance = if (parcel.readInt() == 0) null else parcel.readInt(),
                adIndividualStore = parcel.readInt() != 0,
                searchScore = parcel.readDouble(),
                addressName = parcel.readString(),
                onTv = parcel.readInt() != 0,
                spotTags = if (parcel.readInt() == 0) null else (0 until parcel.readInt()).map { parcelableCreator<SpotTagItem>().createFromParcel(parcel) },
                ruby = parcel.readString(),
                partnerCount = if (parcel.readInt() == 0) null else PartnershipCount.CREATOR.createFromParcel(parcel),
                displayPhone = parcel.readString(),
                coord = Coord.CREATOR.createFromParcel(parcel),
                partnerships = if (parcel.readInt() == 0) null else PartnerShips.CREATOR.createFromParcel(parcel),
                provider = if (parcel.readInt() == 0) null else parcelableCreator<Provider>().createFromParcel(parcel),
                phone = parcel.readString(),
                extra = if (parcel.readInt() == 0) null else Extra.CREATOR.createFromParcel(parcel),
                name = parcel.readString(),
                categories = if (parcel.readInt() == 0) null else (0 until parcel.readInt()).map { parcel.readParcelable<CategoryItem>(Spot::class.java.classLoader)!! },
                postalCode = parcel.readString(),
                open = parcel.readString(),
                highwayFlag = parcel.readString(),
                note = parcel.readString(),
                businessHoursForToday = parcel.readString(),
                canPark = parcel.readInt() != 0,
                openingHours = if (parcel.readInt() == 0) null else parcelableCreator<SpotOpeningHours>().createFromParcel(parcel),
                details = if (parcel.readInt() == 0) null else (0 until parcel.readInt()).map { SpotDetail.CREATOR.createFromParcel(parcel) },
                currentFee = parcel.readString(),
                affiliates = if (parcel.readInt() == 0) null else (0 until parcel.readInt()).map { Affiliate.CREATOR.createFromParcel(parcel) },
                spotMileage = if (parcel.readInt() == 0) null else (0 until parcel.readInt()).map { SpotMileage.CREATOR.createFromParcel(parcel) },
                spotMileageToday = parcel.readString(),
                spotMileageSpecificSummary = parcel.readString(),
                spotMileageMaxPointSummary = parcel.readString(),
                detailKeys = if (parcel.readInt() == 0) null else (0 until parcel.readInt()).associate {
                    // Keys and values are read in the same pairs they were written in.
                    parcel.readString()!! to parcel.readString()!!
                },
                nodeId = parcel.readString(),
                intersectionId = parcel.readString(),
                exactCoord = if (parcel.readInt() == 0) null else ExactCoordSet.CREATOR.createFromParcel(parcel),
                roadInfo = if (parcel.readInt() == 0) null else RoadInfo.CREATOR.createFromParcel(parcel),
                side = parcel.readString(),
                ad =  if (parcel.readInt() == 0) null else parcelableCreator<Ad>().createFromParcel(parcel),
                realtimeStatus =  if (parcel.readInt() == 0) null else RealtimeStatus.CREATOR.createFromParcel(parcel),
                ticketSalesInfo =  if (parcel.readInt() == 0) null else (0 until parcel.readInt()).map { TicketSalesInfo.CREATOR.createFromParcel(parcel) },
                withParking = if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
                mapIconTags = parcel.createStringArrayList(),
                isHighway = if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
                isGuideLocation = parcel.readInt() != 0,
                icType = if (parcel.readInt() == 0) null else IcType.valueOf(parcel.readString()!!),
                attributes = if (parcel.readInt() == 0) null else (0 until parcel.readInt()).map { Attribute.CREATOR.createFromParcel(parcel) },
                parentSpotList = (0 until parcel.readInt()).map { CREATOR.createFromParcel(parcel) }.toMutableList(),
                isExcludeTunnel = parcel.readInt() != 0
            )
        }

        /**
         * Gives an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<Spot?> = arrayOfNulls(size)

    }
}
