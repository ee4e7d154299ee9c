/*
 * District name guidance that only swaps in the highway intersection image text size resource.
 */
package app.guidance3;

import com.sysazo.local.navitimedrive.R;

/**
 * 高速 次の市区町村
 */
public final class HighwayDistrictGuidance extends DistrictNameGuidance {
    public HighwayDistrictGuidance() {
        textSize.set(R.dimen.intersection_large_image_highway_district_name_text_size);
    }
}
