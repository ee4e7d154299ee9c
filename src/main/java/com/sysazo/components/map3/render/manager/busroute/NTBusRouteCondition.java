/*
 * Holds the bus route display settings: the requested and currently shown course types, a
 * visibility flag and a zoom range. One registered listener is told after each change. The
 * visibility and zoom setters return early when the value is unchanged, but the shown-type setters
 * always notify. The shown-type set is guarded by locking on the set itself, and the getters hand
 * out copies. A shared null-object subclass reports invalid, invisible and outside every zoom, and
 * ignores listener registration.
 */
package com.sysazo.components.map3.render.manager.busroute;

import com.sysazo.components.map3.type.NTZoomRange;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import app.map.types.BusRouteCourseType;

public class NTBusRouteCondition {

    /**
     * 状態変化を通知するリスナー.
     */
    public interface NTOnBusRouteStatusChangeListener {

        /**
         * Every call made by this class passes false for tileChange.
         */
        void onChangeStatus(final NTBusRouteCondition lineSettings, final boolean tileChange);
    }

    /**
     * 表示ズームレベル最小値.
     */
    private static final long DEFAULT_BUSROUTE_MIN_ZOOM = 12;

    /**
     * 表示ズームレベル最大値.
     */
    private static final long DEFAULT_BUSROUTE_MAX_ZOOM = 21;

    /**
     * Null object shared through NULL_CONDITION. Its overrides report nothing to show without
     * reading the parent's fields, which its constructor leaves unset.
     */
    public static class NTBusRouteNullCondition extends NTBusRouteCondition {

        public final static NTBusRouteCondition NULL_CONDITION = new NTBusRouteNullCondition();

        private NTBusRouteNullCondition() {
            super();
        }

        @Override
        public boolean isValid() {
            return false;
        }

        @Override
        public final boolean isVisible() {
            return false;
        }

        @Override
        public final boolean isValidZoom(final float zoomLevel) {
            return false;
        }

        @Override
        public Set<BusRouteCourseType> getRequestCourseTypeSet() {
            return null;
        }

        @Override
        public Set<BusRouteCourseType> getShowCourseTypeSet() {
            return null;
        }

        /**
         * Empty, so the shared instance never holds a listener.
         */
        @Override
        public void setOnBusRouteChangeListener(NTOnBusRouteStatusChangeListener listener) {
        }
    }


    /** バスルート種別. */
    private Set<BusRouteCourseType> mRequestCourseTypeSet;
    private NTOnBusRouteStatusChangeListener mStatusChangeListener;

    /** 現在の設定状態（表示可能な状態） */
    private boolean mIsVisible;

    /** 現在描画済みの状態.  */
    private Set<BusRouteCourseType> mShowCourseTypeSet;

    /** 表示ズームレベル範囲. */
    private NTZoomRange mZoomRange;

    private NTBusRouteCondition() {
    }

    public NTBusRouteCondition(final Set<BusRouteCourseType> types) {
        // Both sets start as separate sets built from the argument, so changing the caller's set
        // or one of these does not alter the other.
        mRequestCourseTypeSet = new HashSet<>(types);
        mShowCourseTypeSet = new HashSet<>(types);
        init();
    }

    private void init() {
        // mIsVisible starts false, so this always flips it and calls update. No listener can be
        // registered yet during construction, so nothing is notified.
        setVisible(true);
        // The default range is built from 12 and 21. Because mZoomRange is still null, the
        // equality check is skipped and the new range is stored.
        setZoomRange(new NTZoomRange(DEFAULT_BUSROUTE_MIN_ZOOM, DEFAULT_BUSROUTE_MAX_ZOOM));
    }

    public static NTBusRouteCondition createNullCondition() {
        return NTBusRouteNullCondition.NULL_CONDITION;
    }


    public boolean isValid() {
        return true;
    }


    /**
     * ズームレベルが表示範囲内か判定.
     * @param zoomLevel ズームレベル
     */
    public boolean isValidZoom(final float zoomLevel) {
        // ズームレベル設定を持たない場合、処理なし
        if (mZoomRange == null) {
            // A missing range accepts any zoom level.
            return true;
        }
        // 有効な場合には処理なし
        if (mZoomRange.contains(zoomLevel)) {
            return true;
        }
        return false;
    }


    /**
     * 要求するルート種別が設定されているか判定.
     */
    public boolean isValidRequestCourseTypeSet() {
        return !mRequestCourseTypeSet.isEmpty();
    }

    /**
     * 表示するルート種別が設定されているか判定.
     */
    public boolean isValidShowCourseTypeSet() {
        // Locking on the set pairs with setShowTypeSet, which clears and refills it. This works
        // because the field is assigned only in the constructor.
        synchronized (mShowCourseTypeSet) {
            return !mShowCourseTypeSet.isEmpty();
        }
    }


    /**
     * 表示/非表示情報を取得.
     * @return true = 表示, false = 非表示
     */
    public boolean isVisible() {
        return mIsVisible;
    }


    /**
     * 表示するルート種別ごとの設定.
     */
    public Set<BusRouteCourseType> getRequestCourseTypeSet() {
        // Returns a copy, so callers cannot change the requested types, which only the constructor
        // sets.
        return new HashSet<>(mRequestCourseTypeSet);
    }


    /**
     * 現在、表示しているルート種別ごとの設定.
     */
    public Set<BusRouteCourseType> getShowCourseTypeSet() {
        synchronized (mShowCourseTypeSet) {
            return new HashSet<>(mShowCourseTypeSet);
        }
    }


    /**
     * 更新処理.
     */
    private void update(final boolean tileChange) {
        if (mStatusChangeListener != null) {
            mStatusChangeListener.onChangeStatus(this, tileChange);
        }
    }


    /**
     * ルート種別設定を変更.
     */
    public void setShowTypeSet(final Set<BusRouteCourseType> showCourseSet) {
        synchronized (mShowCourseTypeSet) {
            // Clearing and refilling happen under one lock, so readers never see a half-filled
            // set. The listener is called after the lock is released, even when the contents did
            // not change.
            mShowCourseTypeSet.clear();
            if (showCourseSet != null) {
                // A null argument leaves the shown set empty.
                mShowCourseTypeSet.addAll(showCourseSet);
            }
        }
        update(false);
    }


    /**
     * ルート種別設定を変更.
     */
    public void setShowTypes(final BusRouteCourseType... types) {
        // The varargs are collected into a set, so a type passed twice is stored once.
        this.setShowTypeSet(new HashSet<BusRouteCourseType>(Arrays.asList(types)));
    }


    //==============================================
    // VISIBLE
    //==============================================

    /**
     * 表示/非表示を設定.
     * @param visibility true = 表示, false = 非表示
     */
    public void setVisible(final boolean visibility) {
        if (mIsVisible == visibility) {
            return;
        }
        mIsVisible = visibility;
        update(false);
    }


    //==============================================
    // ZOOM
    //==============================================

    /**
     * ズームレベル範囲を設定.
     * @param zoomRange ズームレベル範囲
     */
    public void setZoomRange(final NTZoomRange zoomRange) {
        if (mZoomRange != null && mZoomRange.equals(zoomRange)) {
            return;
        }
        // Builds a new NTZoomRange from the argument rather than keeping the caller's object, then
        // notifies.
        mZoomRange = new NTZoomRange(zoomRange);
        update(false);
    }


    /**
     * リスナーを設定.
     */
    public void setOnBusRouteChangeListener(final NTOnBusRouteStatusChangeListener changeListener) {
        mStatusChangeListener = changeListener;
    }
}
