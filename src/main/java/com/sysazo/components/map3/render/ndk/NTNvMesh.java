package com.sysazo.components.map3.render.ndk;

/**
 * メッシュコードの操作 (native): what the engine knows about its mesh codes.
 */
public final class NTNvMesh {

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    private NTNvMesh() {
    }

    /** The scale (level) of the mesh that meshKey names. */
    public static int getScale(String meshKey) {
        return ndkGetScale(meshKey);
    }

    /** The key of the mesh of the given scale that holds the mesh meshKey names. */
    public static String convertScale(String meshKey, int scale) {
        return ndkConvertScale(meshKey, scale);
    }

    private static native int ndkGetScale(String meshKey);

    private static native String ndkConvertScale(String meshKey, int scale);
}
