/*
 * Binds a FixedSizeWebViewDialogViewModel the same way as DialogFixdSizeWebViewBindingImpl.
 * mCallback1 on mboundView1 calls onClickDialogOutSide, mCallback2 on titleView calls
 * onClickClose, and neither reads the model until clicked. invalidateAll sets bit 2, which
 * attaches the two listeners in executeBindings, while setViewModel sets bit 1, which schedules a
 * pass that changes no view. The binding is stored on the root under R.id.dataBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.webview.dialog.FixedSizeWebViewDialogViewModel;
import com.sysazo.local.navitimedrive.presentation.webview.layout.OpeningPanelWebViewLayout;

import callback.ClickListener;

public final class DialogFixdSizeWebViewBindingLandImpl extends DialogFixdSizeWebViewBinding implements ClickListener.ClickHandler {
    public final android.view.View mboundView1;
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;
    /**
     * Bit 1 marks a new view model and bit 2 the listener setup; both are read and cleared only
     * under synchronized (this).
     */
    public long mDirtyFlags;
    /**
     * Maps the guideline, web view and title text ids to slots 3 to 6 of the 7-slot view array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.start_guideline, 3);
        sViewsWithIds.put(R.id.end_guideline, 4);
        sViewsWithIds.put(R.id.web_view, 5);
        sViewsWithIds.put(R.id.text_view_title, 6);
    }

    public DialogFixdSizeWebViewBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DialogFixdSizeWebViewBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, (TextView) objects[2], (OpeningPanelWebViewLayout) objects[5]);
        // Every bit stays set until invalidateAll at the end of the constructor replaces the value
        // with 2.
        this.mDirtyFlags = -1;
        ConstraintLayout mboundView0 = (ConstraintLayout) objects[0];
        mboundView0.setTag((Object) null);
        this.mboundView1 = (android.view.View) objects[1];
        this.mboundView1.setTag((Object) null);
        this.titleView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // The id passed to each listener is the sourceId that onClick switches on.
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces the flags with 2 rather than ORing, so a pending bit 1 is dropped; that bit has no
     * view effect anyway.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(FixedSizeWebViewDialogViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    /**
     * Always false, because the base class was given zero observable slots.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads the current view model at click time; a null model or an unknown sourceId does
     * nothing.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1:
                FixedSizeWebViewDialogViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.onClickDialogOutSide();
                    return;
                }
                return;
            case 2:
                FixedSizeWebViewDialogViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    viewModel3.onClickClose();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 2 alone decides; for example, flags 1 after setViewModel skips this block.
        if ((dirtyFlags & 2) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback1);
            this.titleView.setOnClickListener(this.mCallback2);
        }
    }

    /**
     * Returns true only for BR.viewModel, and the cast fails for a value of another type.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((FixedSizeWebViewDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
