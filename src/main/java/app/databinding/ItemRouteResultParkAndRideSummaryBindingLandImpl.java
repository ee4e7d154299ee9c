/*
 * Binds the park-and-ride summary row in a second layout variant with the same behaviour. Dirty
 * bits record whether isSelected, expanded or the view model changed, or whether a full invalidate
 * is pending. executeBindings turns them into a visibility update and a background colour on
 * layoutRoot. Clicks arrive at onItemClick with a source id: id 1, the root layout, calls
 * onClickList, and id 2, the summary view, calls onClickConfirm, both only when a model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.adapters.ViewExtensionsKt;
import app.listener2.ClickListener;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.model.RouteResultParkAndRideViewModel;

public final class ItemRouteResultParkAndRideSummaryBindingLandImpl extends ItemRouteResultParkAndRideSummaryBinding implements ClickListener.ClickCallback {

    /**
     * Slots 2 to 4 come from view ids; slot 0 is the root layout and slot 1 is the summary view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.route_type, 2);
        sViewsWithIds.put(com.peldato.speech.R.id.title, 3);
        sViewsWithIds.put(R.id.description, 4);
    }

    /**
     * secondClickListener (id 2, confirm) goes on summaryView; firstClickListener (id 1, list)
     * goes on layoutRoot.
     */
    public final ClickListener secondClickListener;
    public final ClickListener firstClickListener;

    /**
     * Minus one sets every bit; the constructor's invalidateAll replaces it with 0x8. Bits: 0x1
     * isSelected, 0x2 expanded, 0x4 viewModel, 0x8 full invalidate.
     */
    public long dirtyFlags = -1;

    public ItemRouteResultParkAndRideSummaryBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemRouteResultParkAndRideSummaryBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] sViewsArr) {
		// Both the summary view and the root layout go to the parent, so layoutRoot is the slot 0
		// layout that the setters below act on.
		super(bindingComponent, root, ((TextView) sViewsArr[1]), ((ConstraintLayout) sViewsArr[0]));
        TextView description = (TextView) sViewsArr[4];
        TextView routeType = (TextView) sViewsArr[2];
        TextView title = (TextView) sViewsArr[3];
        this.summaryView.setTag((Object) null);
        this.layoutRoot.setTag((Object) null);
        // Tags the root view with this binding so it can be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.firstClickListener = new ClickListener(this, 1);
        this.secondClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object obj, int fieldId) {
        // Only local field 0, the isSelected LiveData, is observed; other ids return false without
        // marking anything.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelIsSelected((LiveData) obj, fieldId);
    }

    private boolean onChangeViewModelIsSelected(LiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable RouteResultParkAndRideViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.mExpanded = expanded;
        synchronized(this) {
            this.dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(330);
        requestRebind();
    }

    @Override
    public final void onItemClick(int flag, @Nullable android.view.View intStatic1 ) {
        // The model is read when the click happens; with no model set, either id does nothing, and
        // an unknown id is ignored.
        switch (flag) {
            case 1: {
                RouteResultParkAndRideViewModel viewModel = this.mViewModel;

                boolean viewModelNotNull3 = (viewModel != null);
                if (viewModelNotNull3) {
                    viewModel.onClickList();
                }
                break;
            }
            case 2: {
                RouteResultParkAndRideViewModel viewModel2 = this.mViewModel;

                boolean viewModelNotNull32 = (viewModel2 != null);
                if (viewModelNotNull32) {
                    viewModel2.onClickConfirm();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // The local copy shadows the field; the branches below read the snapshot, while
        // this.dirtyFlags is cleared and collects changes for the next pass.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean enabled = this.mExpanded;
        Boolean viewModelIsSelectedDd2 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSelected = null;
        RouteResultParkAndRideViewModel viewModel = this.mViewModel;
        boolean safeUnboxViewModelIsSelectedDd2 = false;
        int viewModelIsSelectedDd1 = 0;

        // Mask 0xd is isSelected (0x1), viewModel (0x4) and full invalidate (0x8).
        if ((dirtyFlags & 0xdL) != 0) {

            viewModelIsSelected = null;
            if (viewModel != null) {
                viewModelIsSelected = viewModel.isSelected();
            }


            // Registering null when there is no model drops the previous LiveData observation.
            updateLiveDataRegistration(0, viewModelIsSelected);

            // No LiveData yields null here, and safeUnbox turns a null into false.
            viewModelIsSelectedDd2 = viewModelIsSelected != null ? viewModelIsSelected.getValue() : null;
            safeUnboxViewModelIsSelectedDd2 = ViewDataBinding.safeUnbox((viewModelIsSelectedDd2));
            if ((dirtyFlags & 0xdL) != 0) {
                if (safeUnboxViewModelIsSelectedDd2) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            // Example: a LiveData holding true picks contents_background; false or null picks
            // contents_background_gray.
            viewModelIsSelectedDd1 = ViewDataBinding.getColorFromResource((this.layoutRoot), safeUnboxViewModelIsSelectedDd2 ? R.color.contents_background : R.color.contents_background_gray);
        }

        // Listeners are attached only when a full invalidate is pending, as on the first pass.
        if ((dirtyFlags & 0x8L) != 0) {
            this.summaryView.setOnClickListener(this.secondClickListener);
            this.layoutRoot.setOnClickListener(this.firstClickListener);
        }
        // Mask 0xa is expanded (0x2) plus full invalidate.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewExtensionsKt.setVisibleIf(this.layoutRoot, (enabled));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewExtensionsKt.setBackgroundColor(this.layoutRoot, (viewModelIsSelectedDd1));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for unknown ids. A null or non-Boolean value for expanded throws at the
        // boolean cast.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((RouteResultParkAndRideViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.expanded == variableId) {
            setExpanded((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
