/*
 * Binds the charge division settings layout to SettingChargeDivisionViewModel. The constructor
 * maps 15 view slots, links the toolbar and progress overlay includes, creates nine click
 * listeners and marks everything dirty. Seven observables (search status, the registered-car flag
 * registered twice, selected division, main colour, car nickname) and setViewModel set bits in
 * dirtyFlags. executeBindings turns those bits into view updates: the checked radio, the
 * registered radio's text and tint, the vehicle-register label, the loading overlay and the theme
 * colour. Taps reach onItemClick, which selects a division or calls the view model's register or
 * submit handler.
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
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.CompoundButtonBindings;
import app.listener2.ClickListener;
import app.syvinex.SyviNexHelper;
import app.route.RouteGuideMessages;
import widget.WidgetProgressOverViewBindingImpl;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.SearchStatus;
import com.sysazo.local.navitimedrive.data.setting.ChargeDivision;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.setting.routecondition.chargedivision.SettingChargeDivisionViewModel;

/**
 * Implementing ClickCallback lets the nine ClickListener fields call onItemClick with their ids.
 */
public final class FragmentSettingChargeDivisionBindingImpl extends FragmentSettingChargeDivisionBinding implements ClickListener.ClickCallback {

    /**
     * 15 slots: slot 0's include list puts the toolbar layout at 13 and the progress overlay at
     * 14. There are no views known only by id, so mapBindings gets null for that table.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts
            = new ViewDataBinding.IncludedLayouts(15);

    /**
     * Included overlay binding from slot 14; its loading flag follows the search status.
     */
    public final WidgetProgressOverViewBindingImpl progressOverView;

    public final RadioButton largeRadio;

    public final RadioButton xLargeRadio;

    public final TextView registeredLabel;

    public final RadioButton registeredRadio;

    public final TextView vehicleRegisterText;

    public final TextView sizeLabel;

    public final RadioButton bikeRadio;

    public final RadioButton miniRadio;

    public final RadioButton normalRadio;

    public final RadioButton middleRadio;

    /**
     * Bits: 0x1 search status, 0x2 toolbar, 0x4 registered flag for tint, 0x8 registered flag for
     * label, 0x10 selected item, 0x20 main colour, 0x40 nickname, 0x80 view model, 0x100 full
     * rebind. executeBindings adds bits 0x200 to 0x4000 only to its local copy, to record which
     * branch a derived value took.
     */
    public long dirtyFlags;

    public final ClickListener xLargeClick;

    public final ClickListener miniClick;

    public final ClickListener setClick;

    public final ClickListener normalClick;

    public final ClickListener registeredClick;

    public final ClickListener middleClick;

    public final ClickListener vehicleRegisterClick;

    public final ClickListener largeClick;

    public final ClickListener bikeClick;

    static {
        includedLayouts.setIncludes(0, new String[]{"toolbar", "widget_progress_over_view"}, new int[]{13, 14}, new int[]{R.layout.toolbar, R.layout.widget_progress_over_view});
    }

    public FragmentSettingChargeDivisionBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Maps the inflated tree into 15 slots before any field can be assigned.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 15, includedLayouts, null));
    }

    private FragmentSettingChargeDivisionBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 12 becomes submitButton and slot 13 the toolbar; the base class stores both.
        super(dataBindingComponent, view, (Button) bindings[12], (ToolbarBinding) bindings[13]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressOverView = (WidgetProgressOverViewBindingImpl) bindings[14];
        // Linking the overlay as a contained binding routes its rebind requests through this
        // binding.
        if (this.progressOverView != null) {
            setContainedBinding(this.progressOverView);
        }
        ((RadioGroup) bindings[1]).setTag(null);
        this.largeRadio = (RadioButton) bindings[10];
        this.largeRadio.setTag(null);
        this.xLargeRadio = (RadioButton) bindings[11];
        this.xLargeRadio.setTag(null);
        this.registeredLabel = (TextView) bindings[2];
        this.registeredLabel.setTag(null);
        this.registeredRadio = (RadioButton) bindings[3];
        this.registeredRadio.setTag(null);
        this.vehicleRegisterText = (TextView) bindings[4];
        this.vehicleRegisterText.setTag(null);
        this.sizeLabel = (TextView) bindings[5];
        this.sizeLabel.setTag(null);
        this.bikeRadio = (RadioButton) bindings[6];
        this.bikeRadio.setTag(null);
        this.miniRadio = (RadioButton) bindings[7];
        this.miniRadio.setTag(null);
        this.normalRadio = (RadioButton) bindings[8];
        this.normalRadio.setTag(null);
        this.middleRadio = (RadioButton) bindings[9];
        this.middleRadio.setTag(null);
        this.submitButton.setTag(null);
        if (this.toolbar != null) {
            setContainedBinding(this.toolbar);
        }
        // Tags the root so DataBindingUtil.getBinding on it returns this object.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Listener ids: 1 registered, 2 vehicle register, 3 bike, 4 mini, 5 normal, 6 middle, 7
        // large, 8 xlarge, 9 submit.
        this.xLargeClick = new ClickListener(this, 8);
        this.miniClick = new ClickListener(this, 4);
        this.setClick = new ClickListener(this, 9);
        this.normalClick = new ClickListener(this, 5);
        this.registeredClick = new ClickListener(this, 1);
        this.middleClick = new ClickListener(this, 6);
        this.vehicleRegisterClick = new ClickListener(this, 2);
        this.largeClick = new ClickListener(this, 7);
        this.bikeClick = new ClickListener(this, 3);
        // Sets 0x100 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSearchStatus((ObservableField<SearchStatus>) object, fieldId);
            case 1:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 2:
                return onChangeRegisteredForTint((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeRegisteredForLabel((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeSelectedItem((ObservableField<ChargeDivision>) object, fieldId);
            case 5:
                return onChangeMainColor((ObservableInt) object, fieldId);
            case 6:
                return onChangeMyCarNickName((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each handler sets its bit only for a whole-object change (field id 0) and returns true to
     * request a rebind; any other field id returns false.
     */
    private boolean onChangeSearchStatus(ObservableField<SearchStatus> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding toolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Registration 2 of isRegisteredUserCarData drives the registered radio's tint.
     */
    private boolean onChangeRegisteredForTint(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Registration 3 of the same observable drives the vehicle-register label, so one change of
     * that flag sets both 0x4 and 0x8.
     */
    private boolean onChangeRegisteredForLabel(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelectedItem(ObservableField<ChargeDivision> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMainColor(ObservableInt observableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMyCarNickName(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.progressOverView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(SettingChargeDivisionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SettingChargeDivisionViewModel settingChargeDivisionViewModel = this.mViewModel;
        boolean loading = false;
        int bikeResId = 0;
        int middleResId = 0;
        int xLargeResId = 0;
        int normalResId = 0;
        int miniResId = 0;
        int largeResId = 0;
        // Division label resource ids are read only on a full rebind, since they do not depend on
        // the model.
        if ((0x100L & dirtyFlags) != 0L) {
            bikeResId = ChargeDivision.BIKE.getDisplayResId();
            middleResId = ChargeDivision.MIDDLE.getDisplayResId();
            xLargeResId = ChargeDivision.XLARGE.getDisplayResId();
            normalResId = ChargeDivision.NORMAL.getDisplayResId();
            miniResId = ChargeDivision.MINI.getDisplayResId();
            largeResId = ChargeDivision.LARGE.getDisplayResId();
        }
        SyviNexResource.Colors.Common common = null;
        ObservableInt mainColor = null;
        int mainColorValue = 0;
        // The main colour is reloaded on a full rebind or a main-colour change; any null along the
        // way leaves 0.
        if ((0x120L & dirtyFlags) != 0L) {
            SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(this.getRoot());
            common = (syviNexColors != null) ? syviNexColors.getCommon() : null;
            mainColor = (common != null) ? common.getMainColor() : null;
            updateRegistration(5, mainColor);
            mainColorValue = (mainColor != null) ? mainColor.get() : 0;
        }
        boolean registered = false;
        String vehicleRegisterLabel = null;
        boolean largeChecked = false;
        boolean xLargeChecked = false;
        boolean registeredChecked = false;
        boolean bikeChecked = false;
        boolean miniChecked = false;
        boolean normalChecked = false;
        boolean middleChecked = false;
        String nickName = null;
        boolean nickNameEmpty = false;
        // 0x1fd covers every bit an inner block reads. Each inner mask is 0x180 plus its own bits.
        if ((dirtyFlags & 0x1fdL) != 0L) {
            if ((dirtyFlags & 0x181L) != 0L) {
                ObservableField<SearchStatus> searchStatus = (settingChargeDivisionViewModel != null) ? settingChargeDivisionViewModel.getSearchStatus() : null;
                updateRegistration(0, searchStatus);
                // loading is true only when the status is exactly SearchStatus.Loading. A null
                // view model, field or value counts as not loading.
                if (((searchStatus != null) ? searchStatus.get() : null) == SearchStatus.Loading) {
                    loading = true;
                }
            }
            // 0x1a4 also includes main colour (0x20), so a colour change re-evaluates the
            // registered tint.
            if ((dirtyFlags & 0x1a4L) != 0L) {
                ObservableBoolean registeredUserCarData = (settingChargeDivisionViewModel != null) ? settingChargeDivisionViewModel.isRegisteredUserCarData() : null;
                updateRegistration(2, registeredUserCarData);
                registered = (registeredUserCarData != null) && registeredUserCarData.get();
                if ((dirtyFlags & 0x1a4L) != 0L) {
                    // 0x4000 (registered) later forces a main-colour reload, so the tint has a
                    // value even when the 0x120 block did not run.
                    if (registered) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                ObservableBoolean registeredUserCarData = (settingChargeDivisionViewModel != null) ? settingChargeDivisionViewModel.isRegisteredUserCarData() : null;
                updateRegistration(3, registeredUserCarData);
                boolean registeredForLabel = (registeredUserCarData != null) && registeredUserCarData.get();
                if ((dirtyFlags & 0x188L) != 0L) {
                    if (registeredForLabel) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                Resources resources;
                int labelResId;
                // Example: a registered car shows R.string.change; an unregistered or missing flag
                // shows R.string.set.
                if (registeredForLabel) {
                    resources = this.vehicleRegisterText.getResources();
                    labelResId = R.string.change;
                } else {
                    resources = this.vehicleRegisterText.getResources();
                    labelResId = R.string.set;
                }
                vehicleRegisterLabel = resources.getString(labelResId);
            }
            if ((dirtyFlags & 0x190L) != 0L) {
                ObservableField<ChargeDivision> selectedItem = (settingChargeDivisionViewModel != null) ? settingChargeDivisionViewModel.getSelectedItem() : null;
                updateRegistration(4, selectedItem);
                // At most one of the seven flags is true, and a null selection leaves every radio
                // unchecked.
                ChargeDivision chargeDivision = (selectedItem != null) ? selectedItem.get() : null;
                middleChecked = (chargeDivision == ChargeDivision.MIDDLE);
                normalChecked = (chargeDivision == ChargeDivision.NORMAL);
                registeredChecked = (chargeDivision == ChargeDivision.REGISTERED);
                largeChecked = (chargeDivision == ChargeDivision.LARGE);
                xLargeChecked = (chargeDivision == ChargeDivision.XLARGE);
                miniChecked = (chargeDivision == ChargeDivision.MINI);
                bikeChecked = (chargeDivision == ChargeDivision.BIKE);
            }
            if ((dirtyFlags & 0x1c0L) != 0L) {
                ObservableField<String> myCarNickName = (settingChargeDivisionViewModel != null) ? settingChargeDivisionViewModel.getMyCarNickName() : null;
                updateRegistration(6, myCarNickName);
                nickName = (myCarNickName != null) ? myCarNickName.get() : null;
                // TextUtils.isEmpty treats null and an empty string alike; bit 0x1000 (empty)
                // makes the next step load a default name.
                nickNameEmpty = TextUtils.isEmpty(nickName);
                if ((dirtyFlags & 0x1c0L) != 0L) {
                    if (nickNameEmpty) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            }
        }
        String registeredDefaultName = null;
        // Example: with a null or empty nickname, the REGISTERED division's display string from
        // the root's context is shown on registeredRadio. With the nickname "MyCar", "MyCar" is
        // shown instead.
        if ((dirtyFlags & 0x1000L) != 0L) {
            int registeredResId = ChargeDivision.REGISTERED.getDisplayResId();
            registeredDefaultName = this.getRoot().getContext().getString(registeredResId);
        }
        // Example: if only the view model changed (0x80), the 0x120 block was skipped and
        // mainColorValue is still 0. For a registered car this step reloads and re-registers the
        // main colour, so the tint below uses it.
        if ((dirtyFlags & 0x4000L) != 0L) {
            SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(this.getRoot());
            if (syviNexColors != null) {
                common = syviNexColors.getCommon();
            }
            if (common != null) {
                mainColor = common.getMainColor();
            }
            updateRegistration(5, mainColor);
            if (mainColor != null) {
                mainColorValue = mainColor.get();
            }
        }
        // The nickname and registered masks are computed once, so the values and their later
        // writes use the same conditions.
        long nickNameFlags = dirtyFlags & 0x1c0L;
        String registeredName = (nickNameFlags != 0L) ? (nickNameEmpty ? registeredDefaultName : nickName) : null;
        long registeredFlags = dirtyFlags & 0x1a4L;
        int registeredTint;
        // A registered car gets the main colour; an unregistered one gets
        // R.color.radio_button_disable resolved against registeredRadio.
        if (registeredFlags != 0L) {
            if (registered) {
                registeredTint = mainColorValue;
            } else {
                registeredTint = ViewDataBinding.getColorFromResource(this.registeredRadio, R.color.radio_button_disable);
            }
        } else {
            registeredTint = 0;
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            this.progressOverView.setLoading(loading);
        }
        // All seven radios are rewritten together, so a changed selection also unchecks the
        // previous one.
        if ((dirtyFlags & 0x190L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.largeRadio, largeChecked);
            CompoundButtonBindingAdapter.setChecked(this.xLargeRadio, xLargeChecked);
            CompoundButtonBindingAdapter.setChecked(this.registeredRadio, registeredChecked);
            CompoundButtonBindingAdapter.setChecked(this.bikeRadio, bikeChecked);
            CompoundButtonBindingAdapter.setChecked(this.miniRadio, miniChecked);
            CompoundButtonBindingAdapter.setChecked(this.normalRadio, normalChecked);
            CompoundButtonBindingAdapter.setChecked(this.middleRadio, middleChecked);
        }
        // Runs only on a full rebind: fixed labels, click listeners and the toolbar title.
        // registeredRadio gets no fixed text here; its text comes from the nickname block.
        if ((dirtyFlags & 0x100L) != 0L) {
            this.largeRadio.setOnClickListener(this.largeClick);
            this.largeRadio.setText(largeResId);
            this.xLargeRadio.setOnClickListener(this.xLargeClick);
            this.xLargeRadio.setText(xLargeResId);
            this.registeredRadio.setOnClickListener(this.registeredClick);
            this.vehicleRegisterText.setOnClickListener(this.vehicleRegisterClick);
            this.bikeRadio.setOnClickListener(this.bikeClick);
            this.bikeRadio.setText(bikeResId);
            this.miniRadio.setOnClickListener(this.miniClick);
            this.miniRadio.setText(miniResId);
            this.normalRadio.setOnClickListener(this.normalClick);
            this.normalRadio.setText(normalResId);
            this.middleRadio.setOnClickListener(this.middleClick);
            this.middleRadio.setText(middleResId);
            this.submitButton.setOnClickListener(this.setClick);
            RouteGuideMessages.setTextFromResource(this.getRoot(), R.string.setting_charge_division_title, this.toolbar);
        }
        // Theme colour for every radio except registeredRadio and for three labels.
        // registeredRadio's tint is set separately because it depends on the registered flag.
        if ((0x120L & dirtyFlags) != 0L) {
            CompoundButtonBindings.setButtonTint(this.largeRadio, mainColorValue);
            CompoundButtonBindings.setButtonTint(this.xLargeRadio, mainColorValue);
            this.registeredLabel.setTextColor(mainColorValue);
            this.vehicleRegisterText.setTextColor(mainColorValue);
            this.sizeLabel.setTextColor(mainColorValue);
            CompoundButtonBindings.setButtonTint(this.bikeRadio, mainColorValue);
            CompoundButtonBindings.setButtonTint(this.miniRadio, mainColorValue);
            CompoundButtonBindings.setButtonTint(this.normalRadio, mainColorValue);
            CompoundButtonBindings.setButtonTint(this.middleRadio, mainColorValue);
        }
        // Runs when the registered flag, the main colour, the model or a full rebind changed.
        if (registeredFlags != 0L) {
            CompoundButtonBindings.setButtonTint(this.registeredRadio, registeredTint);
        }
        if (nickNameFlags != 0L) {
            TextViewBindingAdapter.setText(this.registeredRadio, registeredName);
        }
        if ((dirtyFlags & 0x188L) != 0L) {
            TextViewBindingAdapter.setText(this.vehicleRegisterText, vehicleRegisterLabel);
        }
        // The toolbar gets this screen's model on a model change or a full rebind.
        if ((dirtyFlags & 0x180L) != 0L) {
            this.toolbar.setToolbarViewModel(settingChargeDivisionViewModel);
        }
        // Both includes run their pending bindings within the same pass, after the toolbar model
        // and the loading flag were handed to them.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.progressOverView);
    }

    @Override
    public final void onItemClick(int id, View view) {
        SettingChargeDivisionViewModel settingChargeDivisionViewModel = null;
        switch (id) {
            case 1: {
                settingChargeDivisionViewModel = this.mViewModel;
                if (settingChargeDivisionViewModel != null) {
                    settingChargeDivisionViewModel.onSelect(ChargeDivision.REGISTERED);
                    return;
                }
                return;
            }
            case 2: {
                settingChargeDivisionViewModel = this.mViewModel;
                if (settingChargeDivisionViewModel != null) {
                    settingChargeDivisionViewModel.onClickVehicleRegister();
                    return;
                }
                return;
            }
            case 3: {
                settingChargeDivisionViewModel = this.mViewModel;
                if (settingChargeDivisionViewModel != null) {
                    settingChargeDivisionViewModel.onSelect(ChargeDivision.BIKE);
                    return;
                }
                return;
            }
            case 4: {
                settingChargeDivisionViewModel = this.mViewModel;
                if (settingChargeDivisionViewModel != null) {
                    settingChargeDivisionViewModel.onSelect(ChargeDivision.MINI);
                    return;
                }
                return;
            }
            case 5: {
                settingChargeDivisionViewModel = this.mViewModel;
                if (settingChargeDivisionViewModel != null) {
                    settingChargeDivisionViewModel.onSelect(ChargeDivision.NORMAL);
                    return;
                }
                return;
            }
            case 6: {
                settingChargeDivisionViewModel = this.mViewModel;
                if (settingChargeDivisionViewModel != null) {
                    settingChargeDivisionViewModel.onSelect(ChargeDivision.MIDDLE);
                    return;
                }
                return;
            }
            case 7: {
                settingChargeDivisionViewModel = this.mViewModel;
                if (settingChargeDivisionViewModel != null) {
                    settingChargeDivisionViewModel.onSelect(ChargeDivision.LARGE);
                    return;
                }
                return;
            }
            case 8: {
                settingChargeDivisionViewModel = this.mViewModel;
                if (settingChargeDivisionViewModel != null) {
                    settingChargeDivisionViewModel.onSelect(ChargeDivision.XLARGE);
                    return;
                }
                return;
            }
            case 9: {
                settingChargeDivisionViewModel = this.mViewModel;
                if (settingChargeDivisionViewModel != null) {
                    settingChargeDivisionViewModel.onClickSet();
                    return;
                }
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.progressOverView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 256L;
        }
        this.toolbar.invalidateAll();
        this.progressOverView.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((SettingChargeDivisionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
