/*
 * Keeps the result of an app-open ad load. A loaded ad is stored and a failure clears it; either
 * way the loading flag drops to false and the optional listener is told the load has finished.
 */
package ads.appopen

import android.content.Context
import app.pref.GoogleAdPref
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenAdLoader(
    val context: Context,
    val googleAdPref: GoogleAdPref
) : AppOpenAd.AppOpenAdLoadCallback() {

    var appOpenAd: AppOpenAd? = null
    /**
     * Both load callbacks reset this to false, on success and on failure alike.
     */
    var isLoading: Boolean = false
    var listener: AdLoadListener? = null

    override fun onAdFailedToLoad(error: LoadAdError) {
        appOpenAd = null
        isLoading = false

        listener?.onFinished()
    }

    override fun onAdLoaded(ad: AppOpenAd) {
        this.appOpenAd = ad
        isLoading = false

        listener?.onFinished()
    }

    interface AdLoadListener {
        fun onFinished()
    }
}
