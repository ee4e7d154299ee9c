/*
 * Binds the my-location settings screen to its view model and to a shared colour observable, and
 * redraws only what a dirty bit marks as changed. Setters and observer callbacks set bits in
 * mDirtyFlags and ask for a rebind. executeBindings takes the bits, re-reads the matching
 * observables and re-registers them in slots 1 to 4, so later changes come back through
 * onFieldChange. It then writes texts, colours, the check state and the click listeners. Four
 * click listeners carry ids that onClick routes to view model actions, and each action is skipped
 * while no view model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.adapters.CompoundButtonBindings;
import callback.ClickListener;
import app.syvinex.SyviNexHelper;
import app.route.RouteGuideMessages;

import com.sysazo.local.navitimedrive.data.setting.MyLocationAnimation;
import com.sysazo.local.navitimedrive.data.setting.MyLocationIconSize;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.setting.map.mylocation.SettingMapMyLocationViewModel;

public final class FragmentSettingMapMyLocationBindingImpl extends FragmentSettingMapMyLocationBinding implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen views are mapped: index 0 is the root, 1 is a LinearLayout, 2 to 8 are rows and
        // texts, 9 is the included toolbar, and 10 to 14 are titles found by id, which this class
        // does not keep.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {9},
            new int[] {com.sysazo.local.navitimedrive.R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sysazo.local.navitimedrive.R.id.my_location_icon_type_title, 10);
        sViewsWithIds.put(com.sysazo.local.navitimedrive.R.id.my_location_icon_size_title, 11);
        sViewsWithIds.put(com.sysazo.local.navitimedrive.R.id.my_location_animation_type_title, 12);
        sViewsWithIds.put(com.sysazo.local.navitimedrive.R.id.my_location_animation_type_sub_title, 13);
        sViewsWithIds.put(com.sysazo.local.navitimedrive.R.id.my_location_icon_blink_type_title, 14);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView2;
    @NonNull
    public final ConstraintLayout mboundView3;
    @NonNull
    public final ConstraintLayout mboundView5;
    @NonNull
    public final ConstraintLayout mboundView7;
    // click callbacks
    @NonNull
    public final ClickListener mCallback2;
    @NonNull
    public final ClickListener mCallback5;
    @NonNull
    public final ClickListener mCallback4;
    @NonNull
    public final ClickListener mCallback3;
    /**
     * The bits are 0x1 toolbar, 0x2 icon size field, 0x4 checked map, 0x8 animation type field,
     * 0x10 main colour, 0x20 new view model and 0x40 full rebind; starting at -1 keeps all bits
     * set until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FragmentSettingMapMyLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills a 15-slot array in the index order
        // set up above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentSettingMapMyLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the mapped array: the title text is view 6, the check box is 8, the
        // summary text is 4 and the toolbar binding is 9.
        super(bindingComponent, root
        , (android.widget.TextView) bindings[6]
        , (android.widget.CheckBox) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (ToolbarBinding) bindings[9]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        ;
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        ;
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        ;
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        ;
        this.mboundView7.setTag(null);
        this.titleText.setTag(null);
        this.checkBox.setTag(null);
        this.summaryText.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 3);
        mCallback5 = new ClickListener(this, 1);
        mCallback4 = new ClickListener(this, 4);
        mCallback3 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, and every branch mask in executeBindings contains that bit, so
                // one rebind refreshes everything.
                mDirtyFlags = 0x40L;
        }
        // The toolbar is invalidated too, so its own bindings are redone on the same pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts, even when this binding has no dirty bits.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.sysazo.local.navitimedrive.presentation.setting.map.mylocation.SettingMapMyLocationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 appears in every view model mask (0x6e, 0x62, 0x64, 0x68 and 0x60) but not in
            // 0x50, so a new view model leaves the colour alone.
            mDirtyFlags |= 0x20L;
        }
        // property id of the view model
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; for every slot, only fieldId 0,
        // meaning the whole observable changed, sets a bit and returns true.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMyLocationIconSize((androidx.databinding.ObservableField<com.sysazo.local.navitimedrive.data.setting.MyLocationIconSize>) object, fieldId);
            case 2 :
                return onChangeViewModelCheckedMap((androidx.databinding.ObservableArrayMap<String, Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMyLocationAnimationType((androidx.databinding.ObservableField<com.sysazo.local.navitimedrive.data.setting.MyLocationAnimation>) object, fieldId);
            case 4 :
                return onChangeViewModelMyLocationAnimationTypeMainColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyLocationIconSize(androidx.databinding.ObservableField<com.sysazo.local.navitimedrive.data.setting.MyLocationIconSize> ViewModelMyLocationIconSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckedMap(androidx.databinding.ObservableArrayMap<String, Boolean> ViewModelCheckedMap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyLocationAnimationType(androidx.databinding.ObservableField<com.sysazo.local.navitimedrive.data.setting.MyLocationAnimation> ViewModelMyLocationAnimationType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyLocationAnimationTypeMainColor(androidx.databinding.ObservableInt ViewModelMyLocationAnimationTypeMainColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<MyLocationAnimation> viewModelMyLocationAnimationType = null;
        int viewModelMyLocationAnimationTypeMainColorGet = 0;
        int viewModelMyLocationIconSizeGetDisplayResId = 0;
        MyLocationAnimation viewModelMyLocationAnimationTypeGet = null;
        int viewModelMyLocationAnimationTypeGetDisplayResId = 0;
        SyviNexResource.Colors.Common syviNexColorResolverGetSyviNexColorsCommon = null;
        ObservableInt viewModelMyLocationAnimationTypeMainColor = null;
        boolean viewModelCheckedMapGetIconBlink = false;
        SettingMapMyLocationViewModel viewModel = this.viewModel;
        ObservableArrayMap<String, Boolean> viewModelCheckedMap = null;
        MyLocationIconSize viewModelMyLocationIconSizeGet = null;
        ObservableField<MyLocationIconSize> viewModelMyLocationIconSize = null;
        Boolean viewModelCheckedMapGetIconBlinkIconBlink = null;
        SyviNexResource.Colors syviNexColorResolverGetSyviNexColors = null;

        // Runs on a full rebind or a colour change. The colour comes from the root view, not from
        // the view model, so it is read even when no view model is set; any null step leaves the
        // colour at 0.
        if ((dirtyFlags & 0x50L) != 0) {



                    // read SyviNexColorResolver.getSyviNexColors(root)
                    syviNexColorResolverGetSyviNexColors = SyviNexHelper.getSyviNexColors(getRoot());


                    if (syviNexColorResolverGetSyviNexColors != null) {
                        // read SyviNexColorResolver.getSyviNexColors(root).getCommon()
                        syviNexColorResolverGetSyviNexColorsCommon = syviNexColorResolverGetSyviNexColors.getCommon();
                    }


                    if (syviNexColorResolverGetSyviNexColorsCommon != null) {
                        // read SyviNexColorResolver.getSyviNexColors(root).getCommon().getMainColor()
                        viewModelMyLocationAnimationTypeMainColor = syviNexColorResolverGetSyviNexColorsCommon.getMainColor();
                    }
                    // Registering slot 4 on every pass, even with null, replaces the observed
                    // colour object, so a later change to it sets 0x10 and triggers a rebind.
                    updateRegistration(4, viewModelMyLocationAnimationTypeMainColor);


                    if (viewModelMyLocationAnimationTypeMainColor != null) {
                        // read SyviNexColorResolver.getSyviNexColors(root).getCommon().getMainColor().get()
                        viewModelMyLocationAnimationTypeMainColorGet = viewModelMyLocationAnimationTypeMainColor.get();
                    }
        }
        // 0x6e combines the three view model field bits with 0x20 and 0x40, so a change to one
        // field re-reads only that field; for example, flags 0x4 reach only the checked-map
        // branch.
        if ((dirtyFlags & 0x6eL) != 0) {


            if (((dirtyFlags & 0x62L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.myLocationIconSize
                        viewModelMyLocationIconSize = viewModel.getMyLocationIconSize();
                    }
                    // Slot 1 now follows the current icon size field; with no view model or no
                    // value, the display id stays 0.
                    updateRegistration(1, viewModelMyLocationIconSize);


                    if (viewModelMyLocationIconSize != null) {
                        // read viewModel.myLocationIconSize.get()
                        viewModelMyLocationIconSizeGet = viewModelMyLocationIconSize.get();
                    }


                    if (viewModelMyLocationIconSizeGet != null) {
                        // read viewModel.myLocationIconSize.get().getDisplayResId()
                        viewModelMyLocationIconSizeGetDisplayResId = viewModelMyLocationIconSizeGet.getDisplayResId();
                    }
            }
            if (((dirtyFlags & 0x64L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.checkedMap
                        viewModelCheckedMap = viewModel.getCheckedMap();
                    }
                    // Slot 2 follows the checked map, so any change to the map marks bit 0x4.
                    updateRegistration(2, viewModelCheckedMap);


                    // A missing map or missing ICON_BLINK entry gives null, and safeUnbox turns
                    // that into false, so the box shows unchecked.
                    if (viewModelCheckedMap != null) {
                        // read viewModel.checkedMap.get("ICON_BLINK")
                        viewModelCheckedMapGetIconBlinkIconBlink = viewModelCheckedMap.get("ICON_BLINK");
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedMap.get("ICON_BLINK"))
                    viewModelCheckedMapGetIconBlink = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedMapGetIconBlinkIconBlink);
            }
            if (((dirtyFlags & 0x68L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.myLocationAnimationType
                        viewModelMyLocationAnimationType = viewModel.getMyLocationAnimationType();
                    }
                    // Slot 3 follows the animation type field; with no value, the display id stays
                    // 0.
                    updateRegistration(3, viewModelMyLocationAnimationType);


                    if (viewModelMyLocationAnimationType != null) {
                        // read viewModel.myLocationAnimationType.get()
                        viewModelMyLocationAnimationTypeGet = viewModelMyLocationAnimationType.get();
                    }


                    if (viewModelMyLocationAnimationTypeGet != null) {
                        // read viewModel.myLocationAnimationType.get().getDisplayResId()
                        viewModelMyLocationAnimationTypeGetDisplayResId = viewModelMyLocationAnimationTypeGet.getDisplayResId();
                    }
            }
        }
        // Listeners and the toolbar title depend on no observable, so they are set only on a full
        // rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            // Clicks are routed as follows: row 2 sends id 1 to onClickMyLocationIconType, row 3
            // sends id 2 to onClickMyLocationIconSize, row 5 sends id 3 to
            // onClickMyLocationAnimationType, and row 7 sends id 4 to onClickCheckBoxSetting with
            // ICON_BLINK.
            this.mboundView2.setOnClickListener(mCallback5);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback4);
            RouteGuideMessages.setTextFromResource(getRoot(), com.sysazo.local.navitimedrive.R.string.setting_map_my_location_title, this.toolbar);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The int overload of setText treats the value as a string resource id, here the
            // animation type's display id.
            this.titleText.setText(viewModelMyLocationAnimationTypeGetDisplayResId);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The same main colour tints the title, the check box button and the summary text.
            this.titleText.setTextColor(viewModelMyLocationAnimationTypeMainColorGet);
            CompoundButtonBindings.setButtonTint(this.checkBox, viewModelMyLocationAnimationTypeMainColorGet);
            this.summaryText.setTextColor(viewModelMyLocationAnimationTypeMainColorGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Runs when the checked map changes, on a new view model or on a full rebind.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelCheckedMapGetIconBlink);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The summary shows the icon size's display resource id, so it changes when the size
            // field changes, not the animation type.
            this.summaryText.setText(viewModelMyLocationIconSizeGetDisplayResId);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The toolbar gets the view model on a new view model or a full rebind, null included.
            this.toolbar.setToolbarViewModel(viewModel);
        }
        // The toolbar's own pending bindings run last, after its view model is set above.
        executeBindingsOn(toolbar);
    }

    /**
     * The field is read once into a local, so the null check and the call use the same reference
     * even if setViewModel runs in between.
     */
    public final void _internalCallbackOnClick_1(int sourceId , android.view.View callbackArg_0) {
        com.sysazo.local.navitimedrive.presentation.setting.map.mylocation.SettingMapMyLocationViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickMyLocationAnimationType();
        }
    }
    public final void _internalCallbackOnClick_2(int sourceId , android.view.View callbackArg_0) {
        com.sysazo.local.navitimedrive.presentation.setting.map.mylocation.SettingMapMyLocationViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickMyLocationIconType();
        }
    }
    public final void _internalCallbackOnClick_3(int sourceId , android.view.View callbackArg_0) {
        com.sysazo.local.navitimedrive.presentation.setting.map.mylocation.SettingMapMyLocationViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickMyLocationIconSize();
        }
    }
    /**
     * Uses the ICON_BLINK key, which is the same key the check state is read from in
     * executeBindings.
     */
    public final void _internalCallbackOnClick_4(int sourceId , android.view.View callbackArg_0) {
        com.sysazo.local.navitimedrive.presentation.setting.map.mylocation.SettingMapMyLocationViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickCheckBoxSetting("ICON_BLINK");
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner on so the toolbar's bindings follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

	// Dispatches a click by the id its callback was created with.
	@Override
	public void onClick(int sourceId, android.view.View callbackArg_0) {
		// Case numbers are callback ids, not method suffixes: id 1 calls _2, id 2 calls _3, id 3
		// calls _1 and id 4 calls _4; any other id does nothing.
		switch (sourceId) {
		case 1: {
			_internalCallbackOnClick_2(sourceId, callbackArg_0);
			break;
		}
		case 2: {
			_internalCallbackOnClick_3(sourceId, callbackArg_0);
			break;
		}
		case 3: {
			_internalCallbackOnClick_1(sourceId, callbackArg_0);
			break;
		}
		case 4: {
			_internalCallbackOnClick_4(sourceId, callbackArg_0);
			break;
		}
	}
	}

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the view model unchanged.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((com.sysazo.local.navitimedrive.presentation.setting.map.mylocation.SettingMapMyLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
