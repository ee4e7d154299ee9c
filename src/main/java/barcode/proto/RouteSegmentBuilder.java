/*
 * Builder for RouteSegment records; RouteSegment.zzg creates one for code 5 from the default
 * instance.
 */
package barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdw;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfm;

public final class RouteSegmentBuilder extends zzdw implements zzfm {
    public RouteSegmentBuilder() {
        super(RouteSegment.getDefaultInstance());
    }
}
