/*
 * Binds a LinearLayout holding two buttons to a route summary view model. Each button shows one of
 * two observable construction texts, gets a false visibility flag when its text is null or empty,
 * and forwards clicks to the view model with index 0 or 1. Setters and field-change callbacks only
 * set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * and refreshes only the buttons whose bits are set. Bit 1 tracks the second text, bit 2 the first
 * text, bit 4 the view model and bit 8 a full invalidation.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import app.adapters.ViewExtensionsKt;
import callback.ClickListener;

import com.sysazo.local.navitimedrive.BR;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.item.RouteSummarySelectedItemViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LayoutConstructionBindingImpl extends LayoutConstructionBinding implements ClickListener.ClickHandler {

    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    /**
     * Listener ids 1 and 2 come back to onClick, which maps them to construction index 0 for the
     * first button and 1 for the second.
     */
    @Nullable
    public final ClickListener firstButtonListener;
    @Nullable
    public final ClickListener secondButtonListener;
    public long mDirtyFlags;


    public LayoutConstructionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's three views in the order root layout, first button,
        // second button, and the private constructor reads them by those indexes.
        this(bindingComponent, root, LayoutConstructionBindingImpl.mapBindings(bindingComponent, root, 3, null, null));
    }

    private LayoutConstructionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objectArray) {
        super(bindingComponent, root);
        // All bits are set at first; invalidateAll at the end of the constructor narrows this to
        // bit 8.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objectArray[0];
        // The tags that mapBindings used to locate each view are cleared once that view has been
        // captured.
        linearLayout.setTag(null);
        this.firstButton = (Button) objectArray[1];
        this.firstButton.setTag(null);
        this.secondButton = (Button) objectArray[2];
        this.secondButton.setTag(null);
        this.setRootTag(root);
        // Both listeners exist before invalidateAll, because bit 8 is what makes executeBindings
        // attach them to the buttons.
        this.secondButtonListener = new ClickListener(this, 2);
        this.firstButtonListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 8 is set, but both text masks (13 and 14) include it, so the next pass
            // re-reads both texts and reattaches both listeners.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration in executeBindings: 0 is the
        // second text and 1 is the first text; any other id is ignored.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return this.onChangeViewModelConstructionText1((ObservableField<String>) object, fieldId);
        }
        return this.onChangeViewModelConstructionText2((ObservableField<String>) object, fieldId);
    }

    private boolean onChangeViewModelConstructionText1(ObservableField<String> viewModelConstructionText1, int fieldId) {
        // Only a whole-object change (BR._all) marks the text dirty; any other property id returns
        // false and leaves the flags unchanged.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeViewModelConstructionText2(ObservableField<String> viewModelConstructionText2, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable RouteSummarySelectedItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void onClick(int itemId, View view) {
        boolean hasViewModel;
        RouteSummarySelectedItemViewModel routeSummarySelectedItemViewModel;
        switch (itemId) {
            case 1: {
                routeSummarySelectedItemViewModel = this.mViewModel;
                hasViewModel = routeSummarySelectedItemViewModel != null;
                if (hasViewModel) {
                    routeSummarySelectedItemViewModel.onClickConstruction(0);
                }
                return;
            }
            case 2: {
                routeSummarySelectedItemViewModel = this.mViewModel;
                hasViewModel = routeSummarySelectedItemViewModel != null;
                if (!hasViewModel) return;
                {
                    routeSummarySelectedItemViewModel.onClickConstruction(1);
                    return;
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are read and zeroed under the lock, so a change that arrives during this pass sets
        // fresh bits and gets its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RouteSummarySelectedItemViewModel viewModel = this.mViewModel;
        boolean hasText1 = false;
        String text1 = null;
        String text2;
        boolean hasText2;
        // Mask 15 is every bit. Mask 13 is bits 8, 4 and 1, the inputs of the second text, and
        // mask 14 is bits 8, 4 and 2, the inputs of the first. Example: a change to the first text
        // sets only bit 2, so 2 & 14 re-reads that text, while 2 & 13 is zero and the second
        // button is left alone.
        if ((dirtyFlags & 15L) != 0L) {
            if ((dirtyFlags & 13L) != 0L) {
                ObservableField<String> constructionText2 = viewModel != null ? viewModel.getConstructionText2() : null;
                // Registering slot 0 attaches a listener to the current field, so later changes
                // arrive in onFieldChange as localFieldId 0; passing a null field drops the
                // earlier listener.
                this.updateRegistration(0, constructionText2);
                text2 = constructionText2 != null ? constructionText2.get() : null;
                // TextUtils.isEmpty is true for null as well as for an empty string, so a missing
                // view model or field also gives false.
                hasText2 = !TextUtils.isEmpty(text2);
            } else {
                hasText2 = false;
                text2 = null;
            }
            if ((dirtyFlags & 14L) != 0L) {
                ObservableField<String> constructionText1 = viewModel != null ? viewModel.getConstructionText1() : null;
                this.updateRegistration(1, constructionText1);
                if (constructionText1 != null) {
                    text1 = constructionText1.get();
                }
                hasText1 = !TextUtils.isEmpty(text1);
            }
        } else {
            hasText2 = false;
            text2 = null;
        }
        // Click listeners are attached only on a full invalidation, not on text or view model
        // changes.
        if ((dirtyFlags & 8L) != 0L) {
            this.firstButton.setOnClickListener(this.firstButtonListener);
            this.secondButton.setOnClickListener(this.secondButtonListener);
        }
        if ((dirtyFlags & 14L) != 0L) {
            TextViewBindingAdapter.setText(this.firstButton, text1);
            ViewExtensionsKt.setVisibleIf(this.firstButton, hasText1);
        }
        if ((dirtyFlags & 13L) != 0L) {
            TextViewBindingAdapter.setText(this.secondButton, text2);
            ViewExtensionsKt.setVisibleIf(this.secondButton, hasText2);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, which tells the caller this layout has
        // no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((RouteSummarySelectedItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
