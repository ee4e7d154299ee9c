/*
 * Matches HighwayNextTargetGuidance except that the text is aligned right. It is still vertically
 * centered and visible from the start.
 */
package app.guidance3;

import android.view.Gravity;

import com.sysazo.local.navitimedrive.R;

/**
 * 高速 目的地
 */
public final class HighwayTargetNameGuidance extends NextTargetNameGuidance {
    public HighwayTargetNameGuidance() {
        textSize.set(R.dimen.navi_parts_highway_next_target_name_text_size);
        textGravity.set(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        visible.set(true);
    }
}
