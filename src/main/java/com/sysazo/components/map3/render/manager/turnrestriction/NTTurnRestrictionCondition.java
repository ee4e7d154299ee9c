/*
 * Holds the display settings for turn-restriction icons (vehicle parameter, zoom range, icon
 * scale, icon group, visibility) and reports changes to one listener. Setters call update with
 * true when the vehicle parameter changes, telling the listener that existing data needs clearing,
 * and with false for visual changes. setIconGroup and setOnTurnRestrictionChangeListener notify
 * nothing. The nested null condition is a shared singleton that reports itself invalid, never
 * visible and outside every zoom, and ignores listeners.
 */
package com.sysazo.components.map3.render.manager.turnrestriction;

import com.sysazo.components.map3.type.NTZoomRange;

public class NTTurnRestrictionCondition {

    public interface NTOnTurnRestrictionStatusChangeListener {
        void onChangeStatus(boolean isNeedClear);
    }
    /**
     * Default zoom range of 15 to 21, applied by init.
     */
    private static final long DEFAULT_TURN_RESTRICTION_MAX_ZOOM = 21;
    private static final long DEFAULT_TURN_RESTRICTION_MIN_ZOOM = 15;
    private NTTurnRestrictionVehicleParam mVehicleParam;
    private NTZoomRange mZoomRange;
    private float mIconScale;
    private NTTurnRestrictionIconGroup mIconGroup;
    private NTOnTurnRestrictionStatusChangeListener mStatusChangeListener;
    private boolean mIsVisible;

    public static class NTTurnRestrictionNullCondition extends NTTurnRestrictionCondition {
        public static final NTTurnRestrictionCondition NULL_CONDITION = new NTTurnRestrictionNullCondition();

        /**
         * A private constructor keeps NULL_CONDITION the only instance; the superclass constructor
         * still runs init on it.
         */
        private NTTurnRestrictionNullCondition() {
        }

        @Override
        public void setOnTurnRestrictionChangeListener(NTOnTurnRestrictionStatusChangeListener listener) {
        }

        @Override
        public boolean isValid() {
            return false;
        }

        @Override
        public final boolean isValidZoom(float zoomLevel) {
            return false;
        }

        @Override
        public final boolean isVisible() {
            return false;
        }
    }

    public NTTurnRestrictionCondition() {
        // No listener exists yet, so the updates fired inside init reach nobody.
        init();
    }

    private void init() {
        // The boolean field starts false, so this call really switches it to true rather than
        // returning early.
        setVisible(true);
        setZoomRange(new NTZoomRange(DEFAULT_TURN_RESTRICTION_MIN_ZOOM, DEFAULT_TURN_RESTRICTION_MAX_ZOOM));
        mIconScale = 1.0f;
    }

    private void update(boolean isNeedClear) {
        if (mStatusChangeListener != null) {
            mStatusChangeListener.onChangeStatus(isNeedClear);
        }
    }

    public void clearVehicleParam() {
        mVehicleParam = null;
        update(true);
    }

    /**
     * With no range, every zoom passes; otherwise the range's contains decides.
     */
    public boolean isValidZoom(float zoomLevel) {
        if (mZoomRange == null) {
            return true;
        }
        return mZoomRange.contains(zoomLevel);
    }

    public void setIconScale(final float scale) {
        // Notifies even when the scale is unchanged.
        mIconScale = scale;
        update(false);
    }

    public void setVehicleParam(NTTurnRestrictionVehicleParam param) {
        if (param == null) {
            clearVehicleParam();
            return;
        }
        // Stores a new instance built from param rather than the caller's reference.
        mVehicleParam = new NTTurnRestrictionVehicleParam(param);
        update(true);
    }

    public void setVisible(final boolean isVisible) {
        // Returns early on an unchanged value, so the listener hears only real visibility changes.
        if (mIsVisible == isVisible) {
            return;
        }
        mIsVisible = isVisible;
        update(false);
    }

    public void setZoomRange(final NTZoomRange zoomRange) {
        // Skips the update when equals reports the same range; for example, setting 15 to 21 right
        // after init notifies nothing.
        if (mZoomRange != null && mZoomRange.equals(zoomRange)) {
            return;
        }
        mZoomRange = new NTZoomRange(zoomRange);
        update(false);
    }

    public static NTTurnRestrictionCondition createNullCondition() {
        return NTTurnRestrictionNullCondition.NULL_CONDITION;
    }
    public NTTurnRestrictionIconGroup getIconGroup() {
        return mIconGroup;
    }

    public float getIconScale() {
        return mIconScale;
    }

    public NTTurnRestrictionVehicleParam getVehicleParam() {
        return mVehicleParam;
    }

    public boolean isValid() {
        return true;
    }

    public boolean isVisible() {
        return mIsVisible;
    }

    public void setIconGroup(NTTurnRestrictionIconGroup iconGroup) {
        mIconGroup = iconGroup;
    }

    public void setOnTurnRestrictionChangeListener(NTOnTurnRestrictionStatusChangeListener listener) {
        this.mStatusChangeListener = listener;
    }
}
