/*
 * Bundles a location, an x/y offset, an image rectangle, padding and a display flag. The values
 * are copied from a Builder. The builder has setters only for the offsets, bounds and padding.
 * location and valid are public builder fields and are assigned directly. Unset fields keep the
 * builder's defaults: null, Float.MIN_VALUE or false.
 */
package app.geo;

import com.sysazo.components.common.location.NTGeoLocation;

/**
 * スナップショット. 現在の位置や画像のサイズ、パディング設定をまとめる.
 */
@SuppressWarnings("ALL")
public final class LocationSnapshot {
    /**
     * 現在位置座標.
     */
    public NTGeoLocation location;
    /**
     * オフセット位置X
     */
    public float offsetX;
    /**
     * オフセット位置Y
     */
    public float offsetY;
    /**
     * 画像領域.
     */
    public FloatRect bounds;
    /**
     * パディング設定.
     */
    public PaddingRect padding;
    /**
     * オブジェクト表示設定.
     */
    public boolean valid;

    /**
     * Copies the builder's references, so the bounds and padding objects are shared with the
     * builder and not duplicated.
     */
    public LocationSnapshot(final Builder builder) {
        location = builder.location;
        offsetX = builder.offsetX;
        offsetY = builder.offsetY;
        bounds = builder.bounds;
        padding = builder.padding;
        valid = builder.valid;
    }

    /** スナップショットビルダーを作る. */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * スナップショットビルダー.
     */
    public static final class Builder {
        public NTGeoLocation location = null;
        /**
         * Float.MIN_VALUE is the smallest positive float, not the most negative one, so an unset
         * offset reads as a tiny positive number.
         */
        public float offsetX = Float.MIN_VALUE;
        public float offsetY = Float.MIN_VALUE;
        public FloatRect bounds = null;
        public PaddingRect padding = null;
        public boolean valid = false;

        /**
         * コンストラクタ.
         */
        public Builder() {
        }

        /** オフセット位置Xを設定する. */
        public final Builder offsetX(final float x) {
            // Leaves offsetY untouched, so it keeps its previous value or the default.
            offsetX = x;
            return this;
        }

        /** オフセット位置を設定する. */
        public final Builder offset(final float x, final float y) {
            offsetX = x;
            offsetY = y;
            return this;
        }

        /** 画像領域を設定する. */
        public final Builder bounds(final FloatRect rect) {
            bounds = rect;
            return this;
        }

        /** パディング設定を設定する. */
        public final Builder padding(final PaddingRect rect) {
            padding = rect;
            return this;
        }

        /**
         * Each call creates a new snapshot from the builder's current fields, so one builder can
         * produce several snapshots.
         */
        public final LocationSnapshot build() {
            return new LocationSnapshot(this);
        }
    }
}
