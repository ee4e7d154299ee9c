/*
 * Base for the event info binding: it holds the view model and reserves one observable slot, which
 * the implementation uses for the event spot.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailViewModel;

public abstract class SpotDetailEventLayoutBinding extends ViewDataBinding {
    public SpotDetailViewModel viewModel;

    public SpotDetailEventLayoutBinding(Object obj, View view) {
        super(obj, view, 1);
    }

    public abstract void setViewModel(SpotDetailViewModel spotDetailViewModel);
}
