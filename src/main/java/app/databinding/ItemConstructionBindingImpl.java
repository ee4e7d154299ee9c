/*
 * Binds one construction row: it shows the view model's observed link text in linkTextView and
 * sends taps on the root layout to the view model. Setting the model, or a change of the observed
 * text, sets bits in dirtyFlags and requests a rebind. executeBindings later takes those bits,
 * clears them and updates only the views they cover. Bit 0x1 marks a text change, 0x2 a new model
 * and 0x4 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.OnClickListener;

import com.peldato.speech.R;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.ConstructionViewModel;

public final class ItemConstructionBindingImpl extends ItemConstructionBinding implements OnClickListener.Listener {

    /**
     * Maps the icon view's id to slot 2 of the bindings array, so mapBindings finds that view by
     * its id.
     */
    public static final SparseIntArray VIEW_IDS_WITH_IDS;
    public final OnClickListener clickListener;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS_WITH_IDS = new SparseIntArray();
        VIEW_IDS_WITH_IDS.put(R.id.icon, 2);
    }

    public ItemConstructionBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a 3-slot array: 0 is the root layout, 1 the link text view and 2 the
        // icon.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEW_IDS_WITH_IDS));
    }

    private ItemConstructionBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1]);
        ImageView icon = (ImageView) bindings[2];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.linkTextView.setTag(null);
        // Tags the root with this binding so DataBindingUtil can get the binding back from the
        // view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTextLinkText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTextLinkText(ObservableField<String> viewModelTextLinkText, int fieldId) {
        // fieldId 0 is what ObservableField reports when set() replaces its value. Any other id
        // returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setModel(ConstructionViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        // Notifies listeners of this binding itself. The views are updated later, in
        // executeBindings, not here.
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ConstructionViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A tap that comes while no model is set is dropped instead of throwing.
        if (viewModelJavaLangObjectNull) {
            viewModel.onClick();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock. A change that arrives while views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelTextLinkTextString = null;
        ConstructionViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelTextLinkText = null;

        // Any of the three bits rereads the text. For example, setModel sets 0x2, and 0x2 & 0x7 is
        // nonzero, so the new model's field is read, registered and shown. The click listener,
        // which needs 0x4, is left as it was.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.textLinkText
                    viewModelTextLinkText = viewModel.getTextLinkText();
                }

                    // Keeps slot 0 on the current text field so that its later changes reach
                    // onFieldChange. With a null model, null is passed, the old field stops being
                    // observed and the text is set to null.
                    updateRegistration(0, viewModelTextLinkText);

                if (viewModelTextLinkText != null) {
                    viewModelTextLinkTextString = viewModelTextLinkText.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.linkTextView, viewModelTextLinkTextString);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.model == variableId) {
            setModel((ConstructionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
