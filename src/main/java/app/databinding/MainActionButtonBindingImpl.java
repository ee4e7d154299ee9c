/*
 * Concrete binding for the main action button. Setters and the observable background record dirty
 * bits and request a rebind, and executeBindings applies only the parts whose bits are set:
 * background, click listener and text. The background drawable is looked up through the theme
 * color helper from the root view and observed in local field 0, so replacing it updates the
 * button on the next pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.syvinex.SyviNexHelper;
import app.adapters.TextViewExtKt;

public final class MainActionButtonBindingImpl extends MainActionButtonBinding  {

    public MainActionButtonBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root
            , (android.widget.Button) mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.button.setTag(null);
        // Tags the root so the binding can be retrieved from it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit 0x8; the other bits are 0x1 for the background, 0x2 for
                // the click listener and 0x4 for the text.
                mDirtyFlags = 0x8L;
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
    public void setViewModel(@Nullable app.dialog2.UiText ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the background drawable field registered in executeBindings.
                return onChangeDressupcolorResolverGetColorsCommonMainButton((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDressupcolorResolverGetColorsCommonMainButton(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> DressupcolorResolverGetColorsCommonMainButton, int fieldId) {
        // Only field id 0, a change of the whole field, marks the background dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are swapped out under the lock, so updates made during the pass schedule
            // another one.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        android.graphics.drawable.Drawable dressupcolorResolverGetColorsCommonMainButton0 = null;
        app.dialog2.UiText viewModel = this.viewModel;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> dressupcolorResolverGetColorsCommonMainButton = null;
        com.sysazo.local.navitimedrive.syvinex.SyviNexResource.Colors.Common dressupcolorResolverGetColorsCommon = null;
        com.sysazo.local.navitimedrive.syvinex.SyviNexResource.Colors dressupcolorResolverGetColors = null;

        // Mask 0x9 means background or full rebind; any null link in the lookup chain leaves the
        // background null.
        if ((dirtyFlags & 0x9L) != 0) {

                    dressupcolorResolverGetColors = SyviNexHelper.getSyviNexColors(getRoot());
                if (dressupcolorResolverGetColors != null) {
                    dressupcolorResolverGetColorsCommon = dressupcolorResolverGetColors.getCommon();
                }
                if (dressupcolorResolverGetColorsCommon != null) {
                    dressupcolorResolverGetColorsCommonMainButton = dressupcolorResolverGetColorsCommon.getMainButton();
                }
            // Moves the slot 0 observation to the current drawable field.
            updateRegistration(0, dressupcolorResolverGetColorsCommonMainButton);

                if (dressupcolorResolverGetColorsCommonMainButton != null) {
                    dressupcolorResolverGetColorsCommonMainButton0 = dressupcolorResolverGetColorsCommonMainButton.get();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.button.setBackground(dressupcolorResolverGetColorsCommonMainButton0);
        }
        // Mask 0xa means click listener or full rebind; mask 0xc means text or full rebind. For
        // example, after setClickListener alone the flags are 0x2, so only this block runs.
        if ((dirtyFlags & 0xaL) != 0) {
            this.button.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewExtKt.setResolvedText(this.button, viewModel);
        }
    }
    /**
     * Starts with every bit set; this initializer runs before the constructor body, where
     * invalidateAll narrows the value to 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((app.dialog2.UiText) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Unknown variable ids are reported as not handled.
            variableSet = false;
        }
        return variableSet;
    }
}
