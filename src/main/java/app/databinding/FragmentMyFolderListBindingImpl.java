/*
 * Binds the folder list screen's views to a MyFolderListViewModel and to the SyviNex main colour,
 * redrawing only what changed. Each observable it reads is registered under a slot id from 0 to 7.
 * A change arrives in onFieldChange, which sets that slot's bit in dirty_flags, and requestRebind
 * later runs executeBindings. executeBindings takes and clears the flags under a lock, re-reads
 * only values whose mask bits are set, pushes them into views and then runs the included toolbar
 * and progress bindings. Bit 0x100 marks a new view model and 0x200 a full invalidation, while
 * 0x400 and 0x800 are set only inside a pass to record the sheet state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.adapters.ImageViewBindings;
import app.adapters.RecyclerViewExtensions;
import app.adapters.ViewExtensionsKt;
import app.adapters.ViewPagerSetupKt;
import callback.ClickListener;
import app.syvinex.SyviNexHelper;
import widget.WidgetProgressOverViewBindingImpl;

import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.lanrazo.myfolderlist.MyFolderListCardAdapter;
import com.sysazo.local.navitimedrive.presentation.lanrazo.myfolderlist.MyFolderListItemAdapter;
import com.sysazo.local.navitimedrive.presentation.lanrazo.myfolderlist.MyFolderListViewModel;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel;

public final class FragmentMyFolderListBindingImpl extends FragmentMyFolderListBinding implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    /**
     * Bit set of pending work: one bit per observed slot, plus 0x100 for the view model and 0x200
     * for a full rebind. Starting at -1 marks everything pending until the constructor's
     * invalidateAll narrows it to 0x200.
     */
    public long dirty_flags = -1L;

    public final LinearLayout showListButton;

    public final LinearLayout showCardButton;

    public final ImageView tintIcon;

    public final CoordinatorLayout coordinatorLayout;

    public final ImageView navigationIcon;

    public final ImageView thumbnail;

    /**
     * Binding of the included progress layout. It receives the searching flag and is run after
     * this binding's own pass.
     */
    public final WidgetProgressOverViewBindingImpl progressOverView;

    /**
     * The three listeners share this binding as handler, and each carries the id that onClick
     * switches on.
     */
    public final ClickListener showListListener;

    public final ClickListener showCardListener;

    public final ClickListener navigationListener;

    static {
        // The 14 matches the number of view slots the constructor asks mapBindings to fill.
        INCLUDES = new ViewDataBinding.IncludedLayouts(14);
        // Both layouts are included under slot 0 and bound into slots 11 and 12. The constructor
        // casts those slots to ToolbarBinding and WidgetProgressOverViewBindingImpl.
        INCLUDES.setIncludes(0, new String[]{"toolbar", "widget_progress_over_view"}, new int[]{11, 12}, new int[]{com.sysazo.local.navitimedrive.R.layout.toolbar, com.sysazo.local.navitimedrive.R.layout.widget_progress_over_view});
        // Views in slots 10 and 13 are found by id rather than by tag. Slot 10 becomes
        // myFolderListEmptyMessage in the constructor.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.sysazo.local.navitimedrive.R.id.category_result_thumb, 10);
        VIEW_IDS.put(com.sysazo.local.navitimedrive.R.id.category_result_search_around_here_left_space, 13);
    }

    public FragmentMyFolderListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns the views and included bindings indexed
        // by slot. The private constructor then casts each slot to its field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES, VIEW_IDS));
    }

    private FragmentMyFolderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order for the base class: 6 is the bottom sheet, 7 the folder list, 10 the empty
        // message, 2 the pager and 11 the toolbar binding.
        super(bindingComponent, root, (ConstraintLayout) bindings[6], (RecyclerView) bindings[7], (View) bindings[10], (ViewPager2) bindings[2], (ToolbarBinding) bindings[11]);

        // Tags were only needed to locate views during mapBindings, so each bound view's tag is
        // reset to null.
        this.categoryResultBottomSheet.setTag(null);
        this.folderList.setTag(null);
        final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        this.progressOverView = (WidgetProgressOverViewBindingImpl) bindings[12];
        // Marking the included binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.progressOverView);
        this.navigationIcon = (ImageView) bindings[1];
        this.navigationIcon.setTag(null);
        this.showListButton = (LinearLayout) bindings[3];
        this.showListButton.setTag(null);
        this.tintIcon = (ImageView) bindings[4];
        this.tintIcon.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[5];
        this.coordinatorLayout.setTag(null);
        this.showCardButton = (LinearLayout) bindings[8];
        this.showCardButton.setTag(null);
        this.thumbnail = (ImageView) bindings[9];
        this.thumbnail.setTag(null);
        this.myFolderListViewPager.setTag(null);
        setContainedBinding(this.toolbarBinding);
        // Tagging the root with this binding lets DataBindingUtil.getBinding(root) return it
        // later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The ids 2, 3 and 1 are the case labels in onClick for list, card and navigation taps.
        this.showListListener = new ClickListener(this, 2);
        this.showCardListener = new ClickListener(this, 3);
        this.navigationListener = new ClickListener(this, 1);
        // Sets dirty_flags to 0x200 and schedules the first full pass, which also attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirty_flags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (progressOverView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirty_flags = 512;
        }
        toolbarBinding.invalidateAll();
        progressOverView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarBinding((ToolbarBinding) object, fieldId);
            case 1:
                return onChangeViewModelIsLandscape((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelIsSheetExpanded((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelToolbarVisible((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeThumbnailColor((ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelIsCardMode((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModelIsSearching((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeTintIconColor((ObservableInt) object, fieldId);
        }

        return false;
    }

    /**
     * Slot 0 is the toolbar binding. Only a whole-object change (BR._all) sets bit 0x1; any other
     * field id returns false, so no rebind follows.
     */
    private boolean onChangeToolbarBinding(ToolbarBinding toolbarBinding, int fieldId) {
        boolean sDirtyFlagsMatched = true;
        switch (fieldId) {
            case com.sysazo.local.navitimedrive.BR._all: {
                synchronized (this) {
                    dirty_flags |= 0x1L;
                }
                return true;
            }
            default:
                sDirtyFlagsMatched = false;
        }
        return sDirtyFlagsMatched;
    }

    /**
     * Every slot handler follows the same pattern: slot 1 (landscape) sets 0x2, slot 2 (sheet
     * expanded) 0x4, slot 3 (toolbar visible) 0x8, slot 4 (thumbnail colour) 0x10, slot 5 (card
     * mode) 0x20, slot 6 (searching) 0x40 and slot 7 (tint colour) 0x80.
     */
    private boolean onChangeViewModelIsLandscape(ObservableBoolean viewModelIsLandscape, int fieldId) {
        boolean sDirtyFlagsMatched = true;
        switch (fieldId) {
            case com.sysazo.local.navitimedrive.BR._all: {
                synchronized (this) {
                    dirty_flags |= 0x2L;
                }
                return true;
            }
            default:
                sDirtyFlagsMatched = false;
        }
        return sDirtyFlagsMatched;
    }

    private boolean onChangeViewModelIsSheetExpanded(ObservableBoolean viewModelIsSheetExpanded, int fieldId) {
        boolean sDirtyFlagsMatched = true;
        switch (fieldId) {
            case com.sysazo.local.navitimedrive.BR._all: {
                synchronized (this) {
                    dirty_flags |= 0x4L;
                }
                return true;
            }
            default:
                sDirtyFlagsMatched = false;
        }
        return sDirtyFlagsMatched;
    }

    private boolean onChangeViewModelToolbarVisible(ObservableBoolean viewModelToolbarVisible, int fieldId) {
        boolean sDirtyFlagsMatched = true;
        switch (fieldId) {
            case com.sysazo.local.navitimedrive.BR._all: {
                synchronized (this) {
                    dirty_flags |= 0x8L;
                }
                return true;
            }
            default:
                sDirtyFlagsMatched = false;
        }
        return sDirtyFlagsMatched;
    }

    /**
     * Slot 4 tracks the main colour read for the thumbnail, while slot 7 tracks the one read again
     * for the tint icon.
     */
    private boolean onChangeThumbnailColor(ObservableInt thumbnailColor, int fieldId) {
        boolean sDirtyFlagsMatched = true;
        switch (fieldId) {
            case com.sysazo.local.navitimedrive.BR._all: {
                synchronized (this) {
                    dirty_flags |= 0x10L;
                }
                return true;
            }
            default:
                sDirtyFlagsMatched = false;
        }
        return sDirtyFlagsMatched;
    }

    private boolean onChangeViewModelIsCardMode(ObservableBoolean viewModelIsCardMode, int fieldId) {
        boolean sDirtyFlagsMatched = true;
        switch (fieldId) {
            case com.sysazo.local.navitimedrive.BR._all: {
                synchronized (this) {
                    dirty_flags |= 0x20L;
                }
                return true;
            }
            default:
                sDirtyFlagsMatched = false;
        }
        return sDirtyFlagsMatched;
    }

    private boolean onChangeViewModelIsSearching(ObservableBoolean viewModelIsSearching, int fieldId) {
        boolean sDirtyFlagsMatched = true;
        switch (fieldId) {
            case com.sysazo.local.navitimedrive.BR._all: {
                synchronized (this) {
                    dirty_flags |= 0x40L;
                }
                return true;
            }
            default:
                sDirtyFlagsMatched = false;
        }
        return sDirtyFlagsMatched;
    }

    private boolean onChangeTintIconColor(ObservableInt tintIconColor, int fieldId) {
        boolean sDirtyFlagsMatched = true;
        switch (fieldId) {
            case com.sysazo.local.navitimedrive.BR._all: {
                synchronized (this) {
                    dirty_flags |= 0x80L;
                }
                return true;
            }
            default:
                sDirtyFlagsMatched = false;
        }
        return sDirtyFlagsMatched;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        progressOverView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(MyFolderListViewModel viewModel) {
        // The field is written before the flag so the scheduled pass reads the new model. Bit
        // 0x100 is in every view-model mask, so adapters, visibility flags and progress state are
        // all re-read.
        this.viewModel = viewModel;
        synchronized (this) {
            dirty_flags |= 0x100;
        }
        // property id of viewModel
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 2: {
                MyFolderListViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickShowList();
                }
                break;
            }
            case 3: {
                MyFolderListViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickShowCard();
                }
                break;
            }
            case 1: {
                ToolbarViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNavigationClick();
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving mid-pass sets a fresh
        // bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = dirty_flags;
            dirty_flags = 0;
        }
        MyFolderListViewModel viewModel = this.viewModel;
        int thumbnailColor = 0;
        // Mask 0x210 is the thumbnail colour slot or a full rebind. A null at colours, common or
        // main colour leaves the colour at 0. The registration is updated even then, so a null
        // drops slot 4's old listener.
        if ((dirtyFlags & 0x210) != 0) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common common = null;
            if (colors != null) {
                common = colors.getCommon();
            }
            ObservableInt mainColor = null;
            if (common != null) {
                mainColor = common.getMainColor();
            }
            updateRegistration(4, mainColor);
            if (mainColor != null) {
                thumbnailColor = mainColor.get();
            }
        }
        int tintIconColor = 0;
        // Repeats the colour read for the tint icon under slot 7, using mask 0x280.
        if ((dirtyFlags & 0x280) != 0) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common common = null;
            if (colors != null) {
                common = colors.getCommon();
            }
            ObservableInt mainColor = null;
            if (common != null) {
                mainColor = common.getMainColor();
            }
            updateRegistration(7, mainColor);
            if (mainColor != null) {
                tintIconColor = mainColor.get();
            }
        }
        int viewModelShowAnim = 0;
        int viewModelHideAnim = 0;
        boolean viewModelIsSheetExpanded = false;
        MyFolderListCardAdapter viewModelCardAdapter = null;
        MyFolderListItemAdapter viewModelAdapter = null;
        boolean navigationVisible = false;
        boolean viewModelIsCardMode = false;
        boolean viewModelIsListMode = false;
        boolean viewModelIsSearching = false;
        // Mask 0x36e combines the view model bit, full rebind and slots 1, 2, 3, 5 and 6;
        // view-model values are read only when one of these is set.
        if ((dirtyFlags & 0x36e) != 0) {
            // Landscape (0x2) is in this mask too, so a rotation change re-reads the sheet state
            // and the card button is re-evaluated below.
            if ((dirtyFlags & 0x306) != 0) {
                ObservableBoolean sheetExpanded = null;
                if (viewModel != null) {
                    viewModelShowAnim = viewModel.getShowAnim();
                    sheetExpanded = viewModel.isSheetExpanded();
                    viewModelHideAnim = viewModel.getHideAnim();
                }
                updateRegistration(2, sheetExpanded);
                if (sheetExpanded != null) {
                    viewModelIsSheetExpanded = sheetExpanded.get();
                }
                // Records the sheet state as 0x800 or 0x400 in the local copy. Only 0x800 makes
                // the landscape flag get read and registered later.
                if (viewModelIsSheetExpanded) {
                    dirtyFlags |= 0x800;
                } else {
                    dirtyFlags |= 0x400;
                }
            }
            // Adapters are fetched only for a new model or a full rebind; observable changes never
            // replace them.
            if ((dirtyFlags & 0x300) != 0) {
                if (viewModel != null) {
                    viewModelCardAdapter = viewModel.getCardAdapter();
                    viewModelAdapter = viewModel.getAdapter();
                }
            }
            if ((dirtyFlags & 0x308) != 0) {
                ObservableBoolean toolbarVisible = null;
                if (viewModel != null) {
                    toolbarVisible = viewModel.getToolbarVisible();
                }
                updateRegistration(3, toolbarVisible);
                // The navigation icon shows when the toolbar is hidden. A null observable counts
                // as hidden, so the icon is visible.
                navigationVisible = !(toolbarVisible != null ? toolbarVisible.get() : false);
            }
            if ((dirtyFlags & 0x320) != 0) {
                ObservableBoolean cardMode = null;
                if (viewModel != null) {
                    cardMode = viewModel.isCardMode();
                }
                updateRegistration(5, cardMode);
                if (cardMode != null) {
                    viewModelIsCardMode = cardMode.get();
                }
                // List mode is the negation of card mode, so the list container and the pager are
                // never both visible.
                viewModelIsListMode = !viewModelIsCardMode;
            }
            if ((dirtyFlags & 0x340) != 0) {
                ObservableBoolean searching = null;
                if (viewModel != null) {
                    searching = viewModel.isSearching();
                }
                updateRegistration(6, searching);
                if (searching != null) {
                    viewModelIsSearching = searching.get();
                }
            }
        }
        boolean notLandscape = false;
        // Landscape is read only when the sheet was found expanded in this pass; otherwise
        // notLandscape stays false.
        if ((dirtyFlags & 0x800) != 0) {
            ObservableBoolean landscape = null;
            if (viewModel != null) {
                landscape = viewModel.isLandscape();
            }
            updateRegistration(1, landscape);
            notLandscape = !(landscape != null ? landscape.get() : false);
        }
        long sheetDirtyFlags = dirtyFlags & 0x306;
        // the card button is only shown while the sheet is expanded in portrait
        boolean showCardVisible = notLandscape;
        // Example: expanded true and landscape false give notLandscape true and a visible card
        // button. Expanded false, or no sheet bit dirty, forces false whatever the orientation.
        if (sheetDirtyFlags == 0 || !viewModelIsSheetExpanded) {
            showCardVisible = false;
        }
        // Both adapters and the toolbar model come from the same view model and are null when no
        // model is set.
        if ((dirtyFlags & 0x300) != 0) {
            RecyclerViewExtensions.setAdapterSafely(this.folderList, viewModelAdapter);
            this.myFolderListViewPager.setAdapter(viewModelCardAdapter);
            this.toolbarBinding.setToolbarViewModel(viewModel);
        }
        if ((dirtyFlags & 0x340) != 0) {
            progressOverView.setLoading(viewModelIsSearching);
        }
        // Listeners and the page transformer are attached only on full rebinds, which the
        // constructor triggers once.
        if ((dirtyFlags & 0x200) != 0) {
            this.navigationIcon.setOnClickListener(this.navigationListener);
            this.showListButton.setOnClickListener(this.showListListener);
            this.showCardButton.setOnClickListener(this.showCardListener);
            ViewPagerSetupKt.setupPageTransformer(this.myFolderListViewPager);
        }
        if ((dirtyFlags & 0x308) != 0) {
            ViewExtensionsKt.setVisibleIf(this.navigationIcon, navigationVisible);
        }
        if ((dirtyFlags & 0x320) != 0) {
            ViewExtensionsKt.setVisibleIf(this.showListButton, viewModelIsCardMode);
            ViewExtensionsKt.setVisibleIf(this.coordinatorLayout, viewModelIsListMode);
            ViewExtensionsKt.setVisibleIf(this.myFolderListViewPager, viewModelIsCardMode);
        }
        if ((dirtyFlags & 0x280) != 0) {
            ImageViewBindings.setImageTint(this.tintIcon, tintIconColor);
        }
        // Runs only when the sheet, landscape, model or full-rebind bits changed, so unrelated
        // passes don't replay the show or hide animation with the model's values.
        if (sheetDirtyFlags != 0) {
            ViewExtensionsKt.animateVisibilityHidden(this.showCardButton, viewModelShowAnim, viewModelHideAnim, showCardVisible);
        }
        if ((dirtyFlags & 0x210) != 0) {
            ImageViewBindings.setImageTint(this.thumbnail, thumbnailColor);
        }
        // Included bindings run last, after the toolbar has been given the current view model.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(progressOverView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((MyFolderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
