/*
 * Pushes a button type, a click listener and a theme drawable onto one button. Setters store a
 * value, set a dirty bit and request a rebind. executeBindings snapshots the bits and updates only
 * the view properties whose bits are set. The bits are 0x1 for a theme drawable change, 0x2 for
 * the listener, 0x4 for the button type and 0x8 for a full rebind. The theme drawable comes from
 * an ObservableField registered in slot 0, so its changes arrive through onFieldChange.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.syvinex.SyviNexHelper;

import com.sysazo.local.navitimedrive.data.spotsearch.SpotSearchButtonType;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;

public final class BottomActionButtonBindingImpl extends BottomActionButtonBinding {

    public long mDirtyFlags = -1L;

    public BottomActionButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root
        , (Button) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        // The button's tag is cleared once mapBindings has located it.
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask that executeBindings tests, so a full rebind refreshes the
                // text, the listener and the background.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the ObservableField registered by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeViewModelThemeColorsActionButton((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelThemeColorsActionButton(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelThemeColorsActionButton, int fieldId) {
        // Field id 0 reports a change of the whole object. Setting 0x1 makes the next pass re-read
        // the drawable, and returning true requests that pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setButtonType(@Nullable com.sysazo.local.navitimedrive.data.spotsearch.SpotSearchButtonType ButtonType) {
        this.buttonType = ButtonType;
        synchronized(this) {
            // 0x4 routes to the button text step in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        // property id of the button type
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // 0x2 routes to the listener step in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // property id of the click listener
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter called during this pass sets bits for
            // a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        Drawable viewModelThemeColorsActionButtonGet = null;
        ObservableField<Drawable> viewModelThemeColorsActionButton = null;
        SpotSearchButtonType buttonType = this.buttonType;
        java.lang.String buttonTypeSpotDetailResIdAndroidContentContextGetStringButtonTypeSpotDetailResId = null;
        int buttonTypeSpotDetailResId = 0;
        SyviNexResource.Colors viewModelThemeColors = null;
        SyviNexResource.Colors.Common viewModelThemeColorsCommon = null;

        // Example: after only setButtonType, dirtyFlags is 0x4. Since 0x4 & 0xc is nonzero, the
        // text is recomputed, and since 0x4 & 0x9 is 0, the theme chain is skipped.
        if ((dirtyFlags & 0xcL) != 0) {




                // A null button type leaves the resource id at 0 and the text null, which clears
                // the button's text.
                if (buttonType != null) {
                    // read buttonType.getSpotDetailResId()
                    buttonTypeSpotDetailResId = buttonType.getSpotDetailResId();
                }


                // read root.getContext().getString(buttonType.getSpotDetailResId())
                buttonTypeSpotDetailResIdAndroidContentContextGetStringButtonTypeSpotDetailResId = buttonType != null ? getRoot().getContext().getString(buttonTypeSpotDetailResId) : null;
        }
        // The theme chain is null-checked at each step, and a null anywhere leaves the drawable
        // null, so the background is cleared.
        if ((dirtyFlags & 0x9L) != 0) {



                    // read SyviNexColorResolver.getSyviNexColors(root)
                    viewModelThemeColors = SyviNexHelper.getSyviNexColors(getRoot());


                    if (viewModelThemeColors != null) {
                        // read SyviNexColorResolver.getSyviNexColors(root).getCommon()
                        viewModelThemeColorsCommon = viewModelThemeColors.getCommon();
                    }


                    if (viewModelThemeColorsCommon != null) {
                        // read SyviNexColorResolver.getSyviNexColors(root).getCommon().getActionButton()
                        viewModelThemeColorsActionButton = viewModelThemeColorsCommon.getActionButton();
                    }
                    // Registering even a null field replaces the previous registration in slot 0,
                    // so only the current drawable field can trigger onFieldChange.
                    updateRegistration(0, viewModelThemeColorsActionButton);


                    if (viewModelThemeColorsActionButton != null) {
                        // read SyviNexColorResolver.getSyviNexColors(root).getCommon().getActionButton().get()
                        viewModelThemeColorsActionButtonGet = viewModelThemeColorsActionButton.get();
                    }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.button.setBackground(viewModelThemeColorsActionButtonGet);
        }
        // 0xa means this step runs when the listener changed or on a full rebind.
        if ((dirtyFlags & 0xaL) != 0) {
            this.button.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.button, buttonTypeSpotDetailResIdAndroidContentContextGetStringButtonTypeSpotDetailResId);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids fall through and return false.
        if (com.sysazo.local.navitimedrive.BR.buttonType == variableId) {
            setButtonType((com.sysazo.local.navitimedrive.data.spotsearch.SpotSearchButtonType) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
