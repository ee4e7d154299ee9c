package com.sysazo.components.map3.render.ndk.palette;

/**
 * 地図の描画パレット. 表示モードごとの塗りと線の設定をネイティブが持ちます。
 */
public interface INTNvPalette {

    /** ネイティブのパレット. レンダラに渡します。 */
    long getNative();

    /** 表示モード(昼、夜など). */
    int getMode();

    /** パレットが持つレイヤの数. 0 以下のときは描く設定がありません。 */
    int getLayer();

    /**
     * 属性の線の塗り.
     *
     * @param attr 道路などの属性
     */
    NTNvPalettePolylinePaint getPolylinePaint(long attr);
}
