/*
 * Subclasses zzbad through a protected constructor that passes null for both superclass arguments.
 */
package app.syvinex;

import com.google.android.gms.internal.ads.zzbad;

public final class AdFormatHolder extends zzbad {

    protected AdFormatHolder() {
        super(null, null);
    }
}
