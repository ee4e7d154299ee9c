/*
 * Binds a FixedSizeWebViewDialogViewModel to the dialog by attaching two click listeners. One sits
 * on the view in slot 1 and calls onClickDialogOutSide; the other sits on titleView and calls
 * onClickClose. Bit 2 of dirtyFlags comes from invalidateAll and attaches the listeners, while bit
 * 1 comes from setViewModel and only triggers a rebind, since no view reads the model. The
 * listeners look up the current view model at click time, so replacing it needs no rebinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import viewtags.BindingTags;
import callback.ClickListener;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.webview.dialog.FixedSizeWebViewDialogViewModel;
import com.sysazo.local.navitimedrive.presentation.webview.layout.OpeningPanelWebViewLayout;

public final class DialogFixdSizeWebViewBindingImpl extends DialogFixdSizeWebViewBinding implements ClickListener.ClickHandler {

    public final ClickListener outsideClickListener;

    public final ClickListener closeClickListener;

    /**
     * Holds -1 until the constructor's invalidateAll replaces it with 2; field initializers run
     * after the super constructor returns.
     */
    public long dirtyFlags = -1L;

    public final View outsideView;

    /**
     * Maps the guideline, web view and second title text ids to slots 3 to 6 of the 7-slot array
     * mapBindings fills.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.start_guideline, 3);
        viewIdMap.put(R.id.end_guideline, 4);
        viewIdMap.put(R.id.web_view, 5);
        viewIdMap.put(R.id.text_view_title, 6);
    }

    public DialogFixdSizeWebViewBindingImpl(
            DataBindingComponent component,
            View root
    ) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, viewIdMap));
    }

    private DialogFixdSizeWebViewBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, ((TextView) bindings[2]), ((OpeningPanelWebViewLayout) bindings[5]));
        Guideline endGuideline = ((Guideline) bindings[4]);
        Guideline startGuideline = ((Guideline) bindings[3]);
        TextView titleView = (TextView) bindings[2];
        TextView titleTextView = (TextView) bindings[6];
        OpeningPanelWebViewLayout openingPanelWebViewLayout = ((OpeningPanelWebViewLayout) bindings[5]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        this.outsideView = (View) bindings[1];
        this.outsideView.setTag(null);

        this.titleView.setTag(null);

        root.setTag(BindingTags.dataBinding, this);

        // These listener ids must match onClick: 2 means close and 1 means outside. Both listeners
        // exist before invalidateAll requests the first pass that attaches them.
        this.closeClickListener = new ClickListener(this, 2);
        this.outsideClickListener = new ClickListener(this, 1);

        invalidateAll();
    }

    /**
     * Always false, because with zero observable slots no field change can mark this binding
     * dirty.
     */
    @Override
    public final boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    /**
     * Bit 1 has no branch in executeBindings, so this pass leaves every view unchanged.
     */
    @Override
    public final void setViewModel(FixedSizeWebViewDialogViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(327);
        this.requestRebind();
    }

    /**
     * A null view model makes either click a no-op, and ids other than 1 and 2 fall through the
     * switch unhandled.
     */
    @Override
    public final void onClick(int i, View view) {
        boolean evaluate;
        switch (i) {
            case 1:
                FixedSizeWebViewDialogViewModel clickDialogOutside = this.viewModel;

                evaluate = clickDialogOutside != null;
                if (evaluate) {
                    clickDialogOutside.onClickDialogOutSide();
                }
                break;
            case 2:
                FixedSizeWebViewDialogViewModel closeClick = this.viewModel;

                evaluate = (closeClick != null);
                if (evaluate) {
                    closeClick.onClickClose();
                }
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 2 matters here: flags 3 attaches both listeners, while flags 1 does nothing.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.outsideView.setOnClickListener(outsideClickListener);
            this.titleView.setOnClickListener(closeClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false.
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
