/*
 * Binds the live camera area layout: a TabLayout colored from the SyviNex colors on the root view,
 * a ViewPager fed by the view model's pager adapter, and an included toolbar that shares the view
 * model. Observed values and setViewModel set bits in dirtyFlags and call requestRebind.
 * executeBindings then takes and clears those bits under the lock and redoes only the steps whose
 * mask matches. Slots 0 and 2 watch the two color ObservableInts and slot 1 the toolbar, and a
 * change in slot n becomes bit 1 << n.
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
import com.sysazo.local.navitimedrive.presentation.livecamera.area.LiveCameraAreaPagerAdapter;
import com.sysazo.local.navitimedrive.presentation.livecamera.area.LiveCameraAreaViewModel;

import app.syvinex.SyviNexHelper;
import app.route.RouteGuideMessages;
import viewtags.BindingTags;

public final class FragmentLiveCameraAreaBindingImpl extends FragmentLiveCameraAreaBinding   {
    
    /**
     * Four bound views in all; the toolbar layout is included at the root view (index 0) and its
     * binding lands at index 3.
     */
    public static final ViewDataBinding.IncludedLayouts TOOLBAR_INCLUDE =
            
        new ViewDataBinding.IncludedLayouts(4);
    static {
            TOOLBAR_INCLUDE.setIncludes(
        0
        , new String[]{"toolbar"}
        , new int[]{3}
        , new int[]{
            R.layout.toolbar}
        );
    }
    /**
     * Bits 0x1 to 0x8 follow the flag mapping below and 0x10 means rebind everything; the starting
     * -1 is replaced by 0x10 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
        
    public FragmentLiveCameraAreaBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a four-slot array: 0 the root ConstraintLayout, 1 the TabLayout, 2 the
        // ViewPager, 3 the toolbar binding; no view is looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, TOOLBAR_INCLUDE, null));
    }

    private FragmentLiveCameraAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TabLayout) bindings[1], (ViewPager) bindings[2], (ToolbarBinding) bindings[3]);
        this.tabLayout
        .setTag(null);
        this.pager
        .setTag(null);
        ((ConstraintLayout) bindings[0])
        .setTag(null);
        ViewDataBinding binding = this.toolbar;
        // Makes the toolbar a child of this binding so its rebind requests go through this one;
        // skipped when the include is null.
        if (binding != null) {
            setContainedBinding(binding);
        }
        root.setTag(BindingTags.dataBinding, this);
        // Schedules the first full bind; nothing from the view model or the colors reaches the
        // views until executeBindings runs.
        invalidateAll();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
        
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone matches every mask in
                // executeBindings and older bits add nothing. The toolbar is invalidated too
                // because its bindings run inside this pass.
                dirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }
        
    @Override
    public final boolean onFieldChange(final int LocalFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each handler reacts only to
        // fieldId 0 and marks bit 1 << slot, so slot 2 gives 0x4; any other fieldId marks nothing
        // and returns false, so no rebind follows.
        switch (LocalFieldId) {
            case 0 :
                return onChangeSyviNexResourceModelColorsCommonHeaderColor((ObservableInt) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeSyviNexResourceModelColorsCommonSelectedTabIndicatorColor((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSyviNexResourceModelColorsCommonHeaderColor(ObservableInt SyviNexResourceModelColorsCommonHeaderColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSyviNexResourceModelColorsCommonSelectedTabIndicatorColor(ObservableInt SyviNexResourceModelColorsCommonSelectedTabIndicatorColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
        
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a change that arrives mid-pass set
        // fresh bits for the next pass instead of being wiped. Example: only the header color
        // changes, so the flags are 0x1; 0x15 and 0x11 match and the background is reapplied,
        // while the 0x14 and 0x18 steps are skipped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SyviNexResource.Colors syviNexResourceModelColors = null;
        ObservableInt syviNexResourceModelColorsCommonHeaderColor = null;
        ObservableInt syviNexResourceModelColorsCommonSelectedTabIndicatorColor = null;
        LiveCameraAreaViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxSyviNexResourceModelColorsCommonHeaderColor = 0;
        SyviNexResource.Colors.Common syviNexResourceModelColorsCommon = null;
        LiveCameraAreaPagerAdapter viewModelPagerAdapter = null;
        int androidxDatabindingViewDataBindingSafeUnboxSyviNexResourceModelColorsCommonSelectedTabIndicatorColor = 0;

        // 0x15 = 0x10 | 0x04 | 0x01. The view-model bit 0x08 is left out because the colors come
        // from SyviNexColorResolver, not from the view model.
        if ((dirtyFlags & 0x15L) != 0) {


                // read the dress-up colors of the root view
                syviNexResourceModelColors = SyviNexHelper.getSyviNexColors(getRoot());

                // When the root has no colors or no common group, both ObservableInts stay null,
                // their registrations are dropped and both colors stay 0, a fully transparent
                // color int.
                if (syviNexResourceModelColors != null) {
                    // read SyviNexResource.Colors.getCommon()
                    syviNexResourceModelColorsCommon = syviNexResourceModelColors.getCommon();
                }
            if ((dirtyFlags & 0x11L) != 0) {

                        if(syviNexResourceModelColorsCommon != null) {
                            // read colors.common.headerColor
                            syviNexResourceModelColorsCommonHeaderColor = syviNexResourceModelColorsCommon.getHeaderColor();
                        }
                        // Keeps slot 0 on the current ObservableInt so its later changes reach
                        // onFieldChange; registering a different object or null replaces the
                        // earlier observation.
                        updateRegistration(0, syviNexResourceModelColorsCommonHeaderColor);

                        if (syviNexResourceModelColorsCommonHeaderColor != null) {
                            androidxDatabindingViewDataBindingSafeUnboxSyviNexResourceModelColorsCommonHeaderColor = syviNexResourceModelColorsCommonHeaderColor.get();
                        }
            }
            if ((dirtyFlags & 0x14L) != 0) {

                        if(syviNexResourceModelColorsCommon != null) {
                            // read colors.common.selectedTabIndicatorColor
                            syviNexResourceModelColorsCommonSelectedTabIndicatorColor = syviNexResourceModelColorsCommon.getSelectedTabIndicatorColor();
                        }
                        updateRegistration(2, syviNexResourceModelColorsCommonSelectedTabIndicatorColor);

                        if (syviNexResourceModelColorsCommonSelectedTabIndicatorColor != null) {
                            androidxDatabindingViewDataBindingSafeUnboxSyviNexResourceModelColorsCommonSelectedTabIndicatorColor = syviNexResourceModelColorsCommonSelectedTabIndicatorColor.get();
                        }
            }
            }
        // 0x18 is the view-model bit or the full-rebind bit. With no view model the adapter stays
        // null, the pager is cleared, and the toolbar gets the same null view model.
        if ((dirtyFlags & 0x18L) != 0) {

                if(viewModel != null) {
                    // read viewModel.pagerAdapter
                    viewModelPagerAdapter = viewModel.getPagerAdapter();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.tabLayout.setBackgroundColor(androidxDatabindingViewDataBindingSafeUnboxSyviNexResourceModelColorsCommonHeaderColor);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.tabLayout.setSelectedTabIndicatorColor(androidxDatabindingViewDataBindingSafeUnboxSyviNexResourceModelColorsCommonSelectedTabIndicatorColor);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.pager.setAdapter(viewModelPagerAdapter);
            this.toolbar.setToolbarViewModel(viewModel);
        }
        // The title is set only on a full rebind, since it comes from a fixed string resource and
        // no tracked value feeds it.
        if ((dirtyFlags & 0x10L) != 0) {

            RouteGuideMessages.setTextFromResource(getRoot(), R.string.live_camera_area_toolbar_title, this.toolbar);
        }
        // Runs the toolbar's pending bindings now so it updates in the same pass as this layout.
        executeBindingsOn(this.toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): colors.common.headerColor
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): colors.common.selectedTabIndicatorColor
        flag 3 (0x8L): viewModel
    flag mapping end*/
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final void setViewModel(LiveCameraAreaViewModel viewModel) {

        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 reruns only the pager-adapter and toolbar steps; the color steps do not test
            // it.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false, and a value of
        // another type fails the cast.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((LiveCameraAreaViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
