/*
 * Binds the appeal layout: mapBindings collects the container, web view and icon into a three-slot
 * array. The only binding work is a call to setEnableZoom with false on the web view, run when
 * invalidateAll has set bit 0x1. No variables or observables feed it, so that bit is the only
 * thing executeBindings acts on.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayout;
import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayoutKt;

public final class OtherAppealBindingImpl extends OtherAppealBinding {
    /**
     * The -1 start is replaced by 0x1 when the constructor calls invalidateAll.
     */
    public long pendingFlags = -1;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The delete_button view, found by id, fills slot 2, which the constructor passes on as
        // icon.
        viewIdMap.put(R.id.delete_button, 2);
    }

    public OtherAppealBindingImpl(DataBindingComponent bindingComponent, View root) {
        // the views are mapped before the super constructor runs
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3/* COUNT */, /* sIncludes */ null, /* sViewsWithIds */ viewIdMap));
    }

    private OtherAppealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(/* bindingComponent */ bindingComponent, /* root */ root, /* deleteButton */ (ImageView) bindings[2], /* container */ (ConstraintLayout) bindings[0], /* webView */ (WebViewLayout) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((WebViewLayout) bindings[1]).setTag(null);
        // Lets later lookups on the root view find this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long pendingFlagsLocal;
        synchronized (this) {
            pendingFlagsLocal = this.pendingFlags;
            this.pendingFlags = 0;
        }

        // Bit 0x1 is set only by invalidateAll, so this runs once after each full refresh.
        if ((pendingFlagsLocal & 0x1L) != 0L) {
            WebViewLayoutKt.setEnableZoom(OtherAppealBindingImpl.this.webView, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
