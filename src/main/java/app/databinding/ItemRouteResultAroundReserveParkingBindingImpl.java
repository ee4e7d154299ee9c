/*
 * Binds a reserve-parking list item whose root LinearLayout holds two included layouts: the
 * parking widget and an item_section layout. Setting a view model, or a change to its adapter's
 * observed itemSize, sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * snapshots those bits and reads viewModel.parkingAdapter.itemSize. It passes whether that count
 * is above zero to the widget binding's setEnabled, then runs both child bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner act on the two child bindings as well as on this one.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.navitimedrive.R;

public final class ItemRouteResultAroundReserveParkingBindingImpl extends ItemRouteResultAroundReserveParkingBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Both includes sit under root index 0. Index 1 becomes the WidgetAroundReserveParkingLayoutBinding passed to
        // super, and index 2 becomes mboundView1.
        sIncludes.setIncludes(0,
            new String[] {"widget_around_reserve_parking_layout", "item_section"},
            new int[] {1, 2},
            new int[] {R.layout.widget_around_reserve_parking_layout, R.layout.item_section});
    }
    /**
     * Binding for the item_section include at slot 2. It is invalidated, checked for pending work
     * and executed together with includedBinding.
     */
    @NonNull
    public final PlainViewBinding mboundView1;

    /**
     * mapBindings walks the root into a three-slot array: slot 0 is the root LinearLayout, and
     * slots 1 and 2 are the two include bindings described by sIncludes.
     */
    public ItemRouteResultAroundReserveParkingBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private ItemRouteResultAroundReserveParkingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (WidgetAroundReserveParkingLayoutBinding) bindings[1], (android.widget.LinearLayout) bindings[0]
            );
        // Links each child to this binding, so a rebind a child requests is scheduled through the
        // parent.
        setContainedBinding(this.includedBinding);
        // Clears the tag that mapBindings used to find the layout, so it is not mistaken for a
        // binding tag later.
        this.contentsLayout.setTag(null);
        this.mboundView1 = (PlainViewBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Field initializers have already run by this point, so this call replaces the all-ones
        // starting value of mDirtyFlags with the full-invalidate bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of the 0xe mask in executeBindings, so the next pass recomputes
                // everything; the children are reset as well.
                mDirtyFlags = 0x8L;
        }
        includedBinding.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either child binding still has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both children so their LiveData observers follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable com.sysazo.local.navitimedrive.presentation.widget.reserveparking.ReserveParkingViewModel ViewModel) {
        // Only stores the model and marks bit 0x4; the adapter and its itemSize are read later, in
        // executeBindings.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is routed to the included widget binding (bit 0x1) and local field 1 to
        // the adapter's itemSize ObservableInt (bit 0x2); any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedTabs((WidgetAroundReserveParkingLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelParkingAdapterItemSize((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedTabs(WidgetAroundReserveParkingLayoutBinding IncludedTabs, int fieldId) {
        // Only a change reported with field id zero sets the bit; any other id returns false and
        // schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelParkingAdapterItemSize(androidx.databinding.ObservableInt ViewModelParkingAdapterItemSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while this pass
        // runs sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sysazo.local.navitimedrive.presentation.widget.reserveparking.ReserveParkingViewModel viewModel = this.viewModel;
        int viewModelParkingAdapterItemSize0 = 0;
        androidx.databinding.ObservableInt viewModelParkingAdapterItemSize = null;
        boolean viewModelParkingAdapterItemSizeGtZeroViewVisibleViewGone = false;
        com.sysazo.local.navitimedrive.presentation.widget.reserveparking.ReserveParkingAdapter viewModelParkingAdapter = null;

        // Mask 0xe is itemSize (0x2), viewModel (0x4) and full invalidate (0x8); a change flagged
        // only with 0x1 skips this recomputation.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.parkingAdapter
                    viewModelParkingAdapter = viewModel.getParkingAdapter();
                }

                if (viewModelParkingAdapter != null) {
                    // read viewModel.parkingAdapter.itemSize
                    viewModelParkingAdapterItemSize = viewModelParkingAdapter.getItemSize();
                }
            // Called outside the null checks: when the model or adapter is null, the null argument
            // drops the earlier itemSize registration, so an old adapter is no longer observed.
            updateRegistration(1, viewModelParkingAdapterItemSize);

                if (viewModelParkingAdapterItemSize != null) {
                    // read viewModel.parkingAdapter.itemSize.get()
                    viewModelParkingAdapterItemSize0 = viewModelParkingAdapterItemSize.get();
                }

                // read viewModel.parkingAdapter.itemSize.get() > 0
                viewModelParkingAdapterItemSizeGtZeroViewVisibleViewGone = (viewModelParkingAdapterItemSize0) > (0);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.includedBinding.setEnabled(viewModelParkingAdapterItemSizeGtZeroViewVisibleViewGone);
        }
        // The children run after setEnabled, so the widget binding applies the new value within
        // this same pass.
        executeBindingsOn(includedBinding);
        executeBindingsOn(mboundView1);
    }
    /**
     * Bits: 0x1 included widget changed, 0x2 itemSize changed, 0x4 viewModel set, 0x8 full
     * invalidate.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the viewModel id; any other id leaves the binding untouched and
        // returns false.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((com.sysazo.local.navitimedrive.presentation.widget.reserveparking.ReserveParkingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
