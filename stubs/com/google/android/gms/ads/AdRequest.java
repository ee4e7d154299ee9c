// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads, newer API than the
// served 19.0.1): no ad is served; every load reports "no fill" so the app goes on without ads.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public class AdRequest {
    protected AdRequest() {
    }

    public static class Builder {
        @NonNull
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
