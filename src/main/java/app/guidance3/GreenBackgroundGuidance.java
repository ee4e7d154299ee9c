package app.guidance3;

import app.gasprice.res.ColorRes;
import app.gasprice.res.DimenRes;

public final class GreenBackgroundGuidance extends RouteViewModel {
    /**
     * Large text on a green background, hidden until shown.
     */
    public GreenBackgroundGuidance() {
        textSize.set(DimenRes.navi_parts_text_size_large);
        backgroundColor.set(ColorRes.navi_parts_green_bg_color);
        visible.set(false);
    }
}
