/*
 * Holds one spot entry of a My Folder list and makes it Parcelable, so it can travel inside an
 * Android Parcel. writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel
 * reads them back in that same order, handing the coordinate to Coord's own writer and creator. A
 * Parcel stores no field names, so both sequences must change together.
 */
package com.sysazo.local.navitimedrive.data.myfolder

import android.os.Parcel
import android.os.Parcelable
import com.sysazo.local.navitimedrive.data.Coord
import java.util.Date

class MyFolderSpotItem(

    /**
     * ID
     */
    override val id: Int,

    /**
     * 名称
     */
    override val name: String,

    /**
     * 呼び出し用キー
     */
    override val key: String?,

    /**
     * 登録時間
     */
    override val registerTime: Date? = null,

    /**
     * 更新時間
     */
    override val updateTime: Date? = null,

    /**
     * 選択
     */
    override var isSelected: Boolean = false,

    /**
     * 住所
     */
    val address: String?,

    /**
     * 電話番号
     */
    val tel: String?,

    /**
     * 備考
     */
    val note: String?,

    /**
     * フォルダ
     */
    val folderId: String?,

    /**
     * 座標
     */
    val coord: Coord,

    /**
     * ノードID
     */
    val nodeId: String?,

    /**
     * スポットコード
     */
    val spotCode: String? = null

) : MyFolderItem, Parcelable {

    /**
     * The Android Parcelable contract finds the creator through a static field named CREATOR, and
     * naming the companion object CREATOR exposes it under that name.
     */
    companion object CREATOR : Parcelable.Creator<MyFolderSpotItem> {

        override fun createFromParcel(parcel: Parcel): MyFolderSpotItem {
            // Reads in exactly writeToParcel's order; name is forced non-null with !!, so a parcel
            // carrying a null name throws here.
            return MyFolderSpotItem(
                id = parcel.readInt(),
                name = parcel.readString()!!,
                key = parcel.readString(),
                registerTime = parcel.readSerializable() as Date?,
                updateTime = parcel.readSerializable() as Date?,
                isSelected = parcel.readInt() != 0,
                address = parcel.readString(),
                tel = parcel.readString(),
                note = parcel.readString(),
                folderId = parcel.readString(),
                coord = Coord.CREATOR.createFromParcel(parcel),
                nodeId = parcel.readString(),
                spotCode = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MyFolderSpotItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(id)
            writeString(name)
            writeString(key)
            writeSerializable(registerTime)
            writeSerializable(updateTime)
            // The Boolean is stored as 1 or 0, and createFromParcel turns it back with != 0.
            writeInt(if (isSelected) 1 else 0)
            writeString(address)
            writeString(tel)
            writeString(note)
            writeString(folderId)
            // Coord writes itself into the middle of the stream, so createFromParcel must call
            // Coord.CREATOR at this same point.
            coord.writeToParcel(out, flags)
            writeString(nodeId)
            writeString(spotCode)
        }
    }
}
