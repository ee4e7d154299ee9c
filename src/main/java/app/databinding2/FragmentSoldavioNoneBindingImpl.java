package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import viewtags.BindingTags;
import app.map.data.MapPartsViewModel;
import com.sysazo.local.navitimedrive.R;

public final class FragmentSoldavioNoneBindingImpl extends FragmentSoldavioNoneBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"widget_copyright_view"}, new int[]{1}, new int[]{R.layout.widget_copyright_view});
    }

    public final WidgetCopyrightViewBinding copyrightBinding;

    public long pendingFlags = -1L;

    public FragmentSoldavioNoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private FragmentSoldavioNoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bs) {
        super(bindingComponent, root);
        // Slot 1 is filled from sIncludes, and setContainedBinding ties the included binding to
        // this one as its parent.
        copyrightBinding = (WidgetCopyrightViewBinding) bs[1];
        if (copyrightBinding != null) {
            setContainedBinding(copyrightBinding);
        }
        ((ConstraintLayout) bs[0]).setTag(null);

        // Tagging the root with this binding lets the binding be looked up from the view later.
        root.setTag(BindingTags.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        copyrightBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(MapPartsViewModel viewModel) {
        super.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 marks a new view model; it is ORed in so that a pending invalidateAll bit is
            // kept.
            pendingFlags |= 0x1L;
        }
        super.notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }

        // localize variables for thread safety
        MapPartsViewModel viewModel = super.viewModel;

        // Mask 0x3 covers both a model change (0x1) and a full invalidate (0x2). After
        // construction pendingFlags is 2, so the first pass already hands the model over, and that
        // model is null until setViewModel is called.
        if ((dirtyFlags & 0x3L) != 0) {
            copyrightBinding.setModel(viewModel);
        }
        // The included binding is executed on every pass, whether or not the model was handed
        // over.
        executeBindingsOn(copyrightBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0L) {
                return true;
            }
        }
        if (copyrightBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, because 2 alone already makes the next
            // executeBindings push the model.
            pendingFlags = 2L;
        }
        copyrightBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding unchanged.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((MapPartsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
