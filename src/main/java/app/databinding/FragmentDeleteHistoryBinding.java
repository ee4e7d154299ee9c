/*
 * Declares the delete-history screen's view holder. It exposes the delete button, the history list
 * and the included toolbar binding, all fixed at construction, plus a bindable view model that a
 * subclass applies to the views through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.deletehistory.DeleteHistoryViewModel;

public abstract class FragmentDeleteHistoryBinding extends ViewDataBinding {

    @NonNull
    public final Button deleteButton;
    @NonNull
    public final RecyclerView historyList;
    @NonNull
    public final ToolbarBinding toolbarBinding;

    @Bindable
    public DeleteHistoryViewModel viewModel;

    public FragmentDeleteHistoryBinding(Object dataBindingContaincomponent, View rootView, Button deleteButton, RecyclerView historyList, ToolbarBinding toolbarBinding) {
        // The 4 tells the base class how many observable fields a subclass may watch; the subclass
        // uses ids 0 to 3.
        super(dataBindingContaincomponent, rootView, 4);
        this.deleteButton = deleteButton;
        this.historyList = historyList;
        this.toolbarBinding = toolbarBinding;
    }

    public abstract void setViewModel(@Nullable DeleteHistoryViewModel vm);
}
