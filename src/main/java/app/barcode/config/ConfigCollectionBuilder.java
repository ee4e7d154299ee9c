/*
 * Creates ConfigCollection builders; either constructor seeds the zzdw superclass with the shared
 * default instance.
 */
package app.barcode.config;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdw;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfm;

/**
 * {@link ConfigCollection} のビルドを行うクラス。
 *
 */
public final class ConfigCollectionBuilder extends zzdw implements zzfm {

    /**
     * コンストラクタ。
     */
    public ConfigCollectionBuilder() {
        super(ConfigCollection.getDefaultInstance());
    }

    // zzg から生成されるときのコンストラクタ。引数は使わない。
    public ConfigCollectionBuilder(Void marker) {
        // zzg calls this with a null literal; Void has no instances, so null is the only value
        // that can ever be passed.
        super(ConfigCollection.getDefaultInstance());
    }
}
