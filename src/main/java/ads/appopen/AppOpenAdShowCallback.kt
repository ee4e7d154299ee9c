/*
 * Records when an app-open ad is shown full screen by saving the current time in milliseconds
 * under "app_open_ad_last_time" in the "google_ad" preferences, using the loader's preference
 * context; a failure to show only defers to the base callback.
 */
package ads.appopen

import app.util3.putLong
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.sysazo.local.navitimedrive.presentation.freeword.result.ResultUtils

class AppOpenAdShowCallback(val loader: AppOpenAdLoader) : FullScreenContentCallback() {

    override fun onAdShowedFullScreenContent() {
        // 広告が表示されたとき
        val currentTime  = ResultUtils.currentTimeMillis()

        putLong(loader.googleAdPref.context, "google_ad", "app_open_ad_last_time", currentTime)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
    }
}
