/*
 * Binds the traffic text top layout: it maps the inflated views, watches two theme colours and the
 * toolbar binding, and pushes the view model's pager adapter and the colours onto the pager and
 * tab strip. Setters and observable callbacks only set bits in dirtyFlags and ask for a rebind.
 * executeBindings later reads and clears those bits under the lock and updates just the views
 * whose bits were set. The included toolbar binding is given the same lifecycle owner,
 * invalidations and binding passes, so both stay in step.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.traffictext.top.TrafficTextTopPagerAdapter;
import com.sysazo.local.navitimedrive.presentation.traffictext.top.TrafficTextTopViewModel;

import app.syvinex.SyviNexHelper;
import app.route.RouteGuideMessages;
import viewtags.BindingTags;

public final class FragmentTrafficTextTopBindingImpl extends FragmentTrafficTextTopBinding {

    /**
     * Sized for four mapped views: the toolbar include sits under view 0, fills slot 3 of the
     * bindings array and uses the toolbar layout.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(
                0,
                new String[]{"toolbar"},
                new int[]{3},
                new int[]{R.layout.toolbar});
    }

    /**
     * Bits are 0x1 header colour, 0x2 toolbar, 0x4 tab indicator colour, 0x8 view model and 0x10
     * set by invalidateAll, always changed under synchronized(this).
     */
    public long dirtyFlags;

    public FragmentTrafficTextTopBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, null));
    }

    // The views are mapped once and then handed to the superclass
    private FragmentTrafficTextTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ToolbarBinding) bindings[3],
                (TabLayout) bindings[1],
                (ViewPager) bindings[2]);
        // The -1 is replaced by invalidateAll below, which sets 0x10. Every mask in
        // executeBindings contains 0x10, so the first pass updates all views.
        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The included toolbar binding is contained in this one
        ViewDataBinding binding = toolbar;
        if (binding != null) {
            setContainedBinding(binding);
        }
        tabLayout.setTag(null);
        viewPager.setTag(null);

        // Tags the root with this binding under the dataBinding key so it can be looked up from
        // the view.
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int field, Object object, int fieldId) {
        // field is the slot given to updateRegistration. Returning true tells the library the
        // change matters so a rebind follows, and unknown slots report false.
        switch (field) {
            case 0:
                return onChangeHeaderColor((ObservableInt) object, fieldId);
            case 1:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 2:
                return onChangeSelectedTabIndicatorColor((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderColor(ObservableInt headerColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding toolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelectedTabIndicatorColor(ObservableInt selectedTabIndicatorColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        toolbar.setLifecycleOwner(owner);
    }

    @Override
    public final void setViewModel(TrafficTextTopViewModel model) {
        viewModel = model;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TrafficTextTopViewModel viewModel = this.viewModel;

        int viewModelBackgroundMainColor = 0;
        TrafficTextTopPagerAdapter viewModelPagerAdapter = null;
        int dynamicUtilGetTabIndicatorColor = 0;
        // 0x15 covers either colour or a full refresh. The colours come from SyviNexHelper on the
        // root view rather than from the view model, so setting a view model alone (0x8) never
        // rereads them.
        if ((dirtyFlags & 0x15L) != 0) {

            SyviNexResource.Colors viewModelColors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common drawCommon = null;
            if (viewModelColors != null) {
                drawCommon = viewModelColors.getCommon();
            }

            if ((dirtyFlags & 0x11L) != 0) {
                ObservableInt headerColor = null;
                if (drawCommon != null) {
                    headerColor = drawCommon.getHeaderColor();
                }
                // Moves slot 0 onto the current header ObservableInt, dropping any old listener.
                // With no colour object the tab background falls back to 0.
                updateRegistration(0, headerColor);

                if (headerColor != null) {
                    viewModelBackgroundMainColor = headerColor.get();
                }
            }

            if ((dirtyFlags & 0x14L) != 0) {
                ObservableInt selectedTabIndicatorColor = null;
                if (drawCommon != null) {
                    selectedTabIndicatorColor = drawCommon.getSelectedTabIndicatorColor();
                }
                updateRegistration(2, selectedTabIndicatorColor);

                if (selectedTabIndicatorColor != null) {
                    dynamicUtilGetTabIndicatorColor = selectedTabIndicatorColor.get();
                }
            }
        }
        // 0x18 means a new view model or a full refresh, and a null view model leaves the adapter
        // null.
        if ((dirtyFlags & 0x18L) != 0) {

            if (viewModel != null) {
                // read viewModel.pagerAdapter
                viewModelPagerAdapter = viewModel.getPagerAdapter();
            }
        }
        // The title is set only on a full refresh, since it comes from a fixed string resource.
        if ((dirtyFlags & 0x10L) != 0) {

            RouteGuideMessages.setTextFromResource(this.getRoot(), R.string.traffic_text_top_toolbar_title, this.toolbar);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            toolbar.setToolbarViewModel(viewModel);
            this.viewPager.setAdapter(viewModelPagerAdapter);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.tabLayout
                    .setBackgroundColor(viewModelBackgroundMainColor);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.tabLayout
                    .setSelectedTabIndicatorColor(dynamicUtilGetTabIndicatorColor);
        }
        // Runs the toolbar's pending bindings after this pass, so the view model just handed to it
        // is applied now.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending work counts here because it is executed from this binding's
        // executeBindings.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only the viewModel variable exists here; any other id returns false.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((TrafficTextTopViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
