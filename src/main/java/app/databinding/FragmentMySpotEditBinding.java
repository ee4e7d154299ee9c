/*
 * Declares the abstract binding for the spot edit screen. It holds the four text inputs, the save
 * button, the included toolbar binding and the current view model, and leaves setViewModel to a
 * subclass that does the observing and rebinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.sysazo.local.navitimedrive.presentation.lanrazo.editspot.LanraZoEditViewModel;

public abstract class FragmentMySpotEditBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputEditText nameInput;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputEditText addressInput;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputEditText phoneInput;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputEditText memoInput;
    public final android.widget.Button saveButton;
    /**
     * Not final, unlike the view fields, because the subclass's setViewModel replaces it. The text
     * listeners and click handler read it when they fire, so it may be null at that moment.
     */
    public LanraZoEditViewModel viewModel;
    @androidx.annotation.NonNull
    public final ToolbarBinding toolbarBinding;

    public FragmentMySpotEditBinding(
            Object localFieldComponents,
            View localFieldRoot,
            TextInputEditText localFieldNameInput,
            TextInputEditText localFieldAddressInput,
            TextInputEditText localFieldPhoneInput,
            TextInputEditText localFieldMemoInput,
            Button localFieldSaveButton,
            ToolbarBinding localFieldToolbarBinding
    ) {
        // The 8 is the number of observable slots the subclass registers, ids 0 to 7 in its
        // onFieldChange, and it must grow if another observed field is added.
        super(localFieldComponents, localFieldRoot, 8);
        this.nameInput = localFieldNameInput;
        this.addressInput = localFieldAddressInput;
        this.phoneInput = localFieldPhoneInput;
        this.memoInput = localFieldMemoInput;
        this.saveButton = localFieldSaveButton;
        this.toolbarBinding = localFieldToolbarBinding;
    }

    public abstract void setViewModel(@Nullable LanraZoEditViewModel viewModel);
}
