/*
 * Concrete binding that keeps the velocity settings views in step with SettingVelocityViewModel.
 * The constructor pulls each view out of the array that mapBindings builds from the layout, adds
 * the included toolbar as a child binding and ends with invalidateAll. State reaches the views
 * only through mDirtyFlags: setViewModel, invalidateAll and the onChange handlers reached via
 * onFieldChange each set a bit. executeBindings later takes and clears those bits under the lock
 * and updates just the views whose bits are set. Clicks on the three rows come back through
 * onItemClick and are forwarded to the view model.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.CompoundButtonBindings;
import app.listener2.ClickListener;
import app.syvinex.SyviNexHelper;
import toolbar.ToolbarBindings;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.setting.VelocityDisplay;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.setting.velocity.SettingVelocityViewModel;

public final class FragmentSettingVelocityBindingImpl extends FragmentSettingVelocityBinding implements ClickListener.ClickCallback {

    /**
     * Twelve slots, the same count mapBindings is given below; the root at index 0 carries the one
     * include.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    /**
     * These views have ids but no binding expressions; they sit at indices 9 to 11 of the mapped
     * array and this class does not read them.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit layout: 1 toolbar, 2 guidance flag, 4 display value, 8 limit flag, 16 main color, 32
     * view model, 64 full rebind. The initial all-ones value is replaced by 64 when the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout velocityDisplayLayout;
    public final ConstraintLayout velocityGuidanceLayout;
    public final ConstraintLayout velocityLimitLayout;
    /**
     * Each listener is paired below with one row: mCallback9 uses id 1 for display, mCallback10 id
     * 2 for guidance and mCallback11 id 3 for limit. These match the cases of onItemClick.
     */
    public final ClickListener mCallback10;
    public final ClickListener mCallback9;
    public final ClickListener mCallback11;

    static {
        // The toolbar layout is included under the root view (index 0), and its binding lands in
        // slot 8.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{8}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.velocity_display_title, 9);
        sViewsWithIds.put(R.id.guidance_setting_title, 10);
        sViewsWithIds.put(R.id.speed_limit_title, 11);
    }

    public FragmentSettingVelocityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    // Views are taken from the array mapped out of the layout once.
    private FragmentSettingVelocityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots 5, 7, 8 and 3 become the first check box, second check box, toolbar binding
        // and value text, in the order of the parent constructor's parameters.
        super(bindingComponent, root,
                (CheckBox) bindings[5],
                (CheckBox) bindings[7],
                (ToolbarBinding) bindings[8],
                (TextView) bindings[3]);
        // Tags on bound views are cleared once the array is built, since they only served the
        // mapping.
        this.firstCheckBox.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.velocityDisplayLayout = (ConstraintLayout) bindings[2];
        this.velocityDisplayLayout.setTag(null);
        this.velocityGuidanceLayout = (ConstraintLayout) bindings[4];
        this.velocityGuidanceLayout.setTag(null);
        this.velocityLimitLayout = (ConstraintLayout) bindings[6];
        this.velocityLimitLayout.setTag(null);
        this.secondCheckBox.setTag(null);
        // Registers the toolbar as a child binding so it is handled together with this one.
        setContainedBinding(this.toolbarBinding);
        this.valueText.setTag(null);
        // Storing this binding under the data-binding tag on the root lets
        // DataBindingUtil.getBinding find it from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCallback10 = new ClickListener(this, 2);
        this.mCallback9 = new ClickListener(this, 1);
        this.mCallback11 = new ClickListener(this, 3);
        // Runs last so the first bind sees every field, listener and the child binding already in
        // place.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending means either an own bit is set or the toolbar child still has work; only the own
        // flags need the lock.
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if(this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Assigns 64 rather than OR-ing it. Every mask executeBindings tests (0x50, 0x6e, 0x40,
        // 0x60) contains 64, so any bits this drops are covered anyway.
        synchronized(this) {
            this.mDirtyFlags = 64L;
        }

        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }

    /**
     * Local ids follow the updateRegistration calls in executeBindings: 1 guidance, 2 display, 3
     * limit, 4 main color, and 0 for the toolbar. Any other id is ignored and returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        case 0:
            return this.onChangeToolbar((ToolbarBinding)object, fieldId);
        case 1:
            return this.onChangeViewModelIsVelocityGuidance((ObservableBoolean)object, fieldId);
        case 2:
            return this.onChangeViewModelVelocityDisplay((ObservableField)object, fieldId);
        case 3:
            return this.onChangeViewModelVelocityLimit((ObservableBoolean)object, fieldId);
        case 4:
            return this.onChangeToolbarToolbarTextColor((ObservableInt)object, fieldId);
        default:
            return false;
        }
    }

    /**
     * The toolbar child gets the same owner, so its lifecycle-aware bindings follow this screen.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg0) {
        // A click that arrives before setViewModel, or after the view model was set to null, does
        // nothing.
        switch(sourceId) {
        case 1:
            SettingVelocityViewModel displayViewModel = this.viewModel;
            boolean displayViewModelSet = displayViewModel != null;
            if(displayViewModelSet) {
                displayViewModel.onClickVelocityDisplay();
            }
            break;
        case 2:
            SettingVelocityViewModel guidanceViewModel = this.viewModel;
            boolean guidanceViewModelSet = guidanceViewModel != null;
            if(guidanceViewModelSet) {
                guidanceViewModel.onClickVelocityGuidance();
            }
            break;
        case 3:
            SettingVelocityViewModel limitViewModel = this.viewModel;
            boolean limitViewModelSet = limitViewModel != null;
            if(limitViewModelSet) {
                limitViewModel.onClickVelocityLimit();
            }
            break;
        default:
            break;
        }

    }

    @Override
    public final void setViewModel(SettingVelocityViewModel settingVelocityViewModel) {
        // The field is written before the bit is set, so executeBindings, which reads
        // this.viewModel after taking the flags, sees the new value. Bit 32 is in masks 0x62,
        // 0x64, 0x68 and 0x60, so all three observables are re-read and the toolbar gets the new
        // view model.
        this.viewModel = settingVelocityViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(327);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are taken and cleared in one locked step. A change that lands while the views
            // are being updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SettingVelocityViewModel viewModel = this.viewModel;
        // 0x50 is main color (16) or full rebind (64); the color is looked up again only in those
        // cases.
        long colorDirty = dirtyFlags & 0x50L;
        int mainColorValue;
        if(colorDirty != 0L) {
            // A null anywhere along the colors, common, main-color chain leaves the value at 0.
            SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(this.getRoot());
            SyviNexResource.Colors.Common common;
            if(syviNexColors != null) {
                common = syviNexColors.getCommon();
            } else {
                common = null;
            }

            ObservableInt colorToolbarTextcolor;
            if(common != null) {
                colorToolbarTextcolor = common.getMainColor();
            } else {
                colorToolbarTextcolor = null;
            }

            // Re-points slot 4 at the current ObservableInt, or drops the slot when it is null, so
            // later changes to that value set bit 16.
            this.updateRegistration(4, colorToolbarTextcolor);
            if(colorToolbarTextcolor != null) {
                mainColorValue = colorToolbarTextcolor.get();
            } else {
                mainColorValue = 0;
            }
        } else {
            mainColorValue = 0;
        }

        boolean velocityGuidanceChecked;
        int displayResId;
        boolean velocityLimitChecked;
        // 0x6e is the union of the three masks below. Example: setViewModel alone leaves 0x20,
        // which hits all three branches. A change of the guidance flag alone leaves 0x02, so only
        // the guidance branch and the first check box run.
        if((dirtyFlags & 0x6eL) != 0L) {
            if((dirtyFlags & 0x62L) != 0L) {
                ObservableBoolean isVelocityGuidance;
                if(viewModel != null) {
                    isVelocityGuidance = viewModel.isVelocityGuidance();
                } else {
                    isVelocityGuidance = null;
                }

                this.updateRegistration(1, isVelocityGuidance);
                if(isVelocityGuidance != null) {
                    velocityGuidanceChecked = isVelocityGuidance.get();
                } else {
                    velocityGuidanceChecked = false;
                }
            } else {
                velocityGuidanceChecked = false;
            }

            if((dirtyFlags & 0x64L) != 0L) {
                ObservableField velocityDisplay;
                if(viewModel != null) {
                    velocityDisplay = viewModel.getVelocityDisplay();
                } else {
                    velocityDisplay = null;
                }

                this.updateRegistration(2, velocityDisplay);
                VelocityDisplay velocityDisplayInput;
                if(velocityDisplay != null) {
                    velocityDisplayInput = (VelocityDisplay)velocityDisplay.get();
                } else {
                    velocityDisplayInput = null;
                }

                if(velocityDisplayInput != null) {
                    displayResId = velocityDisplayInput.getDisplayResId();
                } else {
                    displayResId = 0;
                }
            } else {
                displayResId = 0;
            }

            if((dirtyFlags & 0x68L) != 0L) {
                ObservableBoolean isVelocityLimit;
                if(viewModel != null) {
                    isVelocityLimit = viewModel.isVelocityLimit();
                } else {
                    isVelocityLimit = null;
                }

                this.updateRegistration(3, isVelocityLimit);
                if(isVelocityLimit != null) {
                    velocityLimitChecked = isVelocityLimit.get();
                } else {
                    velocityLimitChecked = false;
                }
            } else {
                velocityLimitChecked = false;
            }
        } else {
            velocityGuidanceChecked = false;
            displayResId = 0;
            velocityLimitChecked = false;
        }

        // Guidance drives the first check box; limit drives the second.
        if((dirtyFlags & 0x62L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.firstCheckBox, velocityGuidanceChecked);
        }

        if(colorDirty != 0L) {
            CompoundButtonBindings.setButtonTint(this.firstCheckBox, mainColorValue);
            CompoundButtonBindings.setButtonTint(this.secondCheckBox, mainColorValue);
            this.valueText.setTextColor(mainColorValue);
        }

        // Listeners and the toolbar title are set only on a full rebind: once after construction,
        // and again after each invalidateAll.
        if((dirtyFlags & 0x40L) != 0L) {
            this.velocityDisplayLayout.setOnClickListener(this.mCallback9);
            this.velocityGuidanceLayout.setOnClickListener(this.mCallback10);
            this.velocityLimitLayout.setOnClickListener(this.mCallback11);
            ToolbarBinding toolbarBinding = this.toolbarBinding;
            ToolbarBindings.setTitle(this.getRoot(), R.string.setting_velocity, toolbarBinding);
        }

        if((dirtyFlags & 0x68L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.secondCheckBox, velocityLimitChecked);
        }

        // With mask 0x60, the toolbar gets the same view model whenever it is replaced or on a
        // full rebind.
        if((dirtyFlags & 0x60L) != 0L) {
            this.toolbarBinding.setToolbarViewModel(viewModel);
        }

        if((dirtyFlags & 0x64L) != 0L) {
            this.valueText.setText(displayResId);
        }

        // The child toolbar binding runs after this binding's own updates, so it binds with the
        // view model just handed to it.
        executeBindingsOn(this.toolbarBinding);
    }

    /**
     * fieldId 0 is the whole-value change these observables report; other field ids are not
     * tracked and return false. Returning true lets the library schedule a rebind for the bit set
     * here.
     */
    private boolean onChangeToolbar(ToolbarBinding slice, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 16 feeds mask 0x50, which re-applies the tints and the text color.
     */
    private boolean onChangeToolbarToolbarTextColor(ObservableInt slice, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 2 feeds mask 0x62, which updates the guidance check box.
     */
    private boolean onChangeViewModelIsVelocityGuidance(ObservableBoolean slice, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 4 feeds mask 0x64, which updates the value text.
     */
    private boolean onChangeViewModelVelocityDisplay(ObservableField slice, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 8 feeds mask 0x68, which updates the second check box.
     */
    private boolean onChangeViewModelVelocityLimit(ObservableBoolean slice, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Only the viewModel variable is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((SettingVelocityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
