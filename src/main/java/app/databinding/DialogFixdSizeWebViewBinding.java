/*
 * Declares the binding type for a fixed-size web view dialog, holding a title view, a web layout
 * and a nullable view model that subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.webview.dialog.FixedSizeWebViewDialogViewModel;
import com.sysazo.local.navitimedrive.presentation.webview.layout.OpeningPanelWebViewLayout;

public abstract class DialogFixdSizeWebViewBinding extends ViewDataBinding {

    public final TextView titleView;
    public final OpeningPanelWebViewLayout webLayout;

    public FixedSizeWebViewDialogViewModel viewModel;

    public DialogFixdSizeWebViewBinding(Object obj, View view, TextView titleView, OpeningPanelWebViewLayout webLayout) {
        // Zero observable slots: subclasses track only the view model reference and never register
        // observed fields.
        super(obj, view, 0);
        this.titleView = titleView;
        this.webLayout = webLayout;
    }

    public abstract void setViewModel(FixedSizeWebViewDialogViewModel viewModel);

    public static final int DEFAULT_FLAG = 0;
}
