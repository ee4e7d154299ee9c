/*
 * Binds the settings top layout to a SettingTopViewModel, wiring ten text views to click handlers
 * and passing the model down to the included toolbar binding. The constructor maps the inflated
 * views and ends with invalidateAll, so the first executeBindings pass attaches every listener and
 * sets the toolbar title. setViewModel, onFieldChange and invalidateAll only set bits in
 * dirtyFlags and request a rebind, and executeBindings later reads and clears those bits to decide
 * which work to redo. Clicks reach onClick with the id given to each ClickListener, and onClick
 * forwards them to the current view model.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import callback.ClickListener;
import app.route.RouteGuideMessages;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.setting.top.SettingTopViewModel;

public final class FragmentSettingTopBindingImpl extends FragmentSettingTopBinding implements ClickListener.ClickHandler {

    /**
     * Records that the toolbar layout is included in the root view (index 0) and that its binding
     * is stored at index 12 of the 13-slot bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Bit 1 is set by a change to observed field 0, bit 2 by setViewModel and bit 4 by
     * invalidateAll; it starts at -1 so that every bit is set.
     */
    public long dirtyFlags = -1L;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;
    public final TextView mboundView6;
    public final TextView mboundView7;
    public final TextView mboundView8;
    public final TextView mboundView9;
    public final TextView mboundView10;
    public final TextView mboundView12;
    /**
     * Each callback carries the id that onClick switches on; ids 1 to 10 each map to one view
     * model handler.
     */
    public final ClickListener mCallback10;
    public final ClickListener mCallback8;
    public final ClickListener mCallback9;
    public final ClickListener mCallback6;
    public final ClickListener mCallback7;
    public final ClickListener mCallback4;
    public final ClickListener mCallback5;
    public final ClickListener mCallback2;
    public final ClickListener mCallback3;
    public final ClickListener mCallback1;
    
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{12}, new int[]{R.layout.toolbar});
    }
    
    public FragmentSettingTopBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, FragmentSettingTopBindingImpl.sIncludes, null));
    }

    /**
     * The view fields take the bindings index shown here, which is not the number in their names;
     * for example, mboundView2 is bindings[10] and mboundView12 is bindings[9].
     */
    private FragmentSettingTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ToolbarBinding) bindings[12]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.mboundView2 = (TextView) bindings[10];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[11];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[2];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[3];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[4];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[5];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[6];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[7];
        this.mboundView9.setTag(null);
        this.mboundView10 = (TextView) bindings[8];
        this.mboundView10.setTag(null);
        this.mboundView12 = (TextView) bindings[9];
        this.mboundView12.setTag(null);
        if(this.toolbar != null) {
            // Registering the toolbar as a contained binding lets it follow this binding's rebinds
            // and lifecycle.
            this.setContainedBinding(this.toolbar);
        }

        // Stores this binding on the root view so that it can be looked up from that view later.
        this.setRootTag(root);
        this.mCallback10 = new ClickListener(this, 10);
        this.mCallback8 = new ClickListener(this, 8);
        this.mCallback9 = new ClickListener(this, 9);
        this.mCallback6 = new ClickListener(this, 6);
        this.mCallback7 = new ClickListener(this, 7);
        this.mCallback4 = new ClickListener(this, 4);
        this.mCallback5 = new ClickListener(this, 5);
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback1 = new ClickListener(this, 1);
        // Must come after the callbacks are built, because the pass it schedules attaches them to
        // the views.
        this.invalidateAll();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0: {
                // Only field id 0 of local field 0 counts as a change; returning true tells the
                // framework that a rebind is needed.
                if(fieldId != 0) {
                    return false;
                }

                synchronized(this) {
                    this.dirtyFlags |= 1;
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
        // Passes the owner to the toolbar as well, so its lifecycle-aware bindings observe the
        // same owner.
        this.toolbar.setLifecycleOwner(owner);
    }
    
    @Override
    public final void setViewModel(SettingTopViewModel vm) {
        this.viewModel = vm;
        synchronized(this) {
            this.dirtyFlags |= 2;
        }

        // Fires the property change for id 327, then schedules executeBindings so that the toolbar
        // receives the new model.
        this.notifyPropertyChanged(327);
        this.requestRebind();
    }
    
    @Override
    public final void onClick(int callbackId, View view) {
        boolean hasViewModel;
        SettingTopViewModel viewModel;
        switch(callbackId) {
            case 1: {
                // Each case reads the field once into a local and returns without action when no
                // view model is set yet; an unknown id falls through and does nothing.
                viewModel = this.viewModel;
                hasViewModel = viewModel != null ? true : false;
                if(!hasViewModel) {
                    return;
                }

                viewModel.onClickApplication();
                return;
            }
            case 2: {
                viewModel = this.viewModel;
                hasViewModel = viewModel != null ? true : false;
                if(!hasViewModel) {
                    return;
                }

                viewModel.onClickRoute();
                return;
            }
            case 3: {
                viewModel = this.viewModel;
                hasViewModel = viewModel != null ? true : false;
                if(!hasViewModel) {
                    return;
                }

                viewModel.onClickMap();
                return;
            }
            case 4: {
                viewModel = this.viewModel;
                hasViewModel = viewModel != null ? true : false;
                if(!hasViewModel) {
                    return;
                }

                viewModel.onClickNavigation();
                return;
            }
            case 5: {
                viewModel = this.viewModel;
                hasViewModel = viewModel != null ? true : false;
                if(!hasViewModel) {
                    return;
                }

                viewModel.onClickVoiceControl();
                return;
            }
            case 6: {
                viewModel = this.viewModel;
                hasViewModel = viewModel != null ? true : false;
                if(!hasViewModel) {
                    return;
                }

                viewModel.onClickEvvoTo();
                return;
            }
            case 7: {
                viewModel = this.viewModel;
                hasViewModel = viewModel != null ? true : false;
                if(!hasViewModel) {
                    return;
                }

                viewModel.onClickCarnaviRemoteControl();
                return;
            }
            case 8: {
                viewModel = this.viewModel;
                hasViewModel = viewModel != null ? true : false;
                if(!hasViewModel) {
                    return;
                }

                viewModel.onClickSyviNex();
                return;
            }
            case 9: {
                viewModel = this.viewModel;
                hasViewModel = viewModel != null ? true : false;
                if(!hasViewModel) {
                    return;
                }

                viewModel.onClickDataManage();
                return;
            }
            case 10: {
                viewModel = this.viewModel;
                hasViewModel = viewModel != null ? true : false;
                if(!hasViewModel) {
                    return;
                }

                viewModel.onClickAndroidAutoSetting();
                return;
            }
        }

        return;
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and reset under the same lock the setters use, so a change made
            // while this pass runs sets fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        SettingTopViewModel viewModel = this.viewModel;
        // Mask 6 covers both the setViewModel bit and the invalidateAll bit. For example,
        // setViewModel after the first pass leaves flags at 2, which enters only the toolbar
        // update, while the initial value of 4 enters both blocks.
        boolean viewModelChanged = (dirtyFlags & 6) != 0 ? true : false;
        // Listeners and the toolbar title do not depend on the view model, so they are set only on
        // a full invalidation.
        if((dirtyFlags & 4) != 0) {
            this.mboundView2.setOnClickListener(this.mCallback9);
            this.mboundView3.setOnClickListener(this.mCallback10);
            this.mboundView4.setOnClickListener(this.mCallback1);
            this.mboundView5.setOnClickListener(this.mCallback2);
            this.mboundView6.setOnClickListener(this.mCallback3);
            this.mboundView7.setOnClickListener(this.mCallback4);
            this.mboundView8.setOnClickListener(this.mCallback5);
            this.mboundView9.setOnClickListener(this.mCallback6);
            this.mboundView10.setOnClickListener(this.mCallback7);
            this.mboundView12.setOnClickListener(this.mCallback8);
            ToolbarBinding toolbar = this.toolbar;
            RouteGuideMessages.setTextFromResource(this.getRoot(), R.string.setting_top, toolbar);
        }

        if(viewModelChanged) {
            this.toolbar.setToolbarViewModel(viewModel);
        }

        // Runs the toolbar's own pending bindings on every pass, including passes where this
        // binding had nothing to redo.
        executeBindingsOn(this.toolbar);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any dirty bit or if the included toolbar
            // still has its own.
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
            // Assigns 4 instead of OR-ing it in, which drops bits 1 and 2; this is harmless
            // because mask 6 in executeBindings still matches bit 4.
            this.dirtyFlags = 4;
        }

        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted, and any other id returns false so the caller
        // knows it was not set here; null passes the cast and clears the model.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((SettingTopViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
