/*
 * Generated binding for the map icon settings layout, wired up once and then driven by dirty bits.
 * The constructor captures the views at layout indexes 0 to 50 and the toolbar binding at 51,
 * creates the click listeners, and ends with invalidateAll. Observable changes reach
 * onFieldChange, which ORs one bit into mDirtyFlags and returns true so the base class schedules
 * executeBindings. That pass snapshots and clears the bits, re-reads and re-registers only the
 * observables whose masks hit, and then writes the checked, enabled, text color and tint
 * properties those bits guard. Clicks pass through onItemClick to whatever view model is current.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.CompoundButtonBindings;
import app.syvinex.SyviNexHelper;
import app.listener2.ClickListener;
import app.route.RouteGuideMessages;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.setting.MapSpotGroup;
import com.sysazo.local.navitimedrive.data.setting.MapSpotTop;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.setting.mapicon.SettingMapIconViewModel;

/**
 * Binds SettingMapIconViewModel state to the checkbox rows of the map icon settings layout. Row
 * and label clicks go back to the view model through numbered ClickListener callbacks. The
 * included toolbar is bound as toolbar.
 */
public final class FragmentSettingMapIconBindingImpl extends FragmentSettingMapIconBinding implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Dirty bits: 0x1 isLanraZo, 0x2 checked group map, 0x4 isMyArea, 0x8 isAllIcons, 0x10 toolbar
     * binding, 0x20 checked spot map, 0x40 main color, 0x200 view model, 0x400 full rebind. Bits
     * from 0x800 upward are set only inside executeBindings, one for each true or false outcome of
     * a checked value. The field starts at -1 (all bits) until the constructor's invalidateAll
     * replaces it with 0x400. It is read and written under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    /**
     * Views captured in the constructor by layout index. There are 20 row layouts and 20
     * checkboxes, plus label TextViews for the eight MapSpotGroup rows and lanraZo; the field
     * order does not follow the index order.
     */
    @NonNull
    public final TextView parkingLabel;
    @NonNull
    public final CheckBox parkingCheckBox;
    @NonNull
    public final LinearLayout reserveParkingLayout;
    @NonNull
    public final TextView reserveParkingLabel;
    @NonNull
    public final CheckBox reserveParkingCheckBox;
    @NonNull
    public final LinearLayout gasStationLayout;
    @NonNull
    public final TextView gasStationLabel;
    @NonNull
    public final CheckBox gasStationCheckBox;
    @NonNull
    public final LinearLayout evStationLayout;
    @NonNull
    public final TextView evStationLabel;
    @NonNull
    public final LinearLayout allIconsLayout;
    @NonNull
    public final CheckBox evStationCheckBox;
    @NonNull
    public final LinearLayout convenienceStoreLayout;
    @NonNull
    public final TextView convenienceStoreLabel;
    @NonNull
    public final CheckBox convenienceStoreCheckBox;
    @NonNull
    public final LinearLayout toiletLayout;
    @NonNull
    public final CheckBox toiletCheckBox;
    @NonNull
    public final LinearLayout dinerLayout;
    @NonNull
    public final TextView dinerLabel;
    @NonNull
    public final CheckBox dinerCheckBox;
    @NonNull
    public final LinearLayout fastFoodLayout;
    @NonNull
    public final CheckBox allIconsCheckBox;
    @NonNull
    public final TextView fastFoodLabel;
    @NonNull
    public final CheckBox fastFoodCheckBox;
    @NonNull
    public final LinearLayout cafeLayout;
    @NonNull
    public final TextView cafeLabel;
    @NonNull
    public final CheckBox cafeCheckBox;
    @NonNull
    public final LinearLayout roadStationLayout;
    @NonNull
    public final CheckBox roadStationCheckBox;
    @NonNull
    public final LinearLayout liveCameraLayout;
    @NonNull
    public final CheckBox liveCameraCheckBox;
    @NonNull
    public final LinearLayout eventLayout;
    @NonNull
    public final LinearLayout myAreaLayout;
    @NonNull
    public final CheckBox eventCheckBox;
    @NonNull
    public final LinearLayout orbisLayout;
    @NonNull
    public final CheckBox orbisCheckBox;
    @NonNull
    public final LinearLayout policeTrapLayout;
    @NonNull
    public final CheckBox policeTrapCheckBox;
    @NonNull
    public final LinearLayout driveThroughLayout;
    @NonNull
    public final CheckBox driveThroughCheckBox;
    @NonNull
    public final LinearLayout sapaLayout;
    @NonNull
    public final CheckBox sapaCheckBox;
    @NonNull
    public final LinearLayout hotSpringLayout;
    @NonNull
    public final CheckBox myAreaCheckBox;
    @NonNull
    public final CheckBox hotSpringCheckBox;
    @NonNull
    public final LinearLayout lanraZoLayout;
    @NonNull
    public final TextView lanraZoLabel;
    @NonNull
    public final CheckBox lanraZoCheckBox;
    @NonNull
    public final LinearLayout parkingLayout;

    /**
     * There are 29 listeners, each created once in the constructor with its own source id from 1
     * to 29. That id is the only thing onItemClick uses to pick the view model call.
     */
    public final ClickListener cafeEnableListener;
    public final ClickListener dinerEnableListener;
    public final ClickListener lanraZoListener;
    public final ClickListener sapaListener;
    public final ClickListener cafeSpotGroupListener;
    public final ClickListener parkingEnableListener;
    public final ClickListener hotSpringListener;
    public final ClickListener dinerSpotGroupListener;
    public final ClickListener convenienceStoreSpotGroupListener;
    public final ClickListener myHomeListener;
    public final ClickListener policeTrapListener;
    public final ClickListener lanraZoCheckedListener;
    public final ClickListener driveThroughListener;
    public final ClickListener toiletListener;
    public final ClickListener evStationSpotGroupListener;
    public final ClickListener eventListener;
    public final ClickListener reserveParkingSpotGroupListener;
    public final ClickListener allIconsListener;
    public final ClickListener orbisListener;
    public final ClickListener convenienceStoreEnableListener;
    public final ClickListener gasStationEnableListener;
    public final ClickListener roadStationListener;
    public final ClickListener gasStationSpotGroupListener;
    public final ClickListener fastFoodEnableListener;
    public final ClickListener parkingSpotGroupListener;
    public final ClickListener liveCameraListener;
    public final ClickListener evStationEnableListener;
    public final ClickListener fastFoodSpotGroupListener;
    public final ClickListener reserveParkingEnableListener;

    static {
        // There are 52 slots: indexes 0 to 50 are views found by mapBindings, and setIncludes puts
        // the toolbar layout included under root index 0 into slot 51.
        sIncludes = new ViewDataBinding.IncludedLayouts(52);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{51}, new int[]{R.layout.toolbar});
    }

    public FragmentSettingMapIconBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view tree and returns an Object[52] with each tagged view at
        // its index and the included toolbar binding at 51, which the private constructor then
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, null));
    }

    private FragmentSettingMapIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast relies on sIncludes placing the toolbar binding at slot 51; a different layout
        // or include table would break it here.
        super(bindingComponent, root, (ToolbarBinding) bindings[51]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Every captured view has its binding tag cleared right after capture. The root container
        // at 0 and the layout at 1 are cleared but not kept as fields.
        this.parkingLabel = (TextView) bindings[10];
        this.parkingLabel.setTag(null);
        this.parkingCheckBox = (CheckBox) bindings[11];
        this.parkingCheckBox.setTag(null);
        this.reserveParkingLayout = (LinearLayout) bindings[12];
        this.reserveParkingLayout.setTag(null);
        this.reserveParkingLabel = (TextView) bindings[13];
        this.reserveParkingLabel.setTag(null);
        this.reserveParkingCheckBox = (CheckBox) bindings[14];
        this.reserveParkingCheckBox.setTag(null);
        this.gasStationLayout = (LinearLayout) bindings[15];
        this.gasStationLayout.setTag(null);
        this.gasStationLabel = (TextView) bindings[16];
        this.gasStationLabel.setTag(null);
        this.gasStationCheckBox = (CheckBox) bindings[17];
        this.gasStationCheckBox.setTag(null);
        this.evStationLayout = (LinearLayout) bindings[18];
        this.evStationLayout.setTag(null);
        this.evStationLabel = (TextView) bindings[19];
        this.evStationLabel.setTag(null);
        this.allIconsLayout = (LinearLayout) bindings[2];
        this.allIconsLayout.setTag(null);
        this.evStationCheckBox = (CheckBox) bindings[20];
        this.evStationCheckBox.setTag(null);
        this.convenienceStoreLayout = (LinearLayout) bindings[21];
        this.convenienceStoreLayout.setTag(null);
        this.convenienceStoreLabel = (TextView) bindings[22];
        this.convenienceStoreLabel.setTag(null);
        this.convenienceStoreCheckBox = (CheckBox) bindings[23];
        this.convenienceStoreCheckBox.setTag(null);
        this.toiletLayout = (LinearLayout) bindings[24];
        this.toiletLayout.setTag(null);
        this.toiletCheckBox = (CheckBox) bindings[25];
        this.toiletCheckBox.setTag(null);
        this.dinerLayout = (LinearLayout) bindings[26];
        this.dinerLayout.setTag(null);
        this.dinerLabel = (TextView) bindings[27];
        this.dinerLabel.setTag(null);
        this.dinerCheckBox = (CheckBox) bindings[28];
        this.dinerCheckBox.setTag(null);
        this.fastFoodLayout = (LinearLayout) bindings[29];
        this.fastFoodLayout.setTag(null);
        this.allIconsCheckBox = (CheckBox) bindings[3];
        this.allIconsCheckBox.setTag(null);
        this.fastFoodLabel = (TextView) bindings[30];
        this.fastFoodLabel.setTag(null);
        this.fastFoodCheckBox = (CheckBox) bindings[31];
        this.fastFoodCheckBox.setTag(null);
        this.cafeLayout = (LinearLayout) bindings[32];
        this.cafeLayout.setTag(null);
        this.cafeLabel = (TextView) bindings[33];
        this.cafeLabel.setTag(null);
        this.cafeCheckBox = (CheckBox) bindings[34];
        this.cafeCheckBox.setTag(null);
        this.roadStationLayout = (LinearLayout) bindings[35];
        this.roadStationLayout.setTag(null);
        this.roadStationCheckBox = (CheckBox) bindings[36];
        this.roadStationCheckBox.setTag(null);
        this.liveCameraLayout = (LinearLayout) bindings[37];
        this.liveCameraLayout.setTag(null);
        this.liveCameraCheckBox = (CheckBox) bindings[38];
        this.liveCameraCheckBox.setTag(null);
        this.eventLayout = (LinearLayout) bindings[39];
        this.eventLayout.setTag(null);
        this.myAreaLayout = (LinearLayout) bindings[4];
        this.myAreaLayout.setTag(null);
        this.eventCheckBox = (CheckBox) bindings[40];
        this.eventCheckBox.setTag(null);
        this.orbisLayout = (LinearLayout) bindings[41];
        this.orbisLayout.setTag(null);
        this.orbisCheckBox = (CheckBox) bindings[42];
        this.orbisCheckBox.setTag(null);
        this.policeTrapLayout = (LinearLayout) bindings[43];
        this.policeTrapLayout.setTag(null);
        this.policeTrapCheckBox = (CheckBox) bindings[44];
        this.policeTrapCheckBox.setTag(null);
        this.driveThroughLayout = (LinearLayout) bindings[45];
        this.driveThroughLayout.setTag(null);
        this.driveThroughCheckBox = (CheckBox) bindings[46];
        this.driveThroughCheckBox.setTag(null);
        this.sapaLayout = (LinearLayout) bindings[47];
        this.sapaLayout.setTag(null);
        this.sapaCheckBox = (CheckBox) bindings[48];
        this.sapaCheckBox.setTag(null);
        this.hotSpringLayout = (LinearLayout) bindings[49];
        this.hotSpringLayout.setTag(null);
        this.myAreaCheckBox = (CheckBox) bindings[5];
        this.myAreaCheckBox.setTag(null);
        this.hotSpringCheckBox = (CheckBox) bindings[50];
        this.hotSpringCheckBox.setTag(null);
        this.lanraZoLayout = (LinearLayout) bindings[6];
        this.lanraZoLayout.setTag(null);
        this.lanraZoLabel = (TextView) bindings[7];
        this.lanraZoLabel.setTag(null);
        this.lanraZoCheckBox = (CheckBox) bindings[8];
        this.lanraZoCheckBox.setTag(null);
        this.parkingLayout = (LinearLayout) bindings[9];
        this.parkingLayout.setTag(null);
        // Makes this binding the container of the toolbar binding, so rebind requests raised by
        // the toolbar are routed through this binding.
        setContainedBinding(this.toolbar);
        // Tags the root with this binding so DataBindingUtil.getBinding on the root view returns
        // this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source ids follow layout order. 1 is all icons, 2 is my area, and 3 and 4 are the
        // lanraZo row and label. Paired ids handle each group's row and label, for example 20 for
        // the cafe row and 21 for the cafe label. Toilet is 15, and 22 to 29 are the remaining
        // MapSpotTop rows.
        this.cafeEnableListener = new ClickListener(this, 20);
        this.dinerEnableListener = new ClickListener(this, 16);
        this.lanraZoListener = new ClickListener(this, 4);
        this.sapaListener = new ClickListener(this, 28);
        this.cafeSpotGroupListener = new ClickListener(this, 21);
        this.parkingEnableListener = new ClickListener(this, 5);
        this.hotSpringListener = new ClickListener(this, 29);
        this.dinerSpotGroupListener = new ClickListener(this, 17);
        this.convenienceStoreSpotGroupListener = new ClickListener(this, 14);
        this.myHomeListener = new ClickListener(this, 2);
        this.policeTrapListener = new ClickListener(this, 26);
        this.lanraZoCheckedListener = new ClickListener(this, 3);
        this.driveThroughListener = new ClickListener(this, 27);
        this.toiletListener = new ClickListener(this, 15);
        this.evStationSpotGroupListener = new ClickListener(this, 12);
        this.eventListener = new ClickListener(this, 24);
        this.reserveParkingSpotGroupListener = new ClickListener(this, 8);
        this.allIconsListener = new ClickListener(this, 1);
        this.orbisListener = new ClickListener(this, 25);
        this.convenienceStoreEnableListener = new ClickListener(this, 13);
        this.gasStationEnableListener = new ClickListener(this, 9);
        this.roadStationListener = new ClickListener(this, 22);
        this.gasStationSpotGroupListener = new ClickListener(this, 10);
        this.fastFoodEnableListener = new ClickListener(this, 18);
        this.parkingSpotGroupListener = new ClickListener(this, 6);
        this.liveCameraListener = new ClickListener(this, 23);
        this.evStationEnableListener = new ClickListener(this, 11);
        this.fastFoodSpotGroupListener = new ClickListener(this, 19);
        this.reserveParkingEnableListener = new ClickListener(this, 7);
        // Must run last, because it can lead to executeBindings, which reads every view and
        // listener field assigned above.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same owner so that its own bindings observe with the lifecycle of
        // the screen.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1024L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * localFieldId is the index given to updateRegistration (0 isLanraZo through 6 main color).
     * Each handler reacts only to fieldId 0, the whole-object change id, and returns true when a
     * rebind is needed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsLanraZo((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelCheckedGroupdMap((ObservableArrayMap<MapSpotGroup, Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelIsMyArea((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelIsAllIcons((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeMapIconView((ToolbarBinding) object, fieldId);
            case 5:
                return onChangeViewModelCheckedMap((ObservableArrayMap<MapSpotTop, Boolean>) object, fieldId);
            case 6:
                return onChangeViewModelMainColor((ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Sets 0x1, so the next pass re-reads isLanraZo, re-sets the lanraZo label's enabled state and
     * color and its checkbox. Any other fieldId is ignored, and returning false means no rebind is
     * requested.
     */
    private boolean onChangeViewModelIsLanraZo(ObservableBoolean viewModelIsLanraZo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for localFieldId 4 and sets the 0x10 bit.
     */
    private boolean onChangeMapIconView(ToolbarBinding mapIconView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x8, which brings the mask 0x608 into play so the next pass updates only the all-icons
     * checkbox.
     */
    private boolean onChangeViewModelIsAllIcons(ObservableBoolean viewModelIsAllIcons, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x4, which is in the mask 0x604, so the next pass re-reads isMyArea and re-sets only
     * the my-area checkbox.
     */
    private boolean onChangeViewModelIsMyArea(ObservableBoolean viewModelIsMyArea, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x2, so the next pass re-reads all eight MapSpotGroup entries and updates each group
     * row's checkbox, label enabled state and label color.
     */
    private boolean onChangeViewModelCheckedGroupdMap(ObservableArrayMap<MapSpotGroup, Boolean> viewModelCheckedGroupdMap, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x20, which is in the mask 0x620, so the next pass re-reads the nine MapSpotTop entries
     * and re-sets their checkboxes.
     */
    private boolean onChangeViewModelCheckedMap(ObservableArrayMap<MapSpotTop, Boolean> viewModelCheckedMap, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x40. On the next pass this re-tints all 20 checkboxes and recolors the eight group
     * labels and the lanraZo label, but checked and enabled states are not re-set, because the
     * masks 0x602 and 0x601 leave this bit out.
     */
    private boolean onChangeViewModelMainColor(ObservableInt viewModelMainColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable SettingMapIconViewModel viewModel) {
        // The field is assigned before the bit is set, so a pass triggered by requestRebind always
        // reads the new view model. A null view model is allowed and makes the pass register nulls
        // and fall back to false values.
        this.viewModel = viewModel;
        synchronized (this) {
            // Sets 0x200, which is in every per-value mask except the main color one (0x440). A
            // new view model therefore re-reads and re-registers every view model observable but
            // not the color, since the color comes from the root view.
            mDirtyFlags |= 512L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Each case copies viewModel into a local once, so the null check and the call use the
        // same reference. With no view model the click is dropped. The view argument is not
        // consulted.
        switch (sourceId) {
            // Ids 1 to 4 are the top rows: the all-icons row, the my-area row, then the lanraZo
            // row (3) and the lanraZo label (4).
            case 1: {
                SettingMapIconViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onClickCheckedAllIconsTextView();
                }
                break;
            }
            case 2: {
                SettingMapIconViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onClickCheckedMyHomeTextView();
                }
                break;
            }
            case 3: {
                SettingMapIconViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onClickCheckedLanraZoTextView();
                }
                break;
            }
            case 4: {
                SettingMapIconViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onClickLanraZo();
                }
                break;
            }
            // Ids 5 to 14 and 16 to 21 come in pairs for each MapSpotGroup. The lower id is the
            // row layout and calls onClickGroupEnable, and the next id is the label and calls
            // onClickSpotGroup; for example, 5 and 6 both act on PARKING.
            case 5: {
                SettingMapIconViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onClickGroupEnable(MapSpotGroup.PARKING);
                }
                break;
            }
            case 6: {
                SettingMapIconViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onClickSpotGroup(MapSpotGroup.PARKING);
                }
                break;
            }
            case 7: {
                SettingMapIconViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onClickGroupEnable(MapSpotGroup.RESERVE_PARKING);
                }
                break;
            }
            case 8: {
                SettingMapIconViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onClickSpotGroup(MapSpotGroup.RESERVE_PARKING);
                }
                break;
            }
            case 9: {
                SettingMapIconViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onClickGroupEnable(MapSpotGroup.GAS_STATION);
                }
                break;
            }
            case 10: {
                SettingMapIconViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onClickSpotGroup(MapSpotGroup.GAS_STATION);
                }
                break;
            }
            case 11: {
                SettingMapIconViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onClickGroupEnable(MapSpotGroup.EV_STATION);
                }
                break;
            }
            case 12: {
                SettingMapIconViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onClickSpotGroup(MapSpotGroup.EV_STATION);
                }
                break;
            }
            case 13: {
                SettingMapIconViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onClickGroupEnable(MapSpotGroup.CONVENIENCE_STORE);
                }
                break;
            }
            case 14: {
                SettingMapIconViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onClickSpotGroup(MapSpotGroup.CONVENIENCE_STORE);
                }
                break;
            }
            // Toilet sits between the group pairs but, like 22 to 29, it is a MapSpotTop row with
            // no label of its own, so it calls onClickCheckedTextView.
            case 15: {
                SettingMapIconViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onClickCheckedTextView(MapSpotTop.TOILET);
                }
                break;
            }
            case 16: {
                SettingMapIconViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onClickGroupEnable(MapSpotGroup.DINER);
                }
                break;
            }
            case 17: {
                SettingMapIconViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onClickSpotGroup(MapSpotGroup.DINER);
                }
                break;
            }
            case 18: {
                SettingMapIconViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onClickGroupEnable(MapSpotGroup.FAST_FOOD);
                }
                break;
            }
            case 19: {
                SettingMapIconViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onClickSpotGroup(MapSpotGroup.FAST_FOOD);
                }
                break;
            }
            case 20: {
                SettingMapIconViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onClickGroupEnable(MapSpotGroup.CAFE);
                }
                break;
            }
            case 21: {
                SettingMapIconViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onClickSpotGroup(MapSpotGroup.CAFE);
                }
                break;
            }
            case 22: {
                SettingMapIconViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onClickCheckedTextView(MapSpotTop.ROAD_STATION);
                }
                break;
            }
            case 23: {
                SettingMapIconViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onClickCheckedTextView(MapSpotTop.LIVE_CAMERA);
                }
                break;
            }
            case 24: {
                SettingMapIconViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onClickCheckedTextView(MapSpotTop.EVENT);
                }
                break;
            }
            case 25: {
                SettingMapIconViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onClickCheckedTextView(MapSpotTop.ORBIS);
                }
                break;
            }
            case 26: {
                SettingMapIconViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onClickCheckedTextView(MapSpotTop.POLICE_TRAP);
                }
                break;
            }
            case 27: {
                SettingMapIconViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onClickCheckedTextView(MapSpotTop.DRIVE_THROUGH);
                }
                break;
            }
            case 28: {
                SettingMapIconViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onClickCheckedTextView(MapSpotTop.SAPA);
                }
                break;
            }
            case 29: {
                SettingMapIconViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onClickCheckedTextView(MapSpotTop.HOT_SPRING);
                }
                break;
            }
            // An id outside 1 to 29 does nothing.
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        // Bits are copied and cleared under the lock before any work. A change that arrives during
        // the pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so a concurrent setViewModel cannot mix two view models within one pass.
        SettingMapIconViewModel vm = this.viewModel;
        ObservableBoolean viewModelIsMyArea = null;
        boolean viewModelIsLanraZo = false;
        SyviNexResource.Colors.Common colorsCommon;
        ObservableInt mainColor;
        int mainColorValue;
        // 0x440 is the main color bit or a full rebind. Each link in the chain from root view to
        // color may be null, and any null gives mainColorValue 0. Registering slot 6 makes a later
        // color change arrive as localFieldId 6 and set 0x40.
        if ((0x440L & dirtyFlags) != 0L) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            if (colors != null) {
                colorsCommon = colors.getCommon();
            } else {
                colorsCommon = null;
            }
            if (colorsCommon != null) {
                mainColor = colorsCommon.getMainColor();
            } else {
                mainColor = null;
            }
            updateRegistration(6, mainColor);
            if (mainColor != null) {
                mainColorValue = mainColor.get();
            } else {
                mainColorValue = 0;
            }
        } else {
            colorsCommon = null;
            mainColor = null;
            mainColorValue = 0;
        }
        // Each of these is assigned false on every branch that does not read its source, so a
        // value is meaningful only when its own mask was hit.
        boolean orbisChecked;
        boolean sapaChecked;
        boolean driveThroughChecked;
        boolean allIconsChecked;
        boolean cafeChecked;
        boolean myAreaChecked;
        boolean evStationChecked;
        boolean parkingChecked;
        boolean hotSpringChecked;
        boolean dinerChecked;
        boolean reserveParkingChecked;
        boolean gasStationChecked;
        boolean fastFoodChecked;
        boolean policeTrapChecked;
        boolean convenienceStoreChecked;
        boolean eventChecked;
        boolean liveCameraChecked;
        boolean roadStationChecked;
        boolean toiletChecked;
        // 0x66f is the union of the lanraZo, group, my-area, all-icons and spot masks below. When
        // none of them is hit, every checked value is simply false.
        if ((0x66fL & dirtyFlags) != 0L) {
            // 0x641 is the lanraZo value, main color, view model or full rebind. The main color is
            // included because the lanraZo text color depends on it.
            long lanraZoDirty = dirtyFlags & 0x641L;
            if (lanraZoDirty != 0L) {
                ObservableBoolean lanraZo;
                if (vm != null) {
                    lanraZo = vm.isLanraZo();
                } else {
                    lanraZo = null;
                }
                // Registering slot 0 replaces whatever observable was held there before, and a
                // null argument clears the slot, for example after a null view model.
                updateRegistration(0, lanraZo);
                if (lanraZo != null) {
                    viewModelIsLanraZo = lanraZo.get();
                }
                // Records which way lanraZo fell: 0x4000000 for true, 0x2000000 for false. Only
                // the true bit is in the later 0x15555000 mask, so an unchecked lanraZo alone
                // never triggers the second color lookup.
                if (lanraZoDirty != 0L) {
                    dirtyFlags |= viewModelIsLanraZo ? 67108864L : 33554432L;
                }
            }
            // 0x642 is the groups map, main color, view model or full rebind. The main color is
            // included because the group label colors depend on it.
            long checkedGroupDirty = dirtyFlags & 0x642L;
            if (checkedGroupDirty != 0L) {
                ObservableArrayMap<MapSpotGroup, Boolean> viewModelCheckedGroupdMap;
                if (vm != null) {
                    viewModelCheckedGroupdMap = vm.getCheckedGroupdMap();
                } else {
                    viewModelCheckedGroupdMap = null;
                }
                updateRegistration(1, viewModelCheckedGroupdMap);
                Boolean diner;
                Boolean parking;
                Boolean cafe;
                Boolean evStation;
                Boolean fastFood;
                Boolean reserveParking;
                Boolean convenienceStore;
                Boolean gasStation;
                if (viewModelCheckedGroupdMap != null) {
                    // getOrDefault with null means a group missing from the map yields null, which
                    // safeUnbox below turns into false. An empty map therefore shows every group
                    // unchecked.
                    diner = viewModelCheckedGroupdMap.getOrDefault(MapSpotGroup.DINER, null);
                    parking = viewModelCheckedGroupdMap.getOrDefault(MapSpotGroup.PARKING, null);
                    cafe = viewModelCheckedGroupdMap.getOrDefault(MapSpotGroup.CAFE, null);
                    evStation = viewModelCheckedGroupdMap.getOrDefault(MapSpotGroup.EV_STATION, null);
                    fastFood = viewModelCheckedGroupdMap.getOrDefault(MapSpotGroup.FAST_FOOD, null);
                    gasStation = viewModelCheckedGroupdMap.getOrDefault(MapSpotGroup.GAS_STATION, null);
                    reserveParking = viewModelCheckedGroupdMap.getOrDefault(MapSpotGroup.RESERVE_PARKING, null);
                    convenienceStore = viewModelCheckedGroupdMap.getOrDefault(MapSpotGroup.CONVENIENCE_STORE, null);
                } else {
                    convenienceStore = null;
                    gasStation = null;
                    diner = null;
                    evStation = null;
                    fastFood = null;
                    parking = null;
                    cafe = null;
                    reserveParking = null;
                }
                dinerChecked = ViewDataBinding.safeUnbox(diner);
                parkingChecked = ViewDataBinding.safeUnbox(parking);
                cafeChecked = ViewDataBinding.safeUnbox(cafe);
                evStationChecked = ViewDataBinding.safeUnbox(evStation);
                fastFoodChecked = ViewDataBinding.safeUnbox(fastFood);
                gasStationChecked = ViewDataBinding.safeUnbox(gasStation);
                reserveParkingChecked = ViewDataBinding.safeUnbox(reserveParking);
                convenienceStoreChecked = ViewDataBinding.safeUnbox(convenienceStore);
                // Every later guard re-tests the same 0x642 bits, which ORing in derived bits
                // cannot clear, so all eight always run together. For example, diner true adds
                // 0x10000 and cafe false adds 0x800.
                if (checkedGroupDirty != 0L) {
                    dirtyFlags |= dinerChecked ? 65536L : 32768L;
                }
                if ((dirtyFlags & 0x642L) != 0L) {
                    dirtyFlags |= parkingChecked ? 16384L : 8192L;
                }
                if ((dirtyFlags & 0x642L) != 0L) {
                    dirtyFlags |= cafeChecked ? 4096L : 2048L;
                }
                if ((dirtyFlags & 0x642L) != 0L) {
                    dirtyFlags |= evStationChecked ? 262144L : 131072L;
                }
                if ((dirtyFlags & 0x642L) != 0L) {
                    dirtyFlags |= fastFoodChecked ? 1048576L : 524288L;
                }
                if ((dirtyFlags & 0x642L) != 0L) {
                    dirtyFlags |= gasStationChecked ? 4194304L : 2097152L;
                }
                if ((dirtyFlags & 0x642L) != 0L) {
                    dirtyFlags |= reserveParkingChecked ? 268435456L : 134217728L;
                }
                if ((dirtyFlags & 0x642L) != 0L) {
                    dirtyFlags |= convenienceStoreChecked ? 16777216L : 8388608L;
                }
            } else {
                evStationChecked = false;
                convenienceStoreChecked = false;
                fastFoodChecked = false;
                parkingChecked = false;
                dinerChecked = false;
                cafeChecked = false;
                gasStationChecked = false;
                reserveParkingChecked = false;
            }
            // viewModelIsMyArea stays null when there is no view model, so slot 2 is cleared and
            // myAreaChecked becomes false.
            if ((dirtyFlags & 0x604L) != 0L) {
                if (vm != null) {
                    viewModelIsMyArea = vm.isMyArea();
                }
                updateRegistration(2, viewModelIsMyArea);
                if (viewModelIsMyArea != null) {
                    myAreaChecked = viewModelIsMyArea.get();
                } else {
                    myAreaChecked = false;
                }
            } else {
                myAreaChecked = false;
            }
            // The all-icons flag lives in slot 3. A null view model or a null observable both give
            // false.
            if ((dirtyFlags & 0x608L) != 0L) {
                ObservableBoolean viewModelIsAllIcons;
                if (vm != null) {
                    viewModelIsAllIcons = vm.isAllIcons();
                } else {
                    viewModelIsAllIcons = null;
                }
                updateRegistration(3, viewModelIsAllIcons);
                if (viewModelIsAllIcons != null) {
                    allIconsChecked = viewModelIsAllIcons.get();
                } else {
                    allIconsChecked = false;
                }
            } else {
                allIconsChecked = false;
            }
            // The nine MapSpotTop entries get no derived bits, because their checked state drives
            // only checkboxes and never a text color. A missing key reads as unchecked.
            if ((dirtyFlags & 0x620L) != 0L) {
                ObservableArrayMap<MapSpotTop, Boolean> viewModelCheckedMap;
                if (vm != null) {
                    viewModelCheckedMap = vm.getCheckedMap();
                } else {
                    viewModelCheckedMap = null;
                }
                updateRegistration(5, viewModelCheckedMap);
                Boolean hotSpring;
                Boolean driveThrough;
                Boolean toilet;
                Boolean sapa;
                Boolean liveCamera;
                Boolean orbis;
                Boolean event;
                Boolean roadStation;
                Boolean policeTrap;
                if (viewModelCheckedMap != null) {
                    policeTrap = viewModelCheckedMap.getOrDefault(MapSpotTop.POLICE_TRAP, null);
                    hotSpring = viewModelCheckedMap.getOrDefault(MapSpotTop.HOT_SPRING, null);
                    driveThrough = viewModelCheckedMap.getOrDefault(MapSpotTop.DRIVE_THROUGH, null);
                    toilet = viewModelCheckedMap.getOrDefault(MapSpotTop.TOILET, null);
                    sapa = viewModelCheckedMap.getOrDefault(MapSpotTop.SAPA, null);
                    liveCamera = viewModelCheckedMap.getOrDefault(MapSpotTop.LIVE_CAMERA, null);
                    orbis = viewModelCheckedMap.getOrDefault(MapSpotTop.ORBIS, null);
                    event = viewModelCheckedMap.getOrDefault(MapSpotTop.EVENT, null);
                    roadStation = viewModelCheckedMap.getOrDefault(MapSpotTop.ROAD_STATION, null);
                } else {
                    policeTrap = null;
                    roadStation = null;
                    hotSpring = null;
                    driveThrough = null;
                    toilet = null;
                    sapa = null;
                    liveCamera = null;
                    orbis = null;
                    event = null;
                }
                policeTrapChecked = ViewDataBinding.safeUnbox(policeTrap);
                hotSpringChecked = ViewDataBinding.safeUnbox(hotSpring);
                driveThroughChecked = ViewDataBinding.safeUnbox(driveThrough);
                toiletChecked = ViewDataBinding.safeUnbox(toilet);
                sapaChecked = ViewDataBinding.safeUnbox(sapa);
                liveCameraChecked = ViewDataBinding.safeUnbox(liveCamera);
                orbisChecked = ViewDataBinding.safeUnbox(orbis);
                eventChecked = ViewDataBinding.safeUnbox(event);
                roadStationChecked = ViewDataBinding.safeUnbox(roadStation);
            } else {
                eventChecked = false;
                hotSpringChecked = false;
                driveThroughChecked = false;
                policeTrapChecked = false;
                orbisChecked = false;
                sapaChecked = false;
                roadStationChecked = false;
                liveCameraChecked = false;
                toiletChecked = false;
            }
        } else {
            orbisChecked = false;
            sapaChecked = false;
            driveThroughChecked = false;
            allIconsChecked = false;
            parkingChecked = false;
            dinerChecked = false;
            gasStationChecked = false;
            liveCameraChecked = false;
            policeTrapChecked = false;
            myAreaChecked = false;
            reserveParkingChecked = false;
            fastFoodChecked = false;
            viewModelIsLanraZo = false;
            convenienceStoreChecked = false;
            roadStationChecked = false;
            eventChecked = false;
            cafeChecked = false;
            evStationChecked = false;
            toiletChecked = false;
            hotSpringChecked = false;
        }
        // The mask 0x15555000 is the OR of every "checked" derived bit: reserve parking
        // 0x10000000, lanraZo 0x4000000, convenience store 0x1000000, gas station 0x400000, fast
        // food 0x100000, EV station 0x40000, diner 0x10000, parking 0x4000 and cafe 0x1000. The
        // main color is needed only when some label will be painted with it. So it is fetched here
        // even when the block guarded by 0x440 did not run. If that block did run, the same lookup
        // happens again and the registration is renewed.
        if ((dirtyFlags & 0x15555000L) != 0L) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            if (colors != null) {
                // Unlike the first lookup, a null result here leaves colorsCommon and mainColor as
                // they were. A color already fetched by the 0x440 block is kept, and otherwise
                // mainColorValue stays 0.
                colorsCommon = colors.getCommon();
            }
            if (colorsCommon != null) {
                mainColor = colorsCommon.getMainColor();
            }
            updateRegistration(6, mainColor);
            if (mainColor != null) {
                mainColorValue = mainColor.get();
            }
        }
        // Recomputed here because the earlier local is out of scope. The 0x642 bits are never
        // changed inside the pass, so the value is the same.
        long checkedGroupDirty = dirtyFlags & 0x642L;
        int reserveParkingTextColor;
        int cafeTextColor;
        int parkingTextColor;
        int dinerTextColor;
        int evStationTextColor;
        int fastFoodTextColor;
        int gasStationTextColor;
        int convenienceStoreTextColor;
        if (checkedGroupDirty != 0L) {
            // checked groups use the dress-up main color, the others a gray border color
            if (cafeChecked) {
                cafeTextColor = mainColorValue;
            } else {
                // The gray comes from the resource through the label's own context. A checked
                // label takes mainColorValue instead, which is 0 when no color could be found. For
                // example, cafe unchecked gives gray, while diner checked with a found color takes
                // that color.
                cafeTextColor = ViewDataBinding.getColorFromResource(cafeLabel, R.color.guideline_btn_border_color_gray);
            }
            if (parkingChecked) {
                parkingTextColor = mainColorValue;
            } else {
                parkingTextColor = ViewDataBinding.getColorFromResource(parkingLabel, R.color.guideline_btn_border_color_gray);
            }
            if (dinerChecked) {
                dinerTextColor = mainColorValue;
            } else {
                dinerTextColor = ViewDataBinding.getColorFromResource(dinerLabel, R.color.guideline_btn_border_color_gray);
            }
            if (evStationChecked) {
                evStationTextColor = mainColorValue;
            } else {
                evStationTextColor = ViewDataBinding.getColorFromResource(evStationLabel, R.color.guideline_btn_border_color_gray);
            }
            if (fastFoodChecked) {
                fastFoodTextColor = mainColorValue;
            } else {
                fastFoodTextColor = ViewDataBinding.getColorFromResource(fastFoodLabel, R.color.guideline_btn_border_color_gray);
            }
            if (gasStationChecked) {
                gasStationTextColor = mainColorValue;
            } else {
                gasStationTextColor = ViewDataBinding.getColorFromResource(gasStationLabel, R.color.guideline_btn_border_color_gray);
            }
            if (convenienceStoreChecked) {
                convenienceStoreTextColor = mainColorValue;
            } else {
                convenienceStoreTextColor = ViewDataBinding.getColorFromResource(convenienceStoreLabel, R.color.guideline_btn_border_color_gray);
            }
            if (reserveParkingChecked) {
                reserveParkingTextColor = mainColorValue;
            } else {
                reserveParkingTextColor = ViewDataBinding.getColorFromResource(reserveParkingLabel, R.color.guideline_btn_border_color_gray);
            }
        } else {
            // These zeros are never applied, because the label colors are written only under the
            // same checkedGroupDirty test.
            parkingTextColor = 0;
            reserveParkingTextColor = 0;
            gasStationTextColor = 0;
            evStationTextColor = 0;
            convenienceStoreTextColor = 0;
            dinerTextColor = 0;
            fastFoodTextColor = 0;
            cafeTextColor = 0;
        }
        long lanraZoDirty = dirtyFlags & 0x641L;
        int lanraZoTextColor;
        if (lanraZoDirty != 0L) {
            if (viewModelIsLanraZo) {
                // Same rule as the group labels: checked uses the main color and unchecked uses
                // the gray resource resolved through lanraZoLabel.
                lanraZoTextColor = mainColorValue;
            } else {
                lanraZoTextColor = ViewDataBinding.getColorFromResource(lanraZoLabel, R.color.guideline_btn_border_color_gray);
            }
        } else {
            // Never applied, because lanraZoLabel's color is set only under the same lanraZoDirty
            // test.
            lanraZoTextColor = 0;
        }
        // 0x602 leaves out the main color bit, so a color change alone does not re-set checked or
        // enabled state. Each group label is enabled exactly when its group is checked.
        if ((dirtyFlags & 0x602L) != 0L) {
            parkingLabel.setEnabled(parkingChecked);
            CompoundButtonBindingAdapter.setChecked(parkingCheckBox, parkingChecked);
            reserveParkingLabel.setEnabled(reserveParkingChecked);
            CompoundButtonBindingAdapter.setChecked(reserveParkingCheckBox, reserveParkingChecked);
            gasStationLabel.setEnabled(gasStationChecked);
            CompoundButtonBindingAdapter.setChecked(gasStationCheckBox, gasStationChecked);
            evStationLabel.setEnabled(evStationChecked);
            CompoundButtonBindingAdapter.setChecked(evStationCheckBox, evStationChecked);
            convenienceStoreLabel.setEnabled(convenienceStoreChecked);
            CompoundButtonBindingAdapter.setChecked(convenienceStoreCheckBox, convenienceStoreChecked);
            dinerLabel.setEnabled(dinerChecked);
            CompoundButtonBindingAdapter.setChecked(dinerCheckBox, dinerChecked);
            fastFoodLabel.setEnabled(fastFoodChecked);
            CompoundButtonBindingAdapter.setChecked(fastFoodCheckBox, fastFoodChecked);
            cafeLabel.setEnabled(cafeChecked);
            CompoundButtonBindingAdapter.setChecked(cafeCheckBox, cafeChecked);
        }
        // Listeners and the toolbar title are bound only on a full rebind; the listener objects
        // are final and never change. Rows call the enable or checked handlers, and group labels
        // and lanraZoLabel open their detail handlers.
        if ((0x400L & dirtyFlags) != 0L) {
            parkingLabel.setOnClickListener(parkingSpotGroupListener);
            reserveParkingLayout.setOnClickListener(reserveParkingEnableListener);
            reserveParkingLabel.setOnClickListener(reserveParkingSpotGroupListener);
            gasStationLayout.setOnClickListener(gasStationEnableListener);
            gasStationLabel.setOnClickListener(gasStationSpotGroupListener);
            evStationLayout.setOnClickListener(evStationEnableListener);
            evStationLabel.setOnClickListener(evStationSpotGroupListener);
            allIconsLayout.setOnClickListener(allIconsListener);
            convenienceStoreLayout.setOnClickListener(convenienceStoreEnableListener);
            convenienceStoreLabel.setOnClickListener(convenienceStoreSpotGroupListener);
            toiletLayout.setOnClickListener(toiletListener);
            dinerLayout.setOnClickListener(dinerEnableListener);
            dinerLabel.setOnClickListener(dinerSpotGroupListener);
            fastFoodLayout.setOnClickListener(fastFoodEnableListener);
            fastFoodLabel.setOnClickListener(fastFoodSpotGroupListener);
            cafeLayout.setOnClickListener(cafeEnableListener);
            cafeLabel.setOnClickListener(cafeSpotGroupListener);
            roadStationLayout.setOnClickListener(roadStationListener);
            liveCameraLayout.setOnClickListener(liveCameraListener);
            eventLayout.setOnClickListener(eventListener);
            myAreaLayout.setOnClickListener(myHomeListener);
            orbisLayout.setOnClickListener(orbisListener);
            policeTrapLayout.setOnClickListener(policeTrapListener);
            driveThroughLayout.setOnClickListener(driveThroughListener);
            sapaLayout.setOnClickListener(sapaListener);
            hotSpringLayout.setOnClickListener(hotSpringListener);
            lanraZoLayout.setOnClickListener(lanraZoCheckedListener);
            lanraZoLabel.setOnClickListener(lanraZoListener);
            parkingLayout.setOnClickListener(parkingEnableListener);
            RouteGuideMessages.setTextFromResource(getRoot(), R.string.setting_map_spot_icon_type_title, this.toolbar);
        }
        // Applied under the same mask that computed the colors, so these are never the placeholder
        // zeros.
        if (checkedGroupDirty != 0L) {
            parkingLabel.setTextColor(parkingTextColor);
            reserveParkingLabel.setTextColor(reserveParkingTextColor);
            gasStationLabel.setTextColor(gasStationTextColor);
            evStationLabel.setTextColor(evStationTextColor);
            convenienceStoreLabel.setTextColor(convenienceStoreTextColor);
            dinerLabel.setTextColor(dinerTextColor);
            fastFoodLabel.setTextColor(fastFoodTextColor);
            cafeLabel.setTextColor(cafeTextColor);
        }
        // The same mask as the color lookup at the top of the pass. All 20 checkboxes share one
        // tint, and a new view model alone does not re-tint them.
        if ((0x440L & dirtyFlags) != 0L) {
            CompoundButtonBindings.setButtonTint(parkingCheckBox, mainColorValue);
            CompoundButtonBindings.setButtonTint(reserveParkingCheckBox, mainColorValue);
            CompoundButtonBindings.setButtonTint(gasStationCheckBox, mainColorValue);
            CompoundButtonBindings.setButtonTint(evStationCheckBox, mainColorValue);
            CompoundButtonBindings.setButtonTint(convenienceStoreCheckBox, mainColorValue);
            CompoundButtonBindings.setButtonTint(toiletCheckBox, mainColorValue);
            CompoundButtonBindings.setButtonTint(dinerCheckBox, mainColorValue);
            CompoundButtonBindings.setButtonTint(allIconsCheckBox, mainColorValue);
            CompoundButtonBindings.setButtonTint(fastFoodCheckBox, mainColorValue);
            CompoundButtonBindings.setButtonTint(cafeCheckBox, mainColorValue);
            CompoundButtonBindings.setButtonTint(roadStationCheckBox, mainColorValue);
            CompoundButtonBindings.setButtonTint(liveCameraCheckBox, mainColorValue);
            CompoundButtonBindings.setButtonTint(eventCheckBox, mainColorValue);
            CompoundButtonBindings.setButtonTint(orbisCheckBox, mainColorValue);
            CompoundButtonBindings.setButtonTint(policeTrapCheckBox, mainColorValue);
            CompoundButtonBindings.setButtonTint(driveThroughCheckBox, mainColorValue);
            CompoundButtonBindings.setButtonTint(sapaCheckBox, mainColorValue);
            CompoundButtonBindings.setButtonTint(myAreaCheckBox, mainColorValue);
            CompoundButtonBindings.setButtonTint(hotSpringCheckBox, mainColorValue);
            CompoundButtonBindings.setButtonTint(lanraZoCheckBox, mainColorValue);
        }
        // Runs for a spot map change, view model or full rebind. The values come from the 0x620
        // branch, so a missing key has already become unchecked.
        if ((dirtyFlags & 0x620L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(toiletCheckBox, toiletChecked);
            CompoundButtonBindingAdapter.setChecked(roadStationCheckBox, roadStationChecked);
            CompoundButtonBindingAdapter.setChecked(liveCameraCheckBox, liveCameraChecked);
            CompoundButtonBindingAdapter.setChecked(eventCheckBox, eventChecked);
            CompoundButtonBindingAdapter.setChecked(orbisCheckBox, orbisChecked);
            CompoundButtonBindingAdapter.setChecked(policeTrapCheckBox, policeTrapChecked);
            CompoundButtonBindingAdapter.setChecked(driveThroughCheckBox, driveThroughChecked);
            CompoundButtonBindingAdapter.setChecked(sapaCheckBox, sapaChecked);
            CompoundButtonBindingAdapter.setChecked(hotSpringCheckBox, hotSpringChecked);
        }
        // Uses allIconsChecked from the 0x608 branch; no text color depends on it.
        if ((0x608L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(allIconsCheckBox, allIconsChecked);
        }
        // Uses myAreaChecked from the 0x604 branch; a null view model shows the box unchecked.
        if ((0x604L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(myAreaCheckBox, myAreaChecked);
        }
        // 0x601 leaves out the main color bit: enabled and checked state change only with the
        // lanraZo value, view model or full rebind.
        if ((0x601L & dirtyFlags) != 0L) {
            lanraZoLabel.setEnabled(viewModelIsLanraZo);
            CompoundButtonBindingAdapter.setChecked(lanraZoCheckBox, viewModelIsLanraZo);
        }
        // Uses the 0x641 test, which includes the main color bit, so the lanraZo label is
        // recolored when the color changes even though its checked state is not re-set.
        if (lanraZoDirty != 0L) {
            lanraZoLabel.setTextColor(lanraZoTextColor);
        }
        // On a view model change or full rebind, the toolbar is given the same view model, null
        // included.
        if ((dirtyFlags & 0x600L) != 0L) {
            this.toolbar.setToolbarViewModel(vm);
        }
        // Runs the toolbar's pending bindings last, in this same pass, so it already sees the view
        // model passed just above.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((SettingMapIconViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
