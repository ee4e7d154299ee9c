/*
 * Carries detector tuning values, a float list, a nested ConfigCollection and a zzhj reference.
 * The constructor sets the defaults, and the shared default instance is built by that same
 * constructor at class load, so it carries them too. setMode and setConfigs store a non-null value
 * and OR a bit into bitField. zzg dispatches by integer code to create instances or builders, or
 * to return the default instance.
 */
package app.barcode.config;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzec;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfm;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzhj;

import java.util.Objects;

public final class DetectorSettings extends zzec implements zzfm {
    private static final DetectorSettings DEFAULT_INSTANCE;

    static {
        DetectorSettings detectorSettings = new DetectorSettings();
        DEFAULT_INSTANCE = detectorSettings;
        zzec.zzS(DetectorSettings.class, detectorSettings);
    }


    private String label;

    private zzdb mode;

    private int maxResults;

    private float minScore;

    private float threshold;

    private zzeh scales;

    private int strategy;

    private int inputSize;

    private int numThreads;

    private int batchSize;
    /**
     * Presence bits: 2 for mode and 0x20 for configs; after both setters run, bitField is 0x22,
     * which is 34.
     */
    private int bitField;

    private ConfigCollection configs;

    private zzhj trackerSettingsRef;


    /**
     * コンストラクタ。
     */
    public DetectorSettings() {
        // None of these initial values sets a bit, so bitField stays 0 on a fresh instance, the
        // default instance included.
        this.label = "";
        this.mode = zzdb.zzb;
        this.maxResults = 10;
        this.minScore = 0.5F;
        this.threshold = 0.05F;
        this.scales = zzec.zzL();
        this.strategy = 1;
        this.inputSize = 320;
        this.numThreads = 4;
        this.batchSize = 2;
    }

    public static DetectorSettingsBuilder newBuilder() {
        return (DetectorSettingsBuilder) DEFAULT_INSTANCE.zzF();
    }

    public static DetectorSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setConfigs(DetectorSettings detectorSettings, ConfigCollection configCollection) {
        Objects.requireNonNull(configCollection);
        detectorSettings.configs = configCollection;
        detectorSettings.bitField |= 0x20;
    }

    public static void setMode(DetectorSettings detectorSettings, zzdb mode) {
        // The null check runs first. The bit is set before the field is, but both happen only
        // after the check passes.
        Objects.requireNonNull(mode);
        detectorSettings.bitField |= 2;
        detectorSettings.mode = mode;
    }

    @Override
    public final Object zzg(int n, Object obj, Object obj1) {
        // The zzR case passes thirteen entries, matching the thirteen instance fields declared
        // here; code 2 and any code past 6 return null.
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", ""};
                return zzR(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new DetectorSettings();
            case 4:
                return new DetectorSettingsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
