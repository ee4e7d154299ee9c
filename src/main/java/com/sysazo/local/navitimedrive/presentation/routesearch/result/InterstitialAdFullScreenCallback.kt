/*
 * Relays interstitial ad events to the route result fragment: clicks and impressions send
 * analytics events, and showing the ad clears the fragment's ad reference.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import com.google.android.gms.ads.FullScreenContentCallback

class InterstitialAdFullScreenCallback(private val fragment: RouteResultFragment) :
    FullScreenContentCallback() {
    override fun onAdClicked() {
        fragment.sendFirebaseAnalytics("インタースティシャル_ルート選択_タップ")
    }

    override fun onAdShowedFullScreenContent() {
        // Dropping the reference once shown leaves the fragment holding no ad that has already
        // been displayed.
        fragment.adManagerInterstitialAd = null
    }

    override fun onAdImpression() {
        fragment.sendFirebaseAnalytics("インタースティシャル_ルート選択")
    }
}
