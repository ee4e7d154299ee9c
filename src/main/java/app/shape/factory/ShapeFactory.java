/*
 * Static builders for animated shapes: angle segments, in a raw form and a normalized form, and
 * location segments. Each builder takes the duration and a new interpolator from the given
 * options, attaches the click listener and clears the tag.
 */
package app.shape.factory;

import com.sysazo.components.common.location.NTGeoLocation;

import app.map.animation.AngleSegmentShape;
import app.map.animation.AnimationOptions;
import app.map.animation.LocationAnimation;

/**
 * 図形生成クラス
 */
public final class ShapeFactory {
    /**
     * 角度セグメントを生成
     * startAngle endAngleを0〜360に正規化し、差が180度未満になるよう調整する
     */
    static public AngleSegmentShape createNormalizedAngleSegment(final float startAngle, final float endAngle, final AnimationOptions styleOption, final AngleSegmentShape.AngleClickListener clickListener) {
        // Java's float % keeps the sign of the dividend, so negative results are shifted up by
        // 360: -30 % 360 = -30, which becomes 330.
        float start = startAngle % 360;
        if (start < 0) {
            start += 360;
        }
        float end = endAngle % 360;
        if (end < 0) {
            end += 360;
        }
        // Moves end by a full turn so the sweep takes the shorter way. Start 330 and end 20 differ
        // by 310, so end becomes 380 and the sweep is +50. Start 10 and end 350 give an end of
        // -10. A difference of exactly 180 also shifts: 0 and 180 become 0 and -180.
        if (Math.abs(start - end) >= 180) {
            // 変化量の小さいほうをセグメントにする
            if (start > end) {
                end = end + 360;
            } else {
                end = end - 360;
            }
        }
        final AngleSegmentShape segment = new AngleSegmentShape(start, end);
        segment.setDuration(styleOption.duration);
        segment.interpolator = styleOption.createInterpolator();
        segment.clickListener = clickListener;
        segment.tag = null;
        return segment;
    }

    /**
     * 経緯度セグメント生成
     */
    static public LocationAnimation createLocationSegment(final NTGeoLocation startLocation, final NTGeoLocation endLocation, final AnimationOptions styleOption, final LocationAnimation.LocationClickListener clickListener) {
        final LocationAnimation segment = new LocationAnimation(startLocation, endLocation);
        segment.setDuration(styleOption.duration);
        segment.interpolator = styleOption.createInterpolator();
        segment.clickListener = clickListener;
        segment.tag = null;
        return segment;
    }

    /**
     * 角度セグメント生成
     */
    static public AngleSegmentShape createAngleSegment(final float startAngle, final float endAngle, final AnimationOptions styleOption, final AngleSegmentShape.AngleClickListener clickListener) {
        // No normalization is applied: 10 and 350 stay as given, where the normalized builder
        // would produce 10 and -10.
        final AngleSegmentShape segment = new AngleSegmentShape(startAngle, endAngle);
        segment.setDuration(styleOption.duration);
        segment.interpolator = styleOption.createInterpolator();
        segment.clickListener = clickListener;
        segment.tag = null;
        return segment;
    }
}
