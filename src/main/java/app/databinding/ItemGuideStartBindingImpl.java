/*
 * Binds a Start value to the start row. setStart stores it and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2. Either bit makes executeBindings write the start's name into
 * titleText and pass its date to setFormattedDate for subtitleText. Each pass first swaps the
 * flags out under the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peldato.speech.R;
import app.adapters.TextViewExtKt;

public final class ItemGuideStartBindingImpl extends ItemGuideStartBinding  {

    /**
     * Only the icon has an id entry, at slot 3. Of the four slots, 0 is the root layout, 1 the
     * subtitle and 2 the title.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon, 3);
    }

    public ItemGuideStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemGuideStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to titleText and slot 1 to subtitleText, in the order the base constructor
        // takes them.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Stores this binding on the root under the dataBinding key so it can be retrieved from
        // the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which executeBindings treats the same as a changed Start.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setStart(@Nullable com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteSummaryGuideItemViewModel.Start Start) {
        this.mStart = Start;
        synchronized(this) {
            // ORed in, so a pending 0x2 from invalidateAll is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // Start
        com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteSummaryGuideItemViewModel.Start Start = mStart;
        // Start.name
        java.lang.String StartName = null;
        // Start.date
        java.util.Date StartDate = null;

        // With a null Start both locals stay null, so titleText is given null and setFormattedDate
        // receives a null date.
        if ((dirtyFlags & 0x3L) != 0 && Start != null) {
            StartDate = Start.getDate();
            StartName = Start.getName();
        }
        // Runs on either bit. For example, flags 0x2 from invalidateAll give 0x2 & 0x3 = 2, so
        // both views are rewritten even if setStart was never called.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, StartName);
            TextViewExtKt.setFormattedDate(this.subtitleText, StartDate, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Start
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.start is matched. A value of another type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.start == variableId) {
            setStart((com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteSummaryGuideItemViewModel.Start) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
