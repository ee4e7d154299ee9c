package settings

import androidx.lifecycle.ViewModel
import app.pref.AppPreferences
import app.pref.ContextHolderR
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import java.util.Date

class AdSettingsViewModel(
        private var mainViewModel: MainViewModel?,
        internal val appSettingPref: AppPreferences,
        val googleAdPref: ContextHolderR,
        internal val memberUseCase: MemberUseCase,
        val startDate: Date?
) : ViewModel() {

    override fun onCleared() {
        super.onCleared()
        // Releasing mainViewModel on clear stops this ViewModel from keeping it reachable.
        mainViewModel = null
    }

}
