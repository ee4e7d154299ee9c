/*
 * Supplies CameraPreviewConfig builders; both constructors seed the zzdw superclass with the same
 * shared default instance.
 */
package app.barcode.config;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdw;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfm;

import guidance.GuidanceHelper;

/**
 * {@link CameraPreviewConfig} のビルドを行うクラス。
 *
 */
public final class CameraPreviewConfigBuilder extends zzdw implements zzfm {

    /**
     * コンストラクタ。
     */
    public CameraPreviewConfigBuilder() {
        super(CameraPreviewConfig.getDefaultInstance());
    }

    // zzg から生成されるときのコンストラクタ。引数は使わない。
    public CameraPreviewConfigBuilder(GuidanceHelper marker) {
        // This is the only one-argument constructor, so zzg's null-literal call resolves here
        // without a cast.
        super(CameraPreviewConfig.getDefaultInstance());
    }
}
