/*
 * Extends zzehl with no additional members of its own.
 */
package app.syvinex;

import com.google.android.gms.internal.ads.zzehl;

public interface ProtoMessageType extends zzehl {
}
