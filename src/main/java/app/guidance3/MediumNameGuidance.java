/*
 * Next target name part that only switches to the medium text size.
 */
package app.guidance3;

import com.sysazo.local.navitimedrive.R;

/**
 * 中 次の目的地
 */
public final class MediumNameGuidance extends NextTargetNameGuidance {
    public MediumNameGuidance() {
        textSize.set(R.dimen.navi_parts_text_size_medium);
    }
}
