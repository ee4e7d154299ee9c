// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads, newer API than the
// served 19.0.1): no ad is served; every load reports "no fill" so the app goes on without ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A banner frame that stays empty: each load tells the listener that no ad came. */
public abstract class BaseAdView extends ViewGroup {
    private String adUnitId;
    private AdListener adListener;
    private boolean loading;

    protected BaseAdView(@NonNull Context context) {
        super(context);
    }

    protected BaseAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(@NonNull String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(@Nullable AdListener adListener) {
        this.adListener = adListener;
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadAd(@NonNull AdRequest adRequest) {
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            AdListener listener = adListener;
            if (listener != null) {
                listener.onAdFailedToLoad(LoadAdErrors.noFill());
            }
        });
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        adListener = null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec));
    }
}
