package app.guidance3;

import app.gasprice.res.DimenRes;

/**
 * 中 次の目的地
 */
public final class MediumNameGuidance extends NextTargetNameGuidance {
    /**
     * Only the text size differs from the parent: medium.
     */
    public MediumNameGuidance() {
        textSize.set(DimenRes.navi_parts_text_size_medium);
    }
}
