/*
 * Adds projection switching and matrix reads to NTNvCamera, calling native code with the inherited
 * native address mInstance.
 */
package com.sysazo.components.map3.render.ndk;

import graphics.matrix.Matrix4;

/**
 * 投影行列を持つ地図カメラ（ネイティブ実装のラッパー）.
 */
public class NTNvProjectionCamera extends NTNvCamera {

    public NTNvProjectionCamera() {
        super();
    }

    /** 透視投影にします. */
    public synchronized void setProjectionPerspective() {
        ndkSetProjectionPerspective(mInstance);
    }

    /** 画面座標の平行投影にします. */
    public synchronized void setProjectionOrtho2D() {
        ndkSetProjectionOrtho2D(mInstance);
    }

    public synchronized Matrix4 getModelViewMatrix() {
        Matrix4 matrix = new Matrix4();
        // Native code fills the float array from getValues of a fresh Matrix4, and that Matrix4 is
        // returned, so each call yields a new object.
        ndkGetModelViewMatrix(mInstance, matrix.getValues());
        return matrix;
    }

    public synchronized Matrix4 getProjectionMatrix() {
        Matrix4 matrix = new Matrix4();
        ndkGetProjectionMatrix(mInstance, matrix.getValues());
        return matrix;
    }

    private static native void ndkSetProjectionPerspective(long instance);

    private static native void ndkSetProjectionOrtho2D(long instance);

    private static native void ndkGetModelViewMatrix(long instance, float[] out);

    private static native void ndkGetProjectionMatrix(long instance, float[] out);
}
