/*
 * Binds the landscape map menu layout to a MapMenuViewModel. Observable fields of the view model,
 * plus a main color taken from the root view's resources, are registered under slots 0 to 4, and
 * each change sets one bit in mDirtyFlags. A rebind request then runs executeBindings, which takes
 * and clears the bits and updates only the views whose inputs changed. Bits 0x80 to 0x400 live
 * only inside one executeBindings pass and record which portrait and appeal branch was taken. The
 * close button sends its clicks through onClick to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ProgressBarBindings;
import app.adapters.ViewExtensionsKt;
import app.syvinex.SyviNexHelper;
import callback.ClickListener;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.GroupieViewHolder;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.MapMenuViewModel;
import com.sysazo.local.navitimedrive.presentation.widget.AppealWebViewLayout;

public final class MapMenuFragmentBindingLandImpl extends MapMenuFragmentBinding implements ClickListener.ClickHandler {

    /**
     * Maps the bottom sheet view id to binding slot 5, which the private constructor casts to
     * ConstraintLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_menu_bottom_sheet, 5);
    }

    /**
     * Created once with source id 1 and set on imageView during a full rebind.
     */
    @Nullable
    public final ClickListener closeCallback;
    /**
     * Bits: 1 during navigation, 2 loading, 4 valid appeal, 8 portrait, 0x10 main color, 0x20 view
     * model replaced, 0x40 full invalidation. Every read and write of it happens under
     * synchronized(this).
     */
    public long mDirtyFlags;

    public MapMenuFragmentBindingLandImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Six slots hold the root, the four bound views and the bottom sheet.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    private MapMenuFragmentBindingLandImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (AppealWebViewLayout) objArr[3], (ImageView) objArr[1], (ProgressBar) objArr[4], (ConstraintLayout) objArr[5], (RecyclerView) objArr[2]);
        // -1 marks every bit dirty, but invalidateAll at the end of the constructor replaces it
        // with 0x40 alone.
        this.mDirtyFlags = -1;
        this.webView.setTag(null);
        this.imageView.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        ((CoordinatorLayout) objArr[0]).setTag(null);
        // Tags the root with this binding so the binding can be found from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.closeCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings: 0 during
     * navigation, 1 loading, 2 valid appeal, 3 portrait, 4 main color. A true return requests a
     * rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsDuringNavigation((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelIsValidAppeal((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelIsPortrait((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelMainColor((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0, a change of the whole observable, marks bit 1. Other ids return false, so no
     * rebind follows. The four handlers below follow the same rule with bits 2, 4, 8 and 0x10.
     */
    private boolean onChangeViewModelIsDuringNavigation(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelIsLoading(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelIsValidAppeal(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelIsPortrait(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelMainColor(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public final void setViewModel(@Nullable MapMenuViewModel mapMenuViewModel) {
        this.viewModel = mapMenuViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        // Tells property observers about the new variable under its generated id, then schedules a
        // rebind with bit 0x20 set.
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        MapMenuViewModel mapMenuViewModel = this.viewModel;
        boolean hasViewModel = false;
        if (mapMenuViewModel != null) {
            hasViewModel = true;
        }
        if (hasViewModel) {
            mapMenuViewModel.onClickCloseButton();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the bits under the lock. Changes that arrive during this pass set
            // fresh bits and request another rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MapMenuViewModel model = this.viewModel;
        boolean appealVisible = false;
        int mainColorValue;
        // The main color depends only on bit 0x10 or a full invalidation. Replacing the view model
        // does not re-read it, because it comes from the root view rather than the model.
        if ((0x50L & dirtyFlags) != 0L) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common common;
            if (colors != null) {
                common = colors.getCommon();
            } else {
                common = null;
            }
            ObservableInt mainColor;
            if (common != null) {
                mainColor = common.getMainColor();
            } else {
                mainColor = null;
            }
            // Re-registering slot 4 moves the observer to the current color object. When the chain
            // yields null the observer is dropped and the tint becomes 0.
            updateRegistration(4, mainColor);
            if (mainColor != null) {
                mainColorValue = mainColor.get();
            } else {
                mainColorValue = 0;
            }
        } else {
            mainColorValue = 0;
        }
        boolean loadingValue;
        int showAppealAnim;
        int hideAppealAnim;
        boolean portraitValue;
        GroupAdapter<GroupieViewHolder> adapter;
        // 0x6f covers every input of loading, portrait, appeal and adapter. The defaults false and
        // 0 apply only when none of them changed, and in that case the masked updates further down
        // skip these views too.
        if ((0x6fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x62L) != 0L) {
                ObservableBoolean loading;
                if (model != null) {
                    loading = model.isLoading();
                } else {
                    loading = null;
                }
                updateRegistration(1, loading);
                if (loading != null) {
                    loadingValue = loading.get();
                } else {
                    loadingValue = false;
                }
            } else {
                loadingValue = false;
            }
            // 0x6d covers view model, full invalidation, portrait, valid appeal and navigation,
            // which are all the inputs of the webView visibility.
            long portraitFlags = dirtyFlags & 0x6dL;
            if (portraitFlags != 0L) {
                ObservableBoolean portrait;
                if (model != null) {
                    showAppealAnim = model.getShowAppealAnim();
                    hideAppealAnim = model.getHideAppealAnim();
                    portrait = model.isPortrait();
                } else {
                    portrait = null;
                    showAppealAnim = 0;
                    hideAppealAnim = 0;
                }
                updateRegistration(3, portrait);
                if (portrait != null) {
                    portraitValue = portrait.get();
                } else {
                    portraitValue = false;
                }
                // Branch bits: 0x100 means portrait, so the navigation flag is read next; 0x80
                // means landscape, so it is skipped. For example, with isPortrait false bit 0x80
                // is set, navigation and valid appeal are never read, and the webView is animated
                // hidden.
                if (portraitFlags != 0L) {
                    if (portraitValue) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            } else {
                portraitValue = false;
                showAppealAnim = 0;
                hideAppealAnim = 0;
            }
            // The adapter is re-read only when the model is replaced or everything is invalidated;
            // changes inside the adapter are not observed here.
            if ((dirtyFlags & 0x60L) != 0L && model != null) {
                adapter = model.getAdapter();
            } else {
                adapter = null;
            }
        } else {
            loadingValue = false;
            portraitValue = false;
            showAppealAnim = 0;
            hideAppealAnim = 0;
            adapter = null;
        }
        // The appeal is only shown in portrait while not navigating and when it is valid.
        boolean showAppeal;
        if ((0x100L & dirtyFlags) != 0L) {
            ObservableBoolean duringNavigation;
            if (model != null) {
                duringNavigation = model.isDuringNavigation();
            } else {
                duringNavigation = null;
            }
            // Slot 0 is registered again only on the portrait branch.
            updateRegistration(0, duringNavigation);
            showAppeal = !(duringNavigation != null ? duringNavigation.get() : false);
        } else {
            showAppeal = false;
        }
        // Forces showAppeal false when not in portrait, then records the outcome as 0x400 (shown,
        // so valid appeal is read) or 0x200 (hidden).
        long appealFlags = dirtyFlags & 0x6dL;
        if (appealFlags != 0L) {
            if (!portraitValue) {
                showAppeal = false;
            }
            if (appealFlags != 0L) {
                if (showAppeal) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            showAppeal = false;
        }
        boolean validAppealValue;
        if ((dirtyFlags & 0x400L) != 0L) {
            ObservableBoolean validAppeal;
            if (model != null) {
                validAppeal = model.isValidAppeal();
            } else {
                validAppeal = null;
            }
            updateRegistration(2, validAppeal);
            if (validAppeal != null) {
                validAppealValue = validAppeal.get();
            } else {
                validAppealValue = false;
            }
        } else {
            validAppealValue = false;
        }
        // Example: portrait true, not navigating and valid appeal true gives appealVisible true;
        // if any of the three is false it stays false.
        long visibilityFlags = 0x6dL & dirtyFlags;
        if (visibilityFlags != 0L && showAppeal) {
            appealVisible = validAppealValue;
        }
        if (visibilityFlags != 0L) {
            // Passes the model's two animation values, which are 0 when there is no model.
            ViewExtensionsKt.animateVisibility(webView, showAppealAnim, hideAppealAnim, appealVisible, true);
        }
        // Only a full invalidation sets the listener, since closeCallback never changes.
        if ((0x40L & dirtyFlags) != 0L) {
            imageView.setOnClickListener(closeCallback);
        }
        if ((0x50L & dirtyFlags) != 0L) {
            ProgressBarBindings.setIndeterminateTint(progressBar, mainColorValue);
        }
        if ((0x62L & dirtyFlags) != 0L) {
            ViewExtensionsKt.setVisibleIf(progressBar, loadingValue);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the 0x40 set by invalidateAll, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x40 alone selects every update path in executeBindings,
            // because every mask there includes it.
            this.mDirtyFlags = 64;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and leaves the
        // binding unchanged.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((MapMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
