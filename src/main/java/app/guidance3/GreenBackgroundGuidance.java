/*
 * Route view model preset to large text on the green background color resource, hidden at first.
 */
package app.guidance3;

import com.sysazo.local.navitimedrive.R;

public final class GreenBackgroundGuidance extends RouteViewModel {
    public GreenBackgroundGuidance() {
        textSize.set(R.dimen.navi_parts_text_size_large);
        backgroundColor.set(R.color.navi_parts_green_bg_color);
        visible.set(false);
    }
}
