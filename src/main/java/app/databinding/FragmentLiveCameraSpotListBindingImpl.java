/*
 * Binds the live-camera spot list screen's views to a view model, a title and a color scheme,
 * using a bitmask of dirty flags. Setters and observable callbacks OR bits into dirtyFlags under
 * the instance lock and request a rebind. executeBindings then takes and clears the mask, rereads
 * only the sources whose bits are set, and writes only the views that depend on them. The included
 * toolbar binding gets the same lifecycle owner, is invalidated along with this one, and is run at
 * the end of every pass.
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

import app.adapters.ProgressBarBindings;
import app.adapters.ViewExtensionsKt;
import app.syvinex.SyviNexHelper;
import viewtags.BindingTags;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.SearchStatus;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.livecamera.list.LiveCameraSpotListViewModel;

public final class FragmentLiveCameraSpotListBindingImpl extends FragmentLiveCameraSpotListBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    static {
        // Eight view slots are collected from the layout; slot 0, the root, hosts the toolbar
        // include, which lands in slot 6.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(0,
                new String[]{"toolbar"},
                new int[]{6},
                new int[]{R.layout.toolbar});
    }
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new SparseIntArray();
        // The view with id contents goes to slot 7 and has no field here, so it is located but
        // never bound.
        VIEW_ID_MAP.put(R.id.contents, 7);
    }

    /**
     * Bits: 0x1 header color, 0x2 toolbar, 0x4 update-time text, 0x8 main color, 0x10 search
     * status, 0x20 view model, 0x40 title, 0x80 full rebind. Every write, and the read-and-clear,
     * happens inside synchronized (this).
     */
    public long dirtyFlags;

    public final ProgressBar progressBar;
    public final LinearLayout loadingContainer;
    public final TextView statusText;

    public FragmentLiveCameraSpotListBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, INCLUDES, VIEW_ID_MAP));
    }
    private FragmentLiveCameraSpotListBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] listArgs) {
        // The slot order is 0 root, 1 countText, 2 progress bar, 3 loading container, 4 status
        // text, 5 spot list, 6 toolbar.
        super(bindingComponent, view, (RecyclerView) listArgs[5], (ToolbarBinding) listArgs[6], (TextView) listArgs[1]);
        // All bits are set here until invalidateAll below replaces the mask with 0x80.
        dirtyFlags = -1L;
        spotList.setTag(null);
        ((ConstraintLayout) listArgs[0]).setTag(null);
        progressBar = (ProgressBar) listArgs[2];
        progressBar.setTag(null);
        loadingContainer = (LinearLayout) listArgs[3];
        loadingContainer.setTag(null);
        statusText = (TextView) listArgs[4];
        statusText.setTag(null);
        if (toolbar != null) { setContainedBinding(toolbar); }
        countText.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work is reported if this binding has any dirty bit, or else if the toolbar
            // has its own, which is checked after the lock is released.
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
        synchronized (this) {
            // This assigns rather than ORs. 0x80 is part of every mask tested in executeBindings,
            // so it alone makes the next pass refresh every view and re-register every observable.
            dirtyFlags = 0x80L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so that its bindings follow the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 header color, 1 toolbar, 2
        // update-time text, 3 main color, 4 search status. An unknown slot returns false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderColor((ObservableInt) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeUpdateTimeText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeMainColor((ObservableInt) object, fieldId);
            case 4 :
                return onChangeSearchStatus((ObservableField<SearchStatus>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The mask is copied and zeroed in one locked step, so a change that arrives during the
        // pass sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LiveCameraSpotListViewModel viewModel = this.viewModel;
        String title = this.title;
        // This is assigned only under the 0xb0 branch and read only under the same mask, so its
        // false default never reaches a view.
        boolean spotListVisible = false;
        int headerColorValue;
        int mainColorValue;
        // Dress-up colors are only re-read when a color observable or the whole binding is dirty.
        if ((dirtyFlags & 0x89L) != 0L) {
            // Colors are not tied to the view-model bit 0x20 because they come from
            // SyviNexColorResolver, not the view model. A null at any step from colors to common
            // to the observable leaves the color at 0.
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common common;
            if (colors != null) {
                common = colors.getCommon();
            } else {
                common = null;
            }
            // Each color is re-read only for its own bit or 0x80. If only 0x1 is set,
            // mainColorValue stays 0, but the tint step below is skipped because it tests the same
            // 0x88 mask.
            if ((dirtyFlags & 0x81L) != 0L) {
                ObservableInt headerColor;
                if (common != null) {
                    headerColor = common.getHeaderColor();
                } else {
                    headerColor = null;
                }
                // Passing null drops any listener held for slot 0, so a scheme without a header
                // color stops reporting changes from the old one.
                updateRegistration(0, headerColor);
                if (headerColor != null) {
                    headerColorValue = headerColor.get();
                } else {
                    headerColorValue = 0;
                }
            } else {
                headerColorValue = 0;
            }
            if ((dirtyFlags & 0x88L) != 0L) {
                ObservableInt mainColor;
                if (common != null) {
                    mainColor = common.getMainColor();
                } else {
                    mainColor = null;
                }
                // Slot 3 is re-pointed the same way, at the main color of the current scheme or at
                // nothing.
                updateRegistration(3, mainColor);
                if (mainColor != null) {
                    mainColorValue = mainColor.get();
                } else {
                    mainColorValue = 0;
                }
            } else {
                mainColorValue = 0;
            }
        } else {
            mainColorValue = 0;
            headerColorValue = 0;
        }
        boolean loadingVisible;
        String updateTimeString;
        boolean noDataVisible;
        boolean failedVisible;
        // 0xb4 is the union of the view-model bit, the two view-model observable bits and the
        // full-rebind bit.
        if ((dirtyFlags & 0xb4L) != 0L) {
            if ((dirtyFlags & 0xa4L) != 0L) {
                ObservableField updateTimeText;
                if (viewModel != null) {
                    updateTimeText = viewModel.getUpdateTimeText();
                } else {
                    updateTimeText = null;
                }
                updateRegistration(2, updateTimeText);
                String updateTime = updateTimeText != null ? (String) updateTimeText.get() : null;
                // The resource is formatted with updateTime as its argument, which is null when
                // the view model or its field is null.
                updateTimeString = countText.getResources().getString(R.string.update_time_word, updateTime);
            } else {
                updateTimeString = null;
            }
            if ((dirtyFlags & 0xb0L) != 0L) {
                ObservableField searchStatus;
                if (viewModel != null) {
                    searchStatus = viewModel.getSearchStatus();
                } else {
                    searchStatus = null;
                }
                updateRegistration(4, searchStatus);
                SearchStatus status;
                if (searchStatus != null) {
                    status = (SearchStatus) searchStatus.get();
                } else {
                    status = null;
                }
                // Each status sets exactly one of the four flags, and a null status leaves all
                // four false. For Loading, only loadingVisible is true.
                noDataVisible = status == SearchStatus.NoData;
                spotListVisible = status == SearchStatus.Success;
                loadingVisible = status == SearchStatus.Loading;
                failedVisible = status == SearchStatus.Failed;
            } else {
                failedVisible = false;
                noDataVisible = false;
                loadingVisible = false;
            }
        } else {
            updateTimeString = null;
            failedVisible = false;
            noDataVisible = false;
            loadingVisible = false;
        }
        // Visibility is written only when the status or the view model changed, using the same
        // mask that computed the flags. Failed shows loadingContainer and NoData shows statusText.
        if ((dirtyFlags & 0xb0L) != 0L) {
            ViewExtensionsKt.setVisibleIf(spotList, spotListVisible);
            ViewExtensionsKt.setVisibleIf(progressBar, loadingVisible);
            ViewExtensionsKt.setVisibleIf(loadingContainer, failedVisible);
            ViewExtensionsKt.setVisibleIf(statusText, noDataVisible);
        }
        if ((dirtyFlags & 0x88L) != 0L) {
            ProgressBarBindings.setIndeterminateTint(progressBar, mainColorValue);
        }
        if ((dirtyFlags & 0xc0L) != 0L) {
            // title has no observable, so only setTitle's 0x40 or a full rebind pushes it to the
            // toolbar.
            toolbar.setTitle(title);
        }
        if ((dirtyFlags & 0xa0L) != 0L) {
            // The toolbar receives the same view model object, null included.
            toolbar.setToolbarViewModel(viewModel);
        }
        if ((dirtyFlags & 0x81L) != 0L) {
            countText.setBackgroundColor(headerColorValue);
        }
        if ((dirtyFlags & 0xa4L) != 0L) {
            TextViewBindingAdapter.setText(countText, updateTimeString);
        }
        // This runs the toolbar's own pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(toolbar);
    }

    private boolean onChangeHeaderColor(final ObservableInt observableInt, final int n) {
        // Field id 0 is what ObservableInt and ObservableField send on set(); any other id is
        // ignored and returns false.
        if (n == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(final ToolbarBinding toolbarBinding, final int n) {
        // Setting 0x2 makes hasPendingBindings true until the next pass clears it. No step in
        // executeBindings tests that bit, since the toolbar is run through executeBindingsOn every
        // time.
        if (n == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUpdateTimeText(final ObservableField<String> observableField, final int n) {
        if (n == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMainColor(final ObservableInt observableInt, final int n) {
        if (n == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSearchStatus(final ObservableField<SearchStatus> observableField, final int n) {
        // 0x10 makes the next pass re-read the status and rewrite all four visibilities.
        if (n == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(final LiveCameraSpotListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x20 is in every mask that reads view-model fields, so both observables are fetched
            // again from the new object and re-registered, and the toolbar's view model is
            // replaced.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void setTitle(final String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(302);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // This returns false for any variable id other than viewModel and title. A value of the
        // wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((LiveCameraSpotListViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
