/*
 * Extends zzexv and declares no further members of its own.
 */
package app.syvinex;

import com.google.android.gms.internal.ads.zzexv;

public interface ProtoSchema extends zzexv {
}
