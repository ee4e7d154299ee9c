/*
 * Binds the traffic text highway layout: it maps six views, pushes the view model's pager adapter
 * and update-time text, the title and theme colors into them, and forwards the title and view
 * model to the included toolbar. Setters and observable-field callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings then snapshots the bits and updates only the
 * views whose mask matches. The header and tab indicator colors are read from a color set looked
 * up on the root view, not from the view model.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import app.syvinex.SyviNexHelper;
import com.sysazo.local.navitimedrive.presentation.traffictext.highway.TrafficTextHighwayPagerAdapter;
import com.sysazo.local.navitimedrive.presentation.traffictext.highway.TrafficTextHighwayViewModel;

public final class FragmentTrafficTextHighwayBindingImpl extends FragmentTrafficTextHighwayBinding {

    /**
     * Describes the one include: the root view at slot 0 holds a "toolbar" layout whose binding
     * lands in slot 5.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Bits are 0x1 header color, 0x2 toolbar, 0x4 tab indicator color, 0x8 update time text, 0x10
     * view model, 0x20 title and 0x40 full rebind. The starting -1 is replaced by 0x40 when the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final TextView updateTimeText;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{5}, new int[]{R.layout.toolbar});
    }

    public FragmentTrafficTextHighwayBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array from the layout, with slot 5 filled by the toolbar
        // include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, (android.util.SparseIntArray) null));
    }

    // The views are mapped before the superclass constructor receives them.
    private FragmentTrafficTextHighwayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 5 toolbar binding, 3 tab layout, 4 view pager, 1 content layout, 2
        // update-time text and 0 root constraint layout.
        super(bindingComponent, root
                , (ToolbarBinding) bindings[5]
                , (com.google.android.material.tabs.TabLayout) bindings[3]
                , (androidx.viewpager.widget.ViewPager) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.updateTimeText = (android.widget.TextView) bindings[2];
        this.updateTimeText.setTag(null);
        setContainedBinding(this.toolbarBinding);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        this.contentLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the full-rebind bit, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x2 from a toolbar change, counts as pending even before the
            // toolbar itself is asked.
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
    public final void invalidateAll() {
        synchronized (this) {
            // This assignment replaces earlier bits rather than adding to them; every mask in
            // executeBindings contains 0x40, so all branches run.
            mDirtyFlags = 0x40L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration slots in executeBindings: 0 header color, 2 indicator
        // color and 3 update-time text; 1 is the toolbar.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHeaderColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeToolbarBinding((ToolbarBinding) object, fieldId);
            case 2:
                return onChangeViewModelSelectedTabIndicatorColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelUpdateTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelHeaderColor(androidx.databinding.ObservableInt ViewModelHeaderColor, int fieldId) {
        // Only a whole-object change marks the bit; any other property id is ignored and reported
        // as unhandled.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarBinding(ToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedTabIndicatorColor(androidx.databinding.ObservableInt ViewModelSelectedTabIndicatorColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUpdateTimeText(androidx.databinding.ObservableField<java.lang.String> ViewModelUpdateTimeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included toolbar binding.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            // The 0x20 bit later selects only the toolbar title branch. The view model setter
            // works the same way with 0x10.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(302);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable com.sysazo.local.navitimedrive.presentation.traffictext.highway.TrafficTextHighwayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {

        long dirtyFlags;
        // Snapshot and clear happen under one lock, so a change arriving mid-binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        com.sysazo.local.navitimedrive.presentation.traffictext.highway.TrafficTextHighwayViewModel viewModel = mViewModel;
        java.lang.String updateTimeTextGet = null;
        com.sysazo.local.navitimedrive.presentation.traffictext.highway.TrafficTextHighwayPagerAdapter viewModelGetPagerAdapter = null;
        java.lang.String title = mTitle;
        int viewModelHeaderColorGet = 0;
        int viewModelSelectedTabIndicatorColorGet = 0;

        // 0x45 means a full rebind or either color changed. For example, flags 0x4 alone re-read
        // only the indicator color.
        if ((dirtyFlags & 0x45L) != 0) {

            SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common common = null;
            if (syviNexColors != null) {
                common = syviNexColors.getCommon();
            }

            if ((dirtyFlags & 0x41L) != 0) {

                ObservableInt viewModelHeaderColor = null;
                if (common != null) {
                    viewModelHeaderColor = common.getHeaderColor();
                }
                // Re-registering each pass moves the listener to whichever ObservableInt is
                // current. With no color set, null is registered and the color stays 0, which is
                // transparent.
                updateRegistration(0, viewModelHeaderColor);

                if (viewModelHeaderColor != null) {
                    viewModelHeaderColorGet = viewModelHeaderColor.get();
                }
            }
            if ((dirtyFlags & 0x44L) != 0) {

                ObservableInt viewModelSelectedTabIndicatorColor = null;
                if (common != null) {
                    viewModelSelectedTabIndicatorColor = common.getSelectedTabIndicatorColor();
                }
                updateRegistration(2, viewModelSelectedTabIndicatorColor);

                if (viewModelSelectedTabIndicatorColor != null) {
                    viewModelSelectedTabIndicatorColorGet = viewModelSelectedTabIndicatorColor.get();
                }
            }
        }
        // 0x58 covers full rebind, view model and update-time text. For example, flags 0x8 re-read
        // the text, but the adapter stays null and unused because 0x50 is false.
        if ((dirtyFlags & 0x58L) != 0) {

            if ((dirtyFlags & 0x50L) != 0) {
                if (viewModel != null) {
                    viewModelGetPagerAdapter = viewModel.getPagerAdapter();
                }
            }
            ObservableField<java.lang.String> updateTimeText = null;
            if (viewModel != null) {
                updateTimeText = viewModel.getUpdateTimeText();
            }
            updateRegistration(3, updateTimeText);

            if (updateTimeText != null) {
                updateTimeTextGet = updateTimeText.get();
            }
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // A null view model or field leaves updateTimeTextGet null, which is passed straight
            // to the text view.
            TextViewBindingAdapter.setText(this.updateTimeText, updateTimeTextGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.toolbarBinding.setTitle(title);
        }
        // The pager adapter is replaced only when the view model was set or everything was
        // invalidated, not when the update-time text alone changed.
        if ((dirtyFlags & 0x50L) != 0) {

            this.toolbarBinding.setToolbarViewModel(viewModel);
            this.viewPager.setAdapter(viewModelGetPagerAdapter);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // The tab strip and content layout always get the same header color.
            this.tabLayout.setBackgroundColor(viewModelHeaderColorGet);
            this.contentLayout.setBackgroundColor(viewModelHeaderColorGet);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.tabLayout.setSelectedTabIndicatorColor(viewModelSelectedTabIndicatorColorGet);
        }
        // Runs any pending bindings of the included toolbar after the title and view model have
        // been handed to it.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for unknown ids. A value of the wrong type for a known id fails at the
        // cast.
        if (com.sysazo.local.navitimedrive.BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((com.sysazo.local.navitimedrive.presentation.traffictext.highway.TrafficTextHighwayViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
