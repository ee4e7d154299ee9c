/*
 * Shows the map settings screen and serves as the navigator for its SettingMapViewModel. onCreate
 * builds the view model with this fragment passed in, onCreateView binds it to the layout, and the
 * view model then calls back into the show and navigation methods. Each show method opens a
 * single-choice MaterialDialog whose rows follow an enum's values() order, so a row index equals
 * the enum ordinal. A handler turns that index back into the enum and passes it to a viewModel
 * setter. Choosing satellite map mode may first require confirming an attention dialog, whose
 * shown-once flag is held by ApplicationInformationUseCase.
 */
package com.sysazo.local.navitimedrive.presentation.setting.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.MapDirection
import com.sysazo.local.navitimedrive.data.setting.MapFontSize
import com.sysazo.local.navitimedrive.data.setting.MapGasPrice
import com.sysazo.local.navitimedrive.data.setting.MapMode
import com.sysazo.local.navitimedrive.data.setting.MapPaletteMode
import com.sysazo.local.navitimedrive.data.setting.MapSpotSize
import com.sysazo.local.navitimedrive.data.setting.MapZoomLevel
import com.sysazo.local.navitimedrive.data.setting.TrafficRoadTypeFilter
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.usecase.ApplicationInformationUseCase
import app.databinding.FragmentSettingMapBinding
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.newInstance
import app.util3.applySyviNexColors as applyDressUpColors
import app.util3.navigateSafely
import app.util3.showDialog as showDefaultDialog
import app.util3.snack
import app.util3.getMapDirectionLabelRes as startNaviResourceId

/**
 * Implements SettingMapNavigator itself, so the view model's dialog and navigation requests arrive
 * on this instance.
 */
class SettingMapFragment : DiFragment(), SettingMapNavigator {
    /**
     * Static forwarders that let code holding a SettingMapFragment reach the private selection
     * handlers; each returns what the handler returns, which is true.
     */
    companion object {
        @JvmStatic
        fun onTrafficRoadTypeSelected(fragment: SettingMapFragment, dialog: MaterialDialog?, itemView: View?, which: Int, text: CharSequence?): Boolean =
            fragment.onTrafficRoadTypeSelected(dialog, itemView, which, text)

        @JvmStatic
        fun onMapZoomLevelSelected(fragment: SettingMapFragment, dialog: MaterialDialog?, itemView: View?, which: Int, text: CharSequence?): Boolean =
            fragment.onMapZoomLevelSelected(dialog, itemView, which, text)

        @JvmStatic
        fun onMapFontSizeSelected(fragment: SettingMapFragment, dialog: MaterialDialog?, itemView: View?, which: Int, text: CharSequence?): Boolean =
            fragment.onMapFontSizeSelected(dialog, itemView, which, text)

        /** The map mode dialog's row tap, as the mode dialog handles it: the chosen row follows the tap. */
        @JvmStatic
        fun onMapSettingSelected(selectedIndex: kotlin.jvm.internal.Ref.IntRef, dialog: MaterialDialog?, itemView: View?, which: Int, text: CharSequence?): Boolean {
            selectedIndex.element = which
            // Returning true lets the tapped row stay checked in the dialog.
            return true
        }
    }

    /**
     * Resolved lazily from the Kodein container on first use; only checkSatelliteAttention reads
     * and writes it.
     */
    private val appInfoUseCase: ApplicationInformationUseCase by instance()

    /**
     * Assigned in onCreate; onCreateView and every dialog handler read it, so none of them may run
     * before onCreate.
     */
    private lateinit var viewModel: SettingMapViewModel

    override fun getScreenNameResId(): Int = R.string.label_setting_map

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The direct DI view is read once here and captured by the factory below, which runs later
        // inside ViewModelProvider.
        val directDi = direct
        // The factory runs only when no SettingMapViewModel is already stored for this fragment;
        // otherwise get returns the stored one.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // newInstance passes this fragment as the navigator plus three dependencies looked
                // up by type; the cast fails if a class other than SettingMapViewModel is
                // requested, and runCatching turns that failure into null.
                val model = runCatching {
                    modelClass.cast(
                        directDi.newInstance {
                            SettingMapViewModel(
                                this@SettingMapFragment,
                                instance(),
                                instance(),
                                instance()
                            )
                        }
                    )
                }.getOrNull()
                // A null here becomes an IllegalArgumentException carrying this message instead of
                // a bare cast error.
                requireNotNull(model) { "casted object was null, check the Target type." }
                return model
            }
        }).get(SettingMapViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSettingMapBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        // Applies the bound values at once, so the returned view already shows the current
        // settings rather than waiting for the next frame.
        binding.executePendingBindings()
        return binding.root
    }

    override fun selectedMenuItem(id: Int) {
        // The qualified super call runs the SettingMapNavigator implementation of this method.
        super<SettingMapNavigator>.selectedMenuItem(id)
    }

    override fun snack(id: Int) {
        view.snack(id)
    }

    override fun backPage() {
        // Returns to the previous destination on the navigation back stack.
        findNavController().popBackStack()
    }

    override fun showMemberPage(type: MemberPageInductionType) {
        navigateSafely(SettingMapFragmentDirections.toMember().setMemberPageInductionType(type))
    }

    override fun showMemberItemAnnounce() {
        view.snack(R.string.setting_announce_member_item)
    }

    override fun showMapIconSetting() {
        findNavController().navigate(SettingMapFragmentDirections.toSettingMapIcon())
    }

    override fun showMyLocationIcon() {
        findNavController().navigate(SettingMapFragmentDirections.toSettingMapMyLocation())
    }

    override fun showMapIconSizeDialog(mapSpotSize: MapSpotSize?) {
        // With no attached context the call does nothing and no dialog opens; every dialog method
        // below starts with the same guard.
        val ctx = context ?: return
        // Rows follow MapSpotSize.values() order, so onSpotIconSizeSelected can index values()
        // with the row number.
        val iconSize = MapSpotSize.values().map {
            getString(it.displayResId)
        }
        MaterialDialog
            .Builder(ctx).also(MaterialDialog.Builder::applyDressUpColors)
            .title(R.string.setting_map_spot_icon_size_title)
            .items(iconSize)
            .itemsCallbackSingleChoice(mapSpotSize?.ordinal ?: -1, ::onSpotIconSizeSelected)
            .positiveText(R.string.ok)
            .also {
                it.negativeText(R.string.cancel)
            }
            .build()
            .show()
    }

    override fun showMapColorDialog(paletteMode: MapPaletteMode?) {
        val ctx = context ?: return
        val mapColor = MapPaletteMode.values().map {
            ctx.getString(it.displayResId)
        }
        MaterialDialog
            .Builder(ctx).also(MaterialDialog.Builder::applyDressUpColors)
            .title(R.string.setting_map_map_color_title)
            .items(mapColor)
            .itemsCallbackSingleChoice(paletteMode?.ordinal ?: -1, ::onMapColorSelected)
            .positiveText(R.string.ok)
            .negativeText(R.string.cancel)
            .build()
            .show()
    }

    override fun showMapModeDialog(mapMode: MapMode?) {
        val ctx = context ?: return
        val mapModes = MapMode.values().map {
            ctx.getString(it.displayResId)
        }

        // Holds the last tapped row; the callback below writes it and the OK handler reads it,
        // starting from the current mode's ordinal or -1.
        var selectedIndex = mapMode?.ordinal ?: -1

        MaterialDialog
            .Builder(ctx).also(MaterialDialog.Builder::applyDressUpColors)
            .title(R.string.setting_map_map_mode_title)
            .items(mapModes)
            .itemsCallbackSingleChoice(selectedIndex) { _, _, which, _ ->
                selectedIndex = which
                true
            }
            .alwaysCallSingleChoiceCallback()
            .positiveText(R.string.ok)
            .onPositive { _, _ ->
                val selectedMapMode = MapMode.values().getOrNull(selectedIndex) ?: return@onPositive
                // If satellite needs the attention and it is cancelled, the mode dialog reopens
                // with the mode it was first opened with, not the row just tapped.
                checkSatelliteAttention(
                    selectedMapMode,
                    { viewModel.setMapMode(selectedMapMode) },
                    { showMapModeDialog(mapMode) }
                )
            }
            .negativeText(R.string.cancel)
            .build()
            .show()
    }

    // Satellite mode needs the attention dialog confirmed once before it is applied.
    private fun checkSatelliteAttention(mapMode: MapMode, accept: () -> Unit, denied: () -> Unit) {
        // The attention appears only while the use case still reports it as visible; any other
        // mode, or satellite after a confirmation, goes straight to accept.
        if (mapMode == MapMode.SATELLITE && appInfoUseCase.isSatelliteAttentionVisible()) {
            showDefaultDialog(true) {
                content(R.string.setting_map_map_mode_satellite_attention_message)
                positiveText(R.string.ok)
                // The flag is cleared before accept runs, so once confirmed the attention does not
                // appear again.
                onPositive { _, _ ->
                    appInfoUseCase.saveSatelliteAttentionVisible(false)
                    accept()
                }
                negativeText(R.string.cancel)
                // Cancelling the attention runs denied instead of accept, so the mode change is
                // not applied.
                cancelListener { denied() }
            }
            // Returning here leaves accept to the attention dialog's OK, so satellite is not
            // applied while the attention is open.
            return
        }
        accept()
    }

    override fun showGasPriceTypeDialog(gasPriceType: MapGasPrice?) {
        val ctx = context ?: return
        val mapGasPriceTypes = MapGasPrice.values().map {
            ctx.getString(it.displayResId)
        }
        MaterialDialog
            .Builder(ctx).also(MaterialDialog.Builder::applyDressUpColors)
            .title(R.string.setting_map_gas_price_type_title)
            .items(mapGasPriceTypes)
            .itemsCallbackSingleChoice(gasPriceType?.ordinal ?: -1, ::onGasPriceTypeSelected)
            .positiveText(R.string.ok)
            .negativeText(R.string.cancel)
            .build()
            .show()
    }

    override fun showMapFontSizeDialog(fontSize: MapFontSize?) {
        val ctx = context ?: return
        val mapFontSizes = MapFontSize.values().map {
            ctx.getString(it.displayResId)
        }
        MaterialDialog
            .Builder(ctx).also(MaterialDialog.Builder::applyDressUpColors)
            .title(R.string.setting_map_map_font_size_title)
            .items(mapFontSizes)
            .itemsCallbackSingleChoice(fontSize?.ordinal ?: -1, ::onMapFontSizeSelected)
            .positiveText(R.string.ok)
            .negativeText(R.string.cancel)
            .build()
            .show()
    }

    override fun showMapDirectionStartNaviDialog(currentSetting: MapDirection) {
        val ctx = context ?: return
        val mapDirections = MapDirection.values().map {
            // Labels come from startNaviResourceId on each MapDirection, in values() order.
            ctx.getString(it.startNaviResourceId())
        }
        MaterialDialog
            .Builder(ctx).also(MaterialDialog.Builder::applyDressUpColors)
            .title(R.string.setting_map_map_direction_title)
            .items(mapDirections)
            .itemsCallbackSingleChoice(currentSetting.ordinal, ::onMapDirectionSelected)
            .positiveText(R.string.ok)
            .negativeText(R.string.cancel)
            .build()
            .show()
    }

    override fun showTrafficRoadTypeDialog(trafficRoadTypeFilter: TrafficRoadTypeFilter?) {
        val ctx = context ?: return
        val trafficRoadTypes = TrafficRoadTypeFilter.values().map {
            ctx.getString(it.displayResId)
        }
        MaterialDialog
            .Builder(ctx).also(MaterialDialog.Builder::applyDressUpColors)
            .title(R.string.setting_map_traffic_road_type_title)
            .items(trafficRoadTypes)
            .itemsCallbackSingleChoice(trafficRoadTypeFilter?.ordinal ?: -1, ::onTrafficRoadTypeSelected)
            .positiveText(R.string.ok)
            .negativeText(R.string.cancel)
            .build()
            .show()
    }

    override fun showMapZoomLevel(mapZoomLevel: MapZoomLevel?) {
        val ctx = context ?: return
        val mapZoomLevels = MapZoomLevel.values().map {
            ctx.getString(it.displayResId)
        }
        MaterialDialog
            .Builder(ctx).also(MaterialDialog.Builder::applyDressUpColors)
            .title(R.string.setting_map_map_zoom_level_title)
            .items(mapZoomLevels)
            .itemsCallbackSingleChoice(mapZoomLevel?.ordinal ?: -1, ::onMapZoomLevelSelected)
            .positiveText(R.string.ok)
            .negativeText(R.string.cancel)
            .build()
            .show()
    }

    /**
     * which is the row index, and it equals the ordinal because the rows were built from values()
     * in the same order.
     */
    private fun onSpotIconSizeSelected(dialog: MaterialDialog?, itemView: View?, which: Int, text: CharSequence?): Boolean {
        viewModel.setSpotIconSize(MapSpotSize.values()[which])
        return true
    }

    private fun onMapZoomLevelSelected(dialog: MaterialDialog?, itemView: View?, which: Int, text: CharSequence?): Boolean {
        viewModel.setMapZoomLevel(MapZoomLevel.values()[which])
        return true
    }

    private fun onMapColorSelected(dialog: MaterialDialog?, itemView: View?, which: Int, text: CharSequence?): Boolean {
        viewModel.setMapColor(MapPaletteMode.values()[which])
        return true
    }

    private fun onGasPriceTypeSelected(dialog: MaterialDialog?, itemView: View?, which: Int, text: CharSequence?): Boolean {
        viewModel.setGasPriceType(MapGasPrice.values()[which])
        return true
    }

    private fun onMapFontSizeSelected(dialog: MaterialDialog?, itemView: View?, which: Int, text: CharSequence?): Boolean {
        viewModel.setMapFontSize(MapFontSize.values()[which])
        return true
    }

    private fun onMapDirectionSelected(dialog: MaterialDialog?, itemView: View?, which: Int, text: CharSequence?): Boolean {
        viewModel.setMapDirectionStartNavi(MapDirection.values()[which])
        return true
    }

    /**
     * Reached both from the dialog and through the companion forwarder; both pass the row index
     * straight to values().
     */
    private fun onTrafficRoadTypeSelected(dialog: MaterialDialog?, itemView: View?, which: Int, text: CharSequence?): Boolean {
        viewModel.setTrafficRoadType(TrafficRoadTypeFilter.values()[which])
        return true
    }
}
