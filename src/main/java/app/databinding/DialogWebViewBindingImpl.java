/*
 * Binds the dialog's root so that a click on it reaches the current view model. The constructor
 * maps two views, creates one ClickListener with this as handler, and invalidates. executeBindings
 * attaches that listener only on a full rebind (bit 2). setModel sets only bit 1, because onClick
 * reads the model at click time rather than at bind time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.webview.dialog.WebViewDialogViewModel;
import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayout;

import callback.ClickListener;

public final class DialogWebViewBindingImpl extends DialogWebViewBinding implements ClickListener.ClickHandler {
    public final ClickListener mCallback2;
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.web_view_layout, 1);
    }

    public DialogWebViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the ConstraintLayout root, 1 is the web view layout found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private DialogWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, (WebViewLayout) objects[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) objects[0];
        this.mboundView0.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Created once here, so each full rebind attaches the same listener instance.
        this.mCallback2 = new ClickListener(this, 1);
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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setModel(WebViewDialogViewModel model) {
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        WebViewDialogViewModel model = this.model;
        if (model != null) {
            model.onClickDialogOutSide();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only the full-rebind bit attaches the listener; a model change alone (bit 1) needs no
        // view update.
        if ((dirtyFlags & 2) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback2);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.model == variableId) {
            setModel((WebViewDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
