/*
 * Concrete binding for the questionnaire dialog. It finds the pager through mapBindings, tags the
 * root view with itself and keeps a dirty mask, but binds no values, so executeBindings only
 * clears that mask. setPresenter stores the presenter without requesting a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sysazo.local.navitimedrive.R;

public final class DialogQuestionnaireBindingImpl extends DialogQuestionnaireBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The pager has no binding expression, so it is found by id into slot 1; slot 0 is the
        // root ConstraintLayout.
        sViewsWithIds.put(R.id.questionnaire_pager, 1);
    }

    /**
     * Starts at -1 and is replaced by 2 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public DialogQuestionnaireBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private DialogQuestionnaireBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ViewPager2) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the only flag used. Any nonzero value makes hasPendingBindings report
                // true until executeBindings runs.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setPresenter(com.sysazo.local.navitimedrive.presentation.questionnaire.QuestionnaireDialogViewModel presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no views to update, so a pass only empties the pending mask.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Reports every variable id as set without storing anything; the presenter is assigned
        // only through setPresenter.
        return variableSet;
    }
}
