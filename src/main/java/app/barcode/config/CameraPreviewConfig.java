/*
 * Holds a preview width and height, two crop offsets and two float coordinate lists, with a shared
 * default instance registered through zzec.zzS at class load. setWidth and setHeight write a value
 * and mark it in bitField. The add methods append to a list, first swapping in zzM's result
 * whenever zzc on the current list returns false. zzg returns the default instance, a fresh
 * instance or a CameraPreviewConfigBuilder by integer code.
 */
package app.barcode.config;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzec;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfm;

public final class CameraPreviewConfig extends zzec implements zzfm {

    public static CameraPreviewConfigBuilder newBuilder() {
        return (CameraPreviewConfigBuilder) DEFAULT_INSTANCE.zzF();
    }

    public static CameraPreviewConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private int width;

    private int height;

    private int cropLeft;

    private int cropTop;

    private zzeh xCoordinates;

    private zzeh yCoordinates;

    /**
     * Presence bits: 1 for width and 2 for height, so setting both gives 3.
     */
    private int bitField;


    public static void setWidth(CameraPreviewConfig config, int width) {

        config.bitField |= 1;
        config.width = width;
    }

    public static void setHeight(CameraPreviewConfig config, int height) {

        config.bitField |= 2;
        config.height = height;
    }

    public static void addXCoordinate(CameraPreviewConfig instance, float value) {

        zzeh xCoordinates = instance.xCoordinates;

        // When zzc is false, the field is replaced by zzM's result. The append below re-reads the
        // field, so the value goes into that replacement rather than the old list.
        if (!xCoordinates.zzc())
            instance.xCoordinates = zzec.zzM(xCoordinates);

        instance.xCoordinates.zzg(value);
    }

    public static void addYCoordinate(CameraPreviewConfig instance, float value) {

        zzeh yCoordinates = instance.yCoordinates;

        // Applies the same replacement rule as addXCoordinate to the y list.
        if (!yCoordinates.zzc())
            instance.yCoordinates = zzec.zzM(yCoordinates);

        instance.yCoordinates.zzg(value);
    }

    @Override
    public final Object zzg(int i, Object obj, Object obj2) {
        // Dispatches on code minus one as the other settings classes do; the zzR case passes a
        // seven-entry array, one entry per instance field declared here.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", "", "", ""};
                return zzR(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new CameraPreviewConfig();
            case 4:
                return new CameraPreviewConfigBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    private static final CameraPreviewConfig DEFAULT_INSTANCE;

    static {
        CameraPreviewConfig cameraPreviewConfig = new CameraPreviewConfig();
        DEFAULT_INSTANCE = cameraPreviewConfig;

        zzec.zzS(CameraPreviewConfig.class, cameraPreviewConfig);
    }

    /**
     * コンストラクタ。
     */
    public CameraPreviewConfig() {
        // Both lists start from zzL, so a fresh instance, the default one included, never holds a
        // null list for the add methods to dereference.
        this.xCoordinates = zzec.zzL();
        this.yCoordinates = zzec.zzL();
    }
}
