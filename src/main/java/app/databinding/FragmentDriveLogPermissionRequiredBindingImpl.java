/*
 * Binds the drive-log permission layout to its view model and keeps it in step. Construction maps
 * the inflated views into five slots, attaches the toolbar and progress overlay bindings, and
 * marks everything dirty. Setters and observable callbacks OR bits into dirtyFlags and request a
 * rebind. executeBindings then takes those bits, refreshes only the views they cover, and runs
 * both included bindings; login clicks return through onClick to the view model.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import callback.ClickListener;
import app.syvinex.SyviNexHelper;
import viewtags.BindingTags;
import widget.WidgetProgressOverViewBindingImpl;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.drivelog.permission.DriveLogPermissionWebViewViewModel;
import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayout;

public final class FragmentDriveLogPermissionRequiredBindingImpl extends FragmentDriveLogPermissionRequiredBinding implements ClickListener.ClickHandler {
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final ClickListener clickHandler;
    /**
     * Bit set of pending updates: 1 button drawable, 2 toolbar field, 4 progress visibility, 8
     * view model replaced, 16 full refresh. It is read and written only while holding this
     * object's monitor.
     */
    public long dirtyFlags;
    public final WidgetProgressOverViewBindingImpl progressOverView;

    static {
        // Five binding slots: 0 root layout, 1 login button, 2 included toolbar, 3 included
        // progress overlay, 4 web view layout.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        INCLUDED_LAYOUTS = includedLayouts;
        int[] indexes = {2, 3};
        int[] layoutIds = {R.layout.toolbar, R.layout.widget_progress_over_view};
        includedLayouts.setIncludes(0, new String[]{"toolbar", "widget_progress_over_view"}, indexes, layoutIds);
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // The web view layout is located by its id rather than by a binding tag, and goes in slot
        // 4.
        sparseIntArray.put(R.id.web_view_layout, 4);
    }

    public FragmentDriveLogPermissionRequiredBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private FragmentDriveLogPermissionRequiredBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[1], (ToolbarBinding) bindings[2], (WebViewLayout) bindings[4]);
        // Starts with every bit set; invalidateAll at the end replaces this with the single
        // full-refresh bit 16.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        WidgetProgressOverViewBindingImpl progressOverViewBinding = (WidgetProgressOverViewBindingImpl) bindings[3];
        this.progressOverView = progressOverViewBinding;
        if (progressOverViewBinding != null) {
            setContainedBinding(progressOverViewBinding);
        }
        this.loginButton.setTag(null);
        ViewDataBinding viewDataBinding = this.toolbarHolder;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        // Stores this binding on the root view so code holding only the view can get the binding
        // back.
        root.setTag(BindingTags.dataBinding, this);
        // The listener forwards clicks with id 1 to onClick; it is attached to the login button
        // only during a full refresh.
        this.clickHandler = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarHolder.setLifecycleOwner(lifecycleOwner);
        this.progressOverView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed slot maps to its own dirty bit: slot 0 to 1, slot 1 to 2, slot 2 to 4.
        // Only fieldId 0 (all properties) counts; any other id or unknown slot returns false, so
        // no rebind follows.
        if (localFieldId == 0) {
            // main button background of the dress-up colors
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        if (localFieldId == 1) {
            // included toolbar
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        if (localFieldId != 2) {
            return false;
        }
        // progress visibility of the view model
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    @Override
    public final void setViewModel(DriveLogPermissionWebViewViewModel viewModel) {
        // Bit 8 makes the next pass re-read progress visibility and hand the new model to the
        // toolbar, without reloading the button drawable.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 16 alone already selects every branch in
            // executeBindings.
            this.dirtyFlags = 16L;
        }
        this.toolbarHolder.invalidateAll();
        this.progressOverView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarHolder.hasPendingBindings()) {
            return true;
        }
        if (this.progressOverView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags2;
        Drawable drawable;
        boolean isVisible;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change arriving mid-pass sets
            // fresh bits and schedules another pass instead of being lost.
            mDirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DriveLogPermissionWebViewViewModel vm = this.viewModel;
        // Mask 17 is bits 1 and 16, so the drawable is reloaded only when the colour field changed
        // or on full refresh. With flags 8 (new model only), 8 & 17 is 0 and the button keeps its
        // background.
        long dirtyFlags2 = mDirtyFlags2 & 17;
        if (dirtyFlags2 != 0) {
            SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common common = syviNexColors != null ? syviNexColors.getCommon() : null;
            ObservableField<Drawable> mainButton = common != null ? common.getMainButton() : null;
            // Re-registers slot 0 on the current field so its later changes reach onFieldChange; a
            // null field drops the old registration.
            updateRegistration(0, mainButton);
            if (mainButton != null) {
                drawable = mainButton.get();
            } else {
                drawable = null;
            }
        } else {
            drawable = null;
        }
        // Mask 28 covers bits 4, 8 and 16, so visibility is re-read on its own change, a new view
        // model or a full refresh. A null model or field reads as not visible.
        if ((mDirtyFlags2 & 28) != 0) {
            ObservableBoolean mProgressVisible = vm != null ? vm.isProgressVisible() : null;
            updateRegistration(2, mProgressVisible);
            isVisible = mProgressVisible != null && mProgressVisible.get();
        } else {
            isVisible = false;
        }
        if ((mDirtyFlags2 & 28) != 0) {
            this.progressOverView.setLoading(isVisible);
        }
        if (dirtyFlags2 != 0) {
            this.loginButton.setBackground(drawable);
        }
        // Bit 16 is set by invalidateAll, as the constructor does, so the listener is attached on
        // the first pass.
        if ((mDirtyFlags2 & 16) != 0) {
            this.loginButton.setOnClickListener(this.clickHandler);
        }
        // Mask 24 is bits 8 and 16: the toolbar receives the view model again only when it was
        // replaced or on full refresh.
        if ((mDirtyFlags2 & 24) != 0) {
            this.toolbarHolder.setToolbarViewModel(vm);
        }
        ViewDataBinding.executeBindingsOn(this.toolbarHolder);
        ViewDataBinding.executeBindingsOn(this.progressOverView);
    }

    @Override
    public final void onClick(int clickId, View view) {
        // clickId is not checked since only one listener exists; with no view model the click is
        // dropped.
        DriveLogPermissionWebViewViewModel vm = this.viewModel;
        if (vm != null) {
            vm.onClickRequired();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((DriveLogPermissionWebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
