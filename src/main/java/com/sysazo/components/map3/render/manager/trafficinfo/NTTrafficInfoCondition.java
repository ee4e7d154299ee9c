/*
 * Holds the display and fetch settings for map traffic information, and reports every effective
 * change to one optional listener. Most setters first compare the new value with the stored one
 * and return early when they are equal. Otherwise they store the value and call update with a
 * flag. The flag is true for data type, line mode, interval, arrow, fine and request-mode changes,
 * and false for layer, visibility, filter, zoom range, icon scale and emphasis changes. The
 * constructor fills the defaults through these same setters before any listener can be registered.
 * A nested subclass acts as a null object: it overrides most getters to report traffic as
 * disabled.
 */
package com.sysazo.components.map3.render.manager.trafficinfo;

import android.content.Context;

import com.sysazo.components.map3.type.NTZoomRange;

import java.util.HashMap;
import java.util.Map;

import app.map.types.InfoSource;
import app.map.types.LabelDisplayMode;
import app.map.types.LayerType;
import app.map.types.LineSizeMode;
import app.map.types.RegulationRequestMode;
import app.map.types.RoadRegulationType;
import app.map.types.RoadType;
import app.map.types.TimerIntervalOption;

/**
 * 地図上の交通情報に対する条件を定義したクラス。
 */
public class NTTrafficInfoCondition {

    /**
     * Bounds of the range that init gives to mTrafficInfoZoomRange, so by default traffic is shown
     * between zoom 8 and 24.
     */
    private static final long DEFAULT_CONGESTION_MIN_ZOOM = 8;
    private static final long DEFAULT_CONGESTION_MAX_ZOOM = 24;

    /**
     * Clamping limits used only by the two setValidZoomLevelWith methods. Each limit clamps one
     * side: a max above 24 becomes 24, and a min below 6 becomes 6.
     */
    private static final long MIN_ZOOM_LIMIT = 6;
    private static final long MAX_ZOOM_LIMIT = 24;

    private Context mContext;
    /**
     * Null until setOnTrafficInfoStatusChangeListener is called, and update does nothing while it
     * is null. Only one listener is kept.
     */
    private NTOnTrafficInfoStatusChangeListener mOnTrafficInfoStatusChangeListener;

    /**
     * オーバーレイ種別
     */
    private LayerType mLayerType;

    /**
     * 規制種別アイコンマップ
     */
    private final Map<RoadRegulationType, Integer> mTrafficRegulationIconMap = new HashMap<>();

    /**
     * ROAD_REGULATION種別に対する有効ズームレベルマップ
     */
    private Map<RoadRegulationType, NTZoomRange> mRegulationTypeValidZoomRangeMap;

    /**
     * ROAD_TYPE種別に対する有効ズームレベルマップ
     */
    private Map<RoadType, NTZoomRange> mRoadTypeValidZoomRangeMap;

    /**
     * 規制情報の取得設定
     */
    private RegulationRequestMode mRegulationRequestMode = RegulationRequestMode.DEFAULT;

    /**
     * フィン情報の取得設定
     */
    private boolean mFineEnabled;

    /**
     * 交通情報の種別
     */
    private InfoSource mDataType;

    /**
     * Vics渋滞表示フラグ
     */
    private boolean mTrafficCongestionVicsEnabled;

    /**
     * Probe渋滞表示フラグ
     */
    private boolean mTrafficCongestionProbeEnabled;

    /**
     * Vics規制表示フラグ
     */
    private boolean mTrafficRegulationVicsEnabled;

    /**
     * 小縮尺線幅詳細表示設定
     */
    private LineSizeMode mLineMode;

    /**
     * 交通情報更新間隔設定
     */
    private TimerIntervalOption mUpdateIntervalType = TimerIntervalOption.INTERVAL_5_MIN;

    /**
     * 規制情報の表示フラグ
     */
    private boolean mIsTrafficRegulationVisible;

    /**
     * 交通情報の表示フラグ
     */
    private boolean mIsVisible;

    /**
     * VICS矢印表示フラグ
     */
    private boolean mIsVicsArrowEnabled;

    /**
     * Probe矢印表示フラグ
     */
    private boolean mIsProbeArrowEnabled;

    /**
     * アイコンスケール
     */
    private float mIconScale;

    /**
     * 経路に沿っている規制情報を強調表示するかフラグ
     */
    private boolean mIsAlongRouteEmphasisEnable;

    /**
     * 交通情報を表示するズームレンジ
     */
    private NTZoomRange mTrafficInfoZoomRange;

    /**
     * 道路種別
     */
    private RoadType mTrafficRoadTypeFilter;

    public NTTrafficInfoCondition(Context context) {
        // Passing null leaves the regulation icon map empty.
        this(context, null);
    }

    public NTTrafficInfoCondition(Context context, Map<RoadRegulationType, Integer> iconMap) {
        mContext = context;
        if (iconMap != null) {
            // Copies the caller's entries into this object's own HashMap, so adding to or removing
            // from the caller's map later has no effect here.
            mTrafficRegulationIconMap.putAll(iconMap);
        }
        // Both per-type zoom maps start empty and fill only through the setValidZoomLevelWith
        // methods.
        mRegulationTypeValidZoomRangeMap = new HashMap<>();
        mRoadTypeValidZoomRangeMap = new HashMap<>();
        // Must run last, after the maps and icon map exist. No listener can be set yet, so none of
        // the setter calls inside init sends a notification.
        init();
    }

    /**
     * 交通情報を表示しない場合のNullオブジェクトを生成する
     *
     * @param context Context
     * @return 交通情報Nullオブジェクト
     */
    public static NTTrafficInfoCondition createNullCondition(final Context context) {
        return new NTTrafficInfoNullCondition(context);
    }

    /**
     * The fields start at Java defaults (false, null), so most calls here do store their value.
     * Two of them are no-ops: clearTrafficRoadTypeFilter and
     * setTrafficRegulationRequestMode(DEFAULT) match their current values and return early.
     * setTrafficInfoDataType(NONE) sets all three derived source flags to false.
     */
    private void init() {
        setVisible(true);
        clearTrafficRoadTypeFilter();
        setTrafficLayerType(LayerType.OVER_ROUTE_LAYER);
        setTrafficInfoDataType(InfoSource.NONE);
        setTrafficLineInfoMode(LineSizeMode.DEFAULT);
        setTrafficRegulationVisible(true);
        // ズームレベル範囲はデフォルトのmin/maxの値を設定する
        final NTZoomRange zoomRange = new NTZoomRange(DEFAULT_CONGESTION_MIN_ZOOM, DEFAULT_CONGESTION_MAX_ZOOM);
        setTrafficInfoZoomRange(zoomRange);
        setVicsArrowEnabled(true);
        setProbeArrowEnabled(true);
        setIsAlongRouteEmphasisEnable(false);
        setTrafficRegulationRequestMode(RegulationRequestMode.DEFAULT);
        // Assigned directly, not through setIconScale, because that setter always calls update.
        mIconScale = 1.0f;
    }

    /**
     * インスタンスの状態をチェックする。
     *
     * @return このインスタンスが有効な状態の場合true
     */
    public boolean isValidCondition() {
        // The base class always reports valid. NTTrafficInfoNullCondition overrides this to return
        // false, so callers can tell the null object apart.
        return true;
    }

    /**
     * The single path by which every setter notifies. The flag is passed to the listener
     * unchanged.
     */
    private void update(final boolean isUpdatePass) {
        if (mOnTrafficInfoStatusChangeListener != null) {
            mOnTrafficInfoStatusChangeListener.onChangeStatus(isUpdatePass);
        }
    }

    /**
     * ズーム値が交通情報の有効範囲に入っているかチェックする
     *
     * @param zoom 現在のズーム値
     * @return 有効範囲に入っている場合にtrue
     */
    public boolean isTrafficInfoValidZoom(final float zoom) {
        // init always sets a range, so this branch matters only if a null range is stored later.
        if (mTrafficInfoZoomRange == null) {
            // 範囲未設定の場合は常に有効
            return true;
        }
        // Example: with the default 8–24 range, the result for a zoom of 7.5 or 12 is whatever
        // NTZoomRange.contains returns for those values.
        return mTrafficInfoZoomRange.contains(zoom);
    }

    /**
     * Unlike most setters, this one has no equality check, so it notifies even when the scale is
     * unchanged.
     */
    public void setIconScale(float iconScale) {
        mIconScale = iconScale;
        update(false);
    }

    public float getIconScale() {
        return mIconScale;
    }

    /**
     * 経路に沿っているオブジェクトアイコンを強調表示するかを設定する。
     *
     * @param enable 強調表示する場合はtrue
     */
    public void setIsAlongRouteEmphasisEnable(final boolean enable) {
        // The equality guard keeps repeated calls with the same value from triggering listener
        // notifications. The other setters in this class follow the same pattern.
        if (mIsAlongRouteEmphasisEnable == enable) {
            return;
        }
        mIsAlongRouteEmphasisEnable = enable;
        update(false);
    }

    /**
     * 経路に沿っているオブジェクトアイコンを強調表示するかを取得する。
     *
     * @return 強調表示する場合はtrue
     */
    public boolean isAlongRouteEmphasisEnable() {
        return mIsAlongRouteEmphasisEnable;
    }

    /**
     * 交通情報ラベル表示の状態を取得する。
     *
     * @param isAlongOnRoute ラベルが経路上にあるかどうか
     * @return ラベル表示状態
     */
    public LabelDisplayMode getLabelType(final boolean isAlongOnRoute) {
        // When emphasis is off, route position is ignored and every label uses DEFAULT.
        if (!isAlongRouteEmphasisEnable()) {
            return LabelDisplayMode.DEFAULT;
        }
        // Emphasis is on, so the result depends on the route: true gives ALONG_ROUTE and false
        // gives OFF_ROUTE.
        return isAlongOnRoute ? LabelDisplayMode.ALONG_ROUTE : LabelDisplayMode.OFF_ROUTE;
    }

    /**
     * 規制アイコンの縮小率の状態を取得する。
     *
     * @param isAlongOnRoute アイコンが経路上にあるかどうか
     * @return 縮小率
     */
    public float regulationIconScale(final boolean isAlongOnRoute) {
        // The scale is derived from getLabelType. Only OFF_ROUTE is shrunk. Example: emphasis on
        // and isAlongOnRoute false gives OFF_ROUTE, which returns 0.7. With emphasis off, every
        // icon returns 1.0.
        switch (getLabelType(isAlongOnRoute)) {
            case OFF_ROUTE:
                return 0.7f;
            default:
                return 1.0f;
        }
    }

    /**
     * Probe矢印を表示するか否かを設定する。
     * @param enable 表示する場合true
     */
    public void setProbeArrowEnabled(final boolean enable) {
        if (mIsProbeArrowEnabled == enable) {
            return;
        }
        mIsProbeArrowEnabled = enable;
        // Arrow changes notify with true, the same as the VICS arrow setter.
        update(true);
    }

    /**
     * Probe矢印を表示するか否かを取得する。
     * @return 表示する場合true
     */
    public boolean isProbeArrowEnabled() {
        return mIsProbeArrowEnabled;
    }

    /**
     * フィン情報を有効化するか否かを設定する。
     * @param enable フィン情報を表示する場合true、表示しない場合false
     */
    public void setTrafficFineEnabled(final boolean enable) {
        if (mFineEnabled == enable) {
            return;
        }
        mFineEnabled = enable;
        update(true);
    }

    /**
     * フィン情報が有効化されているかを取得する。
     * @return フィン情報が有効な場合true、表示しない場合false
     */
    public boolean isTrafficFineEnabled() {
        return mFineEnabled;
    }

    /**
     * 交通情報の表示種別を設定する。
     * @param dataType 表示種別
     */
    public void setTrafficInfoDataType(final InfoSource dataType) {
        // The three source flags can change only through this method. They have no setters of
        // their own, so a data type choice always sets all three together.
        if (mDataType == dataType) {
            return;
        }
        // 表示種別を設定
        mDataType = dataType;
        // 各種表示設定を変更する
        switch (dataType) {
            // VICS turns on VICS congestion and regulation. PROBE turns on Probe congestion only.
            // ALL turns on all three flags. NONE turns off all three.
            case VICS:
                mTrafficCongestionVicsEnabled = true;
                mTrafficCongestionProbeEnabled = false;
                mTrafficRegulationVicsEnabled = true;
                break;
            case PROBE:
                mTrafficCongestionVicsEnabled = false;
                mTrafficCongestionProbeEnabled = true;
                mTrafficRegulationVicsEnabled = false;
                break;
            case ALL:
                mTrafficCongestionVicsEnabled = true;
                mTrafficCongestionProbeEnabled = true;
                mTrafficRegulationVicsEnabled = true;
                break;
            case NONE:
                mTrafficCongestionVicsEnabled = false;
                mTrafficCongestionProbeEnabled = false;
                mTrafficRegulationVicsEnabled = false;
                break;
            // Any other constant leaves the three flags as they were, but the new data type is
            // still stored and the listener is still notified.
            default:
                break;
        }
        // Runs after the flags are set, so a listener that reads them sees the new values.
        update(true);
    }

    /**
     * Vics渋滞情報の表示設定を取得する。
     * @return 表示する場合true、表示しない場合false
     */
    public boolean isTrafficCongestionVicsEnabled() {
        return mTrafficCongestionVicsEnabled;
    }

    /**
     * Probe渋滞情報の表示設定を取得する。
     * @return 表示する場合true、表示しない場合false
     */
    public boolean isTrafficCongestionProbeEnabled() {
        return mTrafficCongestionProbeEnabled;
    }

    /**
     * Vics規制情報の表示設定を取得する。
     * @return 表示する場合true、表示しない場合false
     */
    public boolean isTrafficRegulationVicsEnabled() {
        return mTrafficRegulationVicsEnabled;
    }

    /**
     * 交通情報の表示レイヤを設定する。
     * @param layerType オーバーレイ種別
     */
    public void setTrafficLayerType(final LayerType layerType) {
        if (mLayerType == layerType) {
            return;
        }
        mLayerType = layerType;
        // A layer change notifies with false, unlike the data-source setters.
        update(false);
    }

    /**
     * 交通情報の表示レイヤを取得する。
     * @return オーバーレイ種別
     */
    public LayerType getTrafficLayerType() {
        return mLayerType;
    }

    /**
     * 小縮尺での線幅表示詳細を設定する。
     * @param lineMode 線幅表示設定
     */
    public void setTrafficLineInfoMode(final LineSizeMode lineMode) {
        if (mLineMode == lineMode) {
            return;
        }
        mLineMode = lineMode;
        update(true);
    }

    /**
     * 小縮尺での線幅表示設定を取得する。
     * @return 線幅表示設定
     */
    public LineSizeMode getTrafficLineInfoMode() {
        return mLineMode;
    }

    /**
     * 交通情報自動更新間隔を設定する。
     * @param option 自動更新オプション
     */
    public final void setUpdateInterval(final TimerIntervalOption option) {
        // This method is final, so subclasses cannot change the interval logic. The field starts
        // at INTERVAL_5_MIN before init runs.
        if (mUpdateIntervalType == option) {
            return;
        }
        mUpdateIntervalType = option;
        update(true);
    }

    /**
     * 自動更新設定を取得する。
     * @return 自動更新設定
     */
    public TimerIntervalOption getUpdateIntervalType() {
        return mUpdateIntervalType;
    }

    /**
     * 規制アイコン辞書を取得する。
     * @return 規制アイコン辞書
     */
    public final Map<RoadRegulationType, Integer> getTrafficRegulationIconMap() {
        // Returns the internal map itself, not a copy, so callers that modify the result change
        // this object's icon map directly.
        return mTrafficRegulationIconMap;
    }

    /**
     * 規制情報の取得設定を行う。
     * @param mode 取得設定
     */
    public void setTrafficRegulationRequestMode(final RegulationRequestMode mode) {
        if (mRegulationRequestMode == mode) {
            return;
        }
        mRegulationRequestMode = mode;
        // The field is initialised to DEFAULT, so the first call with DEFAULT does not notify.
        update(true);
    }

    /**
     * 規制情報の取得設定を取得する。
     * @return 規制情報取得設定
     */
    public RegulationRequestMode getTrafficRegulationRequestMode() {
        return mRegulationRequestMode;
    }

    /**
     * 規制情報の表示設定を有効にするか否かを設定する。
     * @param visible 表示する場合true、表示しない場合false
     */
    public void setTrafficRegulationVisible(final boolean visible) {
        if (mIsTrafficRegulationVisible == visible) {
            return;
        }
        mIsTrafficRegulationVisible = visible;
        update(false);
    }

    /**
     * 規制情報の表示設定を有効にするか否かを取得する。<br>
     * @return 有効にする場合True、無効にする場合False
     */
    public boolean isTrafficRegulationVisible() {
        return mIsTrafficRegulationVisible;
    }

    /**
     * 交通情報の表示の有効有無を設定する。
     * @param visible 有効な場合true、無効な場合false
     */
    public void setVisible(final boolean visible) {
        if (mIsVisible == visible) {
            return;
        }
        mIsVisible = visible;
        // Visibility changes notify with false.
        update(false);
    }

    /**
     * 交通情報の表示の有効有無を取得する。
     * @return 有効な場合true、無効な場合false
     */
    public boolean isVisible() {
        return mIsVisible;
    }

    /**
     * 渋滞情報の矢印表示設定を行う。
     * @param arrowEnabled 矢印を表示する場合true、表示しない場合false
     */
    public void setVicsArrowEnabled(final boolean arrowEnabled) {
        if (mIsVicsArrowEnabled == arrowEnabled) {
            return;
        }
        mIsVicsArrowEnabled = arrowEnabled;
        // Despite the Japanese doc wording, this setter controls only the VICS arrow flag. The
        // probe arrow flag is separate.
        update(true);
    }

    /**
     * 渋滞情報の矢印表示設定が有効化されているかを取得する。
     * @return 矢印を表示する場合true、表示しない場合false
     */
    public boolean isVicsArrowEnabled() {
        return mIsVicsArrowEnabled;
    }

    /**
     * 規制タイプごとの有効ズームレンジの設定をする。<br>
     * @param regulationType 規制種別
     * @param validRange 有効ズームレンジ
     */
    public void setValidZoomLevelWithRegulationType(final RoadRegulationType regulationType, final NTZoomRange validRange) {
        // Only the outer bounds are clamped. Example: a range of 3–30 is stored as 6–24, and 10–20
        // is kept as 10–20. No listener is notified.
        final float max = validRange.maxZoom > MAX_ZOOM_LIMIT ? MAX_ZOOM_LIMIT : validRange.maxZoom;
        final float min = validRange.minZoom < MIN_ZOOM_LIMIT ? MIN_ZOOM_LIMIT : validRange.minZoom;
        // A second call for the same regulation type replaces the earlier range.
        mRegulationTypeValidZoomRangeMap.put(regulationType, new NTZoomRange(min, max));
    }

    /**
     * 道路種別ごとの有効ズームレンジの設定をする。<br>
     * @param roadType 道路種別
     * @param validRange 有効ズームレンジ
     */
    public void setValidZoomLevelWithRoadType(final RoadType roadType, final NTZoomRange validRange) {
        final float max = validRange.maxZoom > MAX_ZOOM_LIMIT ? MAX_ZOOM_LIMIT : validRange.maxZoom;
        final float min = validRange.minZoom < MIN_ZOOM_LIMIT ? MIN_ZOOM_LIMIT : validRange.minZoom;
        // Like the regulation variant: a repeat for the same road type replaces the earlier range,
        // and no notification is sent.
        mRoadTypeValidZoomRangeMap.put(roadType, new NTZoomRange(min, max));
    }

    /**
     * Returns the live map, so changes made by callers affect this object.
     */
    public Map<RoadType, NTZoomRange> getRoadTypeValidZoomRangeMap() {
        return mRoadTypeValidZoomRangeMap;
    }

    public Map<RoadRegulationType, NTZoomRange> getRegulationTypeValidZoomRangeMap() {
        return mRegulationTypeValidZoomRangeMap;
    }

    public void setOnTrafficInfoStatusChangeListener(final NTOnTrafficInfoStatusChangeListener listener) {
        // Replaces any earlier listener. Passing null stops notifications.
        mOnTrafficInfoStatusChangeListener = listener;
    }

    /**
     * 道路種別のフィルタを解除する
     */
    public void clearTrafficRoadTypeFilter() {
        // A null filter means no road type filter is set.
        setTrafficRoadTypeFilter(null);
    }

    /**
     * 道路種別のフィルタを設定する
     *
     * @param roadTypeFilter フィルタする道路種別
     */
    public void setTrafficRoadTypeFilter(final RoadType roadTypeFilter) {
        if (mTrafficRoadTypeFilter == roadTypeFilter) {
            return;
        }
        mTrafficRoadTypeFilter = roadTypeFilter;
        // Filter changes notify with false.
        update(false);
    }

    public RoadType getTrafficRoadTypeFilter() {
        return mTrafficRoadTypeFilter;
    }

    public NTZoomRange getTrafficInfoZoomRange() {
        return mTrafficInfoZoomRange;
    }

    public void setTrafficInfoZoomRange(final NTZoomRange range) {
        // Stores a new NTZoomRange built from the argument rather than the argument itself. There
        // is no equality check, so every call notifies.
        mTrafficInfoZoomRange = new NTZoomRange(range);
        update(false);
    }

    /**
     * Nullオブジェクト用のサブクラス<br>
     *     このクラスのプロパティを変更しても反映されないようにoverride
     */
    public static class NTTrafficInfoNullCondition extends NTTrafficInfoCondition {

        public NTTrafficInfoNullCondition(Context context) {
            // The base constructor still runs init, so the inherited fields hold normal defaults.
            // Only the overridden getters hide them.
            super(context);
        }

        @Override
        public final boolean isTrafficInfoValidZoom(float zoom) {
            // Final, so no further subclass can make the null object report a valid zoom.
            return false;
        }

        @Override
        public boolean isTrafficFineEnabled() {
            return false;
        }

        @Override
        public boolean isTrafficCongestionVicsEnabled() {
            return false;
        }

        @Override
        public boolean isTrafficCongestionProbeEnabled() {
            return false;
        }

        @Override
        public boolean isTrafficRegulationVicsEnabled() {
            return false;
        }

        @Override
        public LineSizeMode getTrafficLineInfoMode() {
            return LineSizeMode.DEFAULT;
        }

        @Override
        public LayerType getTrafficLayerType() {
            return LayerType.OVER_ROUTE_LAYER;
        }

        @Override
        public TimerIntervalOption getUpdateIntervalType() {
            // This differs from the base default of INTERVAL_5_MIN.
            return TimerIntervalOption.INTERVAL_DATE;
        }

        @Override
        public RegulationRequestMode getTrafficRegulationRequestMode() {
            return RegulationRequestMode.DEFAULT;
        }

        @Override
        public boolean isTrafficRegulationVisible() {
            return false;
        }

        @Override
        public RoadType getTrafficRoadTypeFilter() {
            return null;
        }

        @Override
        public boolean isVisible() {
            return false;
        }

        /**
         * The listener is ignored, so setters called on the null object never notify anyone.
         * Getters that are not overridden here still return the values those setters store, for
         * example getIconScale, the arrow flags, the emphasis flag and the zoom maps.
         */
        @Override
        public void setOnTrafficInfoStatusChangeListener(NTOnTrafficInfoStatusChangeListener listener) {
        }

        @Override
        public boolean isValidCondition() {
            return false;
        }
    }

    /**
     * 交通情報変更を通知するListener
     */
    public interface NTOnTrafficInfoStatusChangeListener {
        /**
         * Receives the flag that the changing setter passed to update: true or false, depending on
         * which setting changed.
         */
        void onChangeStatus(boolean updatePass);
    }

}
