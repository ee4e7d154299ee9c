/*
 * Binds the data settings screen: four check boxes mirror observable flags of
 * SettingDataViewModel, nine clickable views forward taps to the view model, and the included
 * toolbar gets a title and the same view model. Changes are kept as bits in dirtyFlags.
 * onFieldChange, setViewModel and invalidateAll set bits and request a rebind, and executeBindings
 * later takes them all at once and updates only the views those bits cover. Bits 1, 4, 8, 16 and
 * 32 come from observed values, 64 from a new view model and 128 from a full invalidation. Check
 * box 2 also writes user changes back through PositioningLogCheckListener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.CompoundButtonBindings;
import callback.ClickListener;
import app.syvinex.SyviNexHelper;
import app.route.RouteGuideMessages;
import text.CheckBoxBindingAdapter;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.setting.data.SettingDataViewModel;

/**
 * Receives taps through onClick, keyed by the number each ClickListener field was built with.
 */
public final class FragmentSettingDataBindingImpl extends FragmentSettingDataBinding implements ClickListener.ClickHandler {

    /**
     * Declares that root view 0 contains the toolbar layout as an included binding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Layout ids that mapBindings must locate even though no field here keeps them.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * One instance, attached to checkBox2 on each full rebind.
     */
    public PositioningLogCheckListener positioningLogCheckListener = new PositioningLogCheckListener();
    /**
     * Starts as all bits set, but the constructor's invalidateAll replaces it with 128. It is read
     * and written only under synchronized(this).
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout mboundView10;
    public final ConstraintLayout mboundView12;
    public final TextView mboundView14;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final ConstraintLayout mboundView5;
    public final TextView mboundView7;
    public final ConstraintLayout mboundView8;
    /**
     * Each mCallbackN passes N to onClick. The views that get them are chosen in executeBindings.
     */
    public final ClickListener mCallback2;
    public final ClickListener mCallback8;
    public final ClickListener mCallback4;
    public final ClickListener mCallback6;
    public final ClickListener mCallback1;
    public final ClickListener mCallback3;
    public final ClickListener mCallback7;
    public final ClickListener mCallback9;
    public final ClickListener mCallback5;
    
    static {
        // 22 matches the size of the view array mapBindings fills for this layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The toolbar binding lands at index 15 of the bindings array.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{15}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // These take indices 16 to 21, after the 16 views the constructor keeps.
        sViewsWithIds.put(R.id.location_information_title, 16);
        sViewsWithIds.put(R.id.location_information_sub_title, 17);
        sViewsWithIds.put(R.id.save_drive_result, 18);
        sViewsWithIds.put(R.id.save_drive_result_sub_title, 19);
        sViewsWithIds.put(R.id.positioning_log_title, 20);
        sViewsWithIds.put(R.id.positioning_log_sub_title, 21);
    }
    
    public FragmentSettingDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and places each tagged view at its index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentSettingDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order is not the field order: checkBox1 is index 9, checkBox2 is 13, checkBox3
        // is 11 and checkBox4 is 6.
        super(bindingComponent, root, (CheckBox) bindings[9], (CheckBox) bindings[13], (CheckBox) bindings[11],
                (CheckBox) bindings[6], (ToolbarBinding) bindings[15]);
        // Clears the tags mapBindings used to find each view, so later tag lookups on these views
        // see nothing left from binding.
        this.checkBox1.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.mboundView10 = (ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.checkBox2.setTag(null);
        this.checkBox3.setTag(null);
        this.checkBox4.setTag(null);
        if(this.toolbar != null) {
            // Links the included toolbar binding to this one as a child.
            this.setContainedBinding(this.toolbar);
        }
        // Stores this binding on the root view so it can later be retrieved from that view.
        this.setRootTag(root);
        // These numbers select the case in onClick, for example 7 leads to onClickDriveLog.
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback8 = new ClickListener(this, 8);
        this.mCallback4 = new ClickListener(this, 4);
        this.mCallback6 = new ClickListener(this, 6);
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback7 = new ClickListener(this, 7);
        this.mCallback9 = new ClickListener(this, 9);
        this.mCallback5 = new ClickListener(this, 5);
        // Queues the first full bind, so nothing is shown from the model until executeBindings
        // runs with bit 128.
        this.invalidateAll();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each registered observable slot to its dirty bit: slot n sets bit 1 << n. For
        // example, slot 4 (reservedSwept) sets 16. Returning true asks the base class to schedule
        // a rebind.
        switch(localFieldId) {
            case 0: {
                // Id 0 is the whole-value change an ObservableBoolean or ObservableInt reports on
                // set. Other property ids are ignored.
                if(fieldId != 0) {
                    return false;
                }

                synchronized(this) {
                    this.dirtyFlags |= 1;
                }

                return true;
            }
            case 1: {
                if(fieldId != 0) {
                    return false;
                }

                synchronized(this) {
                    this.dirtyFlags |= 2;
                }

                return true;
            }
            case 2: {
                if(fieldId != 0) {
                    return false;
                }

                synchronized(this) {
                    this.dirtyFlags |= 4;
                }

                return true;
            }
            case 3: {
                if(fieldId != 0) {
                    return false;
                }

                synchronized(this) {
                    this.dirtyFlags |= 8;
                }

                return true;
            }
            case 4: {
                if(fieldId != 0) {
                    return false;
                }

                synchronized(this) {
                    this.dirtyFlags |= 16;
                }

                return true;
            }
            case 5: {
                if(fieldId != 0) {
                    return false;
                }

                // Slot 5 is the theme main color registered in executeBindings.
                synchronized(this) {
                    this.dirtyFlags |= 32;
                }

                return true;
            }
            default: {
                return false;
            }
        }
    }
    
    @Override  // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Without this the included toolbar would not follow the same lifecycle owner.
        this.toolbar.setLifecycleOwner(owner);
    }
    
    @Override
    public final void setViewModel(SettingDataViewModel vm) {
        this.viewModel = vm;
        synchronized(this) {
            // Bit 64 makes the next pass reread every view model value and hand the model to the
            // toolbar.
            this.dirtyFlags |= 64;
        }

        // Tells listeners of this binding that the variable changed before the rebind is queued.
        this.notifyPropertyChanged(327);
        this.requestRebind();
    }
    
    @Override
    public final void onClick(int callbackId, View view) {
        boolean hasViewModel;
        SettingDataViewModel viewModel;
        // Each case reads the field again and does nothing while no view model is set. For
        // example, a tap on mboundView5 carries id 4 and calls onClickReservedSwept.
        switch(callbackId) {
            case 1: {
                viewModel = this.viewModel;
                hasViewModel = viewModel != null ? true : false;
                if(!hasViewModel) {
                    return;
                }

                viewModel.onClickSpotHistory();
                return;
            }
            case 2: {
                viewModel = this.viewModel;
                hasViewModel = viewModel != null ? true : false;
                if(!hasViewModel) {
                    return;
                }

                viewModel.onClickEditHome();
                return;
            }
            case 3: {
                viewModel = this.viewModel;
                hasViewModel = viewModel != null ? true : false;
                if(!hasViewModel) {
                    return;
                }

                viewModel.onClickEditWorkplace();
                return;
            }
            case 4: {
                viewModel = this.viewModel;
                hasViewModel = viewModel != null ? true : false;
                if(!hasViewModel) {
                    return;
                }

                viewModel.onClickReservedSwept();
                return;
            }
            case 5: {
                viewModel = this.viewModel;
                hasViewModel = viewModel != null ? true : false;
                if(!hasViewModel) {
                    return;
                }

                viewModel.onClickDeleteSwept();
                return;
            }
            case 6: {
                viewModel = this.viewModel;
                hasViewModel = viewModel != null ? true : false;
                if(!hasViewModel) {
                    return;
                }

                viewModel.onClickLocationInformation();
                return;
            }
            case 7: {
                viewModel = this.viewModel;
                hasViewModel = viewModel != null ? true : false;
                if(!hasViewModel) {
                    return;
                }

                viewModel.onClickDriveLog();
                return;
            }
            case 8: {
                viewModel = this.viewModel;
                hasViewModel = viewModel != null ? true : false;
                if(!hasViewModel) {
                    return;
                }

                viewModel.onClickPositioningLog();
                return;
            }
            case 9: {
                viewModel = this.viewModel;
                hasViewModel = viewModel != null ? true : false;
                if(!hasViewModel) {
                    return;
                }

                viewModel.onClickInitialize();
                return;
            }
        }

        return;
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a change that arrives
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        SettingDataViewModel viewModel = this.viewModel;
        // 0x20: main color changed, 0x80: all bindings invalidated
        long colorFlags = dirtyFlags & 160;
        boolean positioningLogChecked = false;
        int mainColorValue;
        if(colorFlags != 0) {
            // A null at any step of the colors, common and main color chain leaves the tint value
            // at 0.
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(this.getRoot());
            SyviNexResource.Colors.Common common;
            if(colors != null) {
                common = colors.getCommon();
            }
            else {
                common = null;
            }

            ObservableInt mainColor;
            if(common != null) {
                mainColor = common.getMainColor();
            }
            else {
                mainColor = null;
            }

            // Moves slot 5's listener to the current color object, or drops it when null, so later
            // color changes set bit 32.
            this.updateRegistration(5, mainColor);
            if(mainColor != null) {
                mainColorValue = mainColor.get();
            }
            else {
                mainColorValue = 0;
            }
        }
        else {
            mainColorValue = 0;
        }

        boolean saveDriveLogChecked;
        boolean locationInformationChecked;
        boolean reservedSweptChecked;
        // 221 is 128, 64, 16, 8, 4 and 1 combined, so values are reread only on a full rebind, a
        // new view model or a change to one of the four flags.
        if((dirtyFlags & 221) != 0) {
            // 193 is 128, 64 and 1. For example, a positioning log change alone gives flags 1, so
            // only this block reads a value and only checkBox2 is updated later.
            if((dirtyFlags & 193) != 0) {
                ObservableBoolean positioningLog;
                if(viewModel != null) {
                    positioningLog = viewModel.isPositioningLog();
                }
                else {
                    positioningLog = null;
                }

                // Registering before reading keeps slot 0 on whatever object the current view
                // model returns, so switching view models stops updates from the old one.
                this.updateRegistration(0, positioningLog);
                if(positioningLog != null) {
                    positioningLogChecked = positioningLog.get();
                }
            }

            if((dirtyFlags & 196) != 0) {
                ObservableBoolean saveDriveLog;
                if(viewModel != null) {
                    saveDriveLog = viewModel.isSaveDriveLog();
                }
                else {
                    saveDriveLog = null;
                }

                this.updateRegistration(2, saveDriveLog);
                if(saveDriveLog != null) {
                    saveDriveLogChecked = saveDriveLog.get();
                }
                else {
                    saveDriveLogChecked = false;
                }
            }
            else {
                saveDriveLogChecked = false;
            }

            if((dirtyFlags & 200) != 0) {
                ObservableBoolean locationInformation;
                if(viewModel != null) {
                    locationInformation = viewModel.isLocationInformation();
                }
                else {
                    locationInformation = null;
                }

                this.updateRegistration(3, locationInformation);
                if(locationInformation != null) {
                    locationInformationChecked = locationInformation.get();
                }
                else {
                    locationInformationChecked = false;
                }
            }
            else {
                locationInformationChecked = false;
            }

            if((dirtyFlags & 208) != 0) {
                ObservableBoolean reservedSwept;
                if(viewModel != null) {
                    reservedSwept = viewModel.isReservedSwept();
                }
                else {
                    reservedSwept = null;
                }

                this.updateRegistration(4, reservedSwept);
                if(reservedSwept != null) {
                    reservedSweptChecked = reservedSwept.get();
                }
                else {
                    reservedSweptChecked = false;
                }
            }
            else {
                reservedSweptChecked = false;
            }
        }
        else {
            saveDriveLogChecked = false;
            locationInformationChecked = false;
            positioningLogChecked = false;
            reservedSweptChecked = false;
        }

        // 200 is 128, 64 and 8, the same mask under which locationInformationChecked was read, so
        // a default false is never written here by mistake.
        if((dirtyFlags & 200) != 0) {
            CheckBoxBindingAdapter.setChecked(this.checkBox1, locationInformationChecked);
        }

        if(colorFlags != 0) {
            // The same theme color is applied to all four check boxes. With no colors available
            // the value passed is 0.
            CompoundButtonBindings.setButtonTint(this.checkBox1, mainColorValue);
            CompoundButtonBindings.setButtonTint(this.checkBox2, mainColorValue);
            CompoundButtonBindings.setButtonTint(this.checkBox3, mainColorValue);
            CompoundButtonBindings.setButtonTint(this.checkBox4, mainColorValue);
        }

        // Bit 128 is set only by invalidateAll, so click listeners, the inverse listener and the
        // toolbar title are attached once per full invalidation, not on every value change.
        if((dirtyFlags & 128) != 0) {
            this.mboundView10.setOnClickListener(this.mCallback7);
            this.mboundView12.setOnClickListener(this.mCallback8);
            this.mboundView14.setOnClickListener(this.mCallback9);
            this.mboundView2.setOnClickListener(this.mCallback1);
            this.mboundView3.setOnClickListener(this.mCallback2);
            this.mboundView4.setOnClickListener(this.mCallback3);
            this.mboundView5.setOnClickListener(this.mCallback4);
            this.mboundView7.setOnClickListener(this.mCallback5);
            this.mboundView8.setOnClickListener(this.mCallback6);
            // Only checkBox2 gets a write-back listener. The other three are updated only from the
            // model.
            CheckBoxBindingAdapter.setCheckedListener(this.checkBox2, this.positioningLogCheckListener);
            ToolbarBinding toolbar = this.toolbar;
            RouteGuideMessages.setTextFromResource(this.getRoot(), R.string.setting_data_manage, toolbar);
        }

        if((dirtyFlags & 193) != 0) {
            CheckBoxBindingAdapter.setChecked(this.checkBox2, positioningLogChecked);
        }

        if((dirtyFlags & 196) != 0) {
            // 196 is 128, 64 and 4, which is the saveDriveLog slot's bit.
            CheckBoxBindingAdapter.setChecked(this.checkBox3, saveDriveLogChecked);
        }

        if((dirtyFlags & 208) != 0) {
            // 208 is 128, 64 and 16, which is the reservedSwept slot's bit.
            CheckBoxBindingAdapter.setChecked(this.checkBox4, reservedSweptChecked);
        }

        // 192 is 128 and 64, so the toolbar gets the view model only when it is replaced or on a
        // full rebind.
        if((dirtyFlags & 192) != 0) {
            this.toolbar.setToolbarViewModel(viewModel);
        }

        // Runs the toolbar's own pending bindings after this binding's, so it sees the view model
        // passed above.
        executeBindingsOn(this.toolbar);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in the included toolbar both count.
            if(this.dirtyFlags != 0) {
                return true;
            }
        }

        if(this.toolbar.hasPendingBindings()) {
            return true;
        }

        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough because 128 is part of every mask in executeBindings and
            // so already causes a full update.
            this.dirtyFlags = 128;
        }

        // The toolbar is invalidated with its parent so its own bindings refresh too.
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    // Writes the positioning log check box state back to the view model.
    public class PositioningLogCheckListener implements InverseBindingListener {

        @Override
        public final void onChange() {
            // Reads the check box state the user just set and stores it in the model's positioning
            // log value. Nothing is written while the view model or that value is null.
            boolean checked = FragmentSettingDataBindingImpl.this.checkBox2.isChecked();
            SettingDataViewModel viewModel = FragmentSettingDataBindingImpl.this.viewModel;
            if(viewModel != null) {
                ObservableBoolean positioningLog = viewModel.isPositioningLog();
                if(positioningLog != null) {
                    positioningLog.set(checked);
                }
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than viewModel, so the caller can tell the variable was
        // not handled.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((SettingDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
