/*
 * Declares the abstract toolbar binding that holds the Toolbar view, a title and a
 * SyviNexToolbarViewModel, leaving the setters to the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.sysazo.local.navitimedrive.presentation.syvinex.toolbar.SyviNexToolbarViewModel;

/**
 * Binds a title string and a SyviNexToolbarViewModel to the toolbar. One observable slot, index 0,
 * is reserved for subclasses.
 */
public abstract class ToolbarSyvinexBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @Bindable
    public String mTitle;
    @Bindable
    public SyviNexToolbarViewModel mViewModel;

    public ToolbarSyvinexBinding(Object _bindingComponent, View _root, androidx.appcompat.widget.Toolbar toolbar) {
        // The 1 is that observable slot; the subclass registers the header color there.
        super(_bindingComponent, _root, 1);
        this.toolbar = toolbar;
    }
    public abstract void setTitle(@Nullable String Title);
    public abstract void setViewModel(@Nullable SyviNexToolbarViewModel ViewModel);

}
