package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.data.SearchErrorType;
import com.sysazo.local.navitimedrive.data.SearchStatus;
import com.sysazo.local.navitimedrive.presentation.widget.loadinglayout.LoadingRetryCallback;

/**
 * Base binding of common_loading_layout: the loading, error and no-data states of a search, with
 * a retry button. The concrete binding fills in the setters.
 */
public abstract class CommonLoadingLayoutBinding extends ViewDataBinding {

    @NonNull
    public final Button retryButton;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView bodyText;

    @Bindable
    protected String message;
    @Bindable
    protected SearchErrorType errorType;
    @Bindable
    protected LoadingRetryCallback retryCallback;
    @Bindable
    protected SearchStatus status;

    protected CommonLoadingLayoutBinding(Object _bindingComponent, View _root, Button retryButton,
            ImageView iconView, TextView titleText, TextView bodyText) {
        super(_bindingComponent, _root, 2);
        this.retryButton = retryButton;
        this.iconView = iconView;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }

    public abstract void setMessage(@Nullable String message);

    public abstract void setErrorType(@Nullable SearchErrorType errorType);

    public abstract void setRetryCallback(@Nullable LoadingRetryCallback retryCallback);

    public abstract void setStatus(@Nullable SearchStatus status);
}
