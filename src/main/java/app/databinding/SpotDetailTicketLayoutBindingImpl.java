/*
 * Binds a SpotDetailViewModel to a ticket section made of a RecyclerView, a show-all text and an
 * included divider binding. The ticket adapter supplies two ObservableInt sizes and the view model
 * supplies an ObservableBoolean, registered in slots 0 to 2 so their changes set dirty bits.
 * executeBindings turns the bits into adapter, label, visibility and click updates, then runs the
 * divider's own bindings. A click on the show-all text reaches onClick through the ClickListener
 * and is forwarded to the view model.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailTicketAdapter;
import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.adapters.ViewExtensionsKt;
import callback.ClickListener;
import viewtags.BindingTags;

public final class SpotDetailTicketLayoutBindingImpl extends SpotDetailTicketLayoutBinding implements ClickListener.ClickHandler {

    /**
     * Describes the included spot_detail_divider layout, which sits at binding index 3 inside view
     * index 0. mapBindings turns it into a SpotDetailDividerBinding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"spot_detail_divider"}, new int[]{3}, new int[]{R.layout.spot_detail_divider});
    }

    public final ClickListener clickHandler;
    /**
     * Bit meanings: 0x1 is the base item size, 0x2 the item size, 0x4 icDetail, 0x8 the view model
     * and 0x10 full invalidation. Bits 0x20 and 0x40 are only added inside executeBindings to
     * record whether the item list is empty.
     */
    public long dirtyFlags = -1L;
    @Nullable
    public final SpotDetailDividerBinding divider;
    @NonNull
    public final TextView showAllText;
    @NonNull
    public final LinearLayout root;

    public SpotDetailTicketLayoutBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    /**
     * Mapped indexes are 0 for the root layout, 1 for the recycler view, 2 for the show-all text
     * and 3 for the divider binding. setContainedBinding registers the divider as contained in
     * this binding.
     */
    private SpotDetailTicketLayoutBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        divider = (SpotDetailDividerBinding) bindings[3];
        if (divider != null) setContainedBinding(divider);
        showAllText = (TextView) bindings[2];
        showAllText.setTag(null);
        recyclerView.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        // Only action id 1 is created, and onClick does not look at the id.
        clickHandler = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object observable, final int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings: 0 is the base
        // item size, 1 the item size and 2 icDetail.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTicketAdapterBaseItemSize((ObservableInt) observable, fieldId);
            case 1:
                return onChangeViewModelTicketAdapterItemSize((ObservableInt) observable, fieldId);
            case 2:
                return onChangeViewModelIcDetail((ObservableBoolean) observable, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelTicketAdapterBaseItemSize(final ObservableInt viewModelTicketAdapterBaseItemSize, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelTicketAdapterItemSize(final ObservableInt viewModelTicketAdapterItemSize, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelIcDetail(final ObservableBoolean viewModelIcDetail, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner on to the included divider binding.
        divider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(@Nullable final SpotDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void onClick(final int action, final View view) {
        // A click does nothing while no view model is set.
        final SpotDetailViewModel viewModel = this.viewModel;
        final boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
            viewModel.onClickShowAllTicket();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SpotDetailViewModel viewModel = this.viewModel;
        boolean rootVisible = false;
        SpotDetailTicketAdapter ticketAdapter = null;
        String showAllLabel = null;
        boolean showAllVisible = false;
        boolean hasItems = false;
        // Any of bits 0x1 to 0x10 fetches the adapter from the view model again. For example, a
        // view model swap also re-reads both sizes.
        if ((dirtyFlags & 0x1FL) != 0x0L) {
            if (viewModel != null) {
                ticketAdapter = viewModel.getTicketAdapter();
            }
            // The base size feeds both the label and the show-all visibility, so it is read only
            // when 0x1B matches. The label itself is rebuilt only for 0x19, which leaves out the
            // item size bit.
            final long baseItemSizeDirty = dirtyFlags & 0x1BL;
            int baseItemSizeValue = 0;
            if (baseItemSizeDirty != 0x0L) {
                final ObservableInt baseItemSize = (ticketAdapter != null) ? ticketAdapter.getBaseItemSize() : null;
                this.updateRegistration(0, baseItemSize);
                baseItemSizeValue = (baseItemSize != null) ? baseItemSize.get() : 0;
                if ((dirtyFlags & 0x19L) != 0x0L) {
                    // For example, a base size of 10 is formatted into the show-all string
                    // resource as its argument.
                    showAllLabel = String.format(this.showAllText.getResources().getString(R.string.spot_detail_ticket_show_all_text), baseItemSizeValue);
                }
            }
            final ObservableInt itemSize = (ticketAdapter != null) ? ticketAdapter.getItemSize() : null;
            this.updateRegistration(1, itemSize);
            final int itemSizeValue = (itemSize != null) ? itemSize.get() : 0;
            // Show-all is visible only when there are more base items than displayed items. For
            // example, base 10 with itemSize 3 gives true, while base 3 with itemSize 3 gives
            // false.
            showAllVisible = baseItemSizeDirty != 0x0L && baseItemSizeValue > itemSizeValue;
            final long itemSizeDirty = dirtyFlags & 0x1EL;
            if (itemSizeDirty != 0x0L) {
                hasItems = itemSizeValue > 0;
                if (itemSizeDirty != 0x0L) {
                    // Adds 0x40 when items exist and 0x20 otherwise, so icDetail below is read and
                    // registered only when the list is non-empty.
                    dirtyFlags |= (hasItems ? 64L : 32L);
                }
            }
        }
        boolean notIcDetail = false;
        if ((dirtyFlags & 0x40L) != 0x0L) {
            final ObservableBoolean icDetail = (viewModel != null) ? viewModel.isIcDetail() : null;
            this.updateRegistration(2, icDetail);
            // A missing icDetail counts as false, which makes notIcDetail true.
            notIcDetail = !((icDetail != null) ? icDetail.get() : false);
        }
        final long rootVisibleDirty = dirtyFlags & 0x1EL;
        // The root is visible only when there are items and icDetail is not set. For example,
        // itemSize 0 hides it whatever icDetail holds.
        if (rootVisibleDirty != 0x0L && hasItems) {
            rootVisible = notIcDetail;
        }
        if (rootVisibleDirty != 0x0L) {
            ViewExtensionsKt.setVisibleIf(this.root, rootVisible);
        }
        if ((dirtyFlags & 0x10L) != 0x0L) {
            // The click handler never changes, so it is attached only on full invalidation.
            this.showAllText.setOnClickListener(this.clickHandler);
        }
        if ((dirtyFlags & 0x19L) != 0x0L) {
            TextViewBindingAdapter.setText(this.showAllText, showAllLabel);
        }
        if ((dirtyFlags & 0x1BL) != 0x0L) {
            ViewExtensionsKt.setVisibleIf(this.showAllText, showAllVisible);
        }
        if ((dirtyFlags & 0x18L) != 0x0L) {
            // The adapter is reset on a view model change or full invalidation (0x18), not on size
            // changes.
            this.recyclerView.setAdapter(ticketAdapter);
        }
        // The divider's pending bindings are flushed in the same pass, after this layout's own
        // updates.
        executeBindingsOn(this.divider);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the divider also counts as pending for this binding.
        if (this.divider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Full invalidation reaches the divider before the rebind is requested.
            this.dirtyFlags = 0x10L;
        }
        this.divider.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((SpotDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
