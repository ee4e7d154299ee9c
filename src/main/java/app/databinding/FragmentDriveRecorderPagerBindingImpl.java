/*
 * Binds the drive recorder pager layout. The tab strip's background and selected indicator follow
 * the SyviNex common header and indicator colors, the view pager gets the view model's adapter,
 * and the included toolbar binding gets the view model and a title. mDirtyFlags uses bit 1 for the
 * header color, 2 for the toolbar, 4 for the indicator color, 8 for the view model and 16 for a
 * full rebind. Setters and observers set these bits under a lock. executeBindings snapshots and
 * clears them, applies each part whose mask matches, and then runs the toolbar binding's own
 * pending work.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.evvoto.list.EvvoToPagerAdapter;
import com.sysazo.local.navitimedrive.presentation.evvoto.list.EvvoToPagerViewModel;

import app.route.RouteGuideMessages;
import app.syvinex.SyviNexHelper;
import viewtags.BindingTags;

public final class FragmentDriveRecorderPagerBindingImpl extends FragmentDriveRecorderPagerBinding {

    /**
     * Tells mapBindings that the view at index 1 includes the toolbar layout, whose binding goes
     * into index 4 of the 5-slot array.
     */
    public static final IncludedLayouts INCLUDES;

    public long mDirtyFlags;

    static {
        INCLUDES = new IncludedLayouts(5);
        INCLUDES.setIncludes(1, new String[]{"toolbar"}, new int[]{4}, new int[]{R.layout.toolbar});
    }

    public FragmentDriveRecorderPagerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, null));
    }

    private FragmentDriveRecorderPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TabLayout) bindings[2],
                (ViewPager) bindings[3],
                (ToolbarBinding) bindings[4]);
        // Set to all ones here, then replaced by 16 when invalidateAll runs at the end of the
        // constructor.
        this.mDirtyFlags = -1L;
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((CollapsingToolbarLayout) bindings[1]).setTag(null);
        // Links the toolbar binding as a child of this binding.
        setContainedBinding(this.includedBinding);
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler reacts only to fieldId 0 and sets its own bit: slot 0 sets 1, slot 1 sets
        // 2, slot 2 sets 4.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHeaderColor((ObservableInt) object, fieldId);
            case 1:
                return onChangeToolbarViewModel((ToolbarBinding) object, fieldId);
            case 2:
                return onChangeViewModelSelectedTabIndicatorColor((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelHeaderColor(ObservableInt viewModelHeaderColor, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeToolbarViewModel(ToolbarBinding toolbarViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelSelectedTabIndicatorColor(ObservableInt viewModelSelectedTabIndicatorColor, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner, so it observes on the same lifecycle as this
        // one.
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(@Nullable EvvoToPagerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 falls in mask 24 (8|16), which redoes the adapter and the toolbar's view
            // model; 327 is the property id sent to observers.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int objselectedTabIndicatorColorGet2 = 0;
        int objheaderColorGet = 0;
        EvvoToPagerAdapter viewModelPagerAdapterGet = null;
        ObservableInt objheaderColor = null;
        ObservableInt objselectedTabIndicatorColor = null;
        SyviNexResource.Colors.Common objCommon = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EvvoToPagerViewModel viewModel = this.viewModel;
        // 21 is 1|4|16, so colors are loaded on a header change, an indicator change or a full
        // rebind. 17 and 20 then split the two. For example, a header change alone gives flags 1:
        // 1&17 is nonzero but 1&20 is zero, so only the header is reread.
        if ((dirtyFlags & 21) != 0) {
            SyviNexResource.Colors objColors = SyviNexHelper.getSyviNexColors(getRoot());
            if (objColors != null) {
                objCommon = objColors.getCommon();
            }
            if ((dirtyFlags & 17) != 0) {
                if (objCommon != null) {
                    objheaderColor = objCommon.getHeaderColor();
                }
                // Slot 0 now observes the current header color; null drops the old registration
                // and leaves the color at 0.
                updateRegistration(0, objheaderColor);
                if (objheaderColor != null) {
                    objheaderColorGet = objheaderColor.get();
                }
            }
            if ((dirtyFlags & 20) != 0) {
                if (objCommon != null) {
                    objselectedTabIndicatorColor = objCommon.getSelectedTabIndicatorColor();
                }
                // Slot 2 observes the indicator color, matching case 2 in onFieldChange.
                updateRegistration(2, objselectedTabIndicatorColor);
                if (objselectedTabIndicatorColor != null) {
                    objselectedTabIndicatorColorGet2 = objselectedTabIndicatorColor.get();
                }
            }
        }
        // 24 is 8|16. With a null view model the adapter stays null, and setAdapter(null) is
        // applied below.
        if ((dirtyFlags & 24) != 0) {
            if (viewModel != null) {
                viewModelPagerAdapterGet = viewModel.getPagerAdapter();
            }
        }
        if ((dirtyFlags & 17) != 0) {
            this.tabLayout.setBackgroundColor(objheaderColorGet);
        }
        if ((dirtyFlags & 20) != 0) {
            this.tabLayout.setSelectedTabIndicatorColor(objselectedTabIndicatorColorGet2);
        }
        if ((dirtyFlags & 24) != 0) {
            this.viewPager.setAdapter(viewModelPagerAdapterGet);
            // The toolbar gets the same pager view model, so its own bindings can read it.
            this.includedBinding.setToolbarViewModel(viewModel);
        }
        if ((dirtyFlags & 16) != 0) {
            // The title is set only on a full rebind, since bit 16 is set only by invalidateAll.
            RouteGuideMessages.setTextFromResource(getRoot(), R.string.drive_recorder_toolbar_title, this.includedBinding);
        }
        // Runs the toolbar's pending bindings after its view model and title were set above, so
        // its pass sees them.
        executeBindingsOn(this.includedBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this mask or the included toolbar binding has any.
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 appears in every mask executeBindings tests, so all parts are reapplied, and the
            // toolbar is invalidated as well.
            this.mDirtyFlags = 16;
        }
        this.includedBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((EvvoToPagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
