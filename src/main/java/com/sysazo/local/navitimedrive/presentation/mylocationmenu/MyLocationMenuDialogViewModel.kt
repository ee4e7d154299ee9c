/*
 * Holds the observable state bound into the menu dialog and decides what each tap does. The
 * address is fixed at construction. applyLanraZoInfo looks up a saved LanraZo and sets lanraZo and
 * isLanraZo. onClickLanraZo checks membership, then uses isLanraZo to choose between editing and
 * registering. All actions, including dismissal, go through the navigator, and the order of
 * dismiss and action differs per handler.
 */
package com.sysazo.local.navitimedrive.presentation.mylocationmenu

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.address.AddressItem
import com.sysazo.local.navitimedrive.data.my.LanraZo
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.MyDataUseCase

/**
 * Every navigator call uses a safe call, so with a null navigator the taps do nothing.
 */
class MyLocationMenuDialogViewModel(private var navigator: MyLocationMenuDialogNavigator?,
                                    private val address: AddressItem?,
                                    private val memberUseCase: MemberUseCase,
                                    private val myDataUseCase: MyDataUseCase) : ViewModel() {
    // 住所名
    val addressName = ObservableField<String>()
    // マイスポット
    val lanraZo = ObservableField<LanraZo>()
    // マイスポットフラグ
    val isLanraZo = ObservableBoolean(false)


    /**
     * マイ地点登録
     */
    private fun registerLanraZo() {
        // Without an address or coordinate, the method returns and the dialog stays open. The
        // address name fills both name and addressName of the Spot.
        val registerCoord = address?.coord ?: return
        val spot = Spot(addressName = address.name, coord = registerCoord, name = address.name)
        navigator?.registerLanraZo(spot)
        // The register request is passed on before the dialog is dismissed.
        navigator?.dismiss()
    }

    /**
     * マイ地点編集
     */
    private fun editLanraZo() {
        // If no LanraZo is found, the edit screen is skipped but the dialog is still dismissed.
        findCurrentLanraZo()?.let { navigator?.showLanraZoEdit(it) }
        navigator?.dismiss()
    }

    /**
     * 現在のMySpot情報を取得
     */
    private fun findCurrentLanraZo(): LanraZo? {
        // A lookup by the key of the already loaded LanraZo comes first. If there is no key or
        // that lookup returns null, the lookup falls back to name and coordinate, with a null name
        // passed as an empty string. A null address gives null.
        return lanraZo.get()?.key?.let { myDataUseCase.findLanraZoByKey(it) }
                ?: address?.run { myDataUseCase.findLanraZoByNameAndCoord(name ?: "", coord) }
    }

    /**
     * 自車アイコン変更
     */
    fun onClickMyLocationIconType() {
        // Here the dialog is dismissed before the navigator action, the reverse of
        // registerLanraZo.
        navigator?.dismiss()
        navigator?.showMyLocationIcon()
    }

    /**
     * マイ地点メニュー
     */
    fun onClickLanraZo() {
        // Non-members never reach register or edit; they are sent to the member page with the
        // LANRAZO type.
        if (memberUseCase.isMember().not()) {
            navigator?.dismiss()
            navigator?.showMemberPage(MemberPageInductionType.LANRAZO)
            return
        }
        // isLanraZo starts false, so a tap before applyLanraZoInfo runs takes the register path.
        when (isLanraZo.get()) {
            true -> editLanraZo()
            false -> registerLanraZo()
        }
    }

    /**
     * スポット詳細画面の表示
     */
    fun onClickSpotDetail() {
        // The method needs both an address and a coordinate, otherwise nothing happens.
        val addressItem = address ?: return
        val coord = addressItem.coord ?: return
        navigator?.dismiss()
        val name = addressItem.name
        // The Spot gets a new Coord built from the same lat and lon, and only addressName is set.
        navigator?.showSpotDetail(Spot(addressName = name, coord = Coord(coord.lat, coord.lon)))
    }

    fun onClickClose() {
        navigator?.dismiss()
    }

    fun setAddressName(addressItem: AddressItem?) {
        // A null item clears the displayed name.
        addressName.set(addressItem?.name)
    }

    /**
     * マイ地点情報を適用
     */
    fun applyLanraZoInfo() {
        // isLanraZo mirrors whether a spot was found, and onClickLanraZo uses it to choose between
        // edit and register.
        lanraZo.set(findCurrentLanraZo())
        when (lanraZo.get() != null) {
            true -> isLanraZo.set(true)
            false -> isLanraZo.set(false)
        }
    }

}
