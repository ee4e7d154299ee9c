// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads, newer API than the
// served 19.0.1): no ad is served; every load reports "no fill" so the app goes on without ads.
package com.google.android.gms.ads.admanager;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;

public final class AdManagerAdRequest extends AdRequest {
    private AdManagerAdRequest() {
    }

    public static final class Builder extends AdRequest.Builder {
        @NonNull
        @Override
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
