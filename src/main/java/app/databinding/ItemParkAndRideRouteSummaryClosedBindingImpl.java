/*
 * Keeps a route summary row in step with its view model. The setters and the observable callbacks
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes those bits, reads
 * only the view model values behind them, and updates the title text, the title background and the
 * row background. It also registers the view model's observables so that their later changes come
 * back through onFieldChange. A click on the row calls the view model with the route index held at
 * the moment of the click.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.adapters.ViewExtensionsKt;
import callback.ClickListener;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.parkandride.item.ParkAndRideRouteSummaryItemViewModel;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.tab.RouteTabViewModelKt;
import viewtags.BindingTags;

public final class ItemParkAndRideRouteSummaryClosedBindingImpl extends ItemParkAndRideRouteSummaryClosedBinding implements ClickListener.ClickHandler {
    /**
     * Created once in the constructor with this binding as its handler and source id 1. It is
     * attached to the root layout only on a full invalidation.
     */
    public final ClickListener mCallback62;
    /**
     * Dirty bits: 0x1 title background color, 0x2 title resource id, 0x4 selected state, 0x8 route
     * number, 0x10 route index, 0x20 view model, 0x40 full invalidation. Starting at -1 marks
     * everything dirty until invalidateAll narrows it to 0x40.
     */
    public long mDirtyFlags = -1L;

    public ItemParkAndRideRouteSummaryClosedBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of views mapBindings fills into the array: index 0 is the root
        // layout and index 1 is the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // Takes the views found by mapBindings, indexed by binding position.
    private ItemParkAndRideRouteSummaryClosedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[1],
                (ConstraintLayout) bindings[0]);
        // Clears the tags that mapBindings used to find these views, so the views keep no binding
        // markers.
        titleView.setTag(null);
        rootLayout.setTag(null);

        // Tags the root with this binding so that the binding can be looked up from the view.
        root.setTag(BindingTags.dataBinding, this);
        mCallback62 = new ClickListener(this, 1);
        // Sets 0x40, so the first executeBindings reads every value and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable ParkAndRideRouteSummaryItemViewModel viewModel) {
        this.mViewModel = viewModel;
        // Bit 0x20 falls inside every view-updating mask, so a new view model re-reads and
        // re-registers all four observables on the next bind.
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }


    /**
     * Dispatches by slot: 0 title background color, 1 title resource id, 2 selected state, 3 route
     * number. This matches the ids passed to updateRegistration, and an unknown slot returns
     * false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelTitleBgColor((ObservableInt) object, fieldId);
            }
            case 1: {
                return onChangeViewModelTitleResId((ObservableInt) object, fieldId);
            }
            case 2: {
                return onChangeViewModelIsSelected((ObservableBoolean) object, fieldId);
            }
            case 3: {
                return onChangeViewModelRouteNumber((ObservableField<Integer>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitleBgColor(ObservableInt viewModelTitleBgColor, int fieldId) {
        // Only fieldId 0, the id these observables use for a change of their value, marks the row
        // dirty. Other ids return false and trigger nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleResId(ObservableInt viewModelTitleResId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(ObservableBoolean viewModelIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRouteNumber(ObservableField<Integer> viewModelRouteNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setRouteIndex(int routeIndex) {
        this.mRouteIndex = routeIndex;
        // Bit 0x10 is in none of the masks checked by executeBindings, so a new route index
        // changes no view. onClick reads mRouteIndex directly when the click happens.
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }


    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        final int routeIndex = this.mRouteIndex;
        final ParkAndRideRouteSummaryItemViewModel viewModel = this.mViewModel;
        // With no view model set, a click does nothing.
        boolean java_lang_Boolean_viewModel0 = (viewModel) != null;
        if (java_lang_Boolean_viewModel0) {
            viewModel.onClickList(routeIndex);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets new bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final ParkAndRideRouteSummaryItemViewModel viewModel = this.mViewModel;
        boolean java_lang_Boolean_viewModelIsSelectedGet = false;
        int rootLayoutBackgroundColor = 0;

        int viewModelTitleBgColorGet = 0;
        int viewModelTitleResIdGet = 0;
        Integer viewModelRouteNumberGet = null;

        // 0x6f is the union of the three group masks below. Example: setViewModel sets only 0x20,
        // and 0x20 & 0x6f is not zero, so all three groups are recomputed, but the listener is not
        // reattached because 0x40 is clear.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableInt viewModelTitleBgColor = null;
                if (viewModel != null) {
                    viewModelTitleBgColor = viewModel.getTitleBgColor();
                }
                // Links slot 0 to the current observable, so its changes come back as localFieldId
                // 0. A null view model passes null and leaves nothing registered in that slot.
                updateRegistration(0, viewModelTitleBgColor);

                if (viewModelTitleBgColor != null) {
                    viewModelTitleBgColorGet = viewModelTitleBgColor.get();
                }
            }

            // 0x6a covers the title resource id (0x2) and the route number (0x8), because the name
            // needs both. Example: a change to the route number sets 0x8, which reaches only this
            // group and the setRouteSummaryName call.
            if ((dirtyFlags & 0x6aL) != 0) {
                ObservableInt viewModelTitleResId = null;
                ObservableField<Integer> viewModelRouteNumber = null;
                if (viewModel != null) {
                    viewModelTitleResId = viewModel.getTitleResId();
                    viewModelRouteNumber = viewModel.getRouteNumber();
                }
                updateRegistration(1, viewModelTitleResId);
                updateRegistration(3, viewModelRouteNumber);

                if (viewModelTitleResId != null) {
                    viewModelTitleResIdGet = viewModelTitleResId.get();
                }
                if (viewModelRouteNumber != null) {
                    viewModelRouteNumberGet = viewModelRouteNumber.get();
                }
            }

            if ((dirtyFlags & 0x64L) != 0) {
                ObservableBoolean viewModelIsSelected = null;
                if (viewModel != null) {
                    viewModelIsSelected = viewModel.isSelected();
                }
                updateRegistration(2, viewModelIsSelected);

                if (viewModelIsSelected != null) {
                    java_lang_Boolean_viewModelIsSelectedGet = viewModelIsSelected.get();
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    dirtyFlags |= java_lang_Boolean_viewModelIsSelectedGet ? 0x100L : 0x80L;
                }

                // A selected row uses the normal contents background, and an unselected or missing
                // state uses the gray one.
                rootLayoutBackgroundColor = getColorFromResource(rootLayout,
                        java_lang_Boolean_viewModelIsSelectedGet
                                ? R.color.contents_background
                                : R.color.contents_background_gray);
            }
        }

        if ((dirtyFlags & 0x61L) != 0) {
            ViewExtensionsKt.setBackgroundColor(titleView, viewModelTitleBgColorGet);
        }
        if ((dirtyFlags & 0x6aL) != 0) {
            RouteTabViewModelKt.setRouteSummaryName(titleView, viewModelTitleResIdGet, viewModelRouteNumberGet);
        }
        // Only a full invalidation reaches this. The listener reads its fields at click time, so
        // it never has to be reattached.
        if ((dirtyFlags & 0x40L) != 0) {
            rootLayout.setOnClickListener(mCallback62);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            ViewExtensionsKt.setBackgroundColor(rootLayout, rootLayoutBackgroundColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        // Replaces all pending bits with 0x40, which every update below treats as dirty.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((ParkAndRideRouteSummaryItemViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.routeIndex == variableId) {
            // The value must be a non-null Integer, because the cast unboxes it to int.
            setRouteIndex((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
