/*
 * Declares the abstract binding for the license agreement layout, holding its view model and final
 * references to the title text, the body text and the content container, which the concrete
 * layouts fill from their inflated views and wire to click handlers.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.agreement.AppLicenseViewModel;

public abstract class FragmentAppLicenseBinding extends ViewDataBinding {
    public AppLicenseViewModel viewModel;
    public final TextView licenseTitleText;
    public final TextView licenseBodyText;
    public final FrameLayout contentContainer;

    public FragmentAppLicenseBinding(Object obj, View root, TextView licenseTitleText, TextView licenseBodyText, FrameLayout contentContainer) {
        // Zero observable slots: nothing in these layouts is observed.
        super(obj, root, 0);
        this.licenseTitleText = licenseTitleText;
        this.licenseBodyText = licenseBodyText;
        this.contentContainer = contentContainer;
    }

    public abstract void setViewModel(AppLicenseViewModel viewModel);

    public AppLicenseViewModel getViewModel() {
        return viewModel;
    }
}
