/*
 * Concrete binding for a layout with no variables. It locates the root plus three id-mapped views
 * and tags the root with itself. It keeps only a dirty flag, so the framework's rebind cycle
 * completes without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;

public final class BeginnerAppealBindingImpl extends BeginnerAppealBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills, and slot 0 holds the
     * root.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.beginner_icon, 1);
        VIEWS_WITH_IDS.put(R.id.announcement, 2);
        VIEWS_WITH_IDS.put(R.id.delete_button, 3);
    }

    public BeginnerAppealBindingImpl(DataBindingComponent bindingComponent, View view) {
        // An array size of 4 covers the root and the three id-mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEWS_WITH_IDS));
    }

    private BeginnerAppealBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ConstraintLayout) bindings[0]);
        TextView announcement = (TextView) bindings[2];
        ImageView beginnerIcon = (ImageView) bindings[1];
        ImageView deleteButton = (ImageView) bindings[3];
        this.rootLayout.setTag(null);
        // Storing this binding on the root lets later lookups from the view return this instance.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // With nothing to bind, a pass only clears the flag, so hasPendingBindings turns false
        // afterwards.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
