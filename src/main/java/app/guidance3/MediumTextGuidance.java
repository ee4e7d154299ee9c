/*
 * Route view model preset to the medium text size and nothing else.
 */
package app.guidance3;

import com.sysazo.local.navitimedrive.R;

public final class MediumTextGuidance extends RouteViewModel {
    public MediumTextGuidance() {
        textSize.set(R.dimen.navi_parts_text_size_medium);
    }
}
