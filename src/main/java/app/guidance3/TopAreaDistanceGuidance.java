/*
 * Route view model preset for the distance above the intersection image, with its own text size, a
 * white background, and left, vertically centered alignment. It starts hidden but enabled.
 */
package app.guidance3;

import android.view.Gravity;

import com.sysazo.local.navitimedrive.R;

/**
 * 交差点拡大図上部：距離表示
 */
public final class TopAreaDistanceGuidance extends RouteViewModel {
    public TopAreaDistanceGuidance() {
        textSize.set(R.dimen.intersection_large_image_top_area_distance_text_size);
        backgroundColor.set(android.R.color.white);
        gravity.set(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        visible.set(false);
        enabled.set(true);
    }
}
