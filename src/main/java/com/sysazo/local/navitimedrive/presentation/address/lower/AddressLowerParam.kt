package com.sysazo.local.navitimedrive.presentation.address.lower

import android.os.Parcelable

import androidx.annotation.Keep

import com.sysazo.local.navitimedrive.data.address.AddressItem

import kotlinx.parcelize.Parcelize

/**
 * 下位住所選択画面に遷移する際のパラメータ
 */
@Keep
sealed class AddressLowerParam : Parcelable {

    /**
     * 都道府県からの遷移
     *
     * @property prefCode 都道府県コード
     * @property prefName 都道府県名
     */
    @Parcelize
    data class FromPref(val prefCode: String, val prefName: String) : AddressLowerParam()


    /**
     * 通常遷移
     *
     * @property selected 選択された住所
     */
    @Parcelize
    data class LowerFlow(val selected: AddressItem) : AddressLowerParam()
}
