/*
 * Extends zzzk without declaring any members of its own.
 */
package app.syvinex;

import com.google.android.gms.internal.ads.zzzk;

public interface ProtoSerializer extends zzzk {
}
