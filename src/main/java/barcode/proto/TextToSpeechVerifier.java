/*
 * Int check that GuidanceConfig hands to zzR: accepts a value exactly when m_2.e returns non-zero,
 * the same call getKindCode uses.
 */
package barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeg;

public final class TextToSpeechVerifier implements zzeg {
    public static final TextToSpeechVerifier INSTANCE = new TextToSpeechVerifier();

    @Override
    public final boolean zza(int i) {
        return com.sysazo.components.texttospeech.m_2.e(i) != 0;
    }
}
