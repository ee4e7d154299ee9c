/*
 * Holds the detail record of one spot, filled from JSON by a generated Moshi adapter (snake_case
 * keys mapped through @Json) and passed between Android components as a hand-written Parcelable.
 * Helper methods derive display values from the raw lists: reservation or coupon links for certain
 * providers, a reserve-parking check, facilities from true flags, and the small-sized images.
 * writeToParcel and CREATOR.createFromParcel share one field order and one null-flag scheme, so
 * any field added, removed or reordered must change both together, or later fields will be read
 * from the wrong bytes.
 */
package com.sysazo.local.navitimedrive.data

import android.content.Context
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.sysazo.local.navitimedrive.data.parking.Parking
import com.sysazo.local.navitimedrive.data.parking.ParkingStatus
import com.sysazo.local.navitimedrive.data.reserveparking.ReserveParkingProvider
import com.sysazo.local.navitimedrive.data.sapa.SapaFacilities
import com.sysazo.local.navitimedrive.data.spotdetail.ProviderType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class SpotDetail(
    val provider: Provider? = null,
    @Json(name = "provider_spot_id") val providerSpotId: String? = null,
    val texts: List<TextItem>? = null,
    val dates: List<TextItem>? = null,
    val copies: List<TextItem>? = null,
    val urls: List<TextItem>? = null,
    val images: List<Image>? = null,
    @Json(name = "review_count") val reviewCount: Int = 0,
    val parking: Parking? = null,
    @Json(name = "parking_status") val parkingStatus: ParkingStatus? = null,
    @Json(name = "fuel_price") val fuelPrice: FuelPrice? = null,
    val annotations: List<String>? = null,
    val open24h: Boolean? = null,
    @Json(name = "opening_hours") val openingHours: String? = null,
    val flags: List<BooleanItem>? = null
): Parcelable {

    /**
     * Resolves the provider type from the provider id, passing an empty string when the id is
     * missing. Only the two beauty types return a link: the value of the first url item whose id
     * and label both equal the companion constants. Any other provider, null urls or no matching
     * item gives null.
     */
    fun hotPepperBeautyLink(): String? {
        val provider = ProviderType.findProvider(provider?.id ?: "")
        if (provider == ProviderType.HOT_PEPPER_BEAUTY_PARLOR || provider == ProviderType.HOT_PEPPER_BEAUTY_SALON) {
            return urls?.find { url ->
                url.id == RESERVE_URL_ID && url.label == RESERVE_URL_TEXT
            }?.value
        } else {
            return null
        }
    }

    fun hotPepperGourmetLink(): String? {
        val provider = ProviderType.findProvider(provider?.id ?: "")
        if (provider == ProviderType.HOT_PEPPER_GOURMET) {
            return urls?.find { it.isUrl() }?.value?.let { url ->
                // クーポンリンク作成
                // https://{URL}/を
                // https://{URL}/map/?vos={VOS_VALUE}
                // に置換する
                Uri.parse(url).buildUpon().run {
                    // The segment is appended as already encoded. clearQuery then drops the
                    // original query, so vos is the only parameter left; any fragment is kept.
                    appendEncodedPath(HOT_PEPPER_GOURMET_COUPON_LINK_ENCODE_PATH)
                    clearQuery()
                    appendQueryParameter(HOT_PEPPER_GOURMET_COUPON_LINK_PARAM_VOS_KEY, HOT_PEPPER_GOURMET_COUPON_LINK_PARAM_VOS_VALUE)
                    // Uri.decode turns every percent-escape in the built string back into plain
                    // characters, so the returned link is decoded, not an encoded URI.
                    Uri.decode(this.toString())
                }
            }
        } else {
            return null
        }
    }

    /**
     * True when the provider id equals the id of any ReserveParkingProvider entry.
     */
    fun isReserveParking(): Boolean {
        return ReserveParkingProvider.values()
            .map { it.id }
            .contains(provider?.id)
    }

    /**
     * Keeps only flags whose value is exactly true, so null and false are dropped. Labels that are
     * null, or that SapaFacilities.findByString cannot map with this context, are skipped. Returns
     * null only when flags is null; otherwise the list may be empty.
     */
    fun sapaFacilityList(context: Context): List<SapaFacilities>? {
        return flags?.filter { it.value == true }
            ?.mapNotNull { it.label }
            ?.mapNotNull { SapaFacilities.findByString(it, context) }
    }

    /**
     * An image whose screenSizes is null is left out, and the result is null when images is null.
     */
    fun smallImages(): List<Image>? {
        return images?.filter { it.screenSizes?.contains("small") == true }
    }

    companion object {
        /**
         * hotPepperBeautyLink needs both this id and the label below to match the same url item.
         */
        private const val RESERVE_URL_ID = "00091"
        private const val RESERVE_URL_TEXT = "予約URL"

        private const val HOT_PEPPER_GOURMET_COUPON_LINK_ENCODE_PATH = "map/"
        private const val HOT_PEPPER_GOURMET_COUPON_LINK_PARAM_VOS_KEY = "vos"
        /**
         * Sent as the vos query parameter of the gourmet coupon link.
         */
        private const val HOT_PEPPER_GOURMET_COUPON_LINK_PARAM_VOS_VALUE = "VOS_VALUE_PLACEHOLDER"

        @JvmField
        val CREATOR: Parcelable.Creator<SpotDetail> = object : Parcelable.Creator<SpotDetail> {
            // Kotlin evaluates the argument expressions in the order they are written here, so
            // this order is the read order and must match writeToParcel step for step. open24h is
            // read as a presence flag, then 0 or 1.
            override fun createFromParcel(source: Parcel): SpotDetail {
                // Lists are written as a presence flag, the size, then each element
                return SpotDetail(
                    provider = if (source.readInt() == 0) null else parcelableCreator<Provider>().createFromParcel(source),
                    providerSpotId = source.readString(),
                    texts = if (source.readInt() == 0) null else source.readInt().let { size -> ArrayList<TextItem>(size).apply { repeat(size) { add(TextItem.CREATOR.createFromParcel(source)) } } },
                    dates = if (source.readInt() == 0) null else source.readInt().let { size -> ArrayList<TextItem>(size).apply { repeat(size) { add(TextItem.CREATOR.createFromParcel(source)) } } },
                    copies = if (source.readInt() == 0) null else source.readInt().let { size -> ArrayList<TextItem>(size).apply { repeat(size) { add(TextItem.CREATOR.createFromParcel(source)) } } },
                    urls = if (source.readInt() == 0) null else source.readInt().let { size -> ArrayList<TextItem>(size).apply { repeat(size) { add(TextItem.CREATOR.createFromParcel(source)) } } },
                    images = if (source.readInt() == 0) null else source.readInt().let { size -> ArrayList<Image>(size).apply { repeat(size) { add(parcelableCreator<Image>().createFromParcel(source)) } } },
                    reviewCount = source.readInt(),
                    parking = if (source.readInt() == 0) null else Parking.CREATOR.createFromParcel(source),
                    parkingStatus = if (source.readInt() == 0) null else parcelableCreator<ParkingStatus>().createFromParcel(source),
                    fuelPrice = if (source.readInt() == 0) null else FuelPrice.CREATOR.createFromParcel(source),
                    annotations = source.createStringArrayList(),
                    open24h = if (source.readInt() == 0) null else (source.readInt() != 0),
                    openingHours = source.readString(),
                    flags = if (source.readInt() == 0) null else source.readInt().let { size -> ArrayList<BooleanItem>(size).apply { repeat(size) { add(BooleanItem.CREATOR.createFromParcel(source)) } } }
                )
            }

            // Returns an array of the given size filled with nulls.
            override fun newArray(size: Int): Array<SpotDetail?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0, so no special objects such as file descriptors are reported.
     */
    override fun describeContents(): Int = 0

    /**
     * Each nullable object is written as 1 followed by its own data, or as a single 0. For a list,
     * the 1 is followed by the size and then each element.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (provider == null) dest.writeInt(0) else { dest.writeInt(1) ; provider.writeToParcel(dest, flags) }
        dest.writeString(providerSpotId)
        if (texts == null) dest.writeInt(0) else { dest.writeInt(1) ; dest.writeInt(texts.size) ; for (item in texts) item.writeToParcel(dest, flags) }
        if (dates == null) dest.writeInt(0) else { dest.writeInt(1) ; dest.writeInt(dates.size) ; for (item in dates) item.writeToParcel(dest, flags) }
        if (copies == null) dest.writeInt(0) else { dest.writeInt(1) ; dest.writeInt(copies.size) ; for (item in copies) item.writeToParcel(dest, flags) }
        if (urls == null) dest.writeInt(0) else { dest.writeInt(1) ; dest.writeInt(urls.size) ; for (item in urls) item.writeToParcel(dest, flags) }
        if (images == null) dest.writeInt(0) else { dest.writeInt(1) ; dest.writeInt(images.size) ; for (item in images) item.writeToParcel(dest, flags) }
        dest.writeInt(this.reviewCount)
        if (parking == null) dest.writeInt(0) else { dest.writeInt(1) ; parking.writeToParcel(dest, flags) }
        if (parkingStatus == null) dest.writeInt(0) else { dest.writeInt(1) ; parkingStatus.writeToParcel(dest, flags) }
        if (fuelPrice == null) dest.writeInt(0) else { dest.writeInt(1) ; fuelPrice.writeToParcel(dest, flags) }
        // writeStringList encodes null itself, and createStringArrayList on the read side gives
        // null back, so this field needs no separate presence flag.
        dest.writeStringList(annotations)
        // Writes two ints: true gives 1,1, false gives 1,0, and null gives only 0.
        if (open24h == null) dest.writeInt(0) else { dest.writeInt(1) ; dest.writeInt(if (open24h) 1 else 0) }
        dest.writeString(openingHours)
        // this.flags is needed because the flags parameter, the parcel write flags, shadows the
        // property of the same name.
        if (this.flags == null) dest.writeInt(0) else { dest.writeInt(1) ; dest.writeInt(this.flags.size) ; for (item in this.flags) item.writeToParcel(dest, flags) }
    }
}
