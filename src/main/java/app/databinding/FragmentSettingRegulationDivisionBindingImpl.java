/*
 * Keeps the regulation-division settings views in step with a SettingRegulationDivisionViewModel
 * and turns their clicks into view-model calls. It shows a radio button for each CarType plus a
 * register button, labelled by the car nickname and greyed until a vehicle is registered. It also
 * shows a set/change label, a close button and a progress overlay while the search status is
 * Loading, all tinted with the common main color. Observables are registered with
 * updateRegistration. onFieldChange routes a change to an onChange method that ORs a bit into
 * mDirtyFlags, and requestRebind later runs executeBindings. executeBindings takes and clears
 * those bits and updates only the views whose masks match. Each click goes through a numbered
 * ClickListener into onClick.
 */
package app.databinding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.sysazo.local.navitimedrive.R;
import callback.ClickListener;
import app.adapters.CompoundButtonBindings;
import widget.WidgetProgressOverViewBindingImpl;
import app.syvinex.SyviNexHelper;
import app.route.RouteGuideMessages;

import com.sysazo.local.navitimedrive.data.SearchStatus;
import com.sysazo.local.navitimedrive.data.setting.CarType;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.setting.routecondition.regulationdivision.SettingRegulationDivisionViewModel;

public final class FragmentSettingRegulationDivisionBindingImpl extends FragmentSettingRegulationDivisionBinding implements ClickListener.ClickHandler {

    /**
     * Declares that the root (index 0) includes the toolbar layout at binding slot 19 and
     * widget_progress_over_view at slot 20, out of 21 slots in total.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Included progress overlay binding. Its loading state follows the view model's search status.
     */
    public final WidgetProgressOverViewBindingImpl progressOverViewBinding;
    public final RadioButton mboundView10;
    public final RadioButton mboundView11;
    public final RadioButton mboundView12;
    public final RadioButton mboundView13;
    public final RadioButton mboundView14;
    public final RadioButton mboundView15;
    public final RadioButton mboundView16;
    public final RadioButton mboundView17;
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;
    public final ClickListener mCallback3;
    public final ClickListener mCallback4;
    public final ClickListener mCallback5;
    public final ClickListener mCallback6;
    public final ClickListener mCallback7;
    public final ClickListener mCallback8;
    public final ClickListener mCallback9;
    public final ClickListener mCallback10;
    public final ClickListener mCallback11;
    public final ClickListener mCallback12;
    public final ClickListener mCallback13;
    public final ClickListener mCallback14;
    public final ClickListener mCallback15;
    public final TextView mboundView2;
    public final RadioButton mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;
    public final RadioButton mboundView6;
    public final RadioButton mboundView7;
    public final RadioButton mboundView8;
    public final RadioButton mboundView9;
    /**
     * Bits 0x1 to 0x40 mark observables 0 to 6 (search status, toolbar, registered for tint,
     * registered for label, selected item, main color, nickname). 0x80 marks a new view model and
     * 0x100 a full rebind. Bits 0x200 to 0x4000 are only set on a local copy inside
     * executeBindings to record which branch a condition took.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(
                0, new String[]{"toolbar", "widget_progress_over_view"}, new int[]{19, 20},
                new int[]{com.sysazo.local.navitimedrive.R.layout.toolbar,
                        com.sysazo.local.navitimedrive.R.layout.widget_progress_over_view});
    }

    public FragmentSettingRegulationDivisionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 21-slot array indexed by view, using
        // sIncludes to create the included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, null));
    }

    /**
     * The slot indices here must match the ones mapBindings assigned: 18 is the close button, 19
     * the toolbar and 20 the progress overlay.
     */
    private FragmentSettingRegulationDivisionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[18], (ToolbarBinding) bindings[19]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressOverViewBinding = (WidgetProgressOverViewBindingImpl) bindings[20];
        if (this.progressOverViewBinding != null) {
            // Registering the included binding as contained ties its lifecycle and pending state
            // to this one.
            setContainedBinding(this.progressOverViewBinding);
        }
        ((RadioGroup) bindings[1]).setTag(null);
        this.mboundView10 = (RadioButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (RadioButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (RadioButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (RadioButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (RadioButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (RadioButton) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (RadioButton) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (RadioButton) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RadioButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (RadioButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (RadioButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (RadioButton) bindings[9];
        this.mboundView9.setTag(null);
        this.closeButton.setTag(null);
        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        // Stores this binding on the root view so data binding can find it again from the view.
        root.setTag(R.id.dataBinding, this);
        // Each ClickListener carries a source id that onClick switches on. Ids 1 to 14 belong to
        // the radio buttons and the register label, and 15 to the close button.
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback14 = new ClickListener(this, 14);
        this.mCallback10 = new ClickListener(this, 10);
        this.mCallback6 = new ClickListener(this, 6);
        this.mCallback11 = new ClickListener(this, 11);
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback7 = new ClickListener(this, 7);
        this.mCallback15 = new ClickListener(this, 15);
        this.mCallback12 = new ClickListener(this, 12);
        this.mCallback8 = new ClickListener(this, 8);
        this.mCallback4 = new ClickListener(this, 4);
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback13 = new ClickListener(this, 13);
        this.mCallback9 = new ClickListener(this, 9);
        this.mCallback5 = new ClickListener(this, 5);
        // Sets the full-rebind bit 0x100 and schedules the first executeBindings, so every view
        // gets its listeners, texts and initial state.
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSearchStatus((ObservableField<SearchStatus>) object, fieldId);
            case 1:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 2:
                return onChangeViewModelIsRegisteredUserCarData((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelIsRegisteredUserCarData2((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelSelectedItem((ObservableField<CarType>) object, fieldId);
            case 5:
                return onChangeUtilColorResolverCommonMainColor((ObservableInt) object, fieldId);
            case 6:
                return onChangeViewModelMyCarNickName((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelSearchStatus(ObservableField<SearchStatus> ViewModelSearchStatus, int fieldId) {
        // Only fieldId 0, a whole-object change, marks the field dirty. Any other property id
        // returns false and causes no rebind. The same rule holds in each onChange method below.
        if (fieldId == 0) {
            synchronized (this) {
                // Dirtying 0x1 re-reads the search status and updates the progress overlay on the
                // next rebind.
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Sets 0x2. No mask in executeBindings tests this bit, so a toolbar change alone
                // leads to no update here.
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsRegisteredUserCarData(ObservableBoolean ViewModelIsRegisteredUserCarData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x4 feeds only the register button tint, through mask 0x1a4.
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsRegisteredUserCarData2(ObservableBoolean ViewModelIsRegisteredUserCarData2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x8 feeds only the set/change label, through mask 0x188.
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedItem(ObservableField<CarType> ViewModelSelectedItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x10 recomputes which radio button is checked.
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUtilColorResolverCommonMainColor(ObservableInt UtilColorResolverCommonMainColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x20 re-resolves the main color and re-tints every view. It is also part of the
                // register tint mask 0x1a4.
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMyCarNickName(ObservableField<String> ViewModelMyCarNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x40 recomputes the register button text from the nickname.
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.progressOverViewBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(SettingRegulationDivisionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                boolean viewModelJavaLangObjectNull = false;
                SettingRegulationDivisionViewModel viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSelect(CarType.REGISTER);
                }
                break;
            }
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                SettingRegulationDivisionViewModel viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickVehicleRegister();
                }
                break;
            }
            case 3: {
                boolean viewModelJavaLangObjectNull = false;
                SettingRegulationDivisionViewModel viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSelect(CarType.BIKE);
                }
                break;
            }
            case 4: {
                boolean viewModelJavaLangObjectNull = false;
                SettingRegulationDivisionViewModel viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSelect(CarType.MINI);
                }
                break;
            }
            case 5: {
                boolean viewModelJavaLangObjectNull = false;
                SettingRegulationDivisionViewModel viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSelect(CarType.NORMAL);
                }
                break;
            }
            case 6: {
                boolean viewModelJavaLangObjectNull = false;
                SettingRegulationDivisionViewModel viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSelect(CarType.MIDDLE);
                }
                break;
            }
            case 7: {
                boolean viewModelJavaLangObjectNull = false;
                SettingRegulationDivisionViewModel viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSelect(CarType.SPECIAL_MIDDLE);
                }
                break;
            }
            case 8: {
                boolean viewModelJavaLangObjectNull = false;
                SettingRegulationDivisionViewModel viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSelect(CarType.LARGE);
                }
                break;
            }
            case 9: {
                boolean viewModelJavaLangObjectNull = false;
                SettingRegulationDivisionViewModel viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSelect(CarType.TRUCK);
                }
                break;
            }
            case 10: {
                boolean viewModelJavaLangObjectNull = false;
                SettingRegulationDivisionViewModel viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSelect(CarType.MIDDLE_TRUCK);
                }
                break;
            }
            case 11: {
                boolean viewModelJavaLangObjectNull = false;
                SettingRegulationDivisionViewModel viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSelect(CarType.SPECIAL_MIDDLE_TRUCK);
                }
                break;
            }
            case 12: {
                boolean viewModelJavaLangObjectNull = false;
                SettingRegulationDivisionViewModel viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSelect(CarType.LARGE_TRUCK);
                }
                break;
            }
            case 13: {
                boolean viewModelJavaLangObjectNull = false;
                SettingRegulationDivisionViewModel viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSelect(CarType.SEMI_MIDDLE);
                }
                break;
            }
            case 14: {
                boolean viewModelJavaLangObjectNull = false;
                SettingRegulationDivisionViewModel viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSelect(CarType.SEMI_MIDDLE_TRUCK);
                }
                break;
            }
            case 15: {
                boolean viewModelJavaLangObjectNull = false;
                SettingRegulationDivisionViewModel viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickSet();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SettingRegulationDivisionViewModel viewModel = this.viewModel;
        int specialMiddleTruckResId;
        int largeResId;
        int specialMiddleResId;
        int truckResId;
        int normalResId;
        int largeTruckResId;
        int semiMiddleResId;
        int bikeResId;
        int semiMiddleTruckResId;
        int miniResId;
        int middleResId;
        int middleTruckResId;
        // Label resource ids are fetched only on a full rebind. In other passes they stay 0, and
        // the setText block that would use them is guarded by the same bit.
        if ((dirtyFlags & 0x100L) != 0L) {
            specialMiddleTruckResId = CarType.SPECIAL_MIDDLE_TRUCK.getDisplayResId();
            largeResId = CarType.LARGE.getDisplayResId();
            specialMiddleResId = CarType.SPECIAL_MIDDLE.getDisplayResId();
            truckResId = CarType.TRUCK.getDisplayResId();
            normalResId = CarType.NORMAL.getDisplayResId();
            largeTruckResId = CarType.LARGE_TRUCK.getDisplayResId();
            semiMiddleResId = CarType.SEMI_MIDDLE.getDisplayResId();
            bikeResId = CarType.BIKE.getDisplayResId();
            semiMiddleTruckResId = CarType.SEMI_MIDDLE_TRUCK.getDisplayResId();
            miniResId = CarType.MINI.getDisplayResId();
            middleResId = CarType.MIDDLE.getDisplayResId();
            middleTruckResId = CarType.MIDDLE_TRUCK.getDisplayResId();
        } else {
            specialMiddleTruckResId = 0;
            largeResId = 0;
            specialMiddleResId = 0;
            truckResId = 0;
            normalResId = 0;
            largeTruckResId = 0;
            semiMiddleResId = 0;
            bikeResId = 0;
            semiMiddleTruckResId = 0;
            miniResId = 0;
            middleResId = 0;
            middleTruckResId = 0;
        }
        ObservableInt mainColor;
        SyviNexResource.Colors.Common common;
        int mainColorValue;
        // The main color is resolved from the root view on a color change (0x20) or full rebind.
        // Without colors, common or main color, the value is 0. Re-registering slot 5 keeps
        // listening to the current color observable.
        if ((dirtyFlags & 0x120L) != 0L) {
            SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
            if (syviNexColors != null) {
                common = syviNexColors.getCommon();
            } else {
                common = null;
            }
            mainColor = common != null ? common.getMainColor() : null;
            updateRegistration(5, mainColor);
            if (mainColor != null) {
                mainColorValue = mainColor.get();
            } else {
                mainColorValue = 0;
            }
        } else {
            mainColorValue = 0;
            common = null;
            mainColor = null;
        }
        boolean loading = false;
        boolean registered = false;
        String setButtonText = null;
        String myCarNickName = null;
        boolean myCarNickNameEmpty = false;
        boolean specialMiddleChecked = false;
        boolean largeChecked = false;
        boolean truckChecked = false;
        boolean middleTruckChecked = false;
        boolean specialMiddleTruckChecked = false;
        boolean largeTruckChecked = false;
        boolean semiMiddleChecked = false;
        boolean semiMiddleTruckChecked = false;
        boolean registerChecked = false;
        boolean bikeChecked = false;
        boolean miniChecked = false;
        boolean normalChecked = false;
        boolean middleChecked = false;
        // 0x1fd covers every view-model bit plus 0x20 and 0x100, but not the toolbar bit 0x2. A
        // toolbar change is handled by the toolbar binding itself (executeBindingsOn).
        if ((dirtyFlags & 0x1fdL) != 0L) {
            // Mask 0x181 is a search-status change, a new model or a full rebind. A null model or
            // status gives loading = false.
            if ((dirtyFlags & 0x181L) != 0L) {
                ObservableField<SearchStatus> searchStatus = viewModel != null ? viewModel.getSearchStatus() : null;
                updateRegistration(0, searchStatus);
                loading = (searchStatus != null ? searchStatus.get() : null) == SearchStatus.Loading;
            }
            // With a null model or observable, registered is false. The chosen branch is recorded
            // as 0x4000 or 0x2000, and only 0x4000 is tested later, to fetch the color for the
            // tint.
            if ((dirtyFlags & 0x1a4L) != 0L) {
                ObservableBoolean registeredUserCarData = viewModel != null ? viewModel.isRegisteredUserCarData() : null;
                updateRegistration(2, registeredUserCarData);
                registered = registeredUserCarData != null && registeredUserCarData.get();
                if (registered) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // The same getter is read again under slot 3, so the label path has its own dirty bit
            // 0x8. For example, a registered value of true gives the "change" string and false
            // gives "set", taken from mboundView4's resources.
            if ((dirtyFlags & 0x188L) != 0L) {
                ObservableBoolean registeredUserCarData = viewModel != null ? viewModel.isRegisteredUserCarData() : null;
                updateRegistration(3, registeredUserCarData);
                boolean registeredForText = registeredUserCarData != null && registeredUserCarData.get();
                dirtyFlags |= registeredForText ? 0x400L : 0x200L;
                Resources resources = mboundView4.getResources();
                setButtonText = resources.getString(registeredForText
                        ? com.sysazo.local.navitimedrive.R.string.change
                        : com.sysazo.local.navitimedrive.R.string.set);
            }
            // Exactly one flag is true when the selection matches one of these thirteen types. A
            // null selection leaves all of them false, and every radio button is then unchecked.
            if ((dirtyFlags & 0x190L) != 0L) {
                ObservableField<CarType> selectedItem = viewModel != null ? viewModel.getSelectedItem() : null;
                updateRegistration(4, selectedItem);
                CarType selected = selectedItem != null ? selectedItem.get() : null;
                specialMiddleChecked = selected == CarType.SPECIAL_MIDDLE;
                middleTruckChecked = selected == CarType.MIDDLE_TRUCK;
                registerChecked = selected == CarType.REGISTER;
                middleChecked = selected == CarType.MIDDLE;
                semiMiddleTruckChecked = selected == CarType.SEMI_MIDDLE_TRUCK;
                miniChecked = selected == CarType.MINI;
                semiMiddleChecked = selected == CarType.SEMI_MIDDLE;
                specialMiddleTruckChecked = selected == CarType.SPECIAL_MIDDLE_TRUCK;
                largeTruckChecked = selected == CarType.LARGE_TRUCK;
                normalChecked = selected == CarType.NORMAL;
                bikeChecked = selected == CarType.BIKE;
                truckChecked = selected == CarType.TRUCK;
                largeChecked = selected == CarType.LARGE;
            }
            // A null model, a null field, a null string and an empty string all count as empty and
            // set 0x1000. A non-empty name sets 0x800.
            if ((dirtyFlags & 0x1c0L) != 0L) {
                ObservableField<String> nickName = viewModel != null ? viewModel.getMyCarNickName() : null;
                updateRegistration(6, nickName);
                myCarNickName = nickName != null ? nickName.get() : null;
                myCarNickNameEmpty = TextUtils.isEmpty(myCarNickName);
                if (myCarNickNameEmpty) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        }
        // Without a nickname the register button shows the default label of CarType.REGISTER
        String myCarButtonText;
        // 0x1000 can only be set by the nickname block above, so the default label is looked up
        // only when that block ran and found an empty name.
        if ((dirtyFlags & 0x1000L) != 0L) {
            int registerResId = CarType.REGISTER.getDisplayResId();
            myCarButtonText = getRoot().getContext().getString(registerResId);
        } else {
            myCarButtonText = null;
        }
        // Runs when the registered check above was true. If this pass skipped the color block,
        // common is still null, so the colors are fetched again here and the main color is
        // re-registered in slot 5.
        if ((dirtyFlags & 0x4000L) != 0L) {
            SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
            if (syviNexColors != null) {
                common = syviNexColors.getCommon();
            }
            // Falls back to the main color already resolved in this pass when no common colors are
            // available.
            ObservableInt registeredMainColor = common != null ? common.getMainColor() : mainColor;
            updateRegistration(5, registeredMainColor);
            if (registeredMainColor != null) {
                mainColorValue = registeredMainColor.get();
            }
        }
        boolean nickNameDirty = (dirtyFlags & 0x1c0L) != 0L;
        // For example, an empty nickname keeps the default label from above, while a non-empty
        // nickname replaces it. When the nickname is not dirty, the text stays null but is never
        // applied, because the setText below has the same guard.
        if (nickNameDirty) {
            if (!myCarNickNameEmpty) {
                myCarButtonText = myCarNickName;
            }
        } else {
            myCarButtonText = null;
        }
        boolean registeredDirty = (dirtyFlags & 0x1a4L) != 0L;
        // Taken after the registered branch, so it may hold the color fetched there. It is only
        // applied when 0x120 is set.
        int mainTint = mainColorValue;
        int registerTint;
        // Not registered gives the radio_button_disable color from resources. Registered gives the
        // main color, or 0 if no color could be resolved.
        if (registeredDirty) {
            // The register button is greyed out until a vehicle has been registered
            registerTint = registered
                    ? mainColorValue
                    : ViewDataBinding.getColorFromResource(mboundView3, com.sysazo.local.navitimedrive.R.color.radio_button_disable);
        } else {
            registerTint = 0;
        }
        // The overlay's loading flag is pushed only when the search status, the model or a full
        // rebind is dirty.
        if ((dirtyFlags & 0x181L) != 0L) {
            this.progressOverViewBinding.setLoading(loading);
        }
        if ((dirtyFlags & 0x190L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView10, specialMiddleChecked);
            CompoundButtonBindingAdapter.setChecked(this.mboundView11, largeChecked);
            CompoundButtonBindingAdapter.setChecked(this.mboundView12, truckChecked);
            CompoundButtonBindingAdapter.setChecked(this.mboundView13, middleTruckChecked);
            CompoundButtonBindingAdapter.setChecked(this.mboundView14, specialMiddleTruckChecked);
            CompoundButtonBindingAdapter.setChecked(this.mboundView15, largeTruckChecked);
            CompoundButtonBindingAdapter.setChecked(this.mboundView16, semiMiddleChecked);
            CompoundButtonBindingAdapter.setChecked(this.mboundView17, semiMiddleTruckChecked);
            CompoundButtonBindingAdapter.setChecked(this.mboundView3, registerChecked);
            CompoundButtonBindingAdapter.setChecked(this.mboundView6, bikeChecked);
            CompoundButtonBindingAdapter.setChecked(this.mboundView7, miniChecked);
            CompoundButtonBindingAdapter.setChecked(this.mboundView8, normalChecked);
            CompoundButtonBindingAdapter.setChecked(this.mboundView9, middleChecked);
        }
        // Click listeners, radio labels and the toolbar title are set only on a full rebind. The
        // callbacks are final and the labels come from the fixed CarType constants, so they never
        // need updating afterwards.
        if ((dirtyFlags & 0x100L) != 0L) {
            this.mboundView10.setOnClickListener(mCallback7);
            this.mboundView10.setText(specialMiddleResId);
            this.mboundView11.setOnClickListener(mCallback8);
            this.mboundView11.setText(largeResId);
            this.mboundView12.setOnClickListener(mCallback9);
            this.mboundView12.setText(truckResId);
            this.mboundView13.setOnClickListener(mCallback10);
            this.mboundView13.setText(middleTruckResId);
            this.mboundView14.setOnClickListener(mCallback11);
            this.mboundView14.setText(specialMiddleTruckResId);
            this.mboundView15.setOnClickListener(mCallback12);
            this.mboundView15.setText(largeTruckResId);
            this.mboundView16.setOnClickListener(mCallback13);
            this.mboundView16.setText(semiMiddleResId);
            this.mboundView17.setOnClickListener(mCallback14);
            this.mboundView17.setText(semiMiddleTruckResId);
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
            this.mboundView6.setText(bikeResId);
            this.mboundView7.setOnClickListener(mCallback4);
            this.mboundView7.setText(miniResId);
            this.mboundView8.setOnClickListener(mCallback5);
            this.mboundView8.setText(normalResId);
            this.mboundView9.setOnClickListener(mCallback6);
            this.mboundView9.setText(middleResId);
            this.closeButton.setOnClickListener(mCallback15);
            ToolbarBinding toolbarBinding = this.toolbar;
            // Passes the root view, the title string resource and the toolbar binding to
            // RouteGuideMessages.setTextFromResource.
            RouteGuideMessages.setTextFromResource(getRoot(), com.sysazo.local.navitimedrive.R.string.setting_regulation_division_title, toolbarBinding);
        }
        // mboundView3, the register button, is absent here. Its tint depends on the registered
        // state and is set separately below.
        if ((dirtyFlags & 0x120L) != 0L) {
            CompoundButtonBindings.setButtonTint(this.mboundView10, mainTint);
            CompoundButtonBindings.setButtonTint(this.mboundView11, mainTint);
            CompoundButtonBindings.setButtonTint(this.mboundView12, mainTint);
            CompoundButtonBindings.setButtonTint(this.mboundView13, mainTint);
            CompoundButtonBindings.setButtonTint(this.mboundView14, mainTint);
            CompoundButtonBindings.setButtonTint(this.mboundView15, mainTint);
            CompoundButtonBindings.setButtonTint(this.mboundView16, mainTint);
            CompoundButtonBindings.setButtonTint(this.mboundView17, mainTint);
            this.mboundView2.setTextColor(mainTint);
            this.mboundView4.setTextColor(mainTint);
            this.mboundView5.setTextColor(mainTint);
            CompoundButtonBindings.setButtonTint(this.mboundView6, mainTint);
            CompoundButtonBindings.setButtonTint(this.mboundView7, mainTint);
            CompoundButtonBindings.setButtonTint(this.mboundView8, mainTint);
            CompoundButtonBindings.setButtonTint(this.mboundView9, mainTint);
        }
        if (nickNameDirty) {
            TextViewBindingAdapter.setText(this.mboundView3, myCarButtonText);
        }
        if (registeredDirty) {
            CompoundButtonBindings.setButtonTint(this.mboundView3, registerTint);
        }
        if ((dirtyFlags & 0x188L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, setButtonText);
        }
        // Gives the toolbar binding the current model when the model changes or on a full rebind,
        // including null.
        if ((dirtyFlags & 0x180L) != 0L) {
            this.toolbar.setToolbarViewModel(viewModel);
        }
        // Runs any pending work of the included bindings now, so they are up to date when this
        // pass ends.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.progressOverViewBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (progressOverViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. 0x100 alone is enough, because every update
                // mask in executeBindings includes it. The included bindings are invalidated as
                // well so they redraw fully.
                mDirtyFlags = 0x100;
        }
        toolbar.invalidateAll();
        progressOverViewBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((SettingRegulationDivisionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
