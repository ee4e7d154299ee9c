/*
 * Implements the transparent toolbar binding. The constructor maps five views, wires four
 * ClickListeners that call back into onClick with ids 1 to 4, and schedules a first bind. The
 * setters and invalidateAll set bits in dirtyFlags under the object lock and request a rebind.
 * executeBindings takes and clears those bits, attaches the click listeners on full invalidation,
 * and passes mExpanded to setVisibleIf for imageView1. Clicks reach RouteResultViewModel methods
 * only while a view model is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.ViewExtensionsKt;
import callback.ClickListener;
import viewtags.BindingTags;

import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultViewModel;

public final class ToolbarRouteResultTransparentBindingImpl extends ToolbarRouteResultTransparentBinding implements ClickListener.ClickHandler {

    /**
     * Bit 0x1 means expanded changed, 0x2 means the view model changed and 0x4 means full
     * invalidation. -1 keeps every bit set until the constructor's invalidateAll replaces it with
     * 0x4.
     */
    public long dirtyFlags = -1L;

    public final ImageView backIcon;
    public final ClickListener backListener;
    public final ClickListener customizeListener;
    public final ClickListener demoListener;
    public final ClickListener settingListener;

    public ToolbarRouteResultTransparentBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    // Views are mapped once, before the superclass is constructed
    private ToolbarRouteResultTransparentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // mapBindings returns the root layout at index 0 and the back icon at 1. Indexes 2, 4 and
        // 3 become imageView1, imageView2 and imageView3, so the field names do not follow the
        // index order.
        super(bindingComponent, view,
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[2],
                (ImageView) bindings[4],
                (ImageView) bindings[3]);
        // Clears the binding tags that mapBindings used to locate these views.
        layout.setTag(null);
        imageView2.setTag(null);
        imageView3.setTag(null);
        imageView1.setTag(null);
        backIcon = (ImageView) bindings[1];
        backIcon.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        view.setTag(BindingTags.dataBinding, this);
        // The second argument is the id handed back to onClick: 1 back, 2 demo, 3 customize, 4
        // setting.
        backListener = new ClickListener(this, 1);
        customizeListener = new ClickListener(this, 3);
        demoListener = new ClickListener(this, 2);
        settingListener = new ClickListener(this, 4);
        // Leaves dirtyFlags at 0x4, so the first executeBindings attaches the listeners and also
        // applies visibility, because 0x4 is part of the 0x5 mask.
        invalidateAll();
    }

    @Override
    public final void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs property listeners. requestRebind schedules
        // executeBindings rather than running it at once, so several setter calls can fold into
        // one pass.
        notifyPropertyChanged(249);
        requestRebind();
    }

    @Override
    public final void setViewModel(RouteResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void onClick(int localField, View view) {
        // localField is the id given to each ClickListener in the constructor. The view model is
        // read once into a local, so the null check and the call see the same reference. With no
        // view model set, the click does nothing.
        switch(localField) {
            case 1: {
                RouteResultViewModel viewModel = this.mViewModel;
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.onClickBackPage();
                }
                break;
            }
            case 2: {
                RouteResultViewModel viewModel = this.mViewModel;
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.onClickDemoButton();
                }
                break;
            }
            case 3: {
                RouteResultViewModel viewModel = this.mViewModel;
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.onClickRouteCustomizeButton();
                }
                break;
            }
            case 4: {
                RouteResultViewModel viewModel = this.mViewModel;
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.onClickRouteSettingButton();
                }
                break;
            }
        }
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the same lock the setters use means a setter that runs
            // during this pass marks its bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean expanded = this.mExpanded;
        // 0x5 covers a changed expanded value (0x1) and full invalidation (0x4). For example,
        // after only setViewModel the flags are 0x2, both masks give 0, and no view is touched;
        // the listeners read mViewModel at click time anyway.
        long expDirtyFlags = dirtyFlags & 0x5L;
        long betDirtyFlags = dirtyFlags & 0x4L;
        // Listeners are attached only on full invalidation and then stay on their views.
        if (betDirtyFlags == 0x4L) {
            this.imageView2.setOnClickListener(this.demoListener);
            this.imageView3.setOnClickListener(this.settingListener);
            this.imageView1.setOnClickListener(this.customizeListener);
            this.backIcon.setOnClickListener(this.backListener);
        }
        if (expDirtyFlags != 0) {
            // imageView1 is the view wired to the customize listener above.
            ViewExtensionsKt.setVisibleIf(this.imageView1, expanded);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to accept.
        return false;
    }

    /**
     * Returns false for any id other than expanded and viewModel. A wrongly typed value makes the
     * cast throw, and a null for expanded throws on unboxing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.expanded == variableId) {
            setExpanded((boolean) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((RouteResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
