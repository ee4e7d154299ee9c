/*
 * Holds the drawing settings for road regulations (icon group, line style, icon scale, zoom range,
 * visibility, vehicle parameters and draw filter) and reports each setting change to one
 * registered listener. Every setter that changes what is drawn ends in the private update(), which
 * calls the listener synchronously on the caller's thread. The listener gets false for the draw
 * filter, icon scale and visibility changes. It gets true for vehicle parameter changes and for
 * changes to whether regulation values are drawn on icons. Changes made before a listener is set
 * are stored but not reported.
 */
package com.sysazo.components.map3.render.manager.roadregulation;

import android.content.Context;

import com.sysazo.components.map3.render.manager.roadregulation.tool.NTRoadRegulationLineStyle;
import com.sysazo.components.map3.type.NTZoomRange;

import app.map.types.RestrictionType;

/**
 * 通行規制の描画条件を保持するクラス
 */
public class NTRoadRegulationCondition {

    /**
     * Default zoom bounds, used only when the four-argument constructor receives a null zoom
     * range; the shorter constructors always pass null and so always get 15 to 24.
     */
    private static final long DEFAULT_MIN_ZOOM = 15;
    private static final long DEFAULT_MAX_ZOOM = 24;

    /** Default : 300000ms*/
    private static final int DEFAULT_UPDATE_MAX_INTERVAL_TIME = 300000;

    /**
     * Stays null until setVehicleParam is called; no constructor sets it.
     */
    private NTRoadRegulationVehicleParam mVehicleParam;
    private NTRoadRegulationDrawFilter mDrawFilter;

    /**
     * Shared with the caller that passed it in, so icons added to that group later are seen here
     * too.
     */
    private NTRoadRegulationIconGroup mIconGroup;

    private Context mContext;
    private NTRoadRegulationLineStyle mLineStyle;
    private float mIconScale;
    private NTZoomRange mZoomRange;
    private boolean mIsVisible;

    /**
     * Assigned only in the constructor, so getUpdateMaxIntervalTime always returns the default of
     * 300000 in this class.
     */
    private int mUpdateMaxIntervalTime;

    /**
     * 通行規制のアイコンを表示する際のステータスを管理するリスナ
     */
    public interface NTOnRoadRegulationStatusChangeListener {
        /**
         * 通行規制の表示状況の変化時に呼び出される
         *
         * @param isUpdate 更新が必要な場合はtrue
         */
        public void onChangeStatus(boolean isUpdate);
    }

    /**
     * Null until setOnRoadRegulationsStatusChangeListener is called; while null, update() does
     * nothing and setting changes go unreported.
     */
    public NTOnRoadRegulationStatusChangeListener mOnRoadRegulationStatusChangeListener;

    /**
     * コンストラクタ
     *
     * @param context コンテキスト
     */
    public NTRoadRegulationCondition(Context context) {
        this(context, new NTRoadRegulationIconGroup());
    }

    /**
     * コンストラクタ
     *
     * @param context コンテキスト
     * @param iconGroup 通行規制アイコン
     */
    public NTRoadRegulationCondition(Context context, NTRoadRegulationIconGroup iconGroup) {
        // Passing null for both zoom range and line style makes the main constructor fall back to
        // the defaults.
        this(context, iconGroup, null, null);
    }

    /**
     * コンストラクタ
     *
     * @param context コンテキスト
     * @param roadRegulationIconGroup  通行規制アイコン
     * @param zoomRange 表示可能範囲となるズームレベル。
     * @param lineStyle    通行規制の線描画設定。*
     */
    public NTRoadRegulationCondition(Context context, NTRoadRegulationIconGroup roadRegulationIconGroup, NTZoomRange zoomRange, NTRoadRegulationLineStyle lineStyle) {
        mContext = context;
        mIconGroup = roadRegulationIconGroup;
        // A null style is replaced by a new style built from the context, so getLineStyle never
        // returns null.
        mLineStyle = lineStyle != null ? lineStyle : new NTRoadRegulationLineStyle(context);
        mIconScale = 1.0f;
        mIsVisible = true;
        mZoomRange = zoomRange != null ? zoomRange : new NTZoomRange(DEFAULT_MIN_ZOOM, DEFAULT_MAX_ZOOM);
        mUpdateMaxIntervalTime = DEFAULT_UPDATE_MAX_INTERVAL_TIME;
    }

    /**
     * 描画フィルタを設定する。
     *
     * @param drawFilter フィルタ
     */
    public void setDrawFilter(NTRoadRegulationDrawFilter drawFilter) {
        mDrawFilter = drawFilter;
        // The listener gets false, so no image repaint is requested for a filter change.
        update(false);
    }

    /**
     * アイコンのスケールを設定する。
     *
     * @param scale アイコンのスケール
     */
    public void setIconScale(float scale) {
        mIconScale = scale;
        update(false);
    }

    /**
     * アイコン上の通行規制の値を表示するかどうかを設定する。
     *
     * @param isDraw 通行規制の値を表示する場合は {@code true}、しない場合は {@code false}。
     * @param roadRegulationType 設定対象となる通行規制アイコンの種別。{@link app.map.types.RestrictionType#WIDTH}など。
     */
    public void setIsDrawRegulationProperty(boolean isDraw, RestrictionType roadRegulationType) {
        // If the group has no icon for this type, the group ignores the change, but the listener
        // is still notified with true.
        mIconGroup.setIsDrawRegulationProperty(isDraw, roadRegulationType);
        update(true);
    }

    /**
     * 通行規制を決定するのに使用する車両情報。
     *
     * @param vehicleParam 車両情報。
     */
    public void setVehicleParam(NTRoadRegulationVehicleParam vehicleParam) {
        // Stores a new instance built from the argument rather than the caller's own object. Edits
        // the caller makes afterwards do not reach this condition unless setVehicleParam is called
        // again.
        mVehicleParam = new NTRoadRegulationVehicleParam(vehicleParam);
        update(true);
    }

    /**
     * 通行規制の表示状態を設定する。
     *
     * @param isVisible {@code true}の場合描画し、{@code false}の時は通行規制の線が表示されていても非表示にする。
     */
    public void setVisible(boolean isVisible) {
        // Setting the same visibility again returns early, so the listener is not called. This is
        // the only setter here that skips unchanged values.
        if (mIsVisible == isVisible) {
            return;
        }
        mIsVisible = isVisible;
        update(false);
    }

    /**
     * アイコンのスケールを取得する。
     *
     * @return アイコンのスケール。
     */
    public float getIconScale() {
        return mIconScale;
    }

    /**
     * 車両情報を取得する。
     *
     * @return 車両情報。。
     */
    public NTRoadRegulationVehicleParam getVehicleParam() {
        return mVehicleParam;
    }

    /**
     * 描画フィルタを取得する。
     *
     * @return フィルタ。
     */
    public NTRoadRegulationDrawFilter getDrawFilter() {
        return mDrawFilter;
    }

    /**
     * 描画線のスタイルを取得する。
     *
     * @return スタイル。
     */
    public NTRoadRegulationLineStyle getLineStyle() {
        return mLineStyle;
    }

    /**
     * 表示可能範囲となるズーム範囲を取得する。
     *
     * @return ズーム範囲
     */
    public NTZoomRange getZoomRange() {
        return mZoomRange;
    }

    /**
     * Replaces any earlier listener, because only one is kept; passing null stops all
     * notifications.
     */
    public final void setOnRoadRegulationsStatusChangeListener(NTOnRoadRegulationStatusChangeListener changeListener) {
        mOnRoadRegulationStatusChangeListener = changeListener;
    }

    /**
     * 通行規制アイコンが更新される間隔の最大値を取得する。
     *
     * @return 通行規制アイコンが更新される間隔の最大値。
     */
    public final int getUpdateMaxIntervalTime() {
        return mUpdateMaxIntervalTime;
    }

    /**
     * 現在のズームレベルで表示可能なズームレベルの範囲内かどうかを取得する。
     *
     * @return 範囲内の場合true
     */
    public final boolean isValidZoom(float zoomLevel) {
        // Whether the zoom bounds themselves count as inside depends on NTZoomRange.contains. With
        // the defaults, a zoom of 16.5 lies between 15 and 24.
        return mZoomRange.contains(zoomLevel);
    }

    /**
     * 描画されるかどうかかを取得する。
     *
     * @return 描画される場合はtrue、描画されない場合はfalse
     */
    public boolean isVisible() {
        return mIsVisible;
    }

    /**
     * IDから通行規制アイコンに関する情報を取得する。
     *
     * @return 通行規制アイコンマップ。
     */
    public final NTRoadRegulationIconGroup getRoadRegulationIconMap() {
        return mIconGroup;
    }

    /**
     * The flag is passed straight through, so true asks the listener to rebuild icon images and
     * false to redraw only.
     */
    private void update(boolean isRequestImagePainter) {
        if (mOnRoadRegulationStatusChangeListener != null) {
            mOnRoadRegulationStatusChangeListener.onChangeStatus(isRequestImagePainter);
        }
    }
}
