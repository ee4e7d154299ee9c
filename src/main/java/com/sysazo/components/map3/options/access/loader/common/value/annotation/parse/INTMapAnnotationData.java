package com.sysazo.components.map3.options.access.loader.common.value.annotation.parse;

/**
 * 注記データ: one map annotation as the annotation loader delivers it.
 */
public interface INTMapAnnotationData {
    /** 注記種別コード (ordering key between annotations). */
    int getNtjCode();

    /** 緯度 (ミリ秒). */
    int getLat();

    /** 経度 (ミリ秒). */
    int getLon();

    /** 表示角度 (度). */
    int getAngle();

    /** 表示優先度. */
    int getPriority();

    /** 市区町村などの地名注記なら true. */
    boolean isTown();

    /** 見た目 (描画する画像の指定); 無いときは null. 同じ見た目の注記は同じ画像で描かれる. */
    String getAppearance();
}
