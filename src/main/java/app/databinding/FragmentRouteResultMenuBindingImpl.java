/*
 * Connects a RouteResultMenuViewModel and a shared theme color to the menu views, and sends taps
 * back to the model. Setters, invalidateAll and observable callbacks each OR in a dirty bit and
 * ask for a rebind. executeBindings then takes the bits and updates only the views whose masks
 * they match. Three ClickListener instances call onClick with ids 1 to 3, and every path skips the
 * call while no model is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import app.syvinex.SyviNexHelper;

import com.sysazo.local.navitimedrive.BR;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.menu.RouteResultMenuViewModel;

public final class FragmentRouteResultMenuBindingImpl extends FragmentRouteResultMenuBinding implements ClickListener.ClickHandler {

    /**
     * Bit 1 marks a date string change, 2 a main color change, 4 a new view model and 8 a full
     * invalidate; the constructor's invalidateAll replaces this starting value with 8.
     */
    public long mDirtyFlags = -1L;

    public final ClickListener routeConditionCallback;
    public final ClickListener dateConditionCallback;
    public final ClickListener closeCallback;

    public FragmentRouteResultMenuBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private FragmentRouteResultMenuBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // bindings[5] down to bindings[2] are the title, subtitle, summary and detail views, in
        // the order the parent constructor takes them.
        super(bindingComponent, root, (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.summaryView.setTag(null);
        this.subtitleView.setTag(null);
        this.detailView.setTag(null);
        this.titleView.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // The ids 1, 2 and 3 are the sourceId cases in onClick; a mismatch would send taps to the
        // wrong model method or to none.
        routeConditionCallback = new ClickListener(this, 1);
        dateConditionCallback = new ClickListener(this, 2);
        closeCallback = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {
        // Slot 0 is the date string and slot 1 the main color, matching the updateRegistration
        // calls in executeBindings; any other slot is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDateString((ObservableField<String>) obj, fieldId);
            case 1:
                return onChangeViewModelViewModelTitleColor((ObservableInt) obj, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDateString(final ObservableField<String> observable, final int fieldId) {
        switch (fieldId) {
            // Only a whole-value change sets bit 1; any other field id returns false and triggers
            // no rebind.
            case BR._all: {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelViewModelTitleColor(final ObservableInt observable, final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable final RouteResultMenuViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 re-reads only the date (mask 0xD), not the color, because the color comes from
            // the root view rather than from the model.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void onClick(final int sourceId, final View callbackArg_0) {
        switch (sourceId) {
            case 1:
                final RouteResultMenuViewModel viewModel2 = this.viewModel;
                final boolean shouldWithRouteCondition = viewModel2 != null;
                if (shouldWithRouteCondition) {
                    viewModel2.onClickRouteCondition();
                }
                break;
            case 2:
                final RouteResultMenuViewModel viewModel3 = this.viewModel;
                final boolean shouldWithDateCondition = viewModel3 != null;
                if (shouldWithDateCondition) {
                    viewModel3.onClickDateCondition();
                }
                break;
            case 3:
                final RouteResultMenuViewModel viewModel4 = this.viewModel;
                final boolean shouldWithClose = viewModel4 != null;
                if (shouldWithClose) {
                    viewModel4.onClickClose();
                }
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the bits under the lock means a change that lands during this pass
        // sets new bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        final RouteResultMenuViewModel viewModel = this.viewModel;
        String viewModelDateString = null;

        int viewModelViewModelTitleColor = 0;

        // 0xA is bits 8 and 2, so the color is read only on a full invalidate or a color change;
        // setViewModel alone gives 4, and 4 & 0xA is 0, so the title color is left as is.
        if ((dirtyFlags & 0xAL) != 0L) {

            final SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());

            SyviNexResource.Colors.Common common = (syviNexColors != null) ? syviNexColors.getCommon() : null;
            ObservableInt mainColor;
            if (common != null) {
                mainColor = common.getMainColor();
            } else {
                mainColor = null;
            }
            // Registering slot 1 makes later color changes reach onFieldChange; if colors, common
            // or mainColor is missing, the title color falls back to 0.
            updateRegistration(1, mainColor);
            if (mainColor != null) {
                viewModelViewModelTitleColor = mainColor.get();
            }
        }

        // 0xD is bits 8, 4 and 1: a full invalidate, a new model or a date change.
        if ((dirtyFlags & 0xDL) != 0L) {
            {
                ObservableField<String> dateString = null;
                if (viewModel != null) {
                    dateString = viewModel.getDateString();
                }
                updateRegistration(0, dateString);
                if (dateString != null) {
                    viewModelDateString = dateString.get();
                }
            }
        }

        // Listeners are set only on a full invalidate, which the constructor triggers; summary
        // closes, subtitle opens the date condition and detail opens the route condition.
        if ((dirtyFlags & 0x8L) != 0L) {
            summaryView.setOnClickListener(closeCallback);
            subtitleView.setOnClickListener(dateConditionCallback);
            detailView.setOnClickListener(routeConditionCallback);
        }

        if ((dirtyFlags & 0xDL) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, viewModelDateString);
        }
        if ((dirtyFlags & 0xAL) != 0L) {
            this.titleView.setTextColor(viewModelViewModelTitleColor);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the variable unset.
        if (BR.viewModel == variableId) {
            setViewModel((RouteResultMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
