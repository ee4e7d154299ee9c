/*
 * Int check that GuidanceConfig hands to zzR: accepts a value exactly when
 * androidx.savedstate.e_2.d returns non-zero for it.
 */
package barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeg;

public final class SavedStateVerifier implements zzeg {
    public static final SavedStateVerifier INSTANCE = new SavedStateVerifier();

    @Override
    public final boolean zza(int i) {
        return androidx.savedstate.e_2.d(i) != 0;
    }
}
