/*
 * Hosts the maker selection screen: it builds its view model from navigation arguments and the
 * Kodein container, binds it to the layout, and serves as the navigator the view model calls back
 * into. A maker tap leads to the model list and the search box to the word filter, both carrying
 * the mini-vehicle flag, and the help menu item opens a one-button dialog. The view model is
 * created lazily, so the arguments and Kodein must be available when it is first used, which
 * happens in onViewCreated.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.registermaker

import android.os.Bundle
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleMaker
import app.databinding.FragmentVehicleRegisterMakerListBinding
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.OnContentsPageHandler
import com.sysazo.local.navitimedrive.presentation.vehicleregister.registerwordfilter.data.VehicleRegisterWordFilterListItem
import com.sysazo.local.navitimedrive.usecase.VehicleManagerUseCase
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import viewbinding.dataBinding
import app.items.DividerItemDecoration
import org.kodein.di.direct
import org.kodein.di.generic.instance
import app.util3.applySyviNexColors as applyDressUpColors
import app.util3.getArgumentsOrEmpty
import app.util3.navigateSafely
import app.util3.popBackStackInternal

class VehicleRegisterMakerListFragment :
    DiFragment(R.layout.fragment_vehicle_register_maker_list),
    VehicleRegisterMakerListNavigator,
    OnContentsPageHandler {

    private val binding: FragmentVehicleRegisterMakerListBinding by dataBinding()

    /**
     * A custom factory is needed because the view model takes constructor arguments;
     * ViewModelProvider calls it only when no instance of this class is stored for the fragment
     * yet.
     */
    private val viewModel: VehicleRegisterMakerListViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Any exception from parsing the arguments, resolving the use case, building the
                // model or the cast is swallowed here and becomes null, so it surfaces only as the
                // generic requireNotNull message below.
                val createdViewModel = runCatching {
                    val directKodein = kodein.direct
                    val isSelectedMiniVehicle =
                        VehicleRegisterMakerListFragmentArgs.fromBundle(getArgumentsOrEmpty()).isSelectedMiniVehicle
                    val myCarId = VehicleRegisterMakerListFragmentArgs.fromBundle(getArgumentsOrEmpty()).myCarId
                    // The fragment itself is passed as the navigator, which the view model drops
                    // in onCleared.
                    modelClass.cast(
                        VehicleRegisterMakerListViewModel(
                            myCarId,
                            directKodein.instance<VehicleManagerUseCase>(),
                            isSelectedMiniVehicle,
                            this@VehicleRegisterMakerListFragment
                        )
                    )
                }.getOrNull()
                return requireNotNull(createdViewModel) { "casted object was null, check the Target type." }
            }
        }).get(VehicleRegisterMakerListViewModel::class.java)
    }

    /**
     * ヘルプダイアログ表示.
     */
    private fun showHelpDialog() {
        // Does nothing when the fragment is detached and has no context.
        val context = context ?: return
        MaterialDialog.Builder(context).apply {
            applyDressUpColors()
            title(R.string.vehicle_register_help_dialog_titile)
            content(R.string.vehicle_register_help_dialog_message)
            positiveText(R.string.confirmation)
            onPositive { dialog, _ ->
                dialog.dismiss()
            }
            show()
        }
    }

    /**
     * Android フレームワークに配置されたViewを初期化する
     * @param view 事前に作成された View
     * @param savedInstanceState 保存済の状態
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is the first access to the lazy view model, so its creation, and with it the start
        // of the maker list load, happens here.
        binding.setViewModel(viewModel)
        // R.dimen.margin is passed as a resource id, which the decoration uses for its divider
        // spacing.
        binding.makerRecyclerView.addItemDecoration(DividerItemDecoration(requireContext(), R.dimen.margin))
    }

    /**
     * 画面名称
     */
    override fun getScreenNameResId(): Int {
        return R.string.label_vehicle_maker_list
    }

    /**
     * メニュー選択に伴うイベント。
     * @param itemId メニューアイテムのID
     */
    override fun selectedMenuItem(itemId: Int) {
        when (itemId) {
            // Any other menu item id is ignored.
            R.id.menu_action_help -> showHelpDialog()
        }
    }

    /**
     * 車種一覧へ遷移.
     */
    override fun showModelList(maker: VehicleMaker, isSelectedMiniVehicle: Boolean, myCarId: String?) {
        // The maker and mini-vehicle flag are required arguments, while myCarId is optional and
        // set separately; a null id is passed on as it is.
        val direction = VehicleRegisterMakerListFragmentDirections
            .toVehicleRegisterTypeList(maker, isSelectedMiniVehicle)
            .setMyCarId(myCarId)
        navigateSafely(direction)
    }

    /**
     * メーカー検索へ遷移.
     */
    override fun showWordFilter(makerList: List<VehicleMaker>, isStartVoiceInput: Boolean, isSelectedMiniVehicle: Boolean) {
        // The whole loaded maker list is wrapped in the maker variant of the word filter item, so
        // the filter screen searches only what this screen already holds; voice input is an
        // optional argument set afterwards.
        val direction = VehicleRegisterMakerListFragmentDirections
            .toVehicleRegisterWordFilter(
                VehicleRegisterWordFilterListItem.VehicleRegisterWordFilterListItemMaker(makerList),
                isSelectedMiniVehicle)
            .setIsStartVoiceInput(isStartVoiceInput)
        navigateSafely(direction)
    }

    /**
     * 前画面表示
     */
    override fun backPage() {

        popBackStackInternal()
    }

    /**
     * 走行中に表示してよいか.
     */
    override fun canShowInDriving(): Boolean {
        return false
    }
}
