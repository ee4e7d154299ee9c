/*
 * Declares the binding contract for the ticket section: a SpotDetailViewModel variable with an
 * abstract setter, the RecyclerView that lists tickets, and three observable field slots for the
 * implementation.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailViewModel;

public abstract class SpotDetailTicketLayoutBinding extends ViewDataBinding {

    public SpotDetailViewModel viewModel;

    public final RecyclerView recyclerView;

    public abstract void setViewModel(SpotDetailViewModel viewModel);

    public SpotDetailTicketLayoutBinding(Object bindingComponent, View view, RecyclerView recyclerView) {
        super(bindingComponent, view, 3);
        this.recyclerView = recyclerView;
    }
}
