/*
 * Keeps an ordered list of CameraPreviewConfig entries behind a shared default instance registered
 * at class load. addConfig rejects null and, when zzc on the current list is false, swaps in zzP's
 * result before appending. zzg names CameraPreviewConfig.class in its zzR table and otherwise
 * creates instances or builders, or returns the default instance.
 */
package app.barcode.config;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzec;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzek;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfm;

import java.util.Objects;

/**
 * {@link CameraPreviewConfig} の一覧。
 *
 */
public final class ConfigCollection extends zzec implements zzfm {
    private static final ConfigCollection DEFAULT_INSTANCE;

    static {
        ConfigCollection configCollection = new ConfigCollection();
        DEFAULT_INSTANCE = configCollection;
        zzec.zzS(ConfigCollection.class, configCollection);
    }

    private zzek configs;

    /**
     * コンストラクタ。
     */
    public ConfigCollection() {
        // Starting from zzO means a fresh instance never holds a null list when addConfig reads
        // it.
        this.configs = zzec.zzO();
    }

    public static ConfigCollectionBuilder newBuilder() {
        return (ConfigCollectionBuilder) DEFAULT_INSTANCE.zzF();
    }

    public static ConfigCollection getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void addConfig(ConfigCollection instance, CameraPreviewConfig value) {
        // Null is rejected before the list is touched, so a failed call leaves configs unchanged.
        Objects.requireNonNull(value);

        zzek configs = instance.configs;

        if (!configs.zzc())
            instance.configs = zzec.zzP(configs);

        // Re-reads the field so that the add goes into the replacement list when one was made.
        instance.configs.add(value);
    }

    @Override
    public final Object zzg(int n, Object obj, Object obj1) {
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", CameraPreviewConfig.class};
                return zzR(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ConfigCollection();
            case 4:
                return new ConfigCollectionBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
