package com.sysazo.components.map3.render.manager;

import android.content.Intent;

import com.sysazo.components.map3.render.NTMapGLContext;

import app.map.draw.RenderContext;
import app.map.layer2.MapRenderer;
import app.map.palette.LayerType;

/**
 * 地図描画マネージャの基底クラス
 *
 * NTMapGLContext keeps every manager in its managers map and hands each one the lifecycle events
 * (start, resume, pause, stop, unload, destroy), the handler intents and the per-frame camera
 * update. The hooks do nothing here, so a manager overrides only those it needs.
 */
public abstract class NTAbstractGLManager {

    /**
     * このマネージャを保持する地図コンテキスト
     */
    protected final NTMapGLContext mMapGLContext;

    public NTAbstractGLManager(NTMapGLContext mapGLContext) {
        mMapGLContext = mapGLContext;
    }

    /**
     * 初期化. Called by the renderer once its layers are initialized.
     */
    public abstract void init();

    /**
     * 開始
     */
    public void onStart() {
    }

    /**
     * 再開
     */
    public void onResume() {
    }

    /**
     * 一時停止
     */
    public void onPause() {
    }

    /**
     * 停止
     */
    public void onStop() {
    }

    /**
     * GLリソースの解放
     */
    public void onUnload() {
    }

    /**
     * 破棄
     */
    public void onDestroy() {
    }

    /**
     * ハンドラからのイベント通知. Every manager receives every intent; one that only cares about
     * some layers checks the layer type itself.
     *
     * @param layer  通知元のレイヤ
     * @param intent インテント
     */
    public void notifyHandlerEvent(LayerType layer, Intent intent) {
    }

    /**
     * カメラ更新. Called once a frame on the render thread.
     *
     * @param drawContext 描画コンテキスト
     * @param renderer    地図レンダラ
     */
    public void updateCamera(RenderContext drawContext, MapRenderer renderer) {
    }

    /**
     * 再描画を要求する
     */
    protected void invalidate() {
        mMapGLContext.mapSettings.resetController();
    }
}
