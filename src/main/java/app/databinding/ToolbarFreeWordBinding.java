/*
 * Holds final references to one inflated layout's toolbar, text field and two icons, and declares
 * the setters through which a concrete subclass receives the text and view model to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarFreeWordViewModel;

public abstract class ToolbarFreeWordBinding extends ViewDataBinding {

    public final Toolbar toolbar;

    public final EditText editText;

    public final ImageView startIcon;

    public final ImageView endIcon;

    public ToolbarFreeWordViewModel viewModel;

    public String text;

    public ToolbarFreeWordBinding(Object bindingComponent, View root, Toolbar toolbar, EditText editText, ImageView startIcon, ImageView endIcon) {
        // The base class uses its third argument as the count of observable local fields it tracks
        // for this binding.
        super(bindingComponent, root, 3);
        this.toolbar = toolbar;
        this.editText = editText;
        this.startIcon = startIcon;
        this.endIcon = endIcon;

    }

    public abstract void setText(String text);

    public abstract void setViewModel(ToolbarFreeWordViewModel viewModel);
}
