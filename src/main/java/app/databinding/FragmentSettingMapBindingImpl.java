/*
 * Binds the map settings layout to a SettingMapViewModel. It resolves the inflated view tree into
 * fields, observes the model's ObservableFields and checked map plus a shared theme color, and
 * writes their values into labels and check boxes. Each change arrives through onFieldChange,
 * which sets one bit per source in mDirtyFlags; setViewModel and invalidateAll set their own bits
 * and request a rebind. executeBindings then takes and clears the flags under the lock and updates
 * only the views whose bits are set. Row clicks go through numbered ClickListeners to onItemClick,
 * which forwards them to the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.CompoundButtonBindings;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.MapDirection;
import com.sysazo.local.navitimedrive.data.setting.MapFontSize;
import com.sysazo.local.navitimedrive.data.setting.MapGasPrice;
import com.sysazo.local.navitimedrive.data.setting.MapMode;
import com.sysazo.local.navitimedrive.data.setting.MapPaletteMode;
import com.sysazo.local.navitimedrive.data.setting.MapSpotSize;
import com.sysazo.local.navitimedrive.data.setting.MapZoomLevel;
import com.sysazo.local.navitimedrive.data.setting.TrafficRoadTypeFilter;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.setting.map.SettingMapViewModel;
import app.syvinex.SyviNexHelper;
import app.listener2.ClickListener;
import app.route.RouteGuideMessages;
import text.CheckBoxBindingAdapter;
import app.util3.MapDirectionUtilsKt;

/**
 * Serves as the ClickCallback for its own ClickListeners, so every row click returns here with the
 * number that listener was created with.
 */
public final class FragmentSettingMapBindingImpl extends FragmentSettingMapBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 44 is the size of the views array that mapBindings fills. The toolbar layout is the only
        // include, placed under the root at index 0 and stored at index 26.
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        sIncludes.setIncludes(0,
                new String[]{"toolbar"},
                new int[]{26},
                new int[]{R.layout.toolbar});
        // Views that have an id but no binding expression go to indices 27 to 43, so the tree walk
        // can place them; the constructor keeps none of them in a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_location_icon_type_title, 27);
        sViewsWithIds.put(R.id.my_location_icon_type_sub_title, 28);
        sViewsWithIds.put(R.id.map_color_title, 29);
        sViewsWithIds.put(R.id.map_font_size_title, 30);
        sViewsWithIds.put(R.id.map_mode_title, 31);
        sViewsWithIds.put(R.id.map_direction_title, 32);
        sViewsWithIds.put(R.id.map_direction_sub_title, 33);
        sViewsWithIds.put(R.id.map_zoom_level_title, 34);
        sViewsWithIds.put(R.id.map_zoom_level_sub_title, 35);
        sViewsWithIds.put(R.id.map_spot_icon_title, 36);
        sViewsWithIds.put(R.id.map_spot_icon_setting_value, 37);
        sViewsWithIds.put(R.id.map_spot_icon_size_title, 38);
        sViewsWithIds.put(R.id.gas_price_type_title, 39);
        sViewsWithIds.put(R.id.traffic_road_type_title, 40);
        sViewsWithIds.put(R.id.traffic_fine_title, 41);
        sViewsWithIds.put(R.id.swept_draw_title, 42);
        sViewsWithIds.put(R.id.building_visible_title, 43);
    }
    /**
     * Starts at -1, every bit set, but the constructor's invalidateAll replaces that with 4096.
     * Bits 0 to 10 follow the observed slots, bit 11 (2048) marks a new view model and bit 12
     * (4096) asks for a full refresh.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout zoomLevelRow;
    @NonNull
    public final ConstraintLayout spotIconTypeRow;
    @NonNull
    public final ConstraintLayout spotIconSizeRow;
    @NonNull
    public final ConstraintLayout gasPriceRow;
    @NonNull
    public final ConstraintLayout trafficRoadTypeRow;
    @NonNull
    public final ConstraintLayout myLocationIconRow;
    @NonNull
    public final ConstraintLayout trafficFineRow;
    @NonNull
    public final ConstraintLayout sweptDrawRow;
    @NonNull
    public final ConstraintLayout buildingRow;
    @NonNull
    public final ConstraintLayout mapColorRow;
    @NonNull
    public final ConstraintLayout mapFontSizeRow;
    public final @NonNull
    ConstraintLayout mapModeRow;
    public final @NonNull
    ConstraintLayout mapDirectionRow;
    // listeners
    @NonNull
    public final ClickListener mapModeListener;
    @NonNull
    public final ClickListener sweptDrawListener;
    @NonNull
    public final ClickListener spotIconSizeListener;
    @NonNull
    public final ClickListener mapDirectionListener;
    @NonNull
    public final ClickListener myLocationIconListener;
    @NonNull
    public final ClickListener buildingListener;
    @NonNull
    public final ClickListener gasPriceListener;
    @NonNull
    public final ClickListener zoomLevelListener;
    @NonNull
    public final ClickListener mapColorListener;
    @NonNull
    public final ClickListener trafficRoadTypeListener;
    @NonNull
    public final ClickListener spotIconTypeListener;
    @NonNull
    public final ClickListener trafficFineListener;
    @NonNull
    public final ClickListener mapFontSizeListener;

    public FragmentSettingMapBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // mapBindings walks the tree under root and returns the 44-entry array that the private
        // constructor reads by index.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 44, sIncludes, sViewsWithIds));
    }

    private FragmentSettingMapBindingImpl(DataBindingComponent bindings, View root, Object[] views) {
        // The indices must agree with the layout walk: 25 is the building box, 17 gas price, 4 map
        // color, 10 direction, 6 font size, 8 mode, 15 spot icon size, 12 zoom, 23 swept draw, 26
        // the toolbar binding, 21 traffic fine and 19 road type.
        super(bindings, root,
                (CheckBox) views[25],
                (TextView) views[17],
                (TextView) views[4],
                (TextView) views[10],
                (TextView) views[6],
                (TextView) views[8],
                (TextView) views[15],
                (TextView) views[12],
                (CheckBox) views[23],
                (ToolbarBinding) views[26],
                (CheckBox) views[21],
                (TextView) views[19]);
        // Each captured view has its tag cleared, so the tag that located it during mapBindings
        // does not stay on the view.
        checkBuildingVisible.setTag(null);
        gasPriceTypeSettingValue.setTag(null);
        mapColorSettingValue.setTag(null);
        mapDirectionSettingValue.setTag(null);
        mapFontSizeSettingValue.setTag(null);
        mapModeSettingValue.setTag(null);
        mapSpotIconSizeSettingValue.setTag(null);
        mapZoomLevelSettingValue.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        ((LinearLayout) views[1]).setTag(null);
        // The row containers are kept only so executeBindings can attach click listeners to them;
        // the root at index 0 and the LinearLayout at index 1 have their tags cleared but are not
        // stored.
        zoomLevelRow = (ConstraintLayout) views[11];
        zoomLevelRow.setTag(null);
        spotIconTypeRow = (ConstraintLayout) views[13];
        spotIconTypeRow.setTag(null);
        spotIconSizeRow = (ConstraintLayout) views[14];
        spotIconSizeRow.setTag(null);
        gasPriceRow = (ConstraintLayout) views[16];
        gasPriceRow.setTag(null);
        trafficRoadTypeRow = (ConstraintLayout) views[18];
        trafficRoadTypeRow.setTag(null);
        myLocationIconRow = (ConstraintLayout) views[2];
        myLocationIconRow.setTag(null);
        trafficFineRow = (ConstraintLayout) views[20];
        trafficFineRow.setTag(null);
        sweptDrawRow = (ConstraintLayout) views[22];
        sweptDrawRow.setTag(null);
        buildingRow = (ConstraintLayout) views[24];
        buildingRow.setTag(null);
        mapColorRow = (ConstraintLayout) views[3];
        mapColorRow.setTag(null);
        mapFontSizeRow = (ConstraintLayout) views[5];
        mapFontSizeRow.setTag(null);
        mapModeRow = (ConstraintLayout) views[7];
        mapModeRow.setTag(null);
        mapDirectionRow = (ConstraintLayout) views[9];
        mapDirectionRow.setTag(null);
        checkSweptDraw.setTag(null);
        // Registers the toolbar as a child binding of this one, so it takes part in this binding's
        // rebinds.
        setContainedBinding(mapToolbar);
        checkTrafficFine.setTag(null);
        trafficRoadTypeSettingValue.setTag(null);
        // Tagging the root with this binding lets the binding be looked up again from the view.
        root.setTag(R.id.dataBinding, this);
        // the ids are dispatched in onItemClick
        mapModeListener = new ClickListener(this, 4);
        sweptDrawListener = new ClickListener(this, 12);
        spotIconSizeListener = new ClickListener(this, 8);
        mapDirectionListener = new ClickListener(this, 5);
        myLocationIconListener = new ClickListener(this, 1);
        buildingListener = new ClickListener(this, 13);
        gasPriceListener = new ClickListener(this, 9);
        zoomLevelListener = new ClickListener(this, 6);
        mapColorListener = new ClickListener(this, 2);
        trafficRoadTypeListener = new ClickListener(this, 10);
        spotIconTypeListener = new ClickListener(this, 7);
        trafficFineListener = new ClickListener(this, 11);
        mapFontSizeListener = new ClickListener(this, 3);
        // This must stay last: it sets bit 12, so the first executeBindings fills every view and
        // attaches the listeners created just above.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner, so its observed data follows the same
        // lifecycle as this screen.
        this.mapToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration: 0 direction,
        // 1 gas price, 2 zoom, 3 road type, 4 spot size, 6 font size, 7 map color, 8 mode, 9
        // checked map, 10 theme color, with 5 routed to the toolbar. Returning true tells the base
        // class to schedule a rebind; any other slot returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeMapDirectionStartNavi((ObservableField) object, fieldId);
            }
            case 1: {
                return onChangeGasType((ObservableField) object, fieldId);
            }
            case 2: {
                return onChangeMapZoom((ObservableField) object, fieldId);
            }
            case 3: {
                return onChangeTrafficRoadType((ObservableField) object, fieldId);
            }
            case 4: {
                return onChangeSpotIconSize((ObservableField) object, fieldId);
            }
            case 5: {
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            }
            case 6: {
                return onChangeMapFontSize((ObservableField) object, fieldId);
            }
            case 7: {
                return onChangeMapColor((ObservableField) object, fieldId);
            }
            case 8: {
                return onChangeMapMode((ObservableField) object, fieldId);
            }
            case 9: {
                return onChangeCheckedMap((ObservableArrayMap) object, fieldId);
            }
            case 10: {
                return onChangeMapDirectionStartNaviMapDirectionMainColor((ObservableInt) object, fieldId);
            }
        }
        return false;
    }

    // fieldId 0 means that all properties changed
    private boolean onChangeMapDirectionStartNavi(ObservableField localObservableField, int fieldId) {
        // ObservableField.set notifies with id 0, so a value change passes this check; any other
        // id is not read by this binding.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0 is tested by mask 0x1801 in executeBindings, so only the direction label is
            // redone.
            mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeGasType(ObservableField localObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 (2) matches mask 0x1802, which refreshes the gas price label alone.
            mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeMapZoom(ObservableField localObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeTrafficRoadType(ObservableField localObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeSpotIconSize(ObservableField localObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        return true;
    }

    private boolean onChangeToolbar(ToolbarBinding localToolbarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 32L;
        }
        return true;
    }

    private boolean onChangeMapFontSize(ObservableField localObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 64L;
        }
        return true;
    }

    private boolean onChangeMapColor(ObservableField localObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 128L;
        }
        return true;
    }

    private boolean onChangeMapMode(ObservableField localObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 256L;
        }
        return true;
    }

    private boolean onChangeCheckedMap(ObservableArrayMap localObservableMap, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // One bit, 512, stands for the whole map, so a change to any key refreshes all three
            // check boxes at once.
            mDirtyFlags |= 512L;
        }
        return true;
    }

    private boolean onChangeMapDirectionStartNaviMapDirectionMainColor(ObservableInt localObservableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 10 (1024), together with bit 12, forms mask 0x1400, which recolors every value
            // label and check box tint.
            mDirtyFlags |= 1024L;
        }
        return true;
    }

    @Override
    public final void setViewModel(@Nullable SettingMapViewModel viewModel) {
        // The model is stored before the flag and the rebind request, so the pending pass reads
        // the new one.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 11 is in every model mask from 0x1801 to 0x1a00 and in 0x1800. A new model
            // therefore re-reads each field and points each slot at the new model's observables,
            // while the color mask 0x1400 leaves the tint alone.
            mDirtyFlags |= 2048;
        }
        // Tells observers of this binding that the view model property changed before the rebind
        // is scheduled.
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int id, View view) {
        // The cases use the numbers given to the ClickListeners in the constructor. Each case
        // reads viewModel once before its null check, so a click before setViewModel, or after a
        // null model, does nothing.
        switch (id) {
            case 1: {
                boolean viewModelNotNull = this.viewModel != null;
                if (viewModelNotNull) {
                    this.viewModel.onClickMyLocationIcon();
                }
                break;
            }
            case 2: {
                SettingMapViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onClickMapColor();
                }
                break;
            }
            case 3: {
                SettingMapViewModel viewModel12 = this.viewModel;
                boolean viewModelNotNull = viewModel12 != null;
                if (viewModelNotNull) {
                    viewModel12.onClickMapFontSize();
                }
                break;
            }
            case 4: {
                SettingMapViewModel viewModel14 = this.viewModel;
                boolean viewModelNotNull = viewModel14 != null;
                if (viewModelNotNull) {
                    viewModel14.onClickMapMode();
                }
                break;
            }
            case 5: {
                SettingMapViewModel viewModel5 = this.viewModel;
                boolean viewModelNotNull = viewModel5 != null;
                if (viewModelNotNull) {
                    viewModel5.onClickMapDirectionStartNavi();
                }
                break;
            }
            case 6: {
                SettingMapViewModel viewModel9 = this.viewModel;
                boolean viewModelNotNull = viewModel9 != null;
                if (viewModelNotNull) {
                    viewModel9.onClickMapZoomLevel();
                }
                break;
            }
            case 7: {
                SettingMapViewModel viewModel4 = this.viewModel;
                boolean viewModelNotNull = viewModel4 != null;
                if (viewModelNotNull) {
                    viewModel4.onClickSpotIconType();
                }
                break;
            }
            case 8: {
                SettingMapViewModel viewModel6 = this.viewModel;
                boolean viewModelNotNull = viewModel6 != null;
                if (viewModelNotNull) {
                    viewModel6.onClickSpotIconSize();
                }
                break;
            }
            case 9: {
                SettingMapViewModel viewModel10 = this.viewModel;
                boolean viewModelNotNull = viewModel10 != null;
                if (viewModelNotNull) {
                    viewModel10.onClickGasPriceType();
                }
                break;
            }
            case 10: {
                SettingMapViewModel viewModel2 = this.viewModel;
                boolean viewModelNotNull = viewModel2 != null;
                if (viewModelNotNull) {
                    viewModel2.onClickTrafficRoadType();
                }
                break;
            }
            case 11: {
                SettingMapViewModel viewModel13 = this.viewModel;
                boolean viewModelNotNull = viewModel13 != null;
                if (viewModelNotNull) {
                    // This key is the one executeBindings reads for checkTrafficFine, so the box
                    // shows whatever the model then stores under it.
                    viewModel13.onClickCheckBoxSetting("TRAFFIC_FINE");
                }
                break;
            }
            case 12: {
                SettingMapViewModel viewModel7 = this.viewModel;
                boolean viewModelNotNull = viewModel7 != null;
                if (viewModelNotNull) {
                    viewModel7.onClickCheckBoxSetting("SWEPT_DRAW");
                }
                break;
            }
            case 13: {
                SettingMapViewModel viewModel3 = this.viewModel;
                boolean viewModelNotNull = viewModel3 != null;
                if (viewModelNotNull) {
                    viewModel3.onClickCheckBoxSetting("BUILDING");
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock. A change that arrives while the views
        // are being written sets fresh bits and schedules another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SettingMapViewModel viewModel = this.viewModel;
        // 0x1400 is bit 10 (theme color changed) plus bit 12 (full refresh). Example: after only
        // setViewModel the flags are 0x800, 0x800 & 0x1400 is 0, and the colors keep their old
        // values.
        long mainColorDirtyFlags = dirtyFlags & 0x1400L;
        // Starts at 0 because the direction block below has no else branch; its setText runs under
        // the same mask as that block.
        int mapDirectionResourceId = 0;
        int colorMainColor;

        if (mainColorDirtyFlags != 0L) {
            // The color comes from a helper looked up through the root view, not from the model. A
            // null colors, common or main color object all lead to 0.
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common common = colors != null ? colors.getCommon() : null;
            ObservableInt mainColor = common != null ? common.getMainColor() : null;

            // Points slot 10 at the current main color observable, so a later change arrives as
            // case 10 of onFieldChange.
            this.updateRegistration(10, mainColor);

            if (mainColor != null) {
                colorMainColor = mainColor.get();
            } else {
                colorMainColor = 0;
            }
        } else {
            colorMainColor = 0;
        }

        int gasPriceResId;
        boolean sweptDrawChecked;
        boolean buildingChecked;
        int mapZoomResId;
        boolean trafficFineChecked;
        int mapModeResId;
        int spotIconSizeResId;
        int mapFontSizeResId;
        int trafficRoadTypeResId;
        int mapColorResId;

        // 0x1bdf is every model-related bit plus bits 11 and 12, leaving out bit 5 and bit 10. A
        // pure color change skips this block, and the else branch zeroes the locals; the writes
        // further down are guarded by the same masks, so those zeros are not applied.
        if ((dirtyFlags & 0x1bdfL) != 0L) {
            if ((dirtyFlags & 0x1801L) != 0L) {
                ObservableField mapDirectionObservableField = viewModel != null ? viewModel.getMapDirectionStartNavi() : null;
                this.updateRegistration(0, mapDirectionObservableField);
                // The label id comes from a helper applied to the current direction, or to null
                // when there is no model or field.
                mapDirectionResourceId = MapDirectionUtilsKt.getMapDirectionLabelRes(
                        mapDirectionObservableField != null ? (MapDirection) mapDirectionObservableField.get() : null);
            }

            // The blocks below share one pattern: test the slot's bit together with 0x1800, point
            // the slot at the model's current field, then turn the enum value into a display
            // string id. Example: a gas price change sets bit 1, 0x1802 matches, slot 1 is
            // refreshed and gasPriceResId comes from the new value.
            if ((dirtyFlags & 0x1802L) != 0L) {
                ObservableField gasTypeField = viewModel != null ? viewModel.getGasPriceType() : null;
                this.updateRegistration(1, gasTypeField);
                MapGasPrice gasPrice = gasTypeField != null ? (MapGasPrice) gasTypeField.get() : null;
                gasPriceResId = gasPrice != null ? gasPrice.getDisplayResId() : 0;
            } else {
                gasPriceResId = 0;
            }

            if ((dirtyFlags & 0x1804L) != 0L) {
                ObservableField mapZoomLevelField = viewModel != null ? viewModel.getMapZoomLevel() : null;
                this.updateRegistration(2, mapZoomLevelField);
                MapZoomLevel zoomLevel = mapZoomLevelField != null ? (MapZoomLevel) mapZoomLevelField.get() : null;
                mapZoomResId = zoomLevel != null ? zoomLevel.getDisplayResId() : 0;
            } else {
                mapZoomResId = 0;
            }

            if ((dirtyFlags & 0x1808L) != 0L) {
                ObservableField trafficRoadTypeField = viewModel != null ? viewModel.getTrafficRoadType() : null;
                this.updateRegistration(3, trafficRoadTypeField);
                TrafficRoadTypeFilter roadTypeFilter = trafficRoadTypeField != null ? (TrafficRoadTypeFilter) trafficRoadTypeField.get() : null;
                trafficRoadTypeResId = roadTypeFilter != null ? roadTypeFilter.getDisplayResId() : 0;
            } else {
                trafficRoadTypeResId = 0;
            }

            if ((dirtyFlags & 0x1810L) != 0L) {
                ObservableField spotIconSizeField = viewModel != null ? viewModel.getSpotIconSize() : null;
                this.updateRegistration(4, spotIconSizeField);
                MapSpotSize spotSize = spotIconSizeField != null ? (MapSpotSize) spotIconSizeField.get() : null;
                spotIconSizeResId = spotSize != null ? spotSize.getDisplayResId() : 0;
            } else {
                spotIconSizeResId = 0;
            }

            if ((dirtyFlags & 0x1840L) != 0L) {
                ObservableField mapFontSizeField = viewModel != null ? viewModel.getMapFontSize() : null;
                this.updateRegistration(6, mapFontSizeField);
                MapFontSize fontSize = mapFontSizeField != null ? (MapFontSize) mapFontSizeField.get() : null;
                mapFontSizeResId = fontSize != null ? fontSize.getDisplayResId() : 0;
            } else {
                mapFontSizeResId = 0;
            }

            if ((dirtyFlags & 0x1880L) != 0L) {
                ObservableField mapColorField = viewModel != null ? viewModel.getMapColor() : null;
                this.updateRegistration(7, mapColorField);
                MapPaletteMode paletteMode = mapColorField != null ? (MapPaletteMode) mapColorField.get() : null;
                mapColorResId = paletteMode != null ? paletteMode.getDisplayResId() : 0;
            } else {
                mapColorResId = 0;
            }

            if ((dirtyFlags & 0x1900L) != 0L) {
                ObservableField mapModeObservableField = viewModel != null ? viewModel.getMapMode() : null;
                this.updateRegistration(8, mapModeObservableField);
                MapMode mapMode = mapModeObservableField != null ? (MapMode) mapModeObservableField.get() : null;
                mapModeResId = mapMode != null ? mapMode.getDisplayResId() : 0;
            } else {
                mapModeResId = 0;
            }

            if ((dirtyFlags & 0x1a00L) != 0L) {
                // One slot, 9, covers the checked map that feeds all three check boxes.
                ObservableArrayMap<String, Boolean> checkedMap = viewModel != null ? viewModel.getCheckedMap() : null;
                this.updateRegistration(9, checkedMap);

                Boolean trafficFineValue;
                Boolean buildingValue;
                Boolean sweptDrawValue;
                if (checkedMap != null) {
                    // Passing null as the default lets an absent key come through as null, and
                    // safeUnbox below turns null into false, so a key the map lacks shows as
                    // unchecked.
                    trafficFineValue = checkedMap.getOrDefault("TRAFFIC_FINE", null);
                    sweptDrawValue = checkedMap.getOrDefault("SWEPT_DRAW", null);
                    buildingValue = checkedMap.getOrDefault("BUILDING", null);
                } else {
                    trafficFineValue = null;
                    buildingValue = null;
                    sweptDrawValue = null;
                }
                trafficFineChecked = ViewDataBinding.safeUnbox(trafficFineValue);
                sweptDrawChecked = ViewDataBinding.safeUnbox(sweptDrawValue);
                buildingChecked = ViewDataBinding.safeUnbox(buildingValue);
            } else {
                sweptDrawChecked = false;
                buildingChecked = false;
                trafficFineChecked = false;
            }
        } else {
            sweptDrawChecked = false;
            gasPriceResId = 0;
            mapDirectionResourceId = 0;
            mapFontSizeResId = 0;
            mapZoomResId = 0;
            trafficRoadTypeResId = 0;
            mapColorResId = 0;
            buildingChecked = false;
            spotIconSizeResId = 0;
            trafficFineChecked = false;
            mapModeResId = 0;
        }

        // This uses the same mask as the map block, so the boxes are only set when their values
        // were just read.
        if ((dirtyFlags & 0x1a00L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(checkBuildingVisible, buildingChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(checkSweptDraw, sweptDrawChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(checkTrafficFine, trafficFineChecked);
        }
        if (mainColorDirtyFlags != 0L) {
            // One color both tints the three check boxes and colors every value label.
            CheckBoxBindingAdapter.setButtonTint(checkBuildingVisible, colorMainColor);
            gasPriceTypeSettingValue.setTextColor(colorMainColor);
            mapColorSettingValue.setTextColor(colorMainColor);
            mapDirectionSettingValue.setTextColor(colorMainColor);
            mapFontSizeSettingValue.setTextColor(colorMainColor);
            mapModeSettingValue.setTextColor(colorMainColor);
            mapSpotIconSizeSettingValue.setTextColor(colorMainColor);
            mapZoomLevelSettingValue.setTextColor(colorMainColor);
            CheckBoxBindingAdapter.setButtonTint(checkSweptDraw, colorMainColor);
            CheckBoxBindingAdapter.setButtonTint(checkTrafficFine, colorMainColor);
            trafficRoadTypeSettingValue.setTextColor(colorMainColor);
        }
        if ((dirtyFlags & 0x1802L) != 0L) {
            gasPriceTypeSettingValue.setText(gasPriceResId);
        }
        if ((dirtyFlags & 0x1880L) != 0L) {
            mapColorSettingValue.setText(mapColorResId);
        }
        if ((dirtyFlags & 0x1801L) != 0L) {
            mapDirectionSettingValue.setText(mapDirectionResourceId);
        }
        if ((dirtyFlags & 0x1840L) != 0L) {
            mapFontSizeSettingValue.setText(mapFontSizeResId);
        }
        if ((dirtyFlags & 0x1900L) != 0L) {
            mapModeSettingValue.setText(mapModeResId);
        }
        if ((dirtyFlags & 0x1810L) != 0L) {
            mapSpotIconSizeSettingValue.setText(spotIconSizeResId);
        }
        if ((dirtyFlags & 0x1804L) != 0L) {
            mapZoomLevelSettingValue.setText(mapZoomResId);
        }
        // Only bit 12 matches here, so the row listeners and the toolbar title are set on the
        // first pass and after invalidateAll, not on every data change.
        if ((dirtyFlags & 0x1000L) != 0L) {
            zoomLevelRow.setOnClickListener(zoomLevelListener);
            spotIconTypeRow.setOnClickListener(spotIconTypeListener);
            spotIconSizeRow.setOnClickListener(spotIconSizeListener);
            gasPriceRow.setOnClickListener(gasPriceListener);
            trafficRoadTypeRow.setOnClickListener(trafficRoadTypeListener);
            myLocationIconRow.setOnClickListener(myLocationIconListener);
            trafficFineRow.setOnClickListener(trafficFineListener);
            sweptDrawRow.setOnClickListener(sweptDrawListener);
            buildingRow.setOnClickListener(buildingListener);
            mapColorRow.setOnClickListener(mapColorListener);
            mapFontSizeRow.setOnClickListener(mapFontSizeListener);
            mapModeRow.setOnClickListener(mapModeListener);
            mapDirectionRow.setOnClickListener(mapDirectionListener);
            RouteGuideMessages.setTextFromResource(getRoot(), R.string.setting_map_title, mapToolbar);
        }
        if ((dirtyFlags & 0x1800L) != 0L) {
            // The toolbar receives the same model whenever the model is replaced or a full refresh
            // runs.
            mapToolbar.setToolbarViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1808L) != 0L) {
            trafficRoadTypeSettingValue.setText(trafficRoadTypeResId);
        }
        // The toolbar's own pending bindings run last, after it has been given the model above.
        executeBindingsOn(mapToolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work counts if this binding has dirty bits or the included toolbar has bindings
        // of its own waiting.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mapToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 12 is in every mask in executeBindings, so older bits
            // would add nothing.
            mDirtyFlags = 4096L;
        }
        // The toolbar keeps separate flags, so it must be invalidated on its own.
        this.mapToolbar.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this binding knows; any other id returns false and
        // changes nothing.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((SettingMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
