/*
 * Pairs captured image data, held as a LabelledCamera, with its MIME type string. Both fields are
 * fixed at construction.
 */
package com.sysazo.components.mobilevision.camera;

import androidx.annotation.NonNull;

/**
 * カメラキャプチャした画像を保持する
 */
public final class CaptureResult {

    /**
     * 取得した画像データ
     */
    public final LabelledCamera data;

    /**
     * MIMEタイプ
     */
    @NonNull
    public final String mimeType;

    /**
     * コンストラクタ
     *
     * @param data     取得した画像データ
     * @param mimeType MIMEタイプ
     */
    public CaptureResult(@NonNull LabelledCamera data, @NonNull String mimeType) {
        this.data = data;
        this.mimeType = mimeType;
    }
}
