/*
 * Declares the fullscreen opening-panel binding, which holds only the web view layout and leaves
 * setViewModel to its implementations.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.openingpanel.OpeningPanelViewModel;
import com.sysazo.local.navitimedrive.presentation.webview.layout.OpeningPanelWebViewLayout;

public abstract class OpeningPanelFullscreenLayoutBinding extends ViewDataBinding {
    @NonNull
    public final OpeningPanelWebViewLayout webViewLayout;


    public OpeningPanelFullscreenLayoutBinding(@Nullable Object bindingComponent, @NonNull View view, OpeningPanelWebViewLayout webViewLayout) {
        // The count 0 reserves no observable slots for this layout.
        super(bindingComponent, view, 0);
        this.webViewLayout = webViewLayout;
    }

    public abstract void setViewModel(@Nullable OpeningPanelViewModel viewModel);
}
