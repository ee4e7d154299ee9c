/*
 * Combines zzbpz and zzbqa into one type without adding any members.
 */
package app.syvinex;

import com.google.android.gms.internal.ads.zzbpz;
import com.google.android.gms.internal.ads.zzbqa;

public interface ProtoMessageHolder extends zzbpz, zzbqa {
}
