/*
 * Feeds the DisplaySapaInfo held in the view model's observable field into the detail RecyclerView
 * through setDisplaySapaInfo. A field change or setViewModel sets a dirty bit and requests a
 * rebind. executeBindings snapshots and clears the bits, re-registers on the current view model's
 * field and passes its value, which may be null, to the list.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.trafficmap.sapa.model.DisplaySapaInfo;
import com.sysazo.local.navitimedrive.presentation.trafficmap.sapa.page.SapaInfoDetailFragmentKt;
import com.sysazo.local.navitimedrive.presentation.trafficmap.sapa.page.SapaInfoDetailViewModel;

import viewtags.BindingTags;

public final class TrafficSapaInfoDetailFragmentBindingImpl extends TrafficSapaInfoDetailFragmentBinding {

    /**
     * Bits: 1 field changed, 2 view model set, 4 full refresh. The -1 start value is replaced by 4
     * in the constructor.
     */
    public long dirtyFlags = -1L;

    public TrafficSapaInfoDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The one mapped slot, 0, is the root view itself, cast to the RecyclerView.
        super(bindingComponent, view, (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        detailList.setTag((Object) null);
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDisplaySapaInfo((ObservableField<DisplaySapaInfo>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDisplaySapaInfo(ObservableField<DisplaySapaInfo> observableField, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(SapaInfoDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DisplaySapaInfo viewModelDisplaySapaInfoGet = null;
        SapaInfoDetailViewModel viewModel = this.viewModel;
        ObservableField<DisplaySapaInfo> viewModelDisplaySapaInfo = null;

        // 7 is 1, 2 and 4 together, so any pending bit re-reads the field; the second check uses
        // the same mask.
        if ((dirtyFlags & 7L) != 0) {


            if (viewModel != null) {
                viewModelDisplaySapaInfo = viewModel.getDisplaySapaInfo();
            }
            // Re-registering slot 0 drops the old field when the view model is replaced or null.
            updateRegistration(0, viewModelDisplaySapaInfo);


            if (viewModelDisplaySapaInfo != null) {
                viewModelDisplaySapaInfoGet = viewModelDisplaySapaInfo.get();
            }
        }
        if ((dirtyFlags & 7L) != 0) {

            SapaInfoDetailFragmentKt.setDisplaySapaInfo(this.detailList, viewModelDisplaySapaInfoGet);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((SapaInfoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
