/*
 * Binds a toolbar's word-filter EditText to a text string and a ToolbarWordFilterViewModel.
 * Subclasses implement both setters.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.widget.wordfilter.ToolbarWordFilterViewModel;

public abstract class ToolbarWordFilterBinding extends ViewDataBinding {

    public ToolbarWordFilterBinding(final Object bindingComponent, final View root, final EditText editText) {
        // ViewDataBinding tracks two observable local fields here for change listening.
        super(bindingComponent, root, 2);
        this.editText = editText;
    }

    public String text;
    public ToolbarWordFilterViewModel viewModel;

    public final EditText editText;

    public abstract void setText(String text);
    public abstract void setViewModel(ToolbarWordFilterViewModel viewModel);
}
