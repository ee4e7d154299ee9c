/*
 * Binds an Ic item to its row: the icon resource goes to imageView1, the name to appCompatTextView
 * and the formatted date to textView. Bit 1 of mDirtyFlags marks a new item and bit 2 a full
 * refresh. Either bit, tested with mask 3, rebinds all three views, since nothing else is
 * observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteSummaryGuideItemViewModel;

import java.util.Date;

import app.adapters.ImageViewBindings;
import app.adapters.TextViewExtKt;

public final class ItemGuideIcBindingImpl extends ItemGuideIcBinding
{

    public static final SparseIntArray viewsWithIds;
    /**
     * Set to -1 in the constructor, then replaced with 2 by invalidateAll.
     */
    public long mDirtyFlags;

    public ItemGuideIcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the views in slots 1 to 3 and the ic_detail_button view in slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private ItemGuideIcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, the ic_detail_button view mapped by id, becomes imageView1, the view that shows
        // the icon.
        super(bindingComponent, root, (ImageView) bindings[4], (ImageView) bindings[2], (TextView) bindings[3], (AppCompatTextView) bindings[1]);

        mDirtyFlags = -1L;
        imageView1.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        appCompatTextView.setTag(null);
        textView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public final void setViewModel(@Nullable RouteSummaryGuideItemViewModel.Ic ViewModel)
    {
        this.viewModel = ViewModel;
        synchronized (this)
        {
            // Bit 1 marks a new item; the rebind is queued here, not run.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock keeps any bit set during this pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RouteSummaryGuideItemViewModel.Ic viewModel = this.viewModel;
        String viewModelGetName = null;
        int viewModelGetIcon = 0;
        Date viewModelGetDate = null;

        if ((dirtyFlags & 0x3L) != 0)
        {


            // A null item binds icon 0, a null name and a null date.
            if (viewModel != null) {
                // read viewModel.icon
                viewModelGetIcon = viewModel.getIcon();
                // read viewModel.name
                viewModelGetName = viewModel.getName();
                // read viewModel.date
                viewModelGetDate = viewModel.getDate();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindings.setImageRes(this.imageView1, viewModelGetIcon);
            TextViewBindingAdapter.setText(this.appCompatTextView, viewModelGetName);
            TextViewExtKt.setFormattedDate(this.textView, viewModelGetDate, false);
        }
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
            // Bit 2 passes mask 3, so the first pass binds all three views even before any item is
            // set.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    static {
        viewsWithIds = new SparseIntArray();
        // Only ic_detail_button is found by id; the other views come from the layout's bound
        // views.
        viewsWithIds.put(R.id.ic_detail_button, 4);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled; any other id returns false.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((RouteSummaryGuideItemViewModel.Ic) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
