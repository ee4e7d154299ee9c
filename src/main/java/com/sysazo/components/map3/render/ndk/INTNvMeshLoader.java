package com.sysazo.components.map3.render.ndk;

/**
 * 描画エンジンにメッシュデータを渡すローダー.
 */
public interface INTNvMeshLoader {

    /** ネイティブのローダーのポインタ */
    long getNative();
}
