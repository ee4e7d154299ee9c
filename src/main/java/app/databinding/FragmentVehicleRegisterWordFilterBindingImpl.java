/*
 * Binds a VehicleRegisterWordFilterViewModel to a list layout with an included word-filter
 * toolbar. A hint change, setViewModel and invalidateAll set bits 0x1, 0x2 and 0x4 in mDirtyFlags.
 * executeBindings resolves the hint's string resource for the toolbar text whenever any of these
 * bits is set, but hands over the adapter and view model only for bits 0x2 or 0x4. The toolbar's
 * own bindings run at the end of each pass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.vehicleregister.registerwordfilter.VehicleRegisterWordFilterAdapter;
import com.sysazo.local.navitimedrive.presentation.vehicleregister.registerwordfilter.VehicleRegisterWordFilterViewModel;

import viewtags.BindingTags;

public final class FragmentVehicleRegisterWordFilterBindingImpl extends FragmentVehicleRegisterWordFilterBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        // Three slots: 0 the LinearLayout, 1 the RecyclerView and 2 the included toolbar, which
        // sits inside slot 0.
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        FragmentVehicleRegisterWordFilterBindingImpl.INCLUDES.setIncludes(0, new String[]{"toolbar_word_filter"}, new int[]{2}, new int[]{R.layout.toolbar_word_filter});
    }

    public final ToolbarWordFilterBinding toolbarBinding;
    public long mDirtyFlags;

    public FragmentVehicleRegisterWordFilterBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, FragmentVehicleRegisterWordFilterBindingImpl.INCLUDES, null));
    }

    private FragmentVehicleRegisterWordFilterBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] os) {
        super(bindingComponent, root, (RecyclerView) os[1]);
        // -1 marks every bit until invalidateAll, called at the end of this constructor, sets the
        // flags to 0x4.
        this.mDirtyFlags = -1L;
        final ViewDataBinding binding = (this.toolbarBinding = (ToolbarWordFilterBinding) os[2]);
        if (binding != null) {
            setContainedBinding(binding);
        }
        ((LinearLayout) os[0]).setTag(null);
        this.mboundView1.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Slot 0 is the hint field registered in executeBindings; it marks bit 0x1 only for
        // fieldId 0.
        switch (n) {
            case 0: {
                return this.onChangeViewModelHint((ObservableField) o, n2);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeViewModelHint(final ObservableField hint, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.toolbarBinding.setLifecycleOwner(owner);
    }

    @Override
    public final void setViewModel(final VehicleRegisterWordFilterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 falls in both masks of executeBindings, so the hint registration, the text,
            // the adapter and the toolbar view model are all refreshed.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags = 0L;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final VehicleRegisterWordFilterViewModel viewModel = this.viewModel;
        // 0x7 covers hint, view model and full invalidation, so the hint is re-read on any pass
        // that has dirty bits.
        final long n = mDirtyFlags & 0x7L;
        Integer n2 = null;
        String string = null;
        VehicleRegisterWordFilterAdapter adapter;
        if (n != 0x0L) {
            // Example: a hint change alone gives 0x1, so adapter stays null here. It is also not
            // pushed below, because 0x1 misses the 0x6 mask.
            if ((mDirtyFlags & 0x6L) != 0x0L && viewModel != null) {
                adapter = viewModel.getAdapter();
            } else {
                adapter = null;
            }
            ObservableField hint;
            if (viewModel != null) {
                hint = viewModel.getHint();
            } else {
                hint = null;
            }
            // Re-registering slot 0 on the current hint field moves the change listener when the
            // view model is replaced.
            this.updateRegistration(0, hint);
            if (hint != null) {
                n2 = (Integer) hint.get();
            }
            // The hint holds a string resource id that is looked up through the root's Context;
            // safeUnbox turns a null Integer into 0 before the lookup.
            string = this.getRoot().getContext().getString(ViewDataBinding.safeUnbox(n2));
        } else {
            adapter = null;
        }
        if (n != 0x0L) {
            this.toolbarBinding.setText(string);
        }
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            this.toolbarBinding.setViewModel(viewModel);
            this.mboundView1.setAdapter(adapter);
        }
        // This runs after setText and setViewModel so the toolbar shows the new values in this
        // same pass.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // A pending toolbar pass counts as pending here too.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 matches both masks of executeBindings, so everything is rebound, and
            // the toolbar is invalidated as well.
            this.mDirtyFlags = 0x4L;
        }
        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; other ids return false.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((VehicleRegisterWordFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
