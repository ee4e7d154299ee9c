package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.ConstructionViewModel;

/**
 * Base of the construction row binding: the link text view, and the view model that the subclass's
 * setter stores. One local field id (0) is reserved for the observed link text.
 */
public abstract class ItemConstructionBinding extends ViewDataBinding {
    public final TextView linkTextView;
    public ConstructionViewModel viewModel;

    public ItemConstructionBinding(Object bindingComponent, View root, TextView linkTextView) {
        super(bindingComponent, root, 1);
        this.linkTextView = linkTextView;
    }

    public abstract void setModel(ConstructionViewModel model);

    public ConstructionViewModel getModel() {
        return viewModel;
    }
}
