/*
 * Route view model preset for the next target distance, with its own text size, a white
 * background, and left, vertically centered alignment. It starts hidden but enabled.
 */
package app.guidance3;

import android.view.Gravity;

import com.sysazo.local.navitimedrive.R;

/**
 * 次の目的地までの距離表示
 */
public final class NextTargetDistanceGuidance extends RouteViewModel {
    public NextTargetDistanceGuidance() {
        textSize.set(R.dimen.navi_parts_next_target_distance_text_size);
        backgroundColor.set(android.R.color.white);
        gravity.set(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        visible.set(false);
        enabled.set(true);
    }
}
