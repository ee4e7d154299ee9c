/*
 * Register targets (a spot, home or office) that cross Parcel boundaries as their constant name
 * rather than their ordinal.
 */
package com.sysazo.local.navitimedrive.presentation.address

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
enum class AddressRegisterType : Parcelable {
    SPOT,
    MY_HOME,
    MY_OFFICE;


    /**
     *  パーシャル(Parcelable)インターフェース
     */
    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<AddressRegisterType> {

            /**
             *  生成メソッド
             *
             *  @param source 保存データ
             */
            override fun createFromParcel(source: Parcel): AddressRegisterType {
                // Reads back the name written by writeToParcel; valueOf throws for a name no
                // constant has and the !! throws on a null string, so renaming a constant breaks
                // unparceling of Parcels written before the rename.
                return valueOf(source.readString()!!)
            }

            /**
             *  生成配列メソッド
             *
             *  @param size サイズ
             *  @return 配列
             */
            override fun newArray(size: Int) = arrayOfNulls<AddressRegisterType>(size)
        }
    }

    /**
     *  パーシャル(Parcelable)インターフェース
     */
    override fun describeContents() = 0

    /**
     *  パーシャル(Parcelable)インターフェース
     *
     *  @param dest 書き込みデータ
     *  @param flags フラグ
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

}
