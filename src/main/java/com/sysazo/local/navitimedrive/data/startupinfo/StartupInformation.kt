/*
 * Holds startup data that Moshi decodes from JSON and that Android passes between components in a
 * Parcel. Moshi's generated adapter maps JSON keys onto the properties, while writeToParcel and
 * Creator.createFromParcel hand-code the binary layout. Each nullable non-string field is written
 * as an int flag, 0 for null and 1 for present, followed by its contents. The reader consumes the
 * fields in the same order, so the two methods must change together.
 */
package com.sysazo.local.navitimedrive.data.startupinfo

import android.os.Parcel
import android.os.Parcelable
import com.sysazo.local.navitimedrive.data.ErrorToEmptyFunction
import com.sysazo.local.navitimedrive.data.ParcelListWriter
import com.sysazo.local.navitimedrive.data.account.BeginnerDriverInfo
import com.sysazo.local.navitimedrive.data.account.GroupDriveInformation
import com.sysazo.local.navitimedrive.data.account.MileageInformation
import com.sysazo.local.navitimedrive.data.detourroutead.DetourRouteAd
import com.sysazo.local.navitimedrive.data.experimental.GeofenceResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class StartupInformation(
    val copyright: String? = null,
    @Json(name = "voiceControl") val carUserLicense: CarUserLicense? = null,
    val mileageInformation: MileageInformation? = null,
    @Json(name = "isDentsuCampaignTerm") val isChatGuideCampaignTerm: Boolean? = null,
    @Json(name = "promotion") val inAppPromotionInfo: InAppPromotionInfo? = null,
    @Json(name = "campaignInformation") val campaignInformation: CampaignInfo? = null,
    val beginnerDriverInfo: BeginnerDriverInfo? = null,
    @Json(name = "groupDriveInformation") val groupDriveInfo: GroupDriveInformation? = null,
    @Json(name = "okazakiInfo") val okazakiInfo: GeofenceResponse? = null,
    val detourData: List<DetourRouteAd>? = null,
    val newEncryptNid: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(copyright)
        if (carUserLicense == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            carUserLicense.writeToParcel(parcel, flags)
        }
        if (mileageInformation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mileageInformation.writeToParcel(parcel, flags)
        }
        // A present Boolean takes two ints, the flag and then the value, so true is written as
        // 1,1, false as 1,0 and null as a single 0.
        if (isChatGuideCampaignTerm == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isChatGuideCampaignTerm) 1 else 0)
        }
        if (inAppPromotionInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            inAppPromotionInfo.writeToParcel(parcel, flags)
        }
        if (campaignInformation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            campaignInformation.writeToParcel(parcel, flags)
        }
        if (beginnerDriverInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            beginnerDriverInfo.writeToParcel(parcel, flags)
        }
        if (groupDriveInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            groupDriveInfo.writeToParcel(parcel, flags)
        }
        if (okazakiInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            okazakiInfo.writeToParcel(parcel, flags)
        }
        // A null list writes only the 0 flag. For a present list the reader expects the flag, then
        // a count, then the items, so the helper's output must match that sequence.
        if (detourData == null) {
            parcel.writeInt(0)
        } else {
            // The helper writes the non-null marker and hands back an iterator over the items
            val iterator = ParcelListWriter.writeList(parcel, 1, detourData)
            while (iterator.hasNext()) {
                (iterator.next() as DetourRouteAd).writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(newEncryptNid)
    }

    class Creator : Parcelable.Creator<StartupInformation> {
        override fun createFromParcel(parcel: Parcel): StartupInformation {
            // The arguments are positional and evaluated left to right, so each flag is read just
            // before the object it guards. This order is the contract with writeToParcel.
            return StartupInformation(
                parcel.readString(),
                if (parcel.readInt() == 0) null else CarUserLicense.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<MileageInformation>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else InAppPromotionInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<CampaignInfo>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<BeginnerDriverInfo>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else GroupDriveInformation.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else GeofenceResponse.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else {
                    // The count read here presizes the list and ends the loop. With size 2 the
                    // index goes 0, 1, 2, and the loop stops at 2 after two items are added.
                    val size = parcel.readInt()
                    val list = ArrayList<DetourRouteAd>(size)
                    var i = 0
                    // Each call reads one item into the list and returns the next index
                    while (i != size) {
                        i = ErrorToEmptyFunction.addFromParcel(DetourRouteAd.CREATOR, parcel, list, i, 1)
                    }
                    list
                },
                parcel.readString()
            )
        }

        /**
         * Lets the platform allocate typed arrays of this Parcelable. Every slot starts as null.
         */
        override fun newArray(size: Int): Array<StartupInformation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StartupInformation> = Creator()
    }
}
