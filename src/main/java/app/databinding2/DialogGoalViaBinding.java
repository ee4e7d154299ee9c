/*
 * Abstract binding for a dialog layout that exposes a title TextView, a RecyclerView list and a
 * GoalViaListViewModel. Subclasses implement setViewModel, and the super call reserves one
 * observable slot.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.display.GoalViaListViewModel;

public abstract class DialogGoalViaBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public GoalViaListViewModel mViewModel;
    public final RecyclerView mList;
    public final TextView mTitle;

    public abstract void setViewModel(GoalViaListViewModel viewModel);

    public DialogGoalViaBinding(Object _bindingComponent, View _root, TextView title, RecyclerView list) {
        // The title and list views are stored in constructor order, title first and then list.
        super(_bindingComponent, _root, 1);
        this.mTitle = title;
        this.mList = list;
    }
}
