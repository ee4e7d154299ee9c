/*
 * Holds tracker naming, two zzdb modes, four float weights and a priority, defaulted in the
 * constructor and shared through a default instance built at class load. setPrimaryMode and
 * setSecondaryMode reject null, OR a bit into bitField and store the mode. zzg returns the default
 * instance, a fresh instance or a TrackerSettingsBuilder by integer code.
 */
package app.barcode.config;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzec;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfm;

import java.util.Objects;

public final class TrackerSettings extends zzec implements zzfm {

    private static final TrackerSettings DEFAULT_INSTANCE;

    static {
        TrackerSettings trackerSettings = new TrackerSettings();
        DEFAULT_INSTANCE = trackerSettings;
        zzec.zzS(TrackerSettings.class, trackerSettings);
    }

    private String name;
    private zzdb primaryMode;
    private String label;
    private zzdb secondaryMode;
    private float scoreWeight;
    private float thresholdWeight;
    private float scaleWeight;
    private float confidenceWeight;
    private int priority;
    /**
     * Presence bits: 2 for the primary mode and 8 for the secondary, so setting both yields 10
     * (0x0A).
     */
    private int bitField;

    public TrackerSettings() {
        this.name = "";
        // Both modes start from the same zzdb.zzb reference, which is read once into this local.
        zzdb empty = zzdb.zzb;
        this.primaryMode = empty;
        this.label = "";
        this.secondaryMode = empty;
        this.scoreWeight = 0.25F;
        this.thresholdWeight = 0.25F;
        this.scaleWeight = 0.5F;
        this.confidenceWeight = 0.85F;
        this.priority = 1;
    }

    public static TrackerSettingsBuilder newBuilder() {
        return (TrackerSettingsBuilder) DEFAULT_INSTANCE.zzF();
    }

    public static TrackerSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setPrimaryMode(TrackerSettings trackerSettings, zzdb mode) {
        Objects.requireNonNull(mode);
        trackerSettings.bitField |= 2;
        trackerSettings.primaryMode = mode;
    }

    public static void setSecondaryMode(TrackerSettings trackerSettings, zzdb mode) {
        // A null mode throws before bitField or the field changes.
        Objects.requireNonNull(mode);
        trackerSettings.bitField |= 8;
        trackerSettings.secondaryMode = mode;
    }

    @Override
    public final Object zzg(int n, Object obj, Object obj1) {
        // The zzR case passes ten entries, one for each instance field declared here.
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", "", "", "", "", "", ""};
                return zzR(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new TrackerSettings();
            case 4:
                return new TrackerSettingsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
