/*
 * Abstract data-binding class for a toolbar layout that keeps the Toolbar and its title TextView;
 * subclasses implement the setters that fill the title and ToolbarViewModel variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel;

public abstract class ToolbarBinding extends ViewDataBinding {
    public String title;
    public ToolbarViewModel viewModel;
    public final Toolbar toolbar;
    public final TextView titleView;

    public ToolbarBinding(Object obj, View view, Toolbar toolbar2, TextView textView) {
        // ViewDataBinding takes this five as its count of observable local fields.
        super(obj, view, 5);
        this.toolbar = toolbar2;
        this.titleView = textView;
    }

    public abstract void setTitle(String str);

    public abstract void setToolbarViewModel(ToolbarViewModel toolbarViewModel);
}
