/*
 * Binds the remote-control settings layout to its view model and to the themed main color, and
 * routes clicks back to the model. Changes to the model, to its two observable booleans or to the
 * main color set bits in mDirtyFlags under the object's lock. requestRebind then schedules
 * executeBindings, which takes and clears those bits and updates only the views whose inputs
 * changed. The included toolbar binding is invalidated, bound and given the lifecycle owner
 * together with this one. Two ClickListener instances carry ids 1 and 2, which onItemClick maps to
 * the model's two click handlers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.CompoundButtonBindings;
import app.syvinex.SyviNexHelper;
import app.listener2.ClickListener;
import toolbar.ToolbarBindings;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.setting.remotecontrol.SettingRemoteControlViewModel;

public final class FragmentSettingRemoteControlBindingImpl extends FragmentSettingRemoteControlBinding implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        // The binding array has eight slots: slot 6 holds the included toolbar binding, and slot 7
        // holds the sub-title view found by id, which no field keeps.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(0, new String[] {"toolbar"}, new int[] {6}, new int[] {R.layout.toolbar});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.remote_control_sub_title, 7);
    }
    // views
    public final ToolbarBinding toolbarBinding;
    public final ConstraintLayout container;
    public final TextView hoToUseText;
    // listeners
    public final ClickListener remoteControlListener;
    public final ClickListener hoToUseListener;

    public FragmentSettingRemoteControlBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills the eight-slot array, which the
        // private constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_ID_MAP));
    }

    private FragmentSettingRemoteControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (CheckBox) bindings[4]
                , (TextView) bindings[3]
                );
        this.toolbarBinding = (ToolbarBinding) bindings[6];
        setContainedBinding(this.toolbarBinding);
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.container = (ConstraintLayout) bindings[2];
        this.container.setTag(null);
        this.hoToUseText = (TextView) bindings[5];
        this.hoToUseText.setTag(null);
        this.remoteCheckBox.setTag(null);
        this.statusText.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil find the binding again from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The ids 1 and 2 are the sourceId values that onItemClick switches on.
        remoteControlListener = new ClickListener(this, 1);
        hoToUseListener = new ClickListener(this, 2);
        // Replaces the all-ones starting flags, so the first pass runs every branch through bit
        // 0x10.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 is part of every mask that executeBindings
                // tests, so this bit alone forces a full rebind.
                mDirtyFlags = 0x10L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has dirty bits or if the toolbar has pending
            // bindings of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is the member flag, 1 the
        // remote-control flag and 2 the main color.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsMember((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelIsRemoteControl((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSyviNexMainColor((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsMember(ObservableBoolean ModelIsMember, int fieldId) {
        // A fieldId of 0 means the whole observable changed; any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsRemoteControl(ObservableBoolean ModelIsRemoteControl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSyviNexMainColor(ObservableInt SyviNexMainColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setModel(SettingRemoteControlViewModel Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 0x8 reaches the member, remote-control and toolbar branches, since masks 0x19,
            // 0x1a and 0x18 all include it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together under the lock, so a change that arrives during
            // a pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingRemoteControlViewModel model = this.model;
        // 0x14 is the invalidate-all bit plus the color bit; for example, a color change alone
        // gives 0x4 and runs only the color read and the tint.
        long mainColorDirty = dirtyFlags & 0x14L;
        int syviNexMainColorGet = 0;
        boolean modelIsMemberGet = false;
        boolean modelIsRemoteControlGet = false;
        ObservableBoolean modelIsRemoteControl = null;

        if (mainColorDirty != 0) {
                SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
                SyviNexResource.Colors.Common syviNexColorsCommon = syviNexColors != null ? syviNexColors.getCommon() : null;
                ObservableInt syviNexMainColor = null;

                if (syviNexColorsCommon != null) {
                    syviNexMainColor = syviNexColorsCommon.getMainColor();
                }
                // Registering null drops any earlier color observer; when the colors or their
                // common part are absent, the tint stays 0.
                updateRegistration(2, syviNexMainColor);

                if (syviNexMainColor != null) {
                    syviNexMainColorGet = syviNexMainColor.get();
                }
        }
        // 0x1b combines the member, remote-control, model and invalidate-all bits, so one test
        // gates both model reads.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableBoolean modelIsMember = null;
                if (model != null) {
                    modelIsMember = model.isMember();
                }
                // With no model the member flag stays false, so the status text ends up disabled.
                updateRegistration(0, modelIsMember);

                if (modelIsMember != null) {
                    modelIsMemberGet = modelIsMember.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (model != null) {
                    modelIsRemoteControl = model.isRemoteControl();
                }
                updateRegistration(1, modelIsRemoteControl);

                if (modelIsRemoteControl != null) {
                    modelIsRemoteControlGet = modelIsRemoteControl.get();
                }
            }
        }
        // The title and the click listeners are set only on a full rebind, since none of them
        // depends on the model.
        if ((dirtyFlags & 0x10L) != 0) {
            ToolbarBindings.setTitle(getRoot(), R.string.setting_voice_control_remote_control, this.toolbarBinding);
            this.container.setOnClickListener(this.remoteControlListener);
            this.hoToUseText.setOnClickListener(this.hoToUseListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The toolbar receives the same model object as its view model whenever the model or
            // everything changes.
            this.toolbarBinding.setToolbarViewModel(model);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // With no model or no remote-control flag, the check box is set unchecked.
            CompoundButtonBindingAdapter.setChecked(this.remoteCheckBox, modelIsRemoteControlGet);
        }
        if (mainColorDirty != 0) {
            CompoundButtonBindings.setButtonTint(this.remoteCheckBox, syviNexMainColorGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.statusText.setEnabled(modelIsMemberGet);
        }
        // Runs the toolbar's own pending bindings after this binding's views are set.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // A click that arrives while no model is set is dropped.
        switch (sourceId) {
            case 1: {
                SettingRemoteControlViewModel model = this.model;
                boolean modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClickRemoteControl();
                }
                break;
            }
            case 2: {
                SettingRemoteControlViewModel model = this.model;
                boolean modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClickHoToUse();
                }
                break;
            }
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x10 before any
     * pass runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.isMember
        flag 1 (0x2L): model.isRemoteControl
        flag 2 (0x4L): dress-up main color
        flag 3 (0x8L): model
        flag 4 (0x10L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any variable id other than model returns false and leaves the state unchanged.
        if (com.sysazo.local.navitimedrive.BR.model == variableId) {
            setModel((SettingRemoteControlViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
