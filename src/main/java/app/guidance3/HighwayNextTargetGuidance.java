package app.guidance3;

import com.sysazo.local.navitimedrive.R;

/**
 * 高速 次の目的地
 */
public final class HighwayNextTargetGuidance extends NextTargetNameGuidance {
    public HighwayNextTargetGuidance() {
        textSize.set(R.dimen.navi_parts_highway_next_target_name_text_size);
        // 19 equals Gravity.LEFT | Gravity.CENTER_VERTICAL.
        textGravity.set(19);
        visible.set(true);
    }
}
