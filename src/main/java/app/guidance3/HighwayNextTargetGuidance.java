package app.guidance3;

import app.gasprice.res.DimenRes;

/**
 * 高速 次の目的地
 */
public final class HighwayNextTargetGuidance extends NextTargetNameGuidance {
    public HighwayNextTargetGuidance() {
        textSize.set(DimenRes.navi_parts_highway_next_target_name_text_size);
        // 19 equals Gravity.LEFT | Gravity.CENTER_VERTICAL.
        textGravity.set(19);
        visible.set(true);
    }
}
