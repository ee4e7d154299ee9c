/*
 * Extends zzhlg with the same type parameter and adds nothing.
 */
package app.syvinex;

import com.google.android.gms.internal.ads.zzhlg;

public interface ValueProvider<T> extends zzhlg<T> {
}
