/*
 * Holds the views and view-model slot of the about-this-app screen so that a subclass can push
 * view-model values into them. The subclass implements setViewModel, and the constructor only
 * stores the views it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.aboutapp.AboutThisAppViewModel;

public abstract class FragmentAboutThisAppBinding extends ViewDataBinding {
    
    public AboutThisAppViewModel mViewModel;
    public final TextView titleText;
    public final ImageView logoImage;
    public final ToolbarBinding toolbar;
    public final TextView versionText;
    public FragmentAboutThisAppBinding(
    Object bindingComponent
    , View root_
    , ImageView logoImage
    , TextView titleText
    , TextView versionText
    , ToolbarBinding toolbar
    ) {
        // The base class keeps four observable slots, which the subclass uses as indexes 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root_, 4);
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.versionText = versionText;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(AboutThisAppViewModel viewModel);
}
