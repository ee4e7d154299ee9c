/*
 * Declares the binding for the opening panel's aspect-ratio layout. It holds two text views and
 * the panel web view layout, all fixed at construction, plus a bindable view model that
 * implementations store through setViewModel and that getViewModel reads back.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.sysazo.local.navitimedrive.presentation.openingpanel.OpeningPanelViewModel;
import com.sysazo.local.navitimedrive.presentation.webview.layout.OpeningPanelWebViewLayout;

public abstract class OpeningPanelAspectRatioLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView openTime;
    @NonNull
    public final android.widget.TextView closeTime;
    @NonNull
    public final OpeningPanelWebViewLayout webLayout;
    @Bindable
    public OpeningPanelViewModel mViewModel;

    public OpeningPanelAspectRatioLayoutBinding(Object _bindingComponent, View _root, android.widget.TextView openTime, android.widget.TextView closeTime, OpeningPanelWebViewLayout webLayout) {
        // The count of 2 reserves observable slots 0 and 1, which the implementations use for the
        // title field and the close-button flag.
        super(_bindingComponent, _root, 2);
        this.openTime = openTime;
        this.closeTime = closeTime;
        this.webLayout = webLayout;
    }
    public abstract void setViewModel(@Nullable OpeningPanelViewModel ViewModel);

    public OpeningPanelViewModel getViewModel() {
        return mViewModel;
    }
}
