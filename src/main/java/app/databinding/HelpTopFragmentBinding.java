/*
 * Abstract data-binding base for a help screen made of a RecyclerView and an included toolbar
 * binding. It holds the HelpTopViewModel, which a subclass sets and getViewModel returns.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.help.HelpTopViewModel;

public abstract class HelpTopFragmentBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ToolbarBinding toolbar;
    public HelpTopViewModel mViewModel;

    public HelpTopFragmentBinding(Object bindingComponent, View root, RecyclerView recyclerView, ToolbarBinding toolbar) {
        // One local observable slot, which the implementation uses for the toolbar binding.
        super(bindingComponent, root, 1);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(HelpTopViewModel model);

    public HelpTopViewModel getViewModel() {
        return mViewModel;
    }
}
