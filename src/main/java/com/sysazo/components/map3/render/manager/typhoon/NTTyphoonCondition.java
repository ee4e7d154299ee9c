/*
 * Holds typhoon display settings: visibility, forecast range, zoom range, number and date formats,
 * and a class-to-icon map. It tells one registered listener when some of these change. The
 * visibility, forecast-range and zoom-range setters notify with requiredReload false, and
 * setDateFormat notifies with true. setNumberFormat and edits made through the icon map notify
 * nobody. The date format is cloned both when stored and when returned.
 */
package com.sysazo.components.map3.render.manager.typhoon;

import android.content.Context;

import com.sysazo.components.map3.type.NTZoomRange;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.map.types.ForecastRange;
import app.map.types.TyphoonClass;

public class NTTyphoonCondition {

    private static final float DEFAULT_MIN_ZOOM = 0.0f;

    private static final float DEFAULT_MAX_ZOOM = 10.0f;

    private final Map<TyphoonClass, Integer> mTyphoonClassIconMap = new HashMap<>();

    private NTOnTyphoonStatusChangeListener mOnTyphoonStatusChangeListener;

    private Context mContext;

    private SimpleDateFormat mDateFormat;

    private String mNumberFormat;

    private boolean mIsVisible;

    private ForecastRange mForecastType;

    private NTZoomRange mZoomRange;

    public interface NTOnTyphoonStatusChangeListener {
        void onChangeStatus(final boolean requiredReload);
    }

    /**
     * Does nothing when no listener is set, so changes made before
     * setOnTyphoonStatusChangeListener are never reported afterwards.
     */
    private void update(final boolean requiredReload) {
        if (mOnTyphoonStatusChangeListener != null) {
            mOnTyphoonStatusChangeListener.onChangeStatus(requiredReload);
        }
    }

    /**
     * コンストラクタ.
     *
     * @param context Context
     */
    public NTTyphoonCondition(final Context context) {
        this(context, null);
    }

    /**
     * コンストラクタ.
     *
     * @param context  Context
     * @param iconPair アイコンのペア
     */
    public NTTyphoonCondition(
            final Context context,
            final Map<TyphoonClass, Integer> iconPair) {
        mContext = context;
        // The pairs are copied into this object's own map, so later edits to iconPair do not reach
        // it; a null argument leaves the map empty.
        if (iconPair != null) {
            mTyphoonClassIconMap.putAll(iconPair);
        }
        mIsVisible = false;
        mForecastType = ForecastRange.THREE_DAYS;
        mZoomRange = new NTZoomRange(DEFAULT_MIN_ZOOM, DEFAULT_MAX_ZOOM);
        mNumberFormat = null;
        mDateFormat = null;
    }

    /**
     * 表示状態変更のリスナーを設定します.
     *
     * @param listener 表示状態変更リスナー
     */
    public final void setOnTyphoonStatusChangeListener(final NTOnTyphoonStatusChangeListener listener) {
        mOnTyphoonStatusChangeListener = listener;
    }

    /**
     * 台風の表示設定を取得します.
     *
     * @return 台風を表示する場合true
     */
    public boolean isVisible() {
        return mIsVisible;
    }

    /**
     * 台風の予報期間を取得します.
     *
     * @return 予報範囲
     */
    public final ForecastRange getForecastType() {
        return mForecastType;
    }

    /**
     * 描画する台風のズーム範囲を取得します.
     *
     * @return ズーム範囲
     */
    public NTZoomRange getZoomRange() {
        return mZoomRange;
    }

    /**
     * 台風のアイコンMapを取得します. <br>
     * MapがRetainされ、外部からのMapの変更にも影響があります.
     *
     * @return 台風のアイコンペアMap
     */
    public final Map<TyphoonClass, Integer> getIconMap() {
        // Returns the live internal map, so edits through it change the icons in use but call no
        // listener.
        return mTyphoonClassIconMap;
    }

    /**
     * 現在の台風の表示に使用するフォーマットを取得します.
     *
     * @return フォーマット
     */
    public String getNumberFormat() {
        return mNumberFormat;
    }

    /**
     * 現在の台風の表示に使用する日付フォーマットを取得します.
     *
     * @return フォーマット
     */
    public SimpleDateFormat getDateFormat() {
        // The clone keeps callers from altering the stored formatter's pattern or state through
        // the returned object.
        SimpleDateFormat copy = mDateFormat == null
                ? null
                : (SimpleDateFormat) mDateFormat.clone();
        return copy;
    }

    /**
     * 台風の表示設定を行います.
     *
     * @param isVisible 台風を表示する場合true
     */
    public void setVisible(final boolean isVisible) {
        // Skips the listener when the value is unchanged, so repeated calls with the same flag
        // cause no notification.
        if (mIsVisible == isVisible) {
            return;
        }
        mIsVisible = isVisible;
        update(false);
    }

    /**
     * 台風の予報期間を設定します.
     *
     * @param forecastType 予報期間
     */
    public void setForecastType(final ForecastRange forecastType) {
        if (mForecastType == forecastType) {
            return;
        }
        mForecastType = forecastType;
        update(false);
    }

    /**
     * 描画する台風のズーム範囲を設定します.
     *
     * @param zoomRange ズーム範囲
     */
    public void setZoomRange(final NTZoomRange zoomRange) {
        // Unlike setVisible and setForecastType, this notifies even when an equal range is passed
        // again.
        mZoomRange = zoomRange;
        update(false);
    }

    /**
     * 台風の数値へ使用するフォーマットを設定します.
     *
     * @param numberFormat フォーマット
     */
    public void setNumberFormat(final String numberFormat) {
        // Stores the value without notifying the listener.
        mNumberFormat = numberFormat;
    }

    public void setDateFormat(final SimpleDateFormat dateFormat) {
        // A null argument is ignored rather than clearing the current format, so once set, the
        // date format cannot return to null. Otherwise a clone is stored and the listener is told
        // that a reload is required.
        if (dateFormat == null) {
            return;
        }
        mDateFormat = (SimpleDateFormat) dateFormat.clone();
        update(true);
    }
}
