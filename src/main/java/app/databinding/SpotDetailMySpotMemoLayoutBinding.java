/*
 * Holds a bindable spot-detail view model for a layout binding and tracks two observable local
 * fields; the concrete subclass supplies setViewModel and decides how the model reaches the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailViewModel;

public abstract class SpotDetailMySpotMemoLayoutBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    public SpotDetailViewModel mViewModel;

    public SpotDetailMySpotMemoLayoutBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 2);
    }
    public abstract void setViewModel(@Nullable SpotDetailViewModel ViewModel);

}
