package app.guidance3;

import app.gasprice.res.DimenRes;

public final class MediumTextGuidance extends RouteViewModel {
    /**
     * Only sets medium text; everything else is inherited.
     */
    public MediumTextGuidance() {
        textSize.set(DimenRes.navi_parts_text_size_medium);
    }
}
