/*
 * Holds the preferences, member use case and optional start date for ad settings, along with a
 * MainViewModel listener that is released when this ViewModel is cleared.
 */
package settings

import androidx.lifecycle.ViewModel
import app.pref.AppPreferences
import app.pref.GoogleAdPref
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import java.util.Date

class AdSettingsViewModel(
        var listener: MainViewModel?,
        internal val appSettingPref: AppPreferences,
        val googleAdPref: GoogleAdPref,
        internal val memberUseCase: MemberUseCase,
        val startDatePref: Date?
) : ViewModel() {

    override fun onCleared() {
        super.onCleared()
        // Releasing listener on clear stops this ViewModel from keeping it reachable.
        listener = null
    }

}
