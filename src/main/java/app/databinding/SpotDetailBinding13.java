package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailViewModel;

/**
 * Holds the view model last passed to setViewModel.
 */
public abstract class SpotDetailBinding13 extends ViewDataBinding {
    public SpotDetailViewModel viewModel;

    public SpotDetailBinding13(Object obj, View view) {
        // One observable local field slot is declared.
        super(obj, view, 1);
    }

    public abstract void setViewModel(SpotDetailViewModel spotDetailViewModel);
}
