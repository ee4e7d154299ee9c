/*
 * Creates DetectorSettings builders; each constructor passes the shared default instance to the
 * zzdw superclass.
 */
package app.barcode.config;

import app.storage.SweptPassStore;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdw;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfm;

/**
 * {@link DetectorSettings} のビルドを行うクラス。
 *
 */
public final class DetectorSettingsBuilder extends zzdw implements zzfm {

    /**
     * コンストラクタ。
     */
    public DetectorSettingsBuilder() {
        super(DetectorSettings.getDefaultInstance());
    }

    // zzg から生成されるときのコンストラクタ。引数は使わない。
    public DetectorSettingsBuilder(SweptPassStore marker) {
        // As the sole one-argument constructor, this is the one that zzg's null-literal call
        // selects.
        super(DetectorSettings.getDefaultInstance());
    }
}
