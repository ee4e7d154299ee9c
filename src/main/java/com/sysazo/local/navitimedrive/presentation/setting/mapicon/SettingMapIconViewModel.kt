/*
 * Holds the ON/OFF state of each map spot icon, icon group, my area and the spot folder for the
 * settings screen, and writes every toggle through MapSettingUseCase. On creation it copies the
 * stored flags into observable maps and booleans that the layout and list adapter bind to. Each
 * click handler flips one flag in the store and in the observable state and then calls
 * checkAllIcons, which decides whether the bulk button reads as all on. Members-only features are
 * shown as off for non-members, and tapping them sends the user to the member page through the
 * navigator.
 */
package com.sysazo.local.navitimedrive.presentation.setting.mapicon

import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableBoolean
import com.sysazo.local.navitimedrive.data.setting.MapSpotGroup
import com.sysazo.local.navitimedrive.data.setting.MapSpotSize
import com.sysazo.local.navitimedrive.data.setting.MapSpotTop
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase

/**
 * navigator is nullable and var so onCleared can drop it; every navigation call uses a safe call
 * and becomes a no-op once it is null.
 */
class SettingMapIconViewModel(
    private var navigator: SettingMapIconNavigator?,
    private val mapSettingUseCase: MapSettingUseCase,
    private val memberUseCase: MemberUseCase
) : ToolbarViewModel(navigator) {

    /** InductionType に該当するフラグ */
    val isMyArea = ObservableBoolean()

    /**
     * InductionType に該当するフラグ
     * スワイプボタンdataBinding用
     */
    val isLanraZo = ObservableBoolean()

    /** 一括ONOFFボタンtextView用のフラグ */
    val isAllIcons = ObservableBoolean()

    /**
     * 気になるスポットを表示するかどうか保持
     * 気になるスポットの表示/非表示の変更をListのItemに通知する
     * SettingMapIconChoiceAdapterで使用している
     */
    val checkedMap = ObservableArrayMap<MapSpotTop, Boolean>()

    /**
     * 各アイコンタイプを表示するかを保持する
     * 各アイコンタイプの表示/非表示変更をListのItemに通知する
     * 既存実装とは異なる(旧は全てオフ以外はON/OFFはItemのViewModelを生成してフラグを立てていた)
     * SettingMapIconChoiceAdapterで使用している
     */
    val checkedGroupdMap = ObservableArrayMap<MapSpotGroup, Boolean>()

    /**
     * The isLanraZo and isMyArea flags must be set before checkAllIcons, which reads them.
     */
    init {
        // 気になるスポットのアイコン表示フラグを設定
        MapSpotTop.values().forEach { iconType ->
            if (iconType.onlyMember && !memberUseCase.isMember()) {
                // 会員限定機能は、未ログイン時はFalse
                checkedMap[iconType] = false
            } else {
                // For members, and for types not limited to members, the displayed value is
                // exactly the stored one.
                checkedMap[iconType] = mapSettingUseCase.isMapSpotEnabled(iconType)
            }
        }

        // アイコンのタイプフラグを取得
        MapSpotGroup.values().forEach { iconGroupType ->
            checkedGroupdMap[iconGroupType] = mapSettingUseCase.isMapSpotGroupEnabled(iconGroupType)
        }

        // マイスポットのフラグを取得
        isLanraZo.set(mapSettingUseCase.isLanraZoEnable())

        // マイエリアのフラグを取得
        isMyArea.set(mapSettingUseCase.isMyAreaEnable())

        // 一括制御アイコンの状態をチェック
        checkAllIcons()
    }

    /**
     * Reads the stored flags from MapSettingUseCase, not checkedMap, so every type counts,
     * members-only ones included. My area and the folder flag are read from the observable fields
     * and only count for members. Example: a member with every spot and group enabled but isMyArea
     * false gets false; a non-member with the same stored flags gets true.
     */
    fun checkAllIcons() {
        // アイコン表示で一つでもOFFがあり一括制御用のボタンをOFFにする
        if (MapSpotTop.values().all { mapSettingUseCase.isMapSpotEnabled(it) }
            && MapSpotGroup.values().all { mapSettingUseCase.isMapSpotGroupEnabled(it) }
            && if (memberUseCase.isMember()) isLanraZo.get() && isMyArea.get() else true) {
            isAllIcons.set(true)
        } else {
            isAllIcons.set(false)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the reference to the fragment once the view model is discarded.
        navigator = null
    }

    /**
     * マップスポットアイコン全て ON/OFF
     */
    fun onClickCheckedAllIconsTextView() {
        // 表示する/しないの反転
        isAllIcons.set(!isAllIcons.get())

        // 表示するアイコンを更新する
        // 気になるスポット
        checkedMap.keys.forEach { iconType ->
            if (iconType.onlyMember && !memberUseCase.isMember()) {
                // 会員限定機能は、未ログイン時はFalse
                checkedMap[iconType] = false
            } else {
                // The displayed map keeps members-only types off for non-members, yet the loop
                // below writes the new value to the store for every type, including those.
                checkedMap[iconType] = isAllIcons.get()
            }
        }

        // ジャンル
        checkedGroupdMap.keys.forEach { checkedGroupdMap[it] = isAllIcons.get() }

        // DB
        // 気になるスポット
        MapSpotTop.values().forEach {
            // Stored values are written after the observable maps are updated; checkAllIcons is
            // not called here because isAllIcons was set directly.
            mapSettingUseCase.setMapSpotEnabled(it, isAllIcons.get())
        }

        // アイコンのタイプ
        MapSpotGroup.values().forEach {
            mapSettingUseCase.setMapSpotGroupEnabled(it, isAllIcons.get())
        }

        if (!memberUseCase.isMember()) {
            // 未ログイン時は、マイエリア/マイスポットは変更しない
            return
        }

        // マイエリア
        isMyArea.set(isAllIcons.get())
        mapSettingUseCase.setMyAreaEnable(isAllIcons.get())

        // マイスポット
        isLanraZo.set(isAllIcons.get())
        mapSettingUseCase.setLanraZoEnable(isAllIcons.get())
    }

    /**
     * 現在イベント感情のON/OFF
     */
    fun onClickCheckedEventTextView() {
        // Returns silently when no entry exists; init puts an entry for every MapSpotTop value, so
        // this only matters if the map has been altered. No members check is made for this type.
        val checked = checkedMap[MapSpotTop.EVENT].let { it ?: return }
        val iconType = MapSpotTop.EVENT
        // The store is written before checkAllIcons runs, because that method reads the stored
        // flags rather than checkedMap.
        mapSettingUseCase.setMapSpotEnabled(iconType, !checked)
        checkedMap[iconType] = !checked

        checkAllIcons()
    }

    /**
     * 自宅周辺ON/OFF
     */
    fun onClickCheckedMyHomeTextView() {
        if (!memberUseCase.isMember()) {
            // 未ログイン時は、ログイン促進フラグメントに遷移
            navigator?.showMemberPage(MemberPageInductionType.MYHOME)
            return
        }
        // 状態を反転させる
        isMyArea.set(!isMyArea.get())
        // The observable field is flipped first and its new value is then persisted, so screen and
        // store agree.
        mapSettingUseCase.setMyAreaEnable(isMyArea.get())
        checkAllIcons()
    }

    /**
     * マイスポットON/OFF
     */
    fun onClickCheckedLanraZoTextView() {
        if (!memberUseCase.isMember()) {
            // 未ログイン時は、ログイン促進フラグメントに遷移
            navigator?.showMemberPage(MemberPageInductionType.LANRAZO)
            return
        }
        // 状態を反転させる
        isLanraZo.set(!isLanraZo.get())
        mapSettingUseCase.setLanraZoEnable(isLanraZo.get())
        checkAllIcons()
    }

    /**
     * アイコンのON/OFF
     */
    fun onClickCheckedTextView(top: MapSpotTop) {
        // 会員限定機能は、未ログイン時は、ログイン促進フラグメントに遷移
        if (top.onlyMember && !memberUseCase.isMember()) {
            // Only LIVE_CAMERA has its own induction type; any other members-only type opens the
            // member page with NONE.
            val inductionType = when (top) {
                MapSpotTop.LIVE_CAMERA -> MemberPageInductionType.LIVE_CAMERA
                else -> MemberPageInductionType.NONE
            }
            navigator?.showMemberPage(inductionType)
            return
        }

        // This toggle follows the same order as the event toggle: store first, then map, then the
        // bulk check.
        val checked = checkedMap[top].let { it ?: return }

        // 表示する/しないの反転
        mapSettingUseCase.setMapSpotEnabled(top, !checked)
        // 表示するアイコンを更新する
        checkedMap[top] = !checked
        checkAllIcons()
    }

    /**
     * グループアイコンの表示ON/OFF
     */
    fun onClickGroupEnable(group: MapSpotGroup) {
        // Returns when the group has no entry; init fills one for each MapSpotGroup value.
        val checked = checkedGroupdMap[group].let { it ?: return }

        // 表示する/しないの反転
        mapSettingUseCase.setMapSpotGroupEnabled(group, !checked)
        // 表示するアイコンを更新する
        checkedGroupdMap[group] = !checked
        // 一括制御アイコンの状態を更新
        checkAllIcons()
    }

    /**
     * マイフォルダー詳細画面へ
     */
    fun onClickLanraZo() {
        navigator?.showMyFolder()
    }

    /**
     * ジャンルを選択した際の遷移アクション
     */
    fun onClickSpotGroup(group: MapSpotGroup) {
        navigator?.showSpotGroup(group)
    }

    /**
     * マップ上に表示されるアイコンの大きさを設定する
     */
    fun setMapSpotSize(size : MapSpotSize) {
        // The size is only persisted; no observable state or bulk flag depends on it.
        mapSettingUseCase.setMapSpotSize(size)
    }
}
