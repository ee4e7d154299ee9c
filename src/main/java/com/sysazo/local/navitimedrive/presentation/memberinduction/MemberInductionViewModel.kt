/*
 * Drives a member-promotion bottom sheet. On creation it loads the promotional text, button label
 * and product id, or falls back to bundled strings on error, and exposes these with loading and
 * sheet state as LiveData. The view attaches bottomSheetCallback and calls the click handlers,
 * while one-shot navigation, sheet-state and billing-result signals go back to it through
 * SharedFlows. The billing button starts a purchase for the loaded product, or asks the view to
 * open the member page when no product id is set. For the ROUTE_NAVIGATION induction type, a
 * remote-config test value picks the page variant and the analytics label of each tracked action.
 */
package com.sysazo.local.navitimedrive.presentation.memberinduction

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import analytics2.AnalyticsTracker
import app.dialog2.RemoteConfigReader
import app.dialog2.UiText
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.billing.BillingManager
import com.sysazo.local.navitimedrive.data.memberinduction.MemberInduction
import com.sysazo.local.navitimedrive.data.remoteconfig.RemoteConfigKey
import com.sysazo.local.navitimedrive.infra.net.response.CallResult
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.usecase.InitializeUseCase

class MemberInductionViewModel(
    private val targetInductionType: MemberInduction,
    private val initializeUseCase: InitializeUseCase,
    private val billingManager: BillingManager
) : ViewModel() {
    /**
     * Starts with the constructor value, and no method here changes it.
     */
    private val _inductionType = MutableLiveData(targetInductionType)
    val inductionType: LiveData<MemberInduction> = _inductionType

    private val _message: MutableLiveData<UiText> = MutableLiveData()
    val message: LiveData<UiText> = _message

    private val _buttonText: MutableLiveData<UiText> = MutableLiveData()
    val buttonText: LiveData<UiText> = _buttonText

    /**
     * Starts with no value, so observers see nothing until init sets it true; it is set false
     * again only in the Success and Error branches.
     */
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * Starts hidden and is updated by the callback for the hidden and expanded states, and by
     * changeBottomSheetState.
     */
    private val _bottomSheetState = MutableLiveData(BottomSheetBehavior.STATE_HIDDEN)
    val bottomSheetState: LiveData<Int> = _bottomSheetState

    /**
     * These flows have no replay or buffer, so a value emitted while the view is not collecting is
     * dropped rather than queued.
     */
    private val _showMemberPageEvent = MutableSharedFlow<MemberPageInductionType>()
    val showMemberPageEvent: SharedFlow<MemberPageInductionType> = _showMemberPageEvent.asSharedFlow()

    private val _onChangeBottomSheetStateEvent = MutableSharedFlow<Int>()
    val onChangeBottomSheetStateEvent: SharedFlow<Int> = _onChangeBottomSheetStateEvent.asSharedFlow()

    private val _onFinishBillingEvent = MutableSharedFlow<Int>()
    val onFinishBillingEvent: SharedFlow<Int> = _onFinishBillingEvent.asSharedFlow()

    /**
     * Set only by the init load and null until that call returns, so a billing click before then
     * shows the member page instead of starting a purchase.
     */
    private var purchaseId: String? = null

    init {
        viewModelScope.launch {
            _isLoading.value = true
            val callResult = initializeUseCase.getAppealInAppPurchaseInfo()
            if (callResult is CallResult.Success) {
                _message.value = UiText.Raw(callResult.value.text)
                _buttonText.value = UiText.Raw(callResult.value.buttonText)
                purchaseId = callResult.value.productId
                _isLoading.value = false
            }
            else if (callResult is CallResult.Error) {
                // Fall back to the bundled texts; without a product id the member page is shown instead
                _message.value = UiText.Resource(R.string.member_induction_description)
                _buttonText.value = UiText.Resource(R.string.member_induction_button_name)
                purchaseId = null
                _isLoading.value = false
            }
        }

        // Forward each billing result to the view
        billingManager.purchaseComplete.onEach {
            // Emitting in its own coroutine lets the purchaseComplete collector move on without
            // waiting for subscribers.
            viewModelScope.launch {
                _onFinishBillingEvent.emit(it)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Every state change is re-emitted, but only hidden and expanded update bottomSheetState;
     * dragging, settling and other states leave its last value in place.
     */
    val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            viewModelScope.launch {
                _onChangeBottomSheetStateEvent.emit(newState)
            }

            when (newState) {
                BottomSheetBehavior.STATE_HIDDEN -> {
                    _bottomSheetState.value = newState
                }
                BottomSheetBehavior.STATE_EXPANDED -> {
                    _bottomSheetState.value = newState
                    // The A/B test pattern from remote config selects the tracking label
                    val trackingName = when (targetInductionType) {
                        MemberInduction.ROUTE_NAVIGATION -> {
                            when(RemoteConfigReader.getString2(RemoteConfigKey.NAVIGATION_START_MEMBER_PROMOTE_TEST)) {
                                "Bパターン" -> "B_会員訴求ボトムシート_表示回数"
                                "Cパターン" -> "C_会員訴求ボトムシート_表示回数"
                                else -> "会員訴求ボトムシート_表示回数"
                            }
                        }
                        else -> ""
                    }
                    AnalyticsTracker.track(
                        "会員訴求ボトムシート_ABCテスト",
                        trackingName
                    )
                }
            }
        }
        override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
    }

    fun onClickBilling() {
        // The A value and any unknown value map to ROUTE_GUIDE, while B and C get their own
        // variants; other induction types use NONE.
        val pageType = when (targetInductionType) {
            MemberInduction.ROUTE_NAVIGATION -> {
                when(RemoteConfigReader.getString2(RemoteConfigKey.NAVIGATION_START_MEMBER_PROMOTE_TEST)) {
                    "Aパターン" -> {
                        MemberPageInductionType.ROUTE_GUIDE
                    }
                    "Bパターン" -> {
                        MemberPageInductionType.ROUTE_GUIDE_B
                    }
                    "Cパターン" -> {
                        MemberPageInductionType.ROUTE_GUIDE_C
                    }
                    else -> {
                        MemberPageInductionType.ROUTE_GUIDE
                    }
                }
            }
            else -> MemberPageInductionType.NONE
        }

        viewModelScope.launch {
            // purchaseId is read when this coroutine runs, after the page type has already been
            // chosen from the current remote-config value.
            if (purchaseId != null) {
                billingManager.startPurchases(false, purchaseId, pageType.type, false, "")
            }
            else {
                _showMemberPageEvent.emit(pageType)
            }
        }

        // Remote config is read again here, separately from the page-type lookup above; the A
        // value and unknown values share the unprefixed label.
        val trackingName = when (targetInductionType) {
            MemberInduction.ROUTE_NAVIGATION -> {
                when(RemoteConfigReader.getString2(RemoteConfigKey.NAVIGATION_START_MEMBER_PROMOTE_TEST)) {
                    "Bパターン" -> "B_ナビ開始_課金ボタン押下_ルート"
                    "Cパターン" -> "C_ナビ開始_課金ボタン押下_ルート"
                    else -> "ナビ開始_課金ボタン押下_ルート"
                }
            }
            else -> ""
        }
        AnalyticsTracker.track(
            "会員訴求ボトムシート_ABCテスト",
            trackingName
        )
    }

    /**
     * Always asks for the ROUTE_GUIDE page whatever the test pattern, while the tracking label
     * still follows the pattern.
     */
    fun onClickDetail() {
        viewModelScope.launch {
            _showMemberPageEvent.emit(MemberPageInductionType.ROUTE_GUIDE)
        }

        val trackingName = when (targetInductionType) {
            MemberInduction.ROUTE_NAVIGATION -> {
                when(RemoteConfigReader.getString2(RemoteConfigKey.NAVIGATION_START_MEMBER_PROMOTE_TEST)) {
                    "Bパターン" -> "B_ナビ開始_詳細を見る押下"
                    "Cパターン" -> "C_ナビ開始_詳細を見る押下"
                    else -> "ナビ開始_詳細を見る押下"
                }
            }
            else -> ""
        }
        AnalyticsTracker.track(
            "会員訴求ボトムシート_ABCテスト",
            trackingName
        )
    }

    /**
     * Only sets the LiveData; unlike a change reported through bottomSheetCallback, it emits no
     * event and tracks nothing.
     */
    fun changeBottomSheetState(state: Int) {
        _bottomSheetState.value = state
    }
}
