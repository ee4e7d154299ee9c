package com.sysazo.components.map3.options.access.loader;

/**
 * 地図の描画の流れに合わせてローダーへ送る通知.
 */
public interface INTLoaderEvent {

    /** 描画するメッシュを決める前 */
    void onPreUpdate();

    /**
     * 描画するメッシュを決めた後.
     *
     * @param displayMesh 表示するメッシュ名
     */
    void onPostUpdate(String[] displayMesh);

    /** 地図の一時停止 */
    void onPause();

    /** 地図の破棄 */
    void onDestroy();
}
