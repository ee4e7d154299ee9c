/*
 * Holds a detector settings object and a tracker settings object, with a shared default instance
 * created once in the static block and registered through zzec.zzS. Static setters store a
 * non-null value and OR a presence bit into bitField. zzg answers integer codes by returning that
 * default instance, a fresh instance or a BarcodeOptionsBuilder.
 */
package app.barcode.config;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzec;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfm;

import java.util.Objects;

public final class BarcodeOptions extends zzec<BarcodeOptions, BarcodeOptionsBuilder> implements zzfm {
    /**
     * Presence bits: 1 after setDetectorSettings and 0x02 after setTrackerSettings, so calling
     * both leaves 3.
     */
    private int bitField;
    private DetectorSettings detectorSettings;
    private TrackerSettings trackerSettings;

    public static BarcodeOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BarcodeOptionsBuilder newBuilder() {
        return (BarcodeOptionsBuilder) DEFAULT_INSTANCE.zzF();
    }

    public static void setDetectorSettings(@NonNull BarcodeOptions options, @NonNull DetectorSettings settings) {
        // A null argument throws NullPointerException before any write, so both the field and its
        // bit stay unchanged.
        Objects.requireNonNull(settings);
        options.detectorSettings = settings;
        options.bitField |= 1;
    }

    public static void setTrackerSettings(@NonNull BarcodeOptions options, @NonNull TrackerSettings settings) {
        Objects.requireNonNull(settings);
        options.trackerSettings = settings;
        options.bitField |= 0x02;
    }

    @Override
    public final Object zzg(int n, Object p0, Object p1) {
        // Shifts the code down by one. Code 1 returns byte 1, 3 calls zzR with the default
        // instance and a three-entry array (one entry per instance field here), 4 and 5 build a
        // new message or builder, and 6 returns the default instance; 2 and any other code return
        // null.
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ""};
                return zzR(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new BarcodeOptions();
            case 4:
                return new BarcodeOptionsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    private static final BarcodeOptions DEFAULT_INSTANCE;

    static {
        final var instance = new BarcodeOptions();
        DEFAULT_INSTANCE = instance;
        zzec.zzS(BarcodeOptions.class, instance);
    }
}
