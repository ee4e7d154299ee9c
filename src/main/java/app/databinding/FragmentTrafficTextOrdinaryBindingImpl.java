/*
 * Binds the ordinary traffic text screen to a TrafficTextOrdinaryViewModel, a toolbar title
 * string, and theme colors that SyviNexHelper gives for the root view. Setters and observable
 * callbacks only OR bits into dirtyFlags and request a rebind. executeBindings takes a snapshot of
 * the flags, reads only the sources whose bits are set and registers their observables again. It
 * then updates the update-time text, the progress bar tint, four status views, the list container
 * background and the included toolbar. The toolbar is a child binding, so invalidation, the
 * lifecycle owner and pending checks are forwarded to it, and its own bindings run at the end of
 * each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.SearchStatus;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.traffictext.detail.TrafficTextDetailViewModel;
import com.sysazo.local.navitimedrive.presentation.traffictext.ordinary.TrafficTextOrdinaryViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class FragmentTrafficTextOrdinaryBindingImpl extends FragmentTrafficTextOrdinaryBinding {

    /**
     * Root layout index 0 includes the toolbar layout, which goes into slot 7 of the nine-slot
     * array.
     */
    public static final IncludedLayouts includes;

    /**
     * Maps the contents view id to slot 8, so mapBindings also finds that view by its id.
     */
    public static final SparseIntArray viewsWithIds;

    /**
     * Bits: 0x1 header color, 0x2 toolbar, 0x4 update time text, 0x8 detail status, 0x10 main
     * color, 0x20 view model, 0x40 traffic text, 0x80 full rebind. The initial -1 is replaced by
     * 0x80 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    @NonNull
    public final TextView updateTimeText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout failedLayout;
    @NonNull
    public final TextView noDataText;

    public FragmentTrafficTextOrdinaryBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includes, viewsWithIds));
    }

    private FragmentTrafficTextOrdinaryBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 7, 6 and 1 hold the toolbar binding, the list and the list container that the
        // superclass keeps.
        super(bindingComponent, view, (ToolbarBinding) bindings[7], (RecyclerView) bindings[6],
                (LinearLayout) bindings[1]);
        ConstraintLayout contentsLayout = (ConstraintLayout) bindings[8];
        ConstraintLayout constraintLayout = ((ConstraintLayout) bindings[0]);
        constraintLayout.setTag(null);
        this.updateTimeText = (TextView) bindings[2];
        this.updateTimeText.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.failedLayout = (LinearLayout) bindings[4];
        this.failedLayout.setTag(null);
        this.noDataText = (TextView) bindings[5];
        this.noDataText.setTag(null);
        // Link the included toolbar binding back to this binding
        ViewDataBinding binding = this.toolbarBinding;
        if (binding != null) {
            // Makes the toolbar a child of this binding, so the toolbar's rebinds run through this
            // one.
            setContainedBinding(binding);
        }
        this.trafficTextList.setTag(null);
        this.listContainer.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        // Starts with a full rebind so that the first pass sets every view.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration slots: 0 header color, 1 toolbar, 2 update
        // time text, 3 detail status, 4 main color. Other ids return false.
        switch (localFieldId) { case 0 : return onChangeHeaderColor((ObservableInt) object, fieldId); case 1 : return onChangeToolbar((ToolbarBinding) object, fieldId); case 2 : return onChangeViewModelUpdateTimeText((ObservableField<String>) object, fieldId); case 3 : return onChangeViewModelDetailViewModelStatus((ObservableField<SearchStatus>) object, fieldId); case 4 : return onChangeMainColor((ObservableInt) object, fieldId); }
        return false;
    }

    private boolean onChangeHeaderColor(ObservableInt headerColor, int fieldId) {
        // Only field id 0, which is reported when an observable's whole value changes, sets a bit;
        // other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized (this) { this.dirtyFlags |= 1; }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { this.dirtyFlags |= 2; }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUpdateTimeText(ObservableField<String> viewModelUpdateTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { this.dirtyFlags |= 4; }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDetailViewModelStatus(ObservableField<SearchStatus> viewModelDetailViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { this.dirtyFlags |= 8; }
            return true;
        }
        return false;
    }

    private boolean onChangeMainColor(ObservableInt mainColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { this.dirtyFlags |= 16; }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(TrafficTextOrdinaryViewModel viewModel) {
        this.viewModel = viewModel;
        // Bit 0x20 is in the masks for the update time, the status and the toolbar view model, so
        // all of those are read again. It is not in the color mask 0x91, because the colors come
        // from the root view rather than the view model.
        synchronized (this) { this.dirtyFlags |= 32; }
        super.notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void setTrafficText(String trafficText) {
        this.trafficText = trafficText;
        // Bit 0x40 appears only in mask 0xc0, so a new title changes only the toolbar title.
        synchronized (this) { this.dirtyFlags |= 64; }
        super.notifyPropertyChanged(302);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock, so changes made during this pass set new
        // bits for another pass.
        synchronized (this) { dirtyFlags = this.dirtyFlags; this.dirtyFlags = 0; }
        boolean detailViewModelStatusIsNoData = false;
        String updateTimeText10 = null;
        boolean detailViewModelStatusIsLoading = false;
        boolean detailViewModelStatusIsFailed = false;
        int followSyviNexColorsCommonHeaderFollowColor = 0;
        boolean detailViewModelStatusIsSuccess = false;
        int followSyviNexColorsCommonMainFollowColor = 0;

        TrafficTextOrdinaryViewModel viewModel = this.viewModel;
        String trafficText = this.trafficText;
        // Mask 0x91 combines header color (0x1), main color (0x10) and full rebind. The colors are
        // looked up from the root view each time, and a null Colors or Common leaves both colors
        // at 0.
        if ((0x91L & dirtyFlags) != 0) {
            SyviNexResource.Colors followSyviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common follow6 = followSyviNexColors != null ? followSyviNexColors.getCommon() : (SyviNexResource.Colors.Common) null;

            if ((0x81L & dirtyFlags) != 0) {
                ObservableInt viewModelHeaderTextColor = follow6 != null ? follow6.getHeaderColor() : (ObservableInt) null;

                updateRegistration(0, viewModelHeaderTextColor);


                    // A missing header color observable gives 0, and that value is still used as
                    // the container background.
                    followSyviNexColorsCommonHeaderFollowColor = viewModelHeaderTextColor != null ? viewModelHeaderTextColor.get() : 0;
            }
            if ((0x90L & dirtyFlags) != 0) {
                ObservableInt viewModelMainTextColor2 = follow6 != null ? follow6.getMainColor() : (ObservableInt) null;

                updateRegistration(4, viewModelMainTextColor2);


                    followSyviNexColorsCommonMainFollowColor = viewModelMainTextColor2 != null ? viewModelMainTextColor2.get() : 0;
            }
        }
        if ((0xacL & dirtyFlags) != 0) {
            if ((0xa4L & dirtyFlags) != 0) {
                ObservableField<String> viewModelUpdateTimeText = viewModel != null ? viewModel.getUpdateTimeText() : (ObservableField<String>) null;

                updateRegistration(2, viewModelUpdateTimeText);

                    updateTimeText10 = viewModelUpdateTimeText != null ? viewModelUpdateTimeText.get() : (String) null;
            }
            if ((0xa8L & dirtyFlags) != 0) {
                // The status comes from the detail view model nested in the view model, so a null
                // at either level leaves the status null and all four flags false.
                TrafficTextDetailViewModel viewModelDetailViewModel = viewModel != null ? viewModel.getDetailViewModel() : (TrafficTextDetailViewModel) null;
                ObservableField<SearchStatus> viewModelDetailViewModelStatus = viewModelDetailViewModel != null ? viewModelDetailViewModel.getSearchStatus() : (ObservableField<SearchStatus>) null;

                updateRegistration(3, viewModelDetailViewModelStatus);

                SearchStatus detailViewModelStatusGet = viewModelDetailViewModelStatus != null ? viewModelDetailViewModelStatus.get() : (SearchStatus) null;
                // Each of the four statuses sets exactly one flag; a null status sets none.
                detailViewModelStatusIsLoading = detailViewModelStatusGet == SearchStatus.Loading;
                detailViewModelStatusIsFailed = detailViewModelStatusGet == SearchStatus.Failed;
                detailViewModelStatusIsSuccess = detailViewModelStatusGet == SearchStatus.Success;
                detailViewModelStatusIsNoData = detailViewModelStatusGet == SearchStatus.NoData;
            }
        }
        if ((0xa4L & dirtyFlags) != 0) {
            // Example: a full rebind (0x80) and an updateTimeText change (0x4) both pass mask
            // 0xa4, so the text is set again. A null field gives null text.
            TextViewBindingAdapter.setText(this.updateTimeText, updateTimeText10);
        }
        if ((0x90L & dirtyFlags) != 0) {
            // The progress bar is tinted with the main theme color, or with 0 when that color is
            // missing.
            ProgressBarBindings.setIndeterminateTint(this.progressBar, followSyviNexColorsCommonMainFollowColor);
        }
        if ((0xa8L & dirtyFlags) != 0) {
            // Each of the four views gets its own flag, so during Loading only the progress bar is
            // passed true.
            ViewExtensionsKt.setVisibleIf(this.progressBar, detailViewModelStatusIsLoading);
            ViewExtensionsKt.setVisibleIf(this.failedLayout, detailViewModelStatusIsFailed);
            ViewExtensionsKt.setVisibleIf(this.noDataText, detailViewModelStatusIsNoData);
            ViewExtensionsKt.setVisibleIf(this.trafficTextList, detailViewModelStatusIsSuccess);
        }
        if ((0xc0L & dirtyFlags) != 0) {
            // If no title has been set, trafficText is null and is passed to the toolbar as null.
            this.toolbarBinding.setTitle(trafficText);
        }
        if ((0xa0L & dirtyFlags) != 0) {
            // The toolbar gets the screen's view model whenever that view model changes or on a
            // full rebind.
            this.toolbarBinding.setToolbarViewModel(viewModel);
        }
        if ((0x81L & dirtyFlags) != 0) {
            this.listContainer.setBackgroundColor(followSyviNexColorsCommonHeaderFollowColor);
        }
        // Runs the toolbar's pending bindings after the title and view model have been pushed to
        // it above.
        executeBindingsOn(super.toolbarBinding);
    }
    @Override
    public final boolean hasPendingBindings() {
            synchronized (this) {
                if (dirtyFlags != 0) { return true; }
            }
            // Also reports pending work when only the toolbar has changes.
            if (super.toolbarBinding.hasPendingBindings()) {
                return true;
            }
            return false;
        }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Assigns the full-rebind bit 0x80. Every mask in executeBindings includes it, so
                // the next pass refreshes all views.
                dirtyFlags = 128;
        }
        // The toolbar is invalidated too, so its views are fully rebound in the same pass.
        super.toolbarBinding.invalidateAll();
        super.requestRebind();
    }

    static {
        includes = new IncludedLayouts(9);
        includes.setIncludes(0, new String[] {"toolbar"}, new int[] {7}, new int[] {R.layout.toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.contents, 8);}

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Handles only viewModel and trafficText; any other id returns false.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((TrafficTextOrdinaryViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.trafficText == variableId) {
            setTrafficText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
