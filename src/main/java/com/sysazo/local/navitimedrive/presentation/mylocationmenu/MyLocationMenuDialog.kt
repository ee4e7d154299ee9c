/*
 * Shows a bottom-sheet menu for the current vehicle position and turns menu taps into calls on the
 * callback passed to newInstance. onCreateView reads the AddressItem from the arguments, builds
 * the view model with this dialog as its navigator, and binds it to the layout. onViewCreated
 * sizes the sheet for the orientation, then asks the view model to look up a saved LanraZo. The
 * view model then calls back through the navigator methods, each of which forwards to the
 * callback.
 */
package com.sysazo.local.navitimedrive.presentation.mylocationmenu

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import analytics2.AnalyticsTracker
import app.databinding.MyLocationMenuDialogBinding
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.address.AddressItem
import com.sysazo.local.navitimedrive.data.my.LanraZo
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.DiBaseBottomSheetDialogFragment
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.MyDataUseCase
import org.kodein.di.generic.instance
import util.widthPx

/**
 * MyLocationMenuDialog
 *
 * 自車ポジションのメニュー表示ダイアログ
 */
class MyLocationMenuDialog private constructor(val callback: MyLocationMenuDialogCallback) : DiBaseBottomSheetDialogFragment(), MyLocationMenuDialogNavigator {

    /**
     * This is the no-argument constructor, whose callback keeps every default no-op method. When
     * the fragment is created without newInstance, for example when the system recreates it, taps
     * only dismiss the dialog or log analytics.
     */
    constructor() : this(object : MyLocationMenuDialogCallback {})

    /**
     * These use cases are injected through the DI base class and are only passed on to the view
     * model.
     */
    private val memberUseCase: MemberUseCase by instance()
    private val myDataUseCase: MyDataUseCase by instance()

    /**
     * Both are set in onCreateView; onViewCreated and onConfigurationChanged rely on them being
     * initialised.
     */
    private lateinit var viewModel: MyLocationMenuDialogViewModel
    private lateinit var binding: MyLocationMenuDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The address is null when no arguments were set; the view model accepts a null address.
        val address = arguments?.getParcelable<AddressItem>(BUNDLE_KEY_ADDRESS)
        binding = DataBindingUtil.inflate(inflater, R.layout.my_location_menu_dialog, container, false)
        // A custom factory is needed because the view model takes constructor arguments. The
        // provider is scoped to this fragment, so the factory runs only when no instance is stored
        // yet.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            // If modelClass is not the view model type, cast throws, getOrNull yields null and an
            // IllegalArgumentException is raised instead.
            override fun <T : ViewModel> create(modelClass: Class<T>) = runCatching {
                modelClass.cast(MyLocationMenuDialogViewModel(this@MyLocationMenuDialog, address, memberUseCase, myDataUseCase))
            }.getOrNull() ?: throw IllegalArgumentException("casted object was null, check the Target type.")
        })[MyLocationMenuDialogViewModel::class.java]
        viewModel.setAddressName(address)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet is sized before applyLanraZoInfo fills the bound lanraZo fields.
        setBottomSheetLayoutView(binding)
        // MySpotの情報取得
        viewModel.applyLanraZoInfo()
    }

    /**
     * The view model calls this, and the dialog forwards it to the callback and then logs an
     * analytics event.
     */
    override fun registerLanraZo(spot: Spot) {
        callback?.onClickRegisterLanraZo(spot)
        AnalyticsTracker.trackEvent("自車アイコンメニュー", "MY地点登録")
    }

    override fun showMyLocationIcon() {
        callback?.onClickMyLocationIcon()
        AnalyticsTracker.trackEvent("自車アイコンメニュー", "自車アイコン変更")
    }

    override fun showLanraZoEdit(lanraZo: LanraZo) {
        callback?.onClickLanraZoEdit(lanraZo)
        AnalyticsTracker.trackEvent("自車アイコンメニュー", "MY地点編集")
    }

    override fun showSpotDetail(spot: Spot) {
        callback?.onClickSpotDetail(spot)
        AnalyticsTracker.trackEvent("自車アイコンメニュー", "地点詳細画面")
    }

    /**
     * Unlike the other navigator methods, this one logs no analytics event.
     */
    override fun showMemberPage(inductionType: MemberPageInductionType) {
        callback?.onClickMemberPageInduction(inductionType)
    }

    /**
     * In portrait the sheet wraps its content and uses the thumb background. In any other
     * orientation it fills the height and the menu is stretched to the screen width. The params
     * are reassigned afterwards so the height change takes effect.
     */
    private fun setBottomSheetLayoutView(binding: MyLocationMenuDialogBinding) {
        // If the sheet container is not found, each null-safe step below is skipped.
        val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet)
        val bottomSheetParams = bottomSheet?.layoutParams
        when (resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                bottomSheetParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                bottomSheet?.background = ContextCompat.getDrawable(requireContext(), R.drawable.bottom_sheet_thumb_background)
                bottomSheet?.layoutParams = bottomSheetParams
            }
            else -> {
                bottomSheetParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
                bottomSheet?.background = ContextCompat.getDrawable(requireContext(), R.drawable.tab_white_background_selector)
                // メニュー幅を画面幅に合わせる
                binding.menuLayout?.layoutParams?.apply { width = activity?.widthPx()!! }
                bottomSheet?.layoutParams = bottomSheetParams
            }
        }
    }

    /**
     * The old content is removed and the layout is inflated straight into the sheet container,
     * then sized for the new orientation. It is rebound to the same view model, so the address
     * name and LanraZo state carry over.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val bottomSheetContainer = dialog?.findViewById<View>(R.id.design_bottom_sheet) as ViewGroup
        bottomSheetContainer.removeAllViews()
        val newBinding = DataBindingUtil.inflate<MyLocationMenuDialogBinding>(
                layoutInflater,
                R.layout.my_location_menu_dialog,
                bottomSheetContainer,
                true)
        setBottomSheetLayoutView(newBinding)

        newBinding.setViewModel(viewModel)
    }

    /**
     * Each method defaults to Unit, so an implementer overrides only the taps it handles.
     */
    interface MyLocationMenuDialogCallback {
        fun onClickRegisterLanraZo(spot: Spot) = Unit
        fun onClickMyLocationIcon() = Unit
        fun onClickLanraZoEdit(lanraZo: LanraZo) = Unit
        fun onClickSpotDetail(spot: Spot) = Unit
        fun onClickMemberPageInduction(inductionType: MemberPageInductionType) = Unit
    }

    companion object {
        private const val BUNDLE_KEY_ADDRESS = "BUNDLE_KEY_ADDRESS"

        /**
         * The address goes into the arguments as a Parcelable, while the callback is held only by
         * the constructor.
         */
        fun newInstance(address: AddressItem, callback: MyLocationMenuDialogCallback): MyLocationMenuDialog {
            return MyLocationMenuDialog(callback).apply {
                arguments = Bundle().apply {
                    putParcelable(BUNDLE_KEY_ADDRESS, address)
                }
            }
        }
    }
}
