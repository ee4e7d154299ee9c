package app.trafficmap;

import com.sysazo.local.navitimedrive.data.trafficmap.TrafficMapSelectedInfoType;
import com.sysazo.local.navitimedrive.data.trafficmap.icsapa.TrafficMapIcSapa;
import com.sysazo.local.navitimedrive.data.trafficmap.livecamera.TrafficMapLiveCamera;
import com.sysazo.local.navitimedrive.data.trafficmap.param.TrafficMapParameter;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 交通情報とMapタブ上でのViewのタップイベントについて
 */
public interface TrafficMapListener {

    /** マップスクロール開始時 */
    void onStartManualScroll();

    /** マップタップ時 */
    void onTap();

    /** 道路交通情報をタップした場合のイベント */
    void onClickTrafficLine(@NotNull List<String> uniqueIdList);

    /** SAPAアイコンをタップした場合のイベント */
    void onClickSapaIcon(@Nullable TrafficMapIcSapa trafficMapIcSapa);

    /** ライブカメラアイコンをタップした場合のイベント */
    void onClickLiveCameraIcon(@NotNull TrafficMapLiveCamera trafficMapLiveCamera);

    /** 交通情報取得のリクエスト */
    void requestTrafficInfo(@NotNull List<String> uniqueIdList);

    /** 指定IDに対応するパラメータのリストを返す */
    @NotNull
    List<TrafficMapParameter> getParameterList(@NotNull String uniqueId);

    /** SINGLEタップ後 選択されたマップ情報のリストがコールバック */
    void onSingleTapWithMapInfoTypes(@NotNull List<? extends TrafficMapSelectedInfoType> selectedInfoTypes);

    /** 移動ボタンをタップした場合のイベント */
    void onClickMoveToButton(@NotNull String uniqueId);

    /** 地図移動が開始された時のイベント */
    void startMoveMap();

    /** 地図移動が終了した時のイベント */
    void endMoveMap();

}
