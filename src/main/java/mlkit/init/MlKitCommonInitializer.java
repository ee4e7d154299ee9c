/*
 * Calls an ML Kit internal routine with the label "common" on construction.
 */
package mlkit.init;

import com.google.android.gms.internal.mlkit_common.zzlw;

public final class MlKitCommonInitializer {
    public MlKitCommonInitializer() {
        zzlw.zzb("common");
    }
}
