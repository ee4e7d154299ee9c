/*
 * Owns a handle to a native car road alert object. The constructor creates it, and destroy frees
 * it at most once before zeroing the handle, with finalize calling destroy as a fallback. The
 * width, height and turn-angle setters are native declarations that take the handle as their first
 * argument.
 */
package com.sysazo.components.routesearch.search;

class NTNvCarRoadAlert {

    /**
     * Zero means no native object is held. destroy checks it, so a second call, or finalize after
     * destroy, frees nothing.
     */
    public long nativeHandle = 0;

    public NTNvCarRoadAlert() {
        nativeHandle = ndkNvCarRoadAlertCreate();
    }

    public final void destroy() {
        if (nativeHandle != 0) {
            ndkNvCarRoadAlertDestroy(nativeHandle);
        }
        nativeHandle = 0;
    }

    @Override
    public final void finalize() throws Throwable {
        try {
            super.finalize();
        } finally {
            destroy();
        }
    }

    private native long ndkNvCarRoadAlertCreate();

    private native boolean ndkNvCarRoadAlertDestroy(long handle);

    private native boolean ndkNvCarRoadAlertSetWidthWarning(long handle, int widthWarning);

    private native boolean ndkNvCarRoadAlertSetWidthCaution(long handle, int widthCaution);

    private native boolean ndkNvCarRoadAlertSetHeightWarning(long handle, int heightWarning);

    private native boolean ndkNvCarRoadAlertSetHeightCaution(long handle, int heightCaution);

    private native boolean ndkNvCarRoadAlertSetTurnAngleWarning(long handle, int turnAngleWarning);

    private native boolean ndkNvCarRoadAlertSetTurnAngleCaution(long handle, int turnAngleCaution);

}
