/*
 * Groups the map feature enums into map categories, each holding the full list of one enum's
 * constants and a name string resource. Every list is built once, when this enum class
 * initializes. For PARKING, the app language read at that moment picks MapSpotParkingJa when it is
 * Language.JA and MapSpotParking otherwise, so a later language change does not swap that list
 * within the same process. MapSpotKt reads getDetails to build its combined list.
 */
package com.sysazo.local.navitimedrive.data.setting;

import androidx.annotation.Keep;

import com.sysazo.local.navitimedrive.data.AppLanguage;
import com.sysazo.local.navitimedrive.data.Language;

import java.util.List;

import kotlin.collections.ArraysKt;

import app.resources.StringResources;

import org.jetbrains.annotations.NotNull;

/**
 * 地図地物管理用のグループ
 * <p>
 * 地図地物のグループ情報を保持する。
 * アイコン群を表す地物タイプにグループを定義し、個々の地物に紐づける。
 */
@Keep
public enum MapSpotGroup {
    /**
     * ファーストフード
     */
    FAST_FOOD(ArraysKt.toList(MapSpotFastFood.values()),
            StringResources.map_icon_fast_food),

    /**
     * カフェ
     */
    CAFE(ArraysKt.toList(MapSpotCafe.values()),
            StringResources.map_icon_cafe),

    /**
     * 駐車場
     */
    PARKING(AppLanguage.INSTANCE.getAppLanguage() == Language.JA
            ? ArraysKt.toList(MapSpotParkingJa.values())
            : ArraysKt.toList(MapSpotParking.values()),
            StringResources.map_icon_parking),

    /**
     * 予約制駐車場
     */
    RESERVE_PARKING(ArraysKt.toList(MapSpotReserveParking.values()),
            StringResources.map_icon_reserve_parking),

    /**
     * ガソリンスタンド
     */
    GAS_STATION(ArraysKt.toList(MapSpotGasStation.values()),
            StringResources.map_icon_gas_station),

    /**
     * コンビニ
     */
    CONVENIENCE_STORE(ArraysKt.toList(MapSpotConveni.values()),
            StringResources.map_icon_convenience),

    /**
     * その他飲食店
     */
    DINER(ArraysKt.toList(MapSpotDiner.values()),
            StringResources.map_icon_restaurant),

    /**
     * EV充電スポット
     */
    EV_STATION(ArraysKt.toList(MapSpotEvStation.values()),
            StringResources.map_icon_ev_charge_station),
    ;

    @NotNull
    private final List<MapSpot> details;
    private final int nameId;

    /**
     * The unchecked cast reuses the given list as a List<MapSpot>; reading from it holds because
     * every element implements MapSpot, and getDetails hands out this same list object.
     */
    MapSpotGroup(List<? extends MapSpot> details, int nameId) {
        this.details = (List<MapSpot>) details;
        this.nameId = nameId;
    }

    @NotNull
    public final List<MapSpot> getDetails() {
        return details;
    }

    public final int getNameId() {
        return nameId;
    }
}
