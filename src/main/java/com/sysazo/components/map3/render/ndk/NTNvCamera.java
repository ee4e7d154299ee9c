/*
 * Java face of a native map camera: each instance owns a native object made in the constructor and
 * freed by destroy, and every call passes that handle to a static native method. Methods that
 * produce a rectangle, point or location allocate it in Java and let native code fill it, so each
 * call returns a new object. Most methods are synchronized, so one camera's native state is read
 * and changed by one thread at a time, and overloads taking NTGeoLocation or PointF unpack them
 * into the int or float version. Coordinates move among client (screen pixels), ground (the flat
 * world plane) and world (the millisecond latitude and longitude of NTGeoLocation).
 */
package com.sysazo.components.map3.render.ndk;

import android.graphics.PointF;
import android.graphics.RectF;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTGeoRect;
import com.sysazo.components.map3.render.layer.internal.math.NTVector2;

/**
 * 地図のカメラ（ネイティブ実装のラッパー）.
 * 位置・方位・傾き・縮尺を持ち、画面座標・地面座標・緯度経度の間を変換します。
 */
public class NTNvCamera {

    static {
        // Runs once, when the class is first initialised and before any ndk method is bound; a
        // missing library makes that fail with UnsatisfiedLinkError.
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    /** ネイティブのインスタンス */
    protected long mInstance;

    public NTNvCamera() {
        // Every camera gets its own native object; nothing is shared until set copies state
        // across.
        mInstance = ndkCreate();
    }

    /**
     * Not synchronized; it hands out the raw handle, which set uses to reach another camera's
     * native object.
     */
    public long getNative() {
        return mInstance;
    }

    public synchronized void destroy() {
        // The zero check makes a second destroy do nothing.
        if (mInstance != 0) {
            ndkDestroy(mInstance);
            mInstance = 0;
        }
    }

    /** 他のカメラの状態を写します. */
    public synchronized void set(NTNvCamera camera) {
        // A null source is ignored and this camera keeps its state.
        if (camera == null) {
            return;
        }
        ndkSet(mInstance, camera.getNative());
    }

    // ---- 画面 ----

    public synchronized void setClientSize(float width, float height) {
        ndkSetClientSize(mInstance, width, height);
    }

    /**
     * Widens to float and takes the synchronized float path.
     */
    public void setClientSize(int width, int height) {
        setClientSize((float) width, (float) height);
    }

    public synchronized float getClientWidth() {
        return ndkGetClientWidth(mInstance);
    }

    public synchronized float getClientHeight() {
        return ndkGetClientHeight(mInstance);
    }

    /** 画面中心のずれ（画面サイズに対する割合）を設定します. */
    public synchronized void setOffsetCenter(float x, float y) {
        ndkSetOffsetCenter(mInstance, x, y);
    }

    public synchronized float getCenterPixelX() {
        return ndkGetCenterPixelX(mInstance);
    }

    public synchronized float getCenterPixelY() {
        return ndkGetCenterPixelY(mInstance);
    }

    /** 画面の矩形 */
    public synchronized RectF getClientRect() {
        // A new RectF each call, filled by native code.
        RectF rect = new RectF();
        ndkGetClientRect(mInstance, rect);
        return rect;
    }

    /** 描画範囲外（画面の縁）の矩形 */
    public synchronized RectF getOutrangeRect() {
        RectF rect = new RectF();
        ndkGetOutrangeRect(mInstance, rect);
        return rect;
    }

    /** 空（地面の無い部分）の矩形 */
    public synchronized RectF getSkyRect() {
        RectF rect = new RectF();
        ndkGetSkyRect(mInstance, rect);
        return rect;
    }

    // ---- 位置・姿勢 ----

    public synchronized void setLocation(NTGeoLocation location) {
        // The location must not be null here, since it is read directly, unlike isLocationInView.
        ndkSetLocation(mInstance, location.getLatitudeMillSec(), location.getLongitudeMillSec());
    }

    public synchronized NTGeoLocation getLocation() {
        NTGeoLocation location = new NTGeoLocation();
        ndkGetLocation(mInstance, location);
        return location;
    }

    public synchronized void setDirection(float direction) {
        ndkSetDirection(mInstance, direction);
    }

    public synchronized float getDirection() {
        return ndkGetDirection(mInstance);
    }

    public synchronized void setTilt(float tilt) {
        ndkSetTilt(mInstance, tilt);
    }

    public synchronized float getTilt() {
        return ndkGetTilt(mInstance);
    }

    /** 極角（カメラの周回角, 0以上360未満）を設定します. */
    public synchronized void setPolar(float polar) {
        ndkSetPolar(mInstance, polar);
    }

    // ---- 縮尺 ----

    public synchronized void setTileSize(int tileSize) {
        ndkSetTileSize(mInstance, tileSize);
    }

    public synchronized int getTileSize() {
        return ndkGetTileSize(mInstance);
    }

    public synchronized float getTileZoomLevel() {
        return ndkGetTileZoomLevel(mInstance);
    }

    /**
     * タイルのズームレベルから縮尺を設定します.
     *
     * @param zoomLevel ズームレベル
     * @param scaleType 縮尺の種類
     */
    public synchronized void setScaleInfoByTileZoomLevel(float zoomLevel, int scaleType) {
        ndkSetScaleInfoByTileZoomLevel(mInstance, zoomLevel, scaleType);
    }

    public synchronized int getMeshScale() {
        return ndkGetMeshScale(mInstance);
    }

    /** 地面座標1単位あたりの画面ピクセル数 (x: 横, y: 縦) */
    public synchronized PointF getWorldToPixelScale() {
        // The native side returns two floats: index 0 is x and index 1 is y.
        float[] scale = ndkGetWorldToPixelScale(mInstance);
        return new PointF(scale[0], scale[1]);
    }

    // ---- 座標変換 ----

    public synchronized boolean isLocationInView(NTGeoLocation location) {
        // A null location is answered false without calling native code.
        return location != null && ndkIsLocationInView(mInstance, location.getLatitudeMillSec(), location.getLongitudeMillSec());
    }

    public synchronized boolean isLocationInView(int latitudeMillSec, int longitudeMillSec) {
        return ndkIsLocationInView(mInstance, latitudeMillSec, longitudeMillSec);
    }

    /** 画面座標を緯度経度にします. */
    public synchronized NTGeoLocation clientToWorld(float x, float y) {
        NTGeoLocation location = new NTGeoLocation();
        ndkClientToWorld(mInstance, x, y, location);
        return location;
    }

    public NTGeoLocation clientToWorld(PointF point) {
        return clientToWorld(point.x, point.y);
    }

    /** 画面座標を、経度が通常の範囲に収まる緯度経度にします. */
    public NTGeoLocation clientToNormalizedWorld(float x, float y) {
        // The conversion and the normalisation each take the lock on their own rather than as a
        // single step.
        return convertOutNormalizedLocation(clientToWorld(x, y));
    }

    public NTGeoLocation clientToNormalizedWorld(PointF point) {
        return clientToNormalizedWorld(point.x, point.y);
    }

    /** 地面座標を緯度経度にします. */
    public synchronized NTGeoLocation groundToWorld(int x, int y) {
        NTGeoLocation location = new NTGeoLocation();
        ndkGroundToWorld(mInstance, x, y, location);
        return location;
    }

    /** 画面座標を地面座標にします. */
    public synchronized PointF clientToGround(PointF point) {
        // NTVector2 is passed where PointF is expected, so it is a PointF type and can be returned
        // as one.
        NTVector2 ground = new NTVector2();
        ndkClientToGround(mInstance, point.x, point.y, ground);
        return ground;
    }

    /** 緯度経度を画面座標にします. */
    public synchronized void worldToClient(int latitudeMillSec, int longitudeMillSec, PointF out) {
        ndkWorldToClient(mInstance, latitudeMillSec, longitudeMillSec, out);
    }

    /**
     * Not synchronized itself; the lock is taken by the int overload it calls.
     */
    public void worldToClient(NTGeoLocation location, PointF out) {
        worldToClient(location.getLatitudeMillSec(), location.getLongitudeMillSec(), out);
    }

    public PointF worldToClient(NTGeoLocation location) {
        NTVector2 client = new NTVector2();
        // Writes into a new NTVector2, returned as a PointF.
        worldToClient(location.getLatitudeMillSec(), location.getLongitudeMillSec(), client);
        return client;
    }

    /** 緯度経度を地面座標にします. */
    public synchronized void worldToGround(int latitudeMillSec, int longitudeMillSec, PointF out) {
        ndkWorldToGround(mInstance, latitudeMillSec, longitudeMillSec, out);
    }

    public void worldToGround(NTGeoLocation location, PointF out) {
        worldToGround(location.getLatitudeMillSec(), location.getLongitudeMillSec(), out);
    }

    public PointF worldToGround(int latitudeMillSec, int longitudeMillSec) {
        NTVector2 ground = new NTVector2();
        worldToGround(latitudeMillSec, longitudeMillSec, ground);
        return ground;
    }

    public PointF worldToGround(NTGeoLocation location) {
        return worldToGround(location.getLatitudeMillSec(), location.getLongitudeMillSec());
    }

    /** 地面座標を画面座標にします. */
    public synchronized PointF groundToClient(NTVector2 ground) {
        NTVector2 client = new NTVector2();
        ndkGroundToClient(mInstance, ground.x, ground.y, client);
        return client;
    }

    /**
     * 経度方向に地球を一周した先の同じ地点のうち、カメラに最も近いものを返します.
     */
    public synchronized NTGeoLocation convertNearLocation(NTGeoLocation location) {
        // Works on a copy, so the caller's location is left as it was; native code changes the
        // copy in place.
        NTGeoLocation result = new NTGeoLocation(location);
        ndkConvertNearLocation(mInstance, result);
        return result;
    }

    /**
     * カメラ基準で正規化された範囲の外へ一周ずらした地点を、通常の範囲に戻して返します.
     */
    public synchronized NTGeoLocation convertOutNormalizedLocation(NTGeoLocation location) {
        // Same copy-then-adjust step as convertNearLocation, so the input is never changed.
        NTGeoLocation result = new NTGeoLocation(location);
        ndkConvertOutNormalizedLocation(mInstance, result);
        return result;
    }

    /** 表示範囲の緯度経度矩形 */
    public synchronized NTGeoRect getBoundingRect() {
        NTGeoRect rect = new NTGeoRect();
        // Native code writes the corners straight into the rectangle's min and max location
        // fields.
        ndkGetBoundingRect(mInstance, rect.mMinLocation, rect.mMaxLocation);
        return rect;
    }

    /**
     * Static natives take the handle as an argument, so the only link between this object and its
     * native camera is mInstance.
     */
    private static native long ndkCreate();

    private static native void ndkDestroy(long instance);

    private static native void ndkSet(long instance, long source);

    private static native void ndkSetClientSize(long instance, float width, float height);

    private static native float ndkGetClientWidth(long instance);

    private static native float ndkGetClientHeight(long instance);

    private static native void ndkSetOffsetCenter(long instance, float x, float y);

    private static native float ndkGetCenterPixelX(long instance);

    private static native float ndkGetCenterPixelY(long instance);

    private static native void ndkGetClientRect(long instance, RectF out);

    private static native void ndkGetOutrangeRect(long instance, RectF out);

    private static native void ndkGetSkyRect(long instance, RectF out);

    private static native void ndkSetLocation(long instance, int latitudeMillSec, int longitudeMillSec);

    private static native void ndkGetLocation(long instance, NTGeoLocation out);

    private static native void ndkSetDirection(long instance, float direction);

    private static native float ndkGetDirection(long instance);

    private static native void ndkSetTilt(long instance, float tilt);

    private static native float ndkGetTilt(long instance);

    private static native void ndkSetTileSize(long instance, int tileSize);

    private static native int ndkGetTileSize(long instance);

    private static native float ndkGetTileZoomLevel(long instance);

    private static native void ndkSetScaleInfoByTileZoomLevel(long instance, float zoomLevel, int scaleType);

    private static native int ndkGetMeshScale(long instance);

    private static native float[] ndkGetWorldToPixelScale(long instance);

    private static native boolean ndkIsLocationInView(long instance, int latitudeMillSec, int longitudeMillSec);

    private static native void ndkClientToWorld(long instance, float x, float y, NTGeoLocation out);

    private static native void ndkClientToGround(long instance, float x, float y, PointF out);

    private static native void ndkWorldToClient(long instance, int latitudeMillSec, int longitudeMillSec, PointF out);

    private static native void ndkWorldToGround(long instance, int latitudeMillSec, int longitudeMillSec, PointF out);

    private static native void ndkGroundToClient(long instance, float x, float y, PointF out);

    /**
     * groundToWorld passes int ground coordinates, which Java widens to these float parameters.
     */
    private static native void ndkGroundToWorld(long instance, float x, float y, NTGeoLocation out);

    private static native void ndkSetPolar(long instance, float polar);

    private static native void ndkConvertNearLocation(long instance, NTGeoLocation inOut);

    private static native void ndkConvertOutNormalizedLocation(long instance, NTGeoLocation inOut);

    private static native void ndkGetBoundingRect(long instance, NTGeoLocation min, NTGeoLocation max);
}
