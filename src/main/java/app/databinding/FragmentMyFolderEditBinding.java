/*
 * Abstract data-binding class for a folder edit form, exposing its two text inputs, its save
 * button and an included toolbar binding. A subclass implements setViewModel and fills the
 * viewModel field that getViewModel returns.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.sysazo.local.navitimedrive.presentation.lanrazo.editfolder.MyFolderEditViewModel;

public abstract class FragmentMyFolderEditBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final TextInputEditText memoInput;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final ToolbarBinding toolbar;
    public MyFolderEditViewModel viewModel;


    public FragmentMyFolderEditBinding(Object _bindingComponent, View _root,
            TextInputEditText nameInput, TextInputEditText memoInput, Button saveButton,
            ToolbarBinding toolbar) {
        // Seven local field ids, 0 to 6, are reserved for the observables the subclass registers
        // and decodes in onFieldChange.
        super(_bindingComponent, _root, 7);
        this.nameInput = nameInput;
        this.memoInput = memoInput;
        this.saveButton = saveButton;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable MyFolderEditViewModel viewModel);

    public MyFolderEditViewModel getViewModel() {
        return viewModel;
    }
}
