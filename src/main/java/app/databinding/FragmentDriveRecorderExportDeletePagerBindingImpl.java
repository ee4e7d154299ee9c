/*
 * Binds the export/delete pager screen: a tab layout and view pager, an included toolbar, and one
 * action button. The button's label, the title, the pager adapter and the enabled state come from
 * an EvvoToExportDeletePagerViewModel, while the header, tab indicator and button drawable come
 * from the root view's dress-up colors. Change callbacks for seven observable slots set bits 0x1
 * to 0x40; 0x80 marks a new view model and 0x100 a full rebind. While executeBindings runs, it
 * adds internal bits 0x200 and 0x800 so that the impact and loop selections are read only when
 * earlier selections are false. The toolbar binding is invalidated, checked and executed along
 * with this one.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.syvinex.SyviNexHelper;
import app.listener2.ClickListener;
import viewtags.BindingTags;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.evvoto.exportdelete.EvvoToExportDeletePagerAdapter;
import com.sysazo.local.navitimedrive.presentation.evvoto.exportdelete.EvvoToExportDeletePagerViewModel;
import com.sysazo.local.navitimedrive.presentation.evvoto.exportdelete.EvvoToExportDeleteViewModel;
import com.sysazo.local.navitimedrive.presentation.evvoto.exportdelete.data.PageType;

public final class FragmentDriveRecorderExportDeletePagerBindingImpl extends FragmentDriveRecorderExportDeletePagerBinding implements ClickListener.ClickCallback {

    /**
     * One include: root child slot 1, the collapsing toolbar, holds the toolbar layout, whose
     * binding lands in slot 5.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * Maps the contents view id to slot 6, so mapBindings finds it by id.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * The single action button, taken from slot 4; the base class does not expose it.
     */
    public final Button button;

    /**
     * Click source id 1; onItemClick does not check the id, since this is the only listener.
     */
    public final ClickListener callback;

    /**
     * -1 sets every bit until invalidateAll replaces it with 0x100.
     */
    public long mDirtyFlags = -1L;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(1, new String[]{"toolbar"}, new int[]{5}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contents, 6);
    }

    public FragmentDriveRecorderExportDeletePagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slots: 0 root, 1 collapsing toolbar, 2 tab layout, 3 view pager, 4 button, 5 toolbar
        // binding, 6 contents.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, sViewsWithIds));
    }

    private FragmentDriveRecorderExportDeletePagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root,
                (TabLayout) views[2],
                (ViewPager) views[3],
                (ToolbarBinding) views[5]);
        final LinearLayout contents = (LinearLayout) views[6];
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        ((CoordinatorLayout) views[0]).setTag(null);
        ((CollapsingToolbarLayout) views[1]).setTag(null);
        this.button = (Button) views[4];
        this.button.setTag(null);
        // link the included toolbar binding to this binding
        ViewDataBinding containedBinding = this.toolbarBinding;
        if (containedBinding != null) {
            // Makes the toolbar a child binding of this one.
            setContainedBinding(containedBinding);
        }
        // Lets the library find this binding again from the root view.
        root.setTag(BindingTags.dataBinding, this);
        callback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 256 is 0x100, the full-rebind bit, which is part of every color and view model mask
            // tested in executeBindings.
            mDirtyFlags = 256;
        }
        // A full rebind must reach the toolbar's own bindings too.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts even when this binding has no flags set.
        return (toolbarBinding.hasPendingBindings());
    }

    @Override
    public final void setViewModel(EvvoToExportDeletePagerViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 128 is 0x80; it belongs to the 0x180 mask for the adapter, texts and toolbar, and to
            // the 0x1e2 mask for the selection chain, but to no color mask.
            mDirtyFlags |= 128;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarded so the included toolbar observes LiveData with the same owner.
        this.toolbarBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the updateRegistration slot: 0 main button drawable, 1 manual
        // selected, 2 header color, 3 toolbar binding, 4 tab indicator color, 5 impact selected, 6
        // loop selected.
        switch (localFieldId) {
            case 0:
                return onChangeColorsCommonMainButton((ObservableField<Drawable>) object, fieldId);
            case 1:
                return onChangeViewModelManualSelected((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeColorsCommonHeaderColor((ObservableInt) object, fieldId);
            case 3:
                return onChangeToolbarBinding((ToolbarBinding) object, fieldId);
            case 4:
                return onChangeColorsCommonSelectedTabIndicatorColor((ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelImpactSelected((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModelLoopSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeColorsCommonMainButton(ObservableField<Drawable>
                                                           ColorsCommonMainButton, int fieldId) {
        // Only fieldId 0 marks dirty, here with 0x1; the handlers below follow the same rule for
        // their own bits.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelManualSelected(ObservableBoolean
                                                            ViewModelManualSelected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeColorsCommonHeaderColor(ObservableInt
                                                            ColorsCommonHeaderColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x8 when the included toolbar binding reports a change.
     */
    private boolean onChangeToolbarBinding(ToolbarBinding
                                                   ToolbarBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeColorsCommonSelectedTabIndicatorColor(ObservableInt
                                                                          ColorsCommonSelectedTabIndicatorColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelImpactSelected(ObservableBoolean
                                                            ViewModelImpactSelected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelLoopSelected(ObservableBoolean
                                                          ViewModelLoopSelected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Any click from the button calls onClickBtn if a model is set; without one the click is
        // dropped.
        final EvvoToExportDeletePagerViewModel viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onClickBtn();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen in one locked step; bits set during the pass wait for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EvvoToExportDeletePagerViewModel viewModel = this.mViewModel;
        SyviNexResource.Colors colors = null;
        SyviNexResource.Colors.Common colorsCommon = null;
        ObservableField<Drawable> colorsCommonMainButton = null;
        Drawable colorsCommonMainButtonGet = null;
        ObservableInt colorsCommonHeaderColor = null;
        int colorsCommonHeaderColorGet = 0;
        ObservableInt colorsCommonSelectedTabIndicatorColor = null;
        int colorsCommonSelectedTabIndicatorColorGet = 0;
        EvvoToExportDeletePagerAdapter viewModelGetPagerAdapterRoot = null;
        PageType viewModelPageType = null;
        int viewModelPageTypePageTitle = 0;
        int viewModelPageTypeBtnText = 0;
        String viewModelPageTypePageTitleString = null;
        String viewModelPageTypeBtnTextString = null;
        EvvoToExportDeleteViewModel viewModelManualViewModel = null;
        ObservableBoolean viewModelManualViewModelIsSelected = null;
        boolean viewModelManualSelected = false;
        EvvoToExportDeleteViewModel viewModelImpactViewModel = null;
        ObservableBoolean viewModelImpactViewModelIsSelected = null;
        boolean viewModelManualOrImpactSelected = false;
        EvvoToExportDeleteViewModel viewModelLoopViewModel = null;
        ObservableBoolean viewModelLoopViewModelIsSelected = null;
        boolean viewModelLoopSelected = false;
        boolean viewButtonIsEnabled = false;
        int viewButtonTextColor = 0;

        // 0x115 is full rebind or any of the three color observables; the colors are looked up
        // from the root once and shared by the three sub-blocks.
        if ((dirtyFlags & 0x115L) != 0) {
            // read the dress-up colors of the root view
            colors = SyviNexHelper.getSyviNexColors(this.getRoot());

            if (colors != null) {
                colorsCommon = colors.getCommon();
            }

            if ((dirtyFlags & 0x101L) != 0) {
                if (colorsCommon != null) {
                    colorsCommonMainButton = colorsCommon.getMainButton();
                }
                // The ObservableField is registered even when null, so a later drawable change
                // fires onChangeColorsCommonMainButton.
                updateRegistration(0, colorsCommonMainButton);

                if (colorsCommonMainButton != null) {
                    colorsCommonMainButtonGet = colorsCommonMainButton.get();
                }
            }
            if ((dirtyFlags & 0x104L) != 0) {
                if (colorsCommon != null) {
                    colorsCommonHeaderColor = colorsCommon.getHeaderColor();
                }
                updateRegistration(2, colorsCommonHeaderColor);

                if (colorsCommonHeaderColor != null) {
                    colorsCommonHeaderColorGet = colorsCommonHeaderColor.get();
                }
            }
            if ((dirtyFlags & 0x110L) != 0) {
                if (colorsCommon != null) {
                    colorsCommonSelectedTabIndicatorColor = colorsCommon.getSelectedTabIndicatorColor();
                }
                updateRegistration(4, colorsCommonSelectedTabIndicatorColor);

                if (colorsCommonSelectedTabIndicatorColor != null) {
                    colorsCommonSelectedTabIndicatorColorGet = colorsCommonSelectedTabIndicatorColor.get();
                }
            }
        }
        // 0x1e2 is full rebind, a new model, or a change to any of the three selection flags; the
        // whole selection chain is recomputed together.
        if ((dirtyFlags & 0x1e2L) != 0) {

            // Adapter, page type and strings depend only on the model, so they run on 0x180 and
            // not on selection changes.
            if ((dirtyFlags & 0x180L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getPagerAdapter()
                    viewModelGetPagerAdapterRoot = viewModel.getPagerAdapter();
                    // read viewModel.getPageType()
                    viewModelPageType = viewModel.getPageType();
                }

                if (viewModelPageType != null) {
                    // read viewModel.getPageType().getPageTitle()
                    viewModelPageTypePageTitle = viewModelPageType.getPageTitle();
                    // read viewModel.getPageType().getBtnText()
                    viewModelPageTypeBtnText = viewModelPageType.getBtnText();
                }

                // The page type supplies string resource ids, which are resolved through the root
                // view's context.
                viewModelPageTypePageTitleString = this.getRoot().getContext().getString(viewModelPageTypePageTitle);
                viewModelPageTypeBtnTextString = this.getRoot().getContext().getString(viewModelPageTypeBtnText);
            }

            if (viewModel != null) {
                // read viewModel.getManualViewModel()
                viewModelManualViewModel = viewModel.getManualViewModel();
            }

            if (viewModelManualViewModel != null) {
                // read viewModel.getManualViewModel().isSelected()
                viewModelManualViewModelIsSelected = viewModelManualViewModel.isSelected();
            }
            updateRegistration(1, viewModelManualViewModelIsSelected);

            if (viewModelManualViewModelIsSelected != null) {
                viewModelManualSelected = viewModelManualViewModelIsSelected.get();
            }

            // Internal bits: 0x400 when manual is selected; otherwise 0x200 asks the next block to
            // read the impact selection.
            if (viewModelManualSelected) {
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x200L;
            }
        }
        // The impact selection is read and registered only when manual is false; otherwise slot 5
        // is left as it was.
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModel != null) {
                // read viewModel.getImpactViewModel()
                viewModelImpactViewModel = viewModel.getImpactViewModel();
            }

            if (viewModelImpactViewModel != null) {
                // read viewModel.getImpactViewModel().isSelected()
                viewModelImpactViewModelIsSelected = viewModelImpactViewModel.isSelected();
            }
            updateRegistration(5, viewModelImpactViewModelIsSelected);

            if (viewModelImpactViewModelIsSelected != null) {
                viewModelManualOrImpactSelected = viewModelImpactViewModelIsSelected.get();
            }
        }
        // A true manual selection forces the combined flag true; otherwise the flag holds the
        // impact value. 0x800 then requests the loop read only when both are false.
        if ((dirtyFlags & 0x1e2L) != 0) {
            if (viewModelManualSelected) {
                viewModelManualOrImpactSelected = true;
            }
            if (viewModelManualOrImpactSelected) {
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }
        }
        if ((dirtyFlags & 0x800L) != 0) {
            if (viewModel != null) {
                // read viewModel.getLoopViewModel()
                viewModelLoopViewModel = viewModel.getLoopViewModel();
            }

            if (viewModelLoopViewModel != null) {
                // read viewModel.getLoopViewModel().isSelected()
                viewModelLoopViewModelIsSelected = viewModelLoopViewModel.isSelected();
            }
            updateRegistration(6, viewModelLoopViewModelIsSelected);

            if (viewModelLoopViewModelIsSelected != null) {
                viewModelLoopSelected = viewModelLoopViewModelIsSelected.get();
            }
        }
        // Example: manual false, impact false, loop true sets 0x200 and 0x800, both reads run, and
        // the button ends enabled with text_white; all three false gives disabled with
        // text_white_disabled.
        if ((dirtyFlags & 0x1e2L) != 0) {
            // the button is enabled when any recording type is selected
            viewButtonIsEnabled = true;
            if (!viewModelManualOrImpactSelected) {
                viewButtonIsEnabled = viewModelLoopSelected;
            }
            if (viewButtonIsEnabled) {
                dirtyFlags |= 0x4000L;
            } else {
                dirtyFlags |= 0x2000L;
            }
            // Resolves the color from the button's context.
            viewButtonTextColor = ViewDataBinding.getColorFromResource(this.button, viewButtonIsEnabled ? R.color.text_white : R.color.text_white_disabled);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.tabLayout.setBackgroundColor(colorsCommonHeaderColorGet);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.tabLayout.setSelectedTabIndicatorColor(colorsCommonSelectedTabIndicatorColorGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The adapter is replaced only when the model changes or on a full rebind.
            this.viewPager.setAdapter(viewModelGetPagerAdapterRoot);
            TextViewBindingAdapter.setText(this.button, viewModelPageTypeBtnTextString);
            // The title and toolbar model are stored on the included binding, which applies them
            // when executeBindingsOn runs below.
            this.toolbarBinding.setTitle(viewModelPageTypePageTitleString);
            this.toolbarBinding.setToolbarViewModel(viewModel);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            this.button.setBackground(colorsCommonMainButtonGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Set once, on full rebind, since the listener object never changes.
            this.button.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x1e2L) != 0) {
            this.button.setEnabled(viewButtonIsEnabled);
            this.button.setTextColor(viewButtonTextColor);
        }
        // Runs on every pass so the toolbar's pending changes, including the ones just set, reach
        // its views.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted; any other id returns false.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((EvvoToExportDeletePagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
