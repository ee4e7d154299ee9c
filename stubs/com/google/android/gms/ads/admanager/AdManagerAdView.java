// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads, newer API than the
// served 19.0.1): no ad is served; every load reports "no fill" so the app goes on without ads.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;

public final class AdManagerAdView extends BaseAdView {
    private AdSize[] adSizes = new AdSize[0];

    public AdManagerAdView(@NonNull Context context) {
        super(context);
    }

    public AdManagerAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AdSize[] getAdSizes() {
        return adSizes.clone();
    }

    public void setAdSizes(AdSize... adSizes) {
        this.adSizes = adSizes == null ? new AdSize[0] : adSizes.clone();
    }

    public AdSize getAdSize() {
        return adSizes.length > 0 ? adSizes[0] : null;
    }

    public void loadAd(@NonNull AdManagerAdRequest adRequest) {
        super.loadAd(adRequest);
    }
}
