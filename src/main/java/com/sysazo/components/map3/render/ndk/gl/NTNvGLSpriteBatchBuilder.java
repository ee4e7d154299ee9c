package com.sysazo.components.map3.render.ndk.gl;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

/**
 * Builds the quads of a batch of sprites in native code: for each sprite its cell in the sprite
 * sheet (texture column and row), its location, angle and scale. build writes two triangles per
 * visible sprite (6 vertices: 18 position and 12 texture floats) and returns how many it wrote.
 * One native builder, created with this object and freed by destroy.
 */
public class NTNvGLSpriteBatchBuilder {

    private long mInstance;

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    /**
     * @param count the number of sprites
     * @param billboard true to keep the sprites facing the screen
     * @param tileWidth width of one sheet cell in texture units
     * @param tileHeight height of one sheet cell in texture units
     * @param width sprite width in pixels
     * @param height sprite height in pixels
     */
    public NTNvGLSpriteBatchBuilder(int count, boolean billboard, float tileWidth, float tileHeight, int width, int height) {
        mInstance = ndkCreate(count, billboard, tileWidth, tileHeight, width, height);
    }

    public NTNvGLSpriteBatchBuilder setTexArray(int[] columns, int[] rows) {
        ndkSetTexArray(mInstance, columns, rows);
        return this;
    }

    public NTNvGLSpriteBatchBuilder setLocationArray(int[] longitudeMillSec, int[] latitudeMillSec) {
        ndkSetLocationArray(mInstance, longitudeMillSec, latitudeMillSec);
        return this;
    }

    public NTNvGLSpriteBatchBuilder setAngleArray(float[] angles) {
        ndkSetAngleArray(mInstance, angles);
        return this;
    }

    public NTNvGLSpriteBatchBuilder setScaleArray(float[] scales) {
        ndkSetScaleArray(mInstance, scales);
        return this;
    }

    public int build(NTNvProjectionCamera camera, float[] vertices, float[] texCoords) {
        return ndkBuild(mInstance, camera.getNative(), vertices, texCoords);
    }

    public void destroy() {
        if (mInstance != 0L) {
            ndkDestroy(mInstance);
            mInstance = 0L;
        }
    }

    //---------------------------------------------------------------------------------------------
    //native methods
    //---------------------------------------------------------------------------------------------
    private native long ndkCreate(int count, boolean billboard, float tileWidth, float tileHeight, int width, int height);

    private native boolean ndkDestroy(long instance);

    private native boolean ndkSetTexArray(long instance, int[] columns, int[] rows);

    private native boolean ndkSetLocationArray(long instance, int[] longitudeMillSec, int[] latitudeMillSec);

    private native boolean ndkSetAngleArray(long instance, float[] angles);

    private native boolean ndkSetScaleArray(long instance, float[] scales);

    private native int ndkBuild(long instance, long camera, float[] vertices, float[] texCoords);
}
