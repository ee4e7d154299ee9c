/*
 * Drives the widget's ProgressBar from two observables: visibility from the view model and an
 * indeterminate tint from the main colour found by SyviNexHelper for the root view. Callbacks and
 * setViewModel only set dirtyFlags bits and request a rebind. executeBindings snapshots the bits,
 * re-reads and re-registers the affected observables, then writes the views. Bit 1 is visibility,
 * 2 is the colour, 4 is a new view model and 8 is everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.adapters.ProgressBarBindings;
import app.syvinex.SyviNexHelper;
import viewtags.BindingTags;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.webview.layout.DriveWebView;
import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayoutViewModel;

public final class WidgetWebViewLayoutBindingImpl extends WidgetWebViewLayoutBinding {
    /**
     * web_view is mapped to index 2, so mapBindings places the DriveWebView at bindings[2], which
     * the base constructor receives.
     */
    public static final SparseIntArray sparseIds;
    public long dirtyFlags = -1;
    public final FrameLayout progressBar;
    public final ProgressBar progressBar2;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIds = sparseIntArray;
        sparseIntArray.put(R.id.web_view, 2);
    }

    public WidgetWebViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sparseIds));
    }

    private WidgetWebViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (DriveWebView) bindings[2]);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        // The root FrameLayout is kept in the field named progressBar, while the actual
        // ProgressBar is progressBar2.
        this.progressBar = frameLayout;
        frameLayout.setTag(null);
        ProgressBar progressBar3 = (ProgressBar) bindings[1];
        this.progressBar2 = progressBar3;
        progressBar3.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is progress visibility, slot 1 is the main colour, and any other slot returns
        // false.
        if (localFieldId == 0) {
            return onChangeViewModelProgressVisibility((ObservableInt) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeSyviNexColorResolverMainColorCom((ObservableInt) object, fieldId);
    }

    private boolean onChangeViewModelProgressVisibility(ObservableInt observableInt, int fieldId) {
        // Only whole-object changes, fieldId 0, mark a bit and return true to request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSyviNexColorResolverMainColorCom(ObservableInt observableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(WebViewLayoutViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 appears only in the visibility mask, so a new view model does not re-read the
            // colour.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int syviNexColorResolverMainColorColor;
        int viewModelProgressVisibilityInt;
        synchronized (this) {
            // The bits are copied and cleared under the lock; changes during this pass trigger
            // another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WebViewLayoutViewModel viewModel2 = this.viewModel;
        ObservableInt observableInt = null;
        // 13 = 8 | 4 | 1: visibility is re-read on invalidateAll, on a new view model, or when the
        // visibility observable changes.
        long dirtyFlagsOrSet2 = 13 & dirtyFlags;
        if (dirtyFlagsOrSet2 != 0) {
            // A null view model or observable leaves the int at 0, which is View.VISIBLE.
            ObservableInt viewModelProgressVisibility = viewModel2 != null ? viewModel2.getProgressVisibility() : null;
            updateRegistration(0, viewModelProgressVisibility);
            if (viewModelProgressVisibility != null) {
                viewModelProgressVisibilityInt = viewModelProgressVisibility.get();
            } else {
                viewModelProgressVisibilityInt = 0;
            }
        } else {
            viewModelProgressVisibilityInt = 0;
        }
        // 10 = 8 | 2: the colour depends on the invalidate bit and its own observable, not on the
        // view model.
        if ((dirtyFlags & 10) != 0) {
            SyviNexResource.Colors value = SyviNexHelper.getSyviNexColors(this.getRoot());
            // Any null link in the chain from Colors to Common to main colour registers null in
            // slot 1 and tints with 0.
            SyviNexResource.Colors.Common common = value != null ? value.getCommon() : null;
            if (common != null) {
                observableInt = common.getMainColor();
            }
            updateRegistration(1, observableInt);
            if (observableInt != null) {
                syviNexColorResolverMainColorColor = observableInt.get();
            } else {
                syviNexColorResolverMainColorColor = 0;
            }
        } else {
            syviNexColorResolverMainColorColor = 0;
        }
        if (dirtyFlagsOrSet2 != 0) {
            // Writes happen after both reads, each guarded by the same mask that guarded its read.
            this.progressBar2.setVisibility(viewModelProgressVisibilityInt);
        }
        if ((dirtyFlags & 10) != 0) {
            ProgressBarBindings.setIndeterminateTint(this.progressBar2, syviNexColorResolverMainColorColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed; 8 is in both masks, so the next pass refreshes
            // visibility and tint.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false without changing the binding.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((WebViewLayoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
