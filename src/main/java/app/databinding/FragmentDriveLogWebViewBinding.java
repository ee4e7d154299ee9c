/*
 * Declares the abstract binding for the drive-log web view screen, holding the web layout and an
 * included toolbar binding named bottomView. A subclass applies the view model, and the static
 * inflate method produces the concrete binding from the layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.drivelog.webpage.DriveLogWebViewViewModel;
import com.sysazo.local.navitimedrive.presentation.drivelog.webpage.layout.DriveLogWebViewLayout;

public abstract class FragmentDriveLogWebViewBinding extends ViewDataBinding {

    public final DriveLogWebViewLayout webLayout;
    public final ToolbarBinding bottomView;

    /**
     * Set through the subclass's setViewModel, which is expected to keep this field and schedule a
     * rebind.
     */
    public DriveLogWebViewViewModel viewModel;

    public FragmentDriveLogWebViewBinding(Object obj, View view, DriveLogWebViewLayout webLayout, ToolbarBinding bottomView) {
        // Reserves a single observable slot for field-change tracking.
        super(obj, view, 1);
        this.webLayout = webLayout;
        this.bottomView = bottomView;
    }

    public abstract void setViewModel(DriveLogWebViewViewModel viewModel);

    public static final int DEFAULT_FLAG = 0;

    /**
     * Inflates fragment_drive_log_web_view and gives its binding. The layout's tag picks the binding class.
     */
    public static FragmentDriveLogWebViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_drive_log_web_view, root, attachToRoot);
    }
}
