/*
 * Holds view references and bindable variables for a search status layout: a retry button, an
 * icon, a title and a body text, plus an error type, a retry callback, a status and a message.
 * Subclasses supply the setters that feed those variables into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.data.SearchErrorType;
import com.sysazo.local.navitimedrive.data.SearchStatus;
import com.sysazo.local.navitimedrive.presentation.widget.loadinglayout.LoadingRetryCallback;

public abstract class SearchStatusBinding2 extends ViewDataBinding {
    public final Button retryButton;
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView bodyText;

    /**
     * These are plain public fields, so a value assigned to one directly does not go through the
     * matching abstract setter below.
     */
    public SearchErrorType errorType;
    public LoadingRetryCallback retryCallback;
    public SearchStatus status;
    public String message;

    public SearchStatusBinding2(Object bindingComponent, View root, Button retryButton, ImageView iconView, TextView titleText, TextView bodyText) {
        // The count of 2 tells ViewDataBinding how many observable local fields it must track for
        // change notifications.
        super(/* bindingComponent */ bindingComponent, /* root */ root, /* localFieldCount */ 2);
        this.retryButton = retryButton;
        this.iconView = iconView;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }

    public abstract void setMessage(String message);

    public abstract void setErrorType(SearchErrorType errorType);

    public abstract void setRetryCallback(LoadingRetryCallback retryCallback);

    public abstract void setStatus(SearchStatus status);
}
