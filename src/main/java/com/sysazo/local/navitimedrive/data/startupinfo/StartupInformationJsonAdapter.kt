/*
 * Converts the startup information JSON object to and from a StartupInformation with Moshi. A name
 * table maps each of eleven JSON keys to a property. A set of nullable per-type adapters, built
 * once from the Moshi instance, reads and writes each value. fromJson records in a bit mask which
 * keys appeared. When every key appeared it calls the normal constructor; otherwise it calls the
 * synthetic defaults constructor, which is looked up once by reflection and cached. toJson writes
 * the same eleven keys in the same order, so its output maps back to the same properties when
 * read.
 */
package com.sysazo.local.navitimedrive.data.startupinfo

import com.sysazo.local.navitimedrive.data.account.BeginnerDriverInfo
import com.sysazo.local.navitimedrive.data.account.GroupDriveInformation
import com.sysazo.local.navitimedrive.data.account.MileageInformation
import com.sysazo.local.navitimedrive.data.detourroutead.DetourRouteAd
import com.sysazo.local.navitimedrive.data.experimental.GeofenceResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class StartupInformationJsonAdapter(moshi: Moshi) : JsonAdapter<StartupInformation>() {
    /**
     * The index order here fixes the numbers that selectName returns in fromJson and the bit that
     * each key clears. Several keys differ from the property they fill: "voiceControl" fills
     * carUserLicense, "promotion" fills inAppPromotionInfo, the key at index 3 fills
     * isChatGuideCampaignTerm, and "groupDriveInformation" fills groupDriveInfo.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("copyright", "voiceControl", "mileageInformation",
        "isDentsuCampaignTerm", "promotion", "campaignInformation", "beginnerDriverInfo",
        "groupDriveInformation", "okazakiInfo", "detourData", "newEncryptNid")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "copyright")

    private val nullableCarUserLicenseAdapter: JsonAdapter<CarUserLicense?> =
        moshi.adapter(CarUserLicense::class.java, emptySet(), "carUserLicense")

    private val nullableMileageInformationAdapter: JsonAdapter<MileageInformation?> =
        moshi.adapter(MileageInformation::class.java, emptySet(), "mileageInformation")

    /**
     * Uses the boxed Boolean type, so the value stays nullable instead of being forced to a
     * primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isChatGuideCampaignTerm")

    private val nullableInAppPromotionInfoAdapter: JsonAdapter<InAppPromotionInfo?> =
        moshi.adapter(InAppPromotionInfo::class.java, emptySet(), "inAppPromotionInfo")

    private val nullableCampaignInfoAdapter: JsonAdapter<CampaignInfo?> =
        moshi.adapter(CampaignInfo::class.java, emptySet(), "campaignInformation")

    private val nullableBeginnerDriverInfoAdapter: JsonAdapter<BeginnerDriverInfo?> =
        moshi.adapter(BeginnerDriverInfo::class.java, emptySet(), "beginnerDriverInfo")

    private val nullableGroupDriveInformationAdapter: JsonAdapter<GroupDriveInformation?> =
        moshi.adapter(GroupDriveInformation::class.java, emptySet(), "groupDriveInfo")

    private val nullableGeofenceResponseAdapter: JsonAdapter<GeofenceResponse?> =
        moshi.adapter(GeofenceResponse::class.java, emptySet(), "okazakiInfo")

    /**
     * Built from a parameterized List type, so each element is read by the adapter Moshi provides
     * for DetourRouteAd.
     */
    private val nullableListOfDetourRouteAdAdapter:
            JsonAdapter<kotlin.collections.List<DetourRouteAd>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DetourRouteAd::class.java),
            emptySet(), "detourData")

    @Volatile
    private var constructorRef: Constructor<StartupInformation>? = null

    override fun toString(): String = "GeneratedJsonAdapter(StartupInformation)"

    override fun fromJson(reader: JsonReader): StartupInformation {
        // Each property read clears its bit; a set bit makes the constructor use the default value.
        var mask0 = -1
        var copyright: String? = null
        var carUserLicense: CarUserLicense? = null
        var mileageInformation: MileageInformation? = null
        var isChatGuideCampaignTerm: Boolean? = null
        var inAppPromotionInfo: InAppPromotionInfo? = null
        var campaignInformation: CampaignInfo? = null
        var beginnerDriverInfo: BeginnerDriverInfo? = null
        var groupDriveInformation: GroupDriveInformation? = null
        var okazakiInfo: GeofenceResponse? = null
        var detourData: kotlin.collections.List<DetourRouteAd>? = null
        var newEncryptNid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 for a key not listed there.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here stores null and still clears the bit. An explicit null
                    // therefore overrides the property's default, while an absent key keeps the
                    // default.
                    copyright = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    carUserLicense = nullableCarUserLicenseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    mileageInformation = nullableMileageInformationAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    isChatGuideCampaignTerm = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    inAppPromotionInfo = nullableInAppPromotionInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    campaignInformation = nullableCampaignInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    beginnerDriverInfo = nullableBeginnerDriverInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    groupDriveInformation = nullableGroupDriveInformationAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    okazakiInfo = nullableGeofenceResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    detourData = nullableListOfDetourRouteAdAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    newEncryptNid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                -1 -> {
                    // Consumes an unknown key together with its whole value, nested objects
                    // included, so the loop stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == -2048) {
            return StartupInformation(
                copyright = copyright,
                carUserLicense = carUserLicense,
                mileageInformation = mileageInformation,
                isChatGuideCampaignTerm = isChatGuideCampaignTerm,
                inAppPromotionInfo = inAppPromotionInfo,
                campaignInformation = campaignInformation,
                beginnerDriverInfo = beginnerDriverInfo,
                groupDriveInfo = groupDriveInformation,
                okazakiInfo = okazakiInfo,
                detourData = detourData,
                newEncryptNid = newEncryptNid
            )
        }
        // Some properties were absent: use the synthetic constructor that fills in their defaults.
        val localConstructor: Constructor<StartupInformation> = this.constructorRef
            ?: StartupInformation::class.java.getDeclaredConstructor(String::class.java,
                CarUserLicense::class.java, MileageInformation::class.java,
                Boolean::class.javaObjectType, InAppPromotionInfo::class.java,
                CampaignInfo::class.java, BeginnerDriverInfo::class.java,
                GroupDriveInformation::class.java, GeofenceResponse::class.java,
                List::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The arguments are the eleven values in declaration order, then mask0, whose set bits
        // tell the constructor which values to replace with defaults. Last comes null for the
        // marker parameter, which only distinguishes this constructor's signature.
        return localConstructor.newInstance(
            copyright,
            carUserLicense,
            mileageInformation,
            isChatGuideCampaignTerm,
            inAppPromotionInfo,
            campaignInformation,
            beginnerDriverInfo,
            groupDriveInformation,
            okazakiInfo,
            detourData,
            newEncryptNid,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: StartupInformation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eleven names are written every time. Whether a name with a null value appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("copyright")
        nullableStringAdapter.toJson(writer, value_.copyright)
        writer.name("voiceControl")
        nullableCarUserLicenseAdapter.toJson(writer, value_.carUserLicense)
        writer.name("mileageInformation")
        nullableMileageInformationAdapter.toJson(writer, value_.mileageInformation)
        writer.name("isDentsuCampaignTerm")
        nullableBooleanAdapter.toJson(writer, value_.isChatGuideCampaignTerm)
        writer.name("promotion")
        nullableInAppPromotionInfoAdapter.toJson(writer, value_.inAppPromotionInfo)
        writer.name("campaignInformation")
        nullableCampaignInfoAdapter.toJson(writer, value_.campaignInformation)
        writer.name("beginnerDriverInfo")
        nullableBeginnerDriverInfoAdapter.toJson(writer, value_.beginnerDriverInfo)
        // Writes groupDriveInfo under the key that fromJson reads at index 7, so a written object
        // reads back into the same property.
        writer.name("groupDriveInformation")
        nullableGroupDriveInformationAdapter.toJson(writer, value_.groupDriveInfo)
        writer.name("okazakiInfo")
        nullableGeofenceResponseAdapter.toJson(writer, value_.okazakiInfo)
        writer.name("detourData")
        nullableListOfDetourRouteAdAdapter.toJson(writer, value_.detourData)
        writer.name("newEncryptNid")
        nullableStringAdapter.toJson(writer, value_.newEncryptNid)
        writer.endObject()
    }
}
