/*
 * Holds place details: origin and destination locations plus name, address, phone, category and
 * place ID strings, registered and dispatched through zzec in the same default-instance pattern as
 * GuidanceConfig.
 */
package barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzec;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfm;

public final class PlaceInfo extends zzec implements zzfm {
    private static final PlaceInfo DEFAULT_INSTANCE = new PlaceInfo();
    private Location2 destination_;
    private String placeId_ = "";
    private int presenceBits;
    private Location2 origin_;
    private String address_ = "";
    private String category_ = "";
    private String name_ = "";
    private String phone_ = "";

    static {
        zzec.zzS(PlaceInfo.class, DEFAULT_INSTANCE);
    }

    /**
     * Unlike GuidanceConfig, code 1 always returns 1 rather than a memoized value, and code 2 and
     * unknown codes return null without recording anything; codes 3 to 6 give the description, a
     * new instance, a new PlaceInfoBuilder and the default instance.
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
                return zzec.zzR(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", ""});
            case 3:
                return new PlaceInfo();
            case 4:
                return new PlaceInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static PlaceInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same object as getDefaultInstance; GuidanceConfig.getPlaceInfo uses it as its
     * fallback.
     */
    public static PlaceInfo getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Both location getters substitute Location2's empty instance for an unset field, so callers
     * need no null check.
     */
    public final Location2 getDestination() {
        Location2 location2 = this.destination_;
        return location2 == null ? Location2.getEmptyInstance() : location2;
    }

    public final Location2 getOrigin() {
        Location2 location2 = this.origin_;
        return location2 == null ? Location2.getEmptyInstance() : location2;
    }

    public final String getName() {
        return this.name_;
    }

    public final String getAddress() {
        return this.address_;
    }

    public final String getPhone() {
        return this.phone_;
    }

    public final String getCategory() {
        return this.category_;
    }

    public final String getPlaceId() {
        return this.placeId_;
    }
}
