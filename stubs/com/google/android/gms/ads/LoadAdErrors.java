// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads, newer API than the
// served 19.0.1): no ad is served; every load reports "no fill" so the app goes on without ads.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

/** The one load result of this stand-in. */
public final class LoadAdErrors {
    private LoadAdErrors() {
    }

    @NonNull
    public static LoadAdError noFill() {
        return new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No ad is served by this build.", "com.google.android.gms.ads");
    }
}
