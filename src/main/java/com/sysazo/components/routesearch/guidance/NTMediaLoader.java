/*
 * Loads guidance images and recorded voice clips through a native loader that the constructor
 * creates and onDestroy releases. Each getter is synchronized with onDestroy and returns null once
 * the native handle is 0. Missing or empty native data also becomes null.
 */
package com.sysazo.components.routesearch.guidance;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import http.HttpRequestConfig;

/**
 * 案内画像などの案内メディアを読み込むクラス（ネイティブ実装のラッパー）.
 * 画像は設定された画像形式で読み込みます。破棄後は何も返しません。
 */
public class NTMediaLoader {

    static {
        // The libraries load once, at class initialization; a missing one throws
        // UnsatisfiedLinkError.
        System.loadLibrary("NvShared");
        System.loadLibrary("TIAccess");
        System.loadLibrary("RS6");
    }

    /**
     * 読み込みの設定.
     */
    public static final class Settings {
        /** 案内画像の形式（1 または 2）. */
        public int imageFormat;
    }

    public Context context;
    /** 案内メディアをサーバーから取得するときの接続設定. */
    public final HttpRequestConfig requestConfig;
    public final Settings settings;
    /** ネイティブのインスタンス. 破棄後は0です。 */
    public long nativePointer;

    public NTMediaLoader(Context context, HttpRequestConfig requestConfig, Settings settings) {
        this.context = context;
        this.requestConfig = requestConfig;
        this.settings = settings;
        // A null settings passes 0 as the image format to the native side.
        this.nativePointer = ndkCreate(settings == null ? 0 : settings.imageFormat);
    }

    /**
     * 案内画像を取得します. 画像が無いとき、破棄後は null です。
     */
    public synchronized Bitmap getImageData(int imageId) {
        if (nativePointer == 0L) {
            return null;
        }
        byte[] data = ndkGetImageData(nativePointer, imageId);
        if (data == null || data.length == 0) {
            return null;
        }
        // BitmapFactory returns null for bytes it cannot decode, so callers also see null in that
        // case.
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    /**
     * 案内音声（音声コードの録音）を取得します. 音声が無いとき、破棄後は null です。
     */
    public synchronized byte[] getVoiceData(int soundCode) {
        if (nativePointer == 0L) {
            return null;
        }
        byte[] data = ndkGetVoiceData(nativePointer, soundCode);
        return data == null || data.length == 0 ? null : data;
    }

    /** 破棄します. */
    public synchronized void onDestroy() {
        // The zero check makes repeated calls harmless, and resetting the handle to 0 makes both
        // getters return null afterwards.
        if (nativePointer != 0L) {
            ndkDestroy(nativePointer);
            nativePointer = 0L;
        }
        context = null;
    }

    private static native long ndkCreate(int imageFormat);

    private static native byte[] ndkGetImageData(long pointer, int imageId);

    private static native byte[] ndkGetVoiceData(long pointer, int soundCode);

    private static native void ndkDestroy(long pointer);
}
