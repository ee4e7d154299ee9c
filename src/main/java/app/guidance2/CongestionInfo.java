/*
 * Describes one congestion, restriction or crowding event ahead on the route: its position,
 * distance, name, detail, level, length and delay in minutes. It also turns a distance, and the
 * delay held in minutes, into display strings with m, ㎞, 時間 and 分 units.
 */
package app.guidance2;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.navitimedrive.presentation.address.lower.TextFormatter;

import java.math.BigDecimal;

public final class CongestionInfo {

    public NTGeoLocation location;

    public int distance;

    public String name;

    public String detail;

    public CongestionLevel level;

    public int length;

    public int minutes;

    /**
     * Each level has a full label and a short label. REGULATION has an empty short label and NONE
     * has null for both, so callers must handle empty and null text.
     */
    public enum CongestionLevel {
        CONGEST("渋滞", "渋滞"),
        CROWDED("混雑", "混雑"),
        REGULATION("規制", ""),
        NONE(null, null);
        
        public String label;
        public String shortLabel;

        CongestionLevel(String label, String shortLabel) {
            this.label = label;
            this.shortLabel = shortLabel;
        }
    }

    /**
     * Example: 1234 m rounds to 1230, so km is 1 and rest is 230. With threshold 5 the last branch
     * prints 1.2㎞. With threshold 1 the third branch adds (230 + 500) / 1000 = 0 to km and prints
     * 1㎞. A value of 480 m prints 480m. Negative inputs round away from zero.
     */
    public final String formatDistance(int meters, int threshold) {
        // Round to the nearest 10 m before splitting into km and the rest.
        int rounded = (meters > 0 ? (meters + 5) / 10 : meters >= 0 ? 0 : (meters - 5) / 10) * 10;
        int km = rounded / 1000;
        int rest = rounded % 1000;
        if (km == 0) {
            return (rest % 1000) + "m";
        } else if (Math.abs(km) >= 10000) {
            return km + "㎞";
        } else if (threshold <= km) {
            return ((rest + 500) / 1000) + km + "㎞";
        } else {
            // setScale(0, 1) uses ROUND_DOWN, so a rest of 230 gives 2.3 and then 2, and 990 gives
            // 9; the digit never carries into the km part.
            return km + "." + new BigDecimal(Math.abs(rest) * 0.01d).setScale(0, 1) + "㎞";
        }
    }

    /**
     * Values under 60, including zero and negatives, print as plain minutes; 125 becomes 2時間5分.
     */
    public final String formatDuration() {
        int minutes = this.minutes;
        if (minutes < 60) {
            return TextFormatter.concat(String.valueOf(minutes), "分");
        }
        return String.valueOf(minutes / 60) + "時間" + String.valueOf(this.minutes % 60) + "分";
    }
}
