/*
 * Binds the road traffic text screen to a TrafficTextRoadViewModel, a title string, and theme
 * colors that SyviNexHelper gives for the root view. Setters and observable callbacks only OR bits
 * into mDirtyFlags and request a rebind. executeBindings takes a snapshot of the mask, reads only
 * the sources whose bits are set and registers their observables again. It then sets the
 * update-time text, the progress bar tint, four status views, the container background and the
 * toolbar's title and view model. The toolbar is a child binding: invalidation, the lifecycle
 * owner and pending checks reach it, and its bindings run last in each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.SearchStatus;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.traffictext.road.TrafficTextRoadViewModel;

import app.adapters.ProgressBarBindings;
import app.adapters.ViewExtensionsKt;
import app.syvinex.SyviNexHelper;
import androidx.databinding.adapters.TextViewBindingAdapter;
import viewtags.BindingTags;

public final class FragmentTrafficTextRoadBindingImpl extends FragmentTrafficTextRoadBinding {

    /**
     * Root layout index 0 includes the toolbar layout, which goes into slot 7 of the nine-slot
     * array that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps the contents view id to slot 8.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{7}, new int[]{R.layout.toolbar});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.contents, 8);
    }

    /**
     * Bit 0x80, set by invalidateAll, forces every view to refresh, because all masks in
     * executeBindings include it.
     */
    public long mDirtyFlags;
    public final TextView updateTimeText;
    public final ProgressBar progressBar;
    public final LinearLayout searchStatusLayout;
    public final TextView statusText;

    public FragmentTrafficTextRoadBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, FragmentTrafficTextRoadBindingImpl.INCLUDES, FragmentTrafficTextRoadBindingImpl.VIEW_ID_MAP));
    }

    private FragmentTrafficTextRoadBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] os) {
        // Slots 7, 6 and 1 give the toolbar binding, the list and the container to the superclass,
        // with the list passed before the layout.
        super(bindingComponent, root, (ToolbarBinding) os[7], (RecyclerView) os[6], (LinearLayout) os[1]);
        // -1 marks everything dirty until invalidateAll below replaces it with 0x80.
        this.mDirtyFlags = -1L;
        final ConstraintLayout contents = (ConstraintLayout) os[8];
        ((ConstraintLayout) os[0]).setTag(null);
        (this.updateTimeText = (TextView) os[2]).setTag(null);
        (this.progressBar = (ProgressBar) os[3]).setTag(null);
        (this.searchStatusLayout = (LinearLayout) os[4]).setTag(null);
        (this.statusText = (TextView) os[5]).setTag(null);
        final ViewDataBinding binding = this.toolbar;
        if (binding != null) {
            // Makes the toolbar a child of this binding, so the toolbar's rebinds go through this
            // one.
            setContainedBinding(binding);
        }
        this.recyclerView.setTag(null);
        this.container.setTag(null);
        // Stores this binding on the root view under BindingTags.dataBinding so it can be looked
        // up from the view.
        root.setTag(BindingTags.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Local field ids match the updateRegistration slots: 0 header color, 1 toolbar, 2 update
        // time text, 3 main color, 4 search status.
        switch (n) {
            case 0: {
                return this.onChangeHeaderColor((ObservableInt) o, n2);
            }
            case 1: {
                return this.onChangeToolbar((ToolbarBinding) o, n2);
            }
            case 2: {
                return this.onChangeUpdateTimeText((ObservableField) o, n2);
            }
            case 3: {
                return this.onChangeMainColor((ObservableInt) o, n2);
            }
            case 4: {
                return this.onChangeSearchStatus((ObservableField) o, n2);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeHeaderColor(final ObservableInt headerColor, final int fieldId) {
        // Only field id 0, which is sent when an observable's whole value changes, marks the bit;
        // other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(final ToolbarBinding toolbar, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUpdateTimeText(final ObservableField updateTimeText, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMainColor(final ObservableInt mainColor, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSearchStatus(final ObservableField searchStatus, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.toolbar.setLifecycleOwner(owner);
    }

    @Override
    public final void setTitle(final String title) {
        this.title = title;
        synchronized (this) {
            // Bit 0x40 is only in mask 0xC0, so a title change only sets the toolbar title again.
            this.mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(302);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(final TrafficTextRoadViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x20 reaches the update time (0xA4), search status (0xB0) and toolbar view model
            // (0xA0) branches, but not the color mask 0x89.
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Dirty bits: 0x1 header color, 0x2 toolbar, 0x4 update time text, 0x8 main color,
        // 0x10 search status, 0x20 view model, 0x40 title.
        long mDirtyFlags = 0L;
        synchronized (this) {
            // Copying and clearing the flags under the lock keeps changes that arrive during
            // binding for a later pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final TrafficTextRoadViewModel viewModel = this.viewModel;
        final String title = this.title;
        int mainColor = 0;
        int headerColor = 0;
        // Mask 0x89 means header color (0x1), main color (0x8) or full rebind. A null Colors or
        // Common leaves both colors at 0.
        final long n = mDirtyFlags & 0x89L;
        if (n != 0L) {
            final SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(this.getRoot());
            SyviNexResource.Colors.Common common;
            if (syviNexColors != null) {
                common = syviNexColors.getCommon();
            } else {
                common = null;
            }
            if ((mDirtyFlags & 0x81L) != 0x0L) {
                ObservableInt headerColor2;
                if (common != null) {
                    headerColor2 = common.getHeaderColor();
                } else {
                    headerColor2 = null;
                }
                // Registers slot 0 against the current header color, so later changes come back as
                // bit 0x1.
                this.updateRegistration(0, headerColor2);
                if (headerColor2 != null) {
                    headerColor = headerColor2.get();
                }
            }
            if ((mDirtyFlags & 0x88L) != 0x0L) {
                ObservableInt mainColor2;
                if (common != null) {
                    mainColor2 = common.getMainColor();
                } else {
                    mainColor2 = null;
                }
                this.updateRegistration(3, mainColor2);
                if (mainColor2 != null) {
                    mainColor = mainColor2.get();
                }
            }
        }
        String content = null;
        boolean b = false;
        boolean b2 = false;
        boolean b3 = false;
        boolean b4 = false;
        // Mask 0xB4 combines update time (0x4), search status (0x10), view model (0x20) and full
        // rebind.
        if ((0xB4L & mDirtyFlags) != 0x0L) {
            if ((mDirtyFlags & 0xA4L) != 0x0L) {
                ObservableField updateTimeText;
                if (viewModel != null) {
                    updateTimeText = viewModel.getUpdateTimeText();
                } else {
                    updateTimeText = null;
                }
                this.updateRegistration(2, updateTimeText);
                if (updateTimeText != null) {
                    content = (String) updateTimeText.get();
                }
            }
            if ((mDirtyFlags & 0xB0L) != 0x0L) {
                ObservableField searchStatus;
                if (viewModel != null) {
                    searchStatus = viewModel.getSearchStatus();
                } else {
                    searchStatus = null;
                }
                this.updateRegistration(4, searchStatus);
                SearchStatus searchStatus2;
                if (searchStatus != null) {
                    searchStatus2 = (SearchStatus) searchStatus.get();
                } else {
                    searchStatus2 = null;
                }
                // Each of the four statuses sets exactly one of b, b2, b3 and b4; a null status or
                // a missing field sets none. Loading maps to b, NoData to b2, Failed to b3 and
                // Success to b4.
                final boolean b5 = searchStatus2 == SearchStatus.NoData;
                final boolean b6 = searchStatus2 == SearchStatus.Success;
                b = (searchStatus2 == SearchStatus.Loading);
                if (searchStatus2 == SearchStatus.Failed) {
                    b3 = true;
                }
                else {
                    b3 = false;
                }
                b2 = b5;
                b4 = b6;
            }
        }
        final long n2 = mDirtyFlags & 0xC0L;
        if ((mDirtyFlags & 0xA4L) != 0x0L) {
            TextViewBindingAdapter.setText(this.updateTimeText, content);
        }
        if ((mDirtyFlags & 0x88L) != 0x0L) {
            // Tints the progress bar with the main theme color, or with 0 when that color is
            // missing.
            ProgressBarBindings.setIndeterminateTint(this.progressBar, mainColor);
        }
        if ((mDirtyFlags & 0xB0L) != 0x0L) {
            // Example: status Failed gives b3 true and the others false, so only
            // searchStatusLayout is passed true.
            ViewExtensionsKt.setVisibleIf(this.progressBar, b);
            ViewExtensionsKt.setVisibleIf(this.searchStatusLayout, b3);
            ViewExtensionsKt.setVisibleIf(this.statusText, b2);
            ViewExtensionsKt.setVisibleIf((View) this.recyclerView, b4);
        }
        if (n2 != 0L) {
            // A title that was never set reaches the toolbar as null.
            this.toolbar.setTitle(title);
        }
        if ((mDirtyFlags & 0xA0L) != 0x0L) {
            this.toolbar.setToolbarViewModel(viewModel);
        }
        if ((mDirtyFlags & 0x81L) != 0x0L) {
            // With no header color observable, headerColor stays 0 and that value is applied.
            this.container.setBackgroundColor(headerColor);
        }
        // Runs the toolbar's pending bindings after the title and view model have been pushed to
        // it.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending changes in the toolbar alone also count as pending.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns the full-rebind bit, and the toolbar is invalidated next so it refreshes
            // fully in the same pass.
            this.mDirtyFlags = 128L;
        }
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Handles only title and viewModel; any other id returns false.
        if (com.sysazo.local.navitimedrive.BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((TrafficTextRoadViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
