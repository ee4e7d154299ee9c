/*
 * Extends zzgca and adds no members of its own.
 */
package app.syvinex;

import com.google.android.gms.internal.ads.zzgca;

public interface ProtoFieldInfo extends zzgca {
}
