package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import java.util.List;

import app.adapters.ImageViewBindings;
import app.adapters.ViewExtensionsKt;
import app.guidance3.GuidanceDisplayState;
import app.guidance3.SapaViewModel;

/**
 * Binding of widget_sapa_facility: a row of the service area's facility icons. The row shows while
 * the view model's visible is true; each of its seven slots shows one facility item: the item's
 * icon (primaryValue), its closed mark (secondaryValue, hidden when 0) and its tip string
 * (tertiaryValue) as the icon's content description.
 */
public final class WidgetSapaFacilityBindingImpl extends WidgetSapaFacilityBinding {
    /** Number of facility slots in the layout; SapaViewModel fills as many items. */
    private static final int ITEM_COUNT = 7;
    /** Dirty bit of the view model itself; bits 0 to 28 are its observables. */
    private static final long FLAG_VIEW_MODEL = 1L << 29;
    /** Dirty bit of a full invalidation. */
    private static final long FLAG_ALL = 1L << 30;

    @NonNull
    public final LinearLayout facilityLayout;
    @NonNull
    public final FrameLayout[] itemLayouts = new FrameLayout[ITEM_COUNT];
    @NonNull
    public final ImageView[] itemIcons = new ImageView[ITEM_COUNT];
    @NonNull
    public final ImageView[] itemClosedMarks = new ImageView[ITEM_COUNT];
    public long mDirtyFlags = 0xffffffffffffffffL;

    public WidgetSapaFacilityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the row; item i takes slots 1 + 3i (frame), 2 + 3i (icon) and 3 + 3i (closed
        // mark).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1 + 3 * ITEM_COUNT, null, null));
    }

    private WidgetSapaFacilityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.facilityLayout = (LinearLayout) bindings[0];
        this.facilityLayout.setTag(null);
        for (int i = 0; i < ITEM_COUNT; i++) {
            itemLayouts[i] = (FrameLayout) bindings[1 + 3 * i];
            itemLayouts[i].setTag(null);
            itemIcons[i] = (ImageView) bindings[2 + 3 * i];
            itemIcons[i].setTag(null);
            itemClosedMarks[i] = (ImageView) bindings[3 + 3 * i];
            itemClosedMarks[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The full-invalidation bit is part of every mask in executeBindings.
                mDirtyFlags = FLAG_ALL;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 0 is viewModel.visible; item i's visible, primaryValue, secondaryValue and
     * tertiaryValue are local fields 1 + 4i to 4 + 4i. Each marks its own dirty bit.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId < 0 || localFieldId > 4 * ITEM_COUNT) {
            return false;
        }
        // Only fieldId 0, a change of the whole field, marks the flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable SapaViewModel ViewModel) {
        this.recyclerView = ViewModel;
        synchronized(this) {
            mDirtyFlags |= FLAG_VIEW_MODEL;
        }
        notifyPropertyChanged(com.sysazo.local.navitimedrive.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SapaViewModel viewModel = this.recyclerView;
        long modelMask = FLAG_VIEW_MODEL | FLAG_ALL;

        if ((dirtyFlags & (0x1L | modelMask)) != 0) {
            ObservableBoolean viewModelVisible = null;
            boolean viewModelVisibleGet = false;
            if (viewModel != null) {
                // read viewModel.visible
                viewModelVisible = viewModel.getVisible();
            }
            updateRegistration(0, viewModelVisible);
            if (viewModelVisible != null) {
                viewModelVisibleGet = viewModelVisible.get();
            }
            ViewExtensionsKt.setVisibleIf(this.facilityLayout, viewModelVisibleGet);
        }

        // read viewModel.facilityItems
        List<GuidanceDisplayState> items = viewModel != null ? viewModel.getFacilityItems() : null;
        for (int i = 0; i < ITEM_COUNT; i++) {
            int base = 1 + 4 * i;
            if ((dirtyFlags & ((0xfL << base) | modelMask)) == 0) {
                continue;
            }
            // A slot without an item (no view model, or a shorter list) stays hidden.
            GuidanceDisplayState item = items != null && i < items.size() ? items.get(i) : null;
            ObservableBoolean itemVisible = item != null ? item.visible : null;
            ObservableInt itemPrimary = item != null ? item.primaryValue : null;
            ObservableInt itemSecondary = item != null ? item.secondaryValue : null;
            ObservableInt itemTertiary = item != null ? item.tertiaryValue : null;
            updateRegistration(base, itemVisible);
            updateRegistration(base + 1, itemPrimary);
            updateRegistration(base + 2, itemSecondary);
            updateRegistration(base + 3, itemTertiary);
            boolean visible = itemVisible != null && itemVisible.get();
            int icon = itemPrimary != null ? itemPrimary.get() : 0;
            int closedMark = itemSecondary != null ? itemSecondary.get() : 0;
            int tip = itemTertiary != null ? itemTertiary.get() : 0;

            ViewExtensionsKt.setVisibleIf(this.itemLayouts[i], visible);
            ImageViewBindings.setImageRes(this.itemIcons[i], icon);
            this.itemIcons[i].setContentDescription(tip != 0 ? getRoot().getContext().getString(tip) : null);
            // 0 means no closed mark.
            ImageViewBindings.setImageRes(this.itemClosedMarks[i], closedMark);
            ViewExtensionsKt.setVisibleIf(this.itemClosedMarks[i], closedMark != 0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.visible
        flags 1 + 4i to 4 + 4i, i = 0..6: viewModel.facilityItems[i].visible, .primaryValue,
            .secondaryValue, .tertiaryValue
        flag 29: viewModel
        flag 30: invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((app.guidance3.SapaViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
