/*
 * Declares the views of the my-area screen as final fields and holds its view model. The views
 * come in through the constructor, and mViewModel is the one value set later. The concrete
 * subclass implements setViewModel and all of the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.myarea.MyAreaViewModel;

public abstract class FragmentMyAreaBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final View divider;
    public final TextView titleText;
    public final TextView subtitleText;
    public MyAreaViewModel mViewModel;
    public final ToolbarBinding toolbar;

    public FragmentMyAreaBinding(Object _bindingComponent, View _root
            , LinearLayout container
            , View divider
            , TextView titleText
            , TextView subtitleText
            , ToolbarBinding toolbar
    ) {
        // 4 is the number of observable slots the subclass registers. They are ids 0 to 3 in its
        // onFieldChange.
        super(_bindingComponent, _root, 4);
        this.container = container;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(MyAreaViewModel ViewModel);

    public MyAreaViewModel getViewModel() {
        return mViewModel;
    }
}
