/*
 * Built once at class load: EMPTY, FULL and RUSH get 1, 2 and 3, and every other status ordinal
 * keeps the default 0.
 */
package map.callout;

import com.sysazo.local.navitimedrive.data.ParkingStatusType;

// Maps parking status ordinals to switch case indices
public final class ParkingStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[ParkingStatusType.values().length];
        iArr[ParkingStatusType.EMPTY.ordinal()] = 1;
        iArr[ParkingStatusType.FULL.ordinal()] = 2;
        iArr[ParkingStatusType.RUSH.ordinal()] = 3;
        $EnumSwitchMapping$0 = iArr;
    }
}
