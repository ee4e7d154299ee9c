/*
 * Next target name part for highways, with the highway text size, text aligned left and vertically
 * centered, and visible from the start.
 */
package app.guidance3;

import android.view.Gravity;

import com.sysazo.local.navitimedrive.R;

/**
 * 高速 次の目的地
 */
public final class HighwayNextTargetGuidance extends NextTargetNameGuidance {
    public HighwayNextTargetGuidance() {
        textSize.set(R.dimen.navi_parts_highway_next_target_name_text_size);
        textGravity.set(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        visible.set(true);
    }
}
