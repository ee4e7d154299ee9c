/*
 * Holds a named route record with a repeated list of Segment entries, registered and dispatched
 * through zzec like the other records in this package.
 */
package barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzec;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzek;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfm;

public final class RouteSegment extends zzec implements zzfm {
    private static final RouteSegment DEFAULT_INSTANCE = new RouteSegment();
    private int presenceBits;
    private String name_ = "";
    private zzek segments_ = zzec.zzO();

    static {
        zzec.zzS(RouteSegment.class, DEFAULT_INSTANCE);
    }

    /**
     * Code 1 always reports 1, code 3 builds the description with Segment.class as the list
     * element type, codes 4 and 5 create an instance and a RouteSegmentBuilder, 6 returns the
     * default, and anything else returns null.
     */
    @Override
    public final Object zzg(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return zzec.zzR(DEFAULT_INSTANCE, "", new Object[]{"", "", "", Segment.class});
            case 3:
                return new RouteSegment();
            case 4:
                return new RouteSegmentBuilder();
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static RouteSegment getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
