package app.guidance3;

import android.view.Gravity;

/**
 * 小 次の目的地
 */
public final class NextTargetNameGuidanceSmall extends NextTargetNameGuidance {
    /**
     * Only the text gravity differs from the parent: top-left alignment.
     */
    public NextTargetNameGuidanceSmall() {
        textGravity.set(Gravity.LEFT | Gravity.TOP);
    }
}
