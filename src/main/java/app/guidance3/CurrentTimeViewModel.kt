/*
 * Exposes the current clock text and a show-clock flag for the guidance screen. An Rx interval
 * timer refreshes the text; the timer is created in init and must be disposed in onCleared, or it
 * keeps ticking after the view model is gone.
 */
package app.guidance3

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.navi.callback.MapNavigationView
import app.navigation.display.GuidanceViewModel
import app.pref.NaviSettings
import app.util3.DisposableUtil
import app.util3.getBoolean
import com.sysazo.local.navitimedrive.data.DateFormat
import java.util.concurrent.TimeUnit

class CurrentTimeViewModel(
    naviSession: MapNavigationView?,
    pref: NaviSettings
) : GuidanceViewModel(naviSession) {
    val timeText = ObservableField("--:--")
    /**
     * The initial value comes from the config_v7 preference; with DEFAULT_VALUE 0, the fallback is
     * 0 != 0, which is false.
     */
    val showCurrentTime = ObservableBoolean(
        pref.context.getBoolean("config_v7", "map_display_current_time", DEFAULT_VALUE != 0)
    )

    private var timer: io.reactivex.internal.observers.LambdaObserver<*>? = null

    init {
        // Refreshes the displayed clock text every 5 seconds on the main thread
        val unit = TimeUnit.SECONDS
        // interval emits its first value only after one full period, so the "--:--" placeholder
        // stays visible for about five seconds.
        timer = io.reactivex.Observable.interval(5L, unit)
            .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                val text = DateFormat.TIME_SPLIT_COLON.current()
                // The value is set only when the text changes, so bound views are not notified on
                // every tick.
                if (!TextUtils.equals(timeText.get(), text)) {
                    timeText.set(text)
                }
            }, {
                // ignore
            }, io.reactivex.internal.functions.Functions.EMPTY_ACTION) as io.reactivex.internal.observers.LambdaObserver<*>
    }

    override fun onCleared() {
        super.onCleared()
        DisposableUtil.dispose(timer)
        timer = null
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
